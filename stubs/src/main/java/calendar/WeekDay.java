// Stand-in for the date picker's DayOfWeek (com.afollestad.date.data.DayOfWeek) under another name,
// for the date-picker code kept in the first commit; rawValue is the Calendar.DAY_OF_WEEK value.
package calendar;

public enum WeekDay {
    SUNDAY(1),
    MONDAY(2),
    TUESDAY(3),
    WEDNESDAY(4),
    THURSDAY(5),
    FRIDAY(6),
    SATURDAY(7);

    public final int rawValue;

    WeekDay(int rawValue) {
        this.rawValue = rawValue;
    }

    /** The library's own DayOfWeek of the same day. */
    public com.afollestad.date.data.DayOfWeek toLibrary() {
        return com.afollestad.date.data.DayOfWeek.valueOf(name());
    }

    public static WeekDay of(com.afollestad.date.data.DayOfWeek dayOfWeek) {
        return valueOf(dayOfWeek.name());
    }
}
