/*
 * Row holder for the category list, keeping the inflated row view and the adapter whose items it
 * shows.
 */
package app.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CategoryHolder extends ViewHolder {
    public final ItemAdapter adapter;
    public final View root;

    public CategoryHolder(ItemAdapter itemAdapter, View view) {
        super(view);
        this.adapter = itemAdapter;
        this.root = view;
    }
}
