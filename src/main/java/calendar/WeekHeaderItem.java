/*
 * Value object for a weekday header cell of a calendar grid. Two headers are equal exactly when
 * their weekdays are equal, and a null weekday hashes to 0.
 */
package calendar;

import kotlin.jvm.internal.Intrinsics;

public final class WeekHeaderItem extends CalendarItem {
    
        public final WeekDay dayOfWeek;

    
    public WeekHeaderItem(WeekDay dayOfWeek) {
        super();
        this.dayOfWeek = dayOfWeek;
    }

    
    @Override
    public final boolean equals(Object nObject) {
        if (this != nObject) {
            if (nObject instanceof WeekHeaderItem) {
                WeekHeaderItem other = (WeekHeaderItem) nObject;
                if (Intrinsics.areEqual(dayOfWeek, other.dayOfWeek)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    
    @Override
    public final int hashCode() {
        if (dayOfWeek != null) {
            return dayOfWeek.hashCode();
        }
        return 0;
    }

    
    @Override
    public final String toString() {
        // Gives, for example, WeekHeader(dayOfWeek=null) when no weekday is set.
        return "WeekHeader(dayOfWeek=" + dayOfWeek + ")";
    }
}
