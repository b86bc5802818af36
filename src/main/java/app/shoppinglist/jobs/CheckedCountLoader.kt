/*
 * Counts the active items from a full read of the item table, runs a cleanup write, and then
 * refreshes the shopping list screen. ShoppingListJob is the suspend block that runs this for a
 * given ShoppingList. When no item was active, a new ShoppingListAdapter is built and attached to
 * the recycler before reloading. Otherwise the existing adapter is reused after the reload.
 */
package app.shoppinglist.jobs

import android.os.CancellationSignal
import androidx.recyclerview.widget.RecyclerView
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.CleanupCallable
import app.data.dao.ItemQueryCallable
import app.data2.ShoppingItem
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.shoppingList.ShoppingList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ShoppingList.checkShoppingCount() {
    val dao = itemClickLazy.value
    val query = RoomSQLiteQuery.acquire("SELECT * FROM shoppingItem ORDER BY Color", 0)
    val items = CoroutinesRoom.execute(
        dao.database,
        false,
        CancellationSignal(),
        ItemQueryCallable(dao, query, 1)
    ) as List<ShoppingItem>

    // The count comes from rows read before the cleanup write below, so it reflects the table as
    // it was before that write.
    val checked = items.count { it.isActive }

    val cleanupDao = itemClickLazy.value
    CoroutinesRoom.execute(cleanupDao.database, true, CleanupCallable(0, cleanupDao))

    if (checked == 0) {
        _shoppingListAdapter = ShoppingListAdapter().apply {
            shoppingList = this@checkShoppingCount
        }

        requireView().findViewById<RecyclerView>(R.id.shoppingListRecycler).adapter = _shoppingListAdapter
        loadShoppingItems()
        return
    }

    loadShoppingItems()
    // Example: with 2 active items out of 5 read, this calls notifyItemRangeChanged(2, 5).
    _shoppingListAdapter.notifyItemRangeChanged(checked, items.size)
}

// Launched from Java as ShoppingListJob(list, null) once "remove all checked items" is confirmed.
class ShoppingListJob(private val list: ShoppingList, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = list.checkShoppingCount()
}
