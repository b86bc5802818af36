/*
 * DiffUtil rules for four list item types, chosen by kind: 0 Category, 1 ShoppingRow, 2
 * HistoryTea, anything else Tea. areItemsTheSame matches a row's identity, and areContentsTheSame
 * decides whether a matched row must be rebound.
 */
package app.category;

import app.data2.Category;
import app.data2.ShoppingItem;
import app.data2.Tea;
import app.shoppinglist.jobs.ShoppingRow;
import app.statistics.HistoryTea;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback extends ItemCallback {
    /**
     * Must match the item type the adapter holds, since each branch casts both items without a
     * check.
     */
    public final int kind;

    public DiffCallback(int i) {
        this.kind = i;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                Category oldData = (Category) oldItem;
                Category newData = (Category) newItem;
                // Full equals on the category, so any changed field makes the row rebind.
                return oldData.equals(newData);
            case 1:
                ShoppingRow oldData2 = (ShoppingRow) oldItem;
                ShoppingRow newData2 = (ShoppingRow) newItem;
                ShoppingItem item = oldData2.item;
                // A row without an item yields null; two such rows compare equal when their
                // viewType matches.
                Integer num = item != null ? Integer.valueOf(item.id) : null;
                ShoppingItem item2 = newData2.item;
                // Contents use the same id and viewType test as identity, so a row with the same
                // item id and viewType counts as unchanged.
                return Intrinsics.areEqual(num, item2 != null ? Integer.valueOf(item2.id) : null) && oldData2.viewType == newData2.viewType;
            case 2:
                HistoryTea oldData3 = (HistoryTea) oldItem;
                HistoryTea newData3 = (HistoryTea) newItem;
                return oldData3.equals(newData3);
            default:
                Tea oldData4 = (Tea) oldItem;
                Tea newData4 = (Tea) newItem;
                return oldData4.equals(newData4);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                Category oldData = (Category) oldItem;
                Category newData = (Category) newItem;
                // Categories are identified by name, so renaming one makes DiffUtil treat it as a
                // removal plus an insertion.
                return Intrinsics.areEqual(oldData.name, newData.name);
            case 1:
                ShoppingRow oldData2 = (ShoppingRow) oldItem;
                ShoppingRow newData2 = (ShoppingRow) newItem;
                ShoppingItem item = oldData2.item;
                Integer num = item != null ? Integer.valueOf(item.id) : null;
                ShoppingItem item2 = newData2.item;
                return Intrinsics.areEqual(num, item2 != null ? Integer.valueOf(item2.id) : null) && oldData2.viewType == newData2.viewType;
            case 2:
                HistoryTea oldData3 = (HistoryTea) oldItem;
                HistoryTea newData3 = (HistoryTea) newItem;
                // History entries are matched by their numeric history id.
                return oldData3.historyId == newData3.historyId;
            default:
                Tea oldData4 = (Tea) oldItem;
                Tea newData4 = (Tea) newItem;
                return Intrinsics.areEqual(oldData4.name, newData4.name);
        }
    }
}
