/*
 * Pairs an optional shopping item with the view type the adapter uses to pick a holder.
 */
package app.shoppinglist.jobs;

import app.data2.ShoppingItem;

public final class ShoppingRow {

    public final ShoppingItem item;
    public final int viewType;

    public ShoppingRow(ShoppingItem item, int viewType) {
        this.item = item;
        this.viewType = viewType;
    }
}
