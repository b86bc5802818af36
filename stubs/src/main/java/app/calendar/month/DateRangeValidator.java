// Stand-in for the date picker's MinMaxController (com.afollestad.date.controllers), for the
// date-picker code kept in the first commit: it hands the checks on to the library's controller.
package app.calendar.month;

import com.afollestad.date.controllers.MinMaxController;

import java.util.Calendar;

import app.calendar.DateSnapshot;

public final class DateRangeValidator {
    public final MinMaxController controller;

    public DateRangeValidator(MinMaxController controller) {
        this.controller = controller;
    }

    public Calendar getMinDate() {
        return controller.getMinDate();
    }

    public Calendar getMaxDate() {
        return controller.getMaxDate();
    }

    public boolean isBeforeMin(DateSnapshot date) {
        return controller.isOutOfMinRange(toLibrary(date));
    }

    public boolean isAfterMax(DateSnapshot date) {
        return controller.isOutOfMaxRange(toLibrary(date));
    }

    private static com.afollestad.date.data.snapshot.DateSnapshot toLibrary(DateSnapshot date) {
        return new com.afollestad.date.data.snapshot.DateSnapshot(date.month, date.day, date.year);
    }
}
