/*
 * Compares two lists of calendar items so DiffUtil can work out the moves, inserts, removals and
 * updates between them. Week headers match by weekday. Days match by month and date, and they
 * count as unchanged only if their selected flag also matches, so toggling selection yields an
 * update rather than a remove and an insert. Any other pairing, including a header against a day,
 * counts as different.
 */
package calendar;

import androidx.recyclerview.widget.DiffUtil;

import app.calendar.MonthSnapshot;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;

    /**
     * Kotlin null checks on both lists throw with the given parameter name before either field is
     * set.
     */
    public CalendarDiffCallback(List items, List list1) {
        super();
        Intrinsics.checkNotNullParameter(items, "oldItems");
        Intrinsics.checkNotNullParameter(list1, "newItems");
        oldItems = items;
        newItems = list1;
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // The casts assume every element is a CalendarItem; any other element type throws
        // ClassCastException.
        CalendarItem oldItem = (CalendarItem) oldItems.get(oldItemPosition);
        CalendarItem newItem = (CalendarItem) newItems.get(newItemPosition);
        if (oldItem instanceof WeekHeaderItem && newItem instanceof WeekHeaderItem) {
            return ((WeekHeaderItem) oldItem).dayOfWeek == ((WeekHeaderItem) newItem).dayOfWeek;
        }
        if (oldItem instanceof DayOfMonthItem && newItem instanceof DayOfMonthItem) {
            DayOfMonthItem oldDay = (DayOfMonthItem) oldItem;
            MonthSnapshot oldMonth = oldDay.month;
            DayOfMonthItem newDay = (DayOfMonthItem) newItem;
            // dayOfWeek is not compared, so two days with equal month and date are the same item
            // even if their weekdays differ.
            if (Intrinsics.areEqual(oldMonth, newDay.month) && oldDay.date == newDay.date) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        CalendarItem oldItem = (CalendarItem) oldItems.get(oldItemPosition);
        CalendarItem newItem = (CalendarItem) newItems.get(newItemPosition);
        if (oldItem instanceof WeekHeaderItem && newItem instanceof WeekHeaderItem) {
            return ((WeekHeaderItem) oldItem).dayOfWeek == ((WeekHeaderItem) newItem).dayOfWeek;
        }
        if (oldItem instanceof DayOfMonthItem && newItem instanceof DayOfMonthItem) {
            DayOfMonthItem oldDay = (DayOfMonthItem) oldItem;
            MonthSnapshot oldMonth = oldDay.month;
            DayOfMonthItem newDay = (DayOfMonthItem) newItem;
            // Example: the same date in the same month, with selected false in the old list and
            // true in the new one, is the same item with changed contents, so DiffUtil reports an
            // update.
            if (Intrinsics.areEqual(oldMonth, newDay.month) && oldDay.date == newDay.date && oldDay.selected == newDay.selected) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getNewListSize() {
        return newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return oldItems.size();
    }
}
