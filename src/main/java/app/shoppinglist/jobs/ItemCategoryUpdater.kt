package app.shoppinglist.jobs

import androidx.room.CoroutinesRoom
import app.data.dao.ItemWriteCallable
import app.data2.ShoppingItem
import com.fentenia.tearandomizer.shoppingList.AddShoppingItem

suspend fun AddShoppingItem.updateItemCategory(itemId: Int, item: ShoppingItem) {
    // An itemId of 0 uses write mode 0, and any other id uses mode 1. Both writes run in a
    // transaction.
    if (itemId == 0) {
        val dao = viewModel.value
        CoroutinesRoom.execute(dao.db, true, ItemWriteCallable(dao, item, 0))
    } else {
        val dao = viewModel.value
        CoroutinesRoom.execute(dao.db, true, ItemWriteCallable(dao, item, 1))
    }
}
