/*
 * Describes one month for a calendar. The constructor moves the given Calendar to day 1 and
 * records the month's day count in a delegated property store keyed by a Kotlin property
 * reference. It then derives the weekday of that first day and a weekday ordering that starts from
 * the calendar's configured first day of week.
 */
package calendar;

import android.support.v4.media.session.CalendarExtensions;

import app.data.DatabaseHolder;
import app.util.DayOfWeekUtils;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MonthModel {

    public final ArrayList<WeekDay> weekDays;
    public final WeekDay firstDay;
    public final DatabaseHolder cells = new DatabaseHolder(19);
    public final Calendar calendar;

    public MonthModel(Calendar calendar) {
        this.calendar = calendar;
        CalendarExtensions.setDayOfMonth(calendar, 1);
        // Field 5 is Calendar.DAY_OF_MONTH, so this is the month's length, for example 29 for a
        // leap-year February.
        int newMaxDay = calendar.getActualMaximum(5);
        DatabaseHolder counter = cells;
        counter.setValue(MonthModel.daysInMonthProperties[0], newMaxDay);
        // Field 7 is Calendar.DAY_OF_WEEK; it is read after moving to day 1, so it gives the
        // weekday the month starts on.
        firstDay = DayOfWeekUtils.getFirstDayValue(calendar.get(7));
        weekDays = DayOfWeekUtils.getWeekdaysFrom(DayOfWeekUtils.getFirstDayValue(calendar.getFirstDayOfWeek()));
    }

    // Property metadata for the delegated daysInMonth value.
    static {
        // Kotlin property reference used as the key for daysInMonth in cells; the constructor and
        // getDaysInMonth both use index 0.
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(MonthModel.class), "daysInMonth", "getDaysInMonth()I");
        daysInMonthProperties = new KProperty[]{property};
    }

    public static final KProperty[] daysInMonthProperties;

    public final int getDaysInMonth() {
        return ((Number) cells.getValue(daysInMonthProperties[0])).intValue();
    }
}
