package app.shoppinglist.jobs;

import com.fentenia.tearandomizer.data.TeaDatabase;
import com.fentenia.tearandomizer.shoppingList.AddShoppingItem;

import kotlin.jvm.functions.Function0;

/**
 * Type 0 returns the shopping item DAO. Any other type returns the category DAO. Both come from the
 * database instance obtained for the given activity.
 */
public final class ShoppingItemSupplier implements Function0 {

    public final int type;
    public final AddShoppingItem item;

    public ShoppingItemSupplier(AddShoppingItem item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        AddShoppingItem item = this.item;
        TeaDatabase.Companion pool = TeaDatabase.Companion;

        switch (type) {
            case 0:
                int noItemId = AddShoppingItem.NO_ITEM_ID;
                return pool.getDatabase(item).shoppingItemDao();

            default:
                noItemId = AddShoppingItem.NO_ITEM_ID;
                return pool.getDatabase(item).categoryDao();
        }
    }
}
