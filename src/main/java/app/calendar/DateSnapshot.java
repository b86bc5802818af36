/*
 * Immutable day, month and year value with a field-by-field ordering, value equality and a
 * conversion to a Calendar in the default locale. compareDates orders by year, then by month, then
 * by day. equals and hashCode use the same three fields, so snapshots that compare as 0 are also
 * equal and hash alike.
 */
package app.calendar;

import java.util.Calendar;
import java.util.Locale;

public final class DateSnapshot {
    public final int day;
    public final int month;
    public final int year;

    /**
     * Returns 0 when all three fields match, -1 when this is earlier and 1 otherwise. Example in
     * one year: this month 2 day 30 against month 3 day 1 skips the year test, then month 2 < 3
     * returns -1 before the day is looked at.
     */
    public final int compareDates(DateSnapshot oth) {
        if (this.month == oth.month && this.day == oth.day && this.year == oth.year)
            return 0;
        if (this.year < oth.year)
            return -1;
        if (this.year == oth.year && this.month < oth.month)
            return -1;
        if (this.year == oth.year && this.month == oth.month && this.day < oth.day)
            return -1;
        return 1;
    }

    /**
     * Starts from the current time, so every field other than year, month and day keeps the time
     * of day at the moment of the call.
     */
    public final Calendar toCalendar() {
       Calendar cal = Calendar.getInstance(Locale.getDefault());
       cal.set(Calendar.YEAR, year);
       com.afollestad.date.CalendarsKt.setMonth(cal, month);
       com.afollestad.date.CalendarsKt.setDayOfMonth(cal, day);
       return cal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DateSnapshot)) {
                return false;
            } else{
                int otherValue = ((DateSnapshot)obj).month;
                if (this.month != otherValue) {
                    return false;
                }

                otherValue = ((DateSnapshot)obj).day;
                if (this.day != otherValue) {
                    return false;
                }

                otherValue = ((DateSnapshot)obj).year;
                if (this.year != otherValue) {
                    return false;
                }

            }
        }

        return true;
    }

    @Override
    public final String toString() {
        return "DateSnapshot(month=" + this.month + ", day=" + this.day + ", year=" + this.year + ")";
    }

    /**
     * Argument order is month, day, year, which is not the order the fields are declared in.
     */
    public DateSnapshot(int month, int day, int year) {
        this.month = month;
        this.day = day;
        this.year = year;
    }


    @Override
    public final int hashCode() {
        // Example: month 1, day 2, year 3 gives (1 * 31 + 2) * 31 + 3 = 1026.
        int result = month;
        result = 31 * result + day;
        result = 31 * result + year;
        return result;
    }
}
