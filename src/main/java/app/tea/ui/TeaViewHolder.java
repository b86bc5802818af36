package app.tea.ui;

import android.view.View;

import app.category.ItemAdapter;

import r0.l0_2;

/**
 * Holds the adapter and the item view. itemView is also passed to the superclass.
 */
public final class TeaViewHolder extends l0_2 {

    public final ItemAdapter binding;
    public final View itemView;


    public TeaViewHolder(ItemAdapter binding, View itemView) {
        super(itemView);
        this.binding = binding;
        this.itemView = itemView;
    }
}
