/*
 * Feeds a RecyclerView from a list of ShoppingRow values and builds one of two holder kinds from
 * each row's viewType. It binds item rows with their state, color and click handlers. Every click
 * listener bound here holds this adapter and reaches the ShoppingList fragment through the
 * shoppingList field, so that field must be set before the user taps a row.
 */
package app.shoppinglist.jobs;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.category.DiffCallback;
import app.data2.ShoppingItem;
import app.dialog.ViewClickListener;
import app.ui.ColorStyles;

import com.fentenia.tearandomizer.shoppingList.ShoppingList;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingListAdapter extends ListAdapter {
    /**
     * Assigned from outside after construction; every listener bound here reads it and throws if
     * it is still null.
     */
    public ShoppingList shoppingList;

    public ShoppingListAdapter() {
        // When a new list is submitted, rows are diffed by DiffCallback with kind 1.
        super(new DiffCallback(1));
    }

    // The row's own kind is the view type, so a holder is reused only for a row of its kind
    @Override
    public final int getItemViewType(int position) {
        return ((ShoppingRow) getItem(position)).viewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 1 inflates the add-item layout; any other value, such as 0, inflates the
        // item-row layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131492925, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            return (RecyclerView.ViewHolder) new AddItemViewHolder(this, view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131492926, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            return (RecyclerView.ViewHolder) new ShoppingItemViewHolder(this, view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShoppingItem shoppingItem;
        // The add-item row only gets a click handler on its button: a ViewClickListener built with
        // kind 5 and this adapter.
        if (holder instanceof AddItemViewHolder) {
            AddItemViewHolder ifAddItemHolder = (AddItemViewHolder)holder;

            ((Button)ifAddItemHolder.itemView.findViewById(2131296413)).setOnClickListener((new ViewClickListener(5, ifAddItemHolder.adapter)));
        } else {
            ShoppingItemViewHolder ifShoppingItemHolder = (ShoppingItemViewHolder)holder;
            ShoppingListAdapter itemViewHolder = ifShoppingItemHolder.adapter;
            // An empty list or a row without an item leaves the inflated view as it is, with no
            // text, color or listeners bound.
            if (itemViewHolder.getItemCount() != 0 && ((ShoppingRow) itemViewHolder.getItem(position)).item != null) {
                shoppingItem = ((ShoppingRow) itemViewHolder.getItem(position)).item;
                Intrinsics.checkNotNull(shoppingItem);
                CheckBox checkBox = (CheckBox)ifShoppingItemHolder.rowView.findViewById(2131296475);
                // The box is checked when the item is not active, so an active item shows
                // unchecked; the bound listener reads the box's new state on each click.
                checkBox.setChecked(!shoppingItem.isActive);
                checkBox.setOnClickListener((new ShoppingListClickListener(itemViewHolder, shoppingItem, checkBox, position)));
                TextView textView = (TextView)ifShoppingItemHolder.rowView.findViewById(2131296940);
                textView.setOnClickListener((new EditItemClickListener(itemViewHolder, shoppingItem, 0)));
                textView.setText(shoppingItem.name);
                // The row color falls back to a resource color when the item's color is 0. For
                // example, color 0 keeps the default, while any non-zero value replaces it.
                int i = ifShoppingItemHolder.rowView.getContext().getColor(2131099688);
                i = (shoppingItem.color != 0) ? shoppingItem.color : i;
                // The name keeps a fixed resource text color; only the quantity text and the frame
                // follow the row color.
                textView.setTextColor(ifShoppingItemHolder.rowView.getContext().getColor(2131100529));
                TextView textView2 = (TextView)ifShoppingItemHolder.rowView.findViewById(2131296600);
                textView2.setOnClickListener((new EditItemClickListener(itemViewHolder, shoppingItem, 1)));
                textView2.setText(shoppingItem.quantity);
                textView2.setTextColor(ColorStyles.contrastTextColor(i));
                textView2.setShadowLayer(40, 0.0f, 0.0f, ColorStyles.shadowColor(i));
                FrameLayout frameLayout = (FrameLayout)ifShoppingItemHolder.rowView.findViewById(2131296933);
                Drawable drawable = frameLayout.getBackground();
                Intrinsics.checkNotNullExpressionValue(drawable, "getBackground(...)");
                ColorStyles.setDrawableColor(drawable, i);
                // A non-empty quantity widens the frame to 200 pixels; an empty quantity leaves
                // the layout params untouched.
                if (shoppingItem.quantity.length() > 0) {
                    ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                    layoutParams.width = 200;
                    frameLayout.setLayoutParams(layoutParams);
                }
            }
        }
    }

}
