// Stand-in for the date picker's MonthItem.DayOfMonth under its obfuscated name (the cell the kept
// DispatchLambda kind 0 hands to the selection callback): it holds the library's item.
package L0;

import com.afollestad.date.data.MonthItem;

public final class c_2 {
    public final MonthItem.DayOfMonth item;

    public c_2(MonthItem.DayOfMonth item) {
        this.item = item;
    }
}
