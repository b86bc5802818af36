// Stand-in for the date picker's Calendar helpers (com.afollestad.date.CalendarsKt) under a
// half-renamed name: each hands on to the library's own helper.
package android.support.v4.media.session;

import com.afollestad.date.CalendarsKt;

import java.util.Calendar;

public final class CalendarExtensions {
    private CalendarExtensions() {}

    public static void setDayOfMonth(Calendar calendar, int dayOfMonth) {
        CalendarsKt.setDayOfMonth(calendar, dayOfMonth);
    }
}
