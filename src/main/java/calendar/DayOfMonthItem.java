/*
 * Value object for one day cell of a calendar grid, holding its weekday, month, date and selection
 * flag, with equality and hashing over all four fields.
 */
package calendar;

import app.calendar.MonthSnapshot;

import kotlin.jvm.internal.Intrinsics;

public final class DayOfMonthItem extends CalendarItem {
    
        public final WeekDay dayOfWeek;
    
        public final MonthSnapshot month;
    
        public final int date;
    
        public final boolean selected;

    public DayOfMonthItem(WeekDay dayOfWeek, MonthSnapshot month, int date, boolean selected) {
        super();
        this.dayOfWeek = dayOfWeek;
        this.month = month;
        this.date = date;
        this.selected = selected;
    }
    
    // Uses the defaults: no date (-1) and not selected.
    public DayOfMonthItem(WeekDay dayOfWeek, MonthSnapshot month, int mask) {
        // mask is never read, so any value gives the same item, and two items built this way for
        // the same weekday and month are equal.
        this(dayOfWeek, month, -1, false);
    }

        
    @Override
    public final boolean equals(Object nObject) {
        // Identity returns true at once. Otherwise the other object must be a DayOfMonthItem with
        // all four fields equal, and the two reference fields are compared null-safely.
        if (this != nObject) {
            if (nObject instanceof DayOfMonthItem) {
                DayOfMonthItem other = (DayOfMonthItem) nObject;
                if (Intrinsics.areEqual(dayOfWeek, other.dayOfWeek) && Intrinsics.areEqual(month, other.month) && date == other.date && selected == other.selected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
        
    @Override
    public final int hashCode() {
        int hashCode = (dayOfWeek != null ? dayOfWeek.hashCode() : 0) * 31;
        int b = month != null ? month.hashCode() : 0;
        // Folds the fields with multiplier 31, and int overflow wraps silently. Example: weekday
        // hash 2, month hash 5, date 7 and selected true give ((2*31+5)*31+7)*31+1 = 64605.
        return (((hashCode + b) * 31) + date) * 31 + (selected ? 1 : 0);
    }

    
    @Override
    public final String toString() {
        return "DayOfMonth(dayOfWeek=" + dayOfWeek + ", month=" + month + ", date=" + date + ", isSelected=" + selected + ")";
    }
}
