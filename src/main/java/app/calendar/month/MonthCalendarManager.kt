/*
 * Builds a 49-cell month grid for a date picker and publishes it to state holders. setSelectedDate
 * stores the chosen date and notifies listeners when the new date is inside the validator's range.
 * It then rebuilds the month model and calls populateMonth. populateMonth lays out header items,
 * leading ghost days, the month's days with the selected one flagged, and trailing and padding
 * items. It reads currentCalendar, selectedDate and monthData with !!, so a selection must be set
 * before it runs.
 */
package app.calendar.month

import app.calendar.DateSnapshot
import app.calendar.MonthSnapshot
import app.calendar.util.asDayOfWeek
import app.calendar.util.endOfMonth
import app.calendar.util.nextDayOfWeek
import app.calendar.util.setDayOfMonth
import app.calendar.util.startOfMonth
import app.calendar.util.toDateSnapshot
import app.calendar.util.weekStartingAt
import app.navigation.HeadersContentBinding
import app.navigation.LazyFactory
import app.navigation.StateHolder
import calendar.CalendarItem
import calendar.DayOfMonthItem
import calendar.MonthModel
import calendar.WeekHeaderItem
import java.util.Calendar
import picker.PickerSettings

class CalendarFactory(
    val settings: PickerSettings,
    val validator: DateRangeValidator,
    val loader: HeadersContentBinding,
    val dayHolder: StateHolder,
    val minBounds: StateHolder,
    val maxBounds: StateHolder,
    val templateHolder: LazyFactory
) {

    // Supplies the previous calendar when nothing has been selected yet
    val getNow: () -> Calendar = { Calendar.getInstance() }

    /**
     * Rebuilt from selectedDate on each selection; the next selection passes it to listeners as
     * the old value.
     */
    var currentCalendar: Calendar? = null
    var currentMonth: MonthSnapshot? = null
    var monthData: MonthModel? = null
    var selectedDate: DateSnapshot? = null
    var initialized = false

    /**
     * Each listener receives (old, new) and is only invoked from setSelectedDate.
     */
    val listeners = ArrayList<(Calendar, Calendar) -> Unit>()

    /* -------------------- Date selection -------------------- */

    fun setSelectedDate(calendar: Calendar, notify: Boolean) {
        // Read before currentCalendar is replaced, so listeners see the previous selection.
        val oldCalendar = currentCalendar ?: getNow()
        initialized = true

        selectedDate = calendar.toDateSnapshot()
        currentCalendar = selectedDate!!.toCalendar()

        if (notify && listeners.isNotEmpty()) {
            val newCalendar = calendar.clone() as Calendar
            val newDate = newCalendar.toDateSnapshot()
            // Out-of-range dates skip the listeners, but the selection is still stored and the
            // grid is rebuilt.
            if (!validator.isBeforeMin(newDate) && !validator.isAfterMax(newDate)) {
                for (listener in listeners) {
                    listener.invoke(oldCalendar, newCalendar)
                }
            }
        }

        // Order matters: updateMonthSnapshot creates monthData, which populateMonth dereferences
        // with !!.
        updateMonthSnapshot(calendar)
        populateMonth(calendar)
    }

    /* -------------------- Month population -------------------- */

    fun populateMonth(calendar: Calendar) {
        loader.bind(calendar, currentCalendar!!)

        val data = monthData!!
        val selected = selectedDate!!

        val rows = ArrayList<CalendarItem>()
        val c = data.calendar

        val month = MonthSnapshot(
            c.get(Calendar.MONTH),
            c.get(Calendar.YEAR)
        )

        val weekDays = data.weekDays

        // Week day headers
        rows.addAll(weekDays.map { WeekHeaderItem(it) })

        // Previous month ghost days
        val prevGhosts = weekDays.takeWhile { it !== data.firstDay }
        rows.addAll(prevGhosts.map {
            DayOfMonthItem(it, month, 12)
        })

        // Current month days
        val daysInMonth = data.daysInMonth
        for (day in 1..daysInMonth) {
            // Moves the model's calendar in place to each day so DAY_OF_WEEK and MONTH are read
            // for that day; afterwards it is left on the last day.
            c.setDayOfMonth(day)
            rows += DayOfMonthItem(
                c.get(Calendar.DAY_OF_WEEK).asDayOfWeek(),
                month,
                day,
                selected == DateSnapshot(
                    c.get(Calendar.MONTH),
                    day,
                    c.get(Calendar.YEAR)
                )
            )
        }

        // Trailing ghost days
        if (rows.size < 49) {
            // The weekday after the last header; trailing items stop just before it, completing
            // the final week row.
            val firstWeekday = weekDays.last().nextDayOfWeek()
            // Safe cast as long as the month loop added at least one day, since those are the last
            // rows appended.
            val lastDay = rows.last() as DayOfMonthItem

            val next = lastDay.dayOfWeek.nextDayOfWeek().weekStartingAt()
            rows += next
                .takeWhile { it !== firstWeekday }
                .map {
                    DayOfMonthItem(it, month, 12)
                }
        }

        // Pad remaining cells
        while (rows.size < 49) {
            // Each pass appends one full row of the header weekdays.
            rows += weekDays.map {
                DayOfMonthItem(it, month, 8)
            }
        }

        // Throws IllegalStateException if the layout overshoots, for example when the trailing row
        // pushes the count past 49.
        check(rows.size == 49) { "${rows.size} must equal 49" }

        // Commit results to UI
        dayHolder.set(rows)

        // True when no minimum is set or the month's first day is not before it; the max flag
        // mirrors this with the month's last day.
        minBounds.set(
            validator.minDate == null ||
                    !validator.isBeforeMin(calendar.startOfMonth().toDateSnapshot())
        )

        maxBounds.set(
            validator.maxDate == null ||
                    !validator.isAfterMax(calendar.endOfMonth().toDateSnapshot())
        )
    }

    /* -------------------- Snapshot handling -------------------- */

    fun updateMonthSnapshot(calendar: Calendar) {
        currentMonth = MonthSnapshot(
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.YEAR)
        )
        monthData = MonthModel(calendar)
    }
}
