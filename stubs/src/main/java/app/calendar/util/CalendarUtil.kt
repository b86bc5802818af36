// Stand-in for the date picker's Calendar and DayOfWeek helpers (com.afollestad.date, internal to
// the library, so they are reached through the Java stand-ins app.util.DayOfWeekUtils and
// CalendarExtensions), for the date-picker code kept in the first commit.
package app.calendar.util

import android.support.v4.media.session.CalendarExtensions
import app.calendar.DateSnapshot
import app.util.DayOfWeekUtils
import calendar.WeekDay
import java.util.Calendar

fun Int.asDayOfWeek(): WeekDay = DayOfWeekUtils.getFirstDayValue(this)

fun WeekDay.nextDayOfWeek(): WeekDay = DayOfWeekUtils.getWeekdaysFrom(this)[1]

/** The seven days of a week that starts on this day. */
fun WeekDay.weekStartingAt(): List<WeekDay> = DayOfWeekUtils.getWeekdaysFrom(this)

fun Calendar.setDayOfMonth(day: Int) = CalendarExtensions.setDayOfMonth(this, day)

/** A copy of this calendar on the first day of its month. */
fun Calendar.startOfMonth(): Calendar = (clone() as Calendar).apply { setDayOfMonth(1) }

/** A copy of this calendar on the last day of its month. */
fun Calendar.endOfMonth(): Calendar = (clone() as Calendar).apply { setDayOfMonth(getActualMaximum(Calendar.DAY_OF_MONTH)) }

fun Calendar.toDateSnapshot(): DateSnapshot = DateSnapshot(get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), get(Calendar.YEAR))
