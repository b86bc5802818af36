/*
 * Opens the AddShoppingItem screen for one shopping item when a row's text is tapped. The adapter
 * binds one instance with kind 0 to the item name and one with kind 1 to the quantity. Both kinds
 * build the same intent, carrying the item's id under "shoppingItemId", and launch it from the
 * adapter's ShoppingList fragment.
 */
package app.shoppinglist.jobs;

import android.content.Intent;
import android.view.View;

import com.fentenia.tearandomizer.shoppingList.AddShoppingItem;
import com.fentenia.tearandomizer.shoppingList.ShoppingList;

import app.data2.ShoppingItem;

import kotlin.jvm.internal.Intrinsics;

public final class EditItemClickListener implements View.OnClickListener {

    public final ShoppingListAdapter adapter;
    public final ShoppingItem item;
    /**
     * 0 marks the name text and 1 the quantity text; any value other than 0 takes the default
     * branch.
     */
    public final int kind;

    public EditItemClickListener(ShoppingListAdapter adapter, ShoppingItem item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0:
                // The adapter's shoppingList must be assigned before any click; otherwise an
                // UninitializedPropertyAccessException naming the listener property is thrown.
                ShoppingList shoppingList = adapter.shoppingList;
                if (shoppingList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shoppingListAdapterEventListener");
                    throw null;
                }

                ShoppingItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "shoppingItem");

                Intent intent = new Intent(shoppingList.getActivity(), AddShoppingItem.class);
                intent.putExtra("shoppingItemId", item.id);
                shoppingList.startActivity(intent);
                break;

            default:
                ShoppingList shoppingList2 = adapter.shoppingList;
                if (shoppingList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shoppingListAdapterEventListener");
                    throw null;
                }

                ShoppingItem item2 = this.item;
                Intrinsics.checkNotNullParameter(item2, "shoppingItem");

                Intent intent2 = new Intent(shoppingList2.getActivity(), AddShoppingItem.class);
                intent2.putExtra("shoppingItemId", item2.id);
                shoppingList2.startActivity(intent2);
                break;
        }
    }
}
