// Stand-in for the date picker's DayOfWeek helpers (com.afollestad.date.data), for the date-picker
// code kept in the first commit: each hands on to the library's own helper.
package app.util;

import com.afollestad.date.data.DayOfWeekKt;

import java.util.ArrayList;

import calendar.WeekDay;

public final class DayOfWeekUtils {
    private DayOfWeekUtils() {}

    /** The day of a Calendar.DAY_OF_WEEK value. */
    public static WeekDay getFirstDayValue(int rawValue) {
        return WeekDay.of(DayOfWeekKt.asDayOfWeek(rawValue));
    }

    /** The seven days of a week that starts on first. */
    public static ArrayList<WeekDay> getWeekdaysFrom(WeekDay first) {
        ArrayList<WeekDay> days = new ArrayList<>();
        for (com.afollestad.date.data.DayOfWeek day : DayOfWeekKt.andTheRest(first.toLibrary())) {
            days.add(WeekDay.of(day));
        }
        return days;
    }
}
