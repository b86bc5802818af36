/*
 * Holds an item row's view and its creating adapter; binding reads rowView to find the checkbox,
 * name, quantity and color frame.
 */
package app.shoppinglist.jobs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ShoppingItemViewHolder extends RecyclerView.ViewHolder {

    public final ShoppingListAdapter adapter;
    public final View rowView;

    public ShoppingItemViewHolder(ShoppingListAdapter shoppingListAdapter, View itemView) {
        super(itemView);
        adapter = shoppingListAdapter;
        this.rowView = itemView;
    }
}
