package app.shoppinglist.jobs

import androidx.room.CoroutinesRoom
import app.data.dao.ItemWriteCallable
import app.data2.ShoppingItem
import com.fentenia.tearandomizer.shoppingList.AddShoppingItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun AddShoppingItem.updateItemCategory(itemId: Int, item: ShoppingItem) {
    // An itemId of 0 uses write mode 0, and any other id uses mode 1. Both writes run in a
    // transaction.
    if (itemId == 0) {
        val dao = viewModel.value
        CoroutinesRoom.execute(dao.database, true, ItemWriteCallable(dao, item, 0))
    } else {
        val dao = viewModel.value
        CoroutinesRoom.execute(dao.database, true, ItemWriteCallable(dao, item, 1))
    }
    // The screen closes once the write is done, so the list it returns to reads the saved item.
    finish()
}

// Launched from Java as ItemCategoryUpdater(itemId, activity, item, null): runs updateItemCategory.
class ItemCategoryUpdater(private val itemId: Int, private val activity: AddShoppingItem, private val item: ShoppingItem, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.updateItemCategory(itemId, item)
}
