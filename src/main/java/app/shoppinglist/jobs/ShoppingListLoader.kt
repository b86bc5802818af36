/*
 * Reads every item ordered by color and builds the rows the list adapter shows. Active items come
 * first, then, if any exist, a type-1 row with no item, followed by the inactive items.
 * ShoppingListLoader is the suspend block that runs this for a ShoppingList.
 */
package app.shoppinglist.jobs

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.ItemQueryCallable
import app.data2.ShoppingItem
import com.fentenia.tearandomizer.shoppingList.ShoppingList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ShoppingList.loadShoppingList() {
    val dao = itemClickLazy.value
    val query = RoomSQLiteQuery.acquire("SELECT * FROM shoppingItem ORDER BY Color", 0)
    val items = CoroutinesRoom.execute(
        dao.database,
        false,
        CancellationSignal(),
        ItemQueryCallable(dao, query, 1)
    ) as List<ShoppingItem>

    // The cast lets the divider and the inactive rows be appended to the same list that is
    // submitted.
    val actives = items.filter { it.isActive }
        .map { ShoppingRow(it, 0) } as MutableList<ShoppingRow>

    val inactives = items.filter { !it.isActive }
        .map { ShoppingRow(it, 0) }

    // Example: A active, B inactive and C active, in color order, give the rows A, C, divider, B.
    // With no inactive items, no divider row is added.
    if (inactives.isNotEmpty()) {
        actives.add(ShoppingRow(null, 1))
        actives.addAll(inactives)
    }

    _shoppingListAdapter
        .submitList(actives)
}

// Launched from Java as ShoppingListLoader(list, null): runs loadShoppingList.
class ShoppingListLoader(private val list: ShoppingList, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = list.loadShoppingList()
}
