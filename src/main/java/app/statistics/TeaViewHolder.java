/*
 * Row holder for an ItemAdapter that keeps the adapter and the row view in fields, so row code can
 * reach both.
 */
package app.statistics;

import android.view.View;

import app.category.ItemAdapter;

import androidx.recyclerview.widget.RecyclerView;

public final class TeaViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter this$0;
    public final View view;

    public TeaViewHolder(ItemAdapter ItemAdapter, View view) {
        super(view);
        this.this$0 = ItemAdapter;
        this.view = view;
    }
}
