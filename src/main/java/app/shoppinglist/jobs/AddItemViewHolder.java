/*
 * Holds the add-item row's view and the adapter that created it; binding passes that adapter to
 * the row's button listener.
 */
package app.shoppinglist.jobs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AddItemViewHolder extends RecyclerView.ViewHolder {

    public final ShoppingListAdapter adapter;

    public AddItemViewHolder(ShoppingListAdapter shoppingListAdapter, View view) {
        super(view);
        adapter = shoppingListAdapter;
    }
}
