/*
 * RecyclerView holder that keeps the item view it was built with, together with an ItemAdapter.
 * Both are passed in at construction.
 */
package app.tea.ui;

import android.view.View;

import app.category.ItemAdapter;

import androidx.recyclerview.widget.RecyclerView;

public final class TeaViewHolder extends RecyclerView.ViewHolder {

    public final ItemAdapter binding;
    public final View itemView;


    public TeaViewHolder(ItemAdapter binding, View itemView) {
        super(itemView);
        this.binding = binding;
        this.itemView = itemView;
    }
}
