// Stand-in for the date picker's MonthItem (com.afollestad.date.data.MonthItem, a sealed class that
// cannot be extended here): the base of the grid cells WeekHeaderItem and DayOfMonthItem.
package calendar;

public abstract class CalendarItem {
}
