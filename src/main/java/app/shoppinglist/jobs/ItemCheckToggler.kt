/*
 * Writes a checked or unchecked state for one item, then rebuilds the list adapter and reloads the
 * items. ItemCheckToggler is the suspend block that runs this for a ShoppingList.
 */
package app.shoppinglist.jobs

import androidx.recyclerview.widget.RecyclerView
import androidx.room.CoroutinesRoom
import app.data.dao.ItemWriteCallable
import app.data2.ShoppingItem
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.shoppingList.ShoppingList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ShoppingList.toggleShoppingItem(shoppingItem: ShoppingItem, checked: Boolean) {
    // The stored flag is the inverse of the argument: checked = true stores isActive = false.
    shoppingItem.isActive = !checked
    val dao = itemClickLazy.value
    CoroutinesRoom.execute(dao.database, true, ItemWriteCallable(dao, shoppingItem, 1))

    // The adapter is replaced only after the write finishes, so the reload reads the new state.
    _shoppingListAdapter = ShoppingListAdapter().apply {
        shoppingList = this@toggleShoppingItem
    }
    requireView().findViewById<RecyclerView>(R.id.shoppingListRecycler).adapter = _shoppingListAdapter
    loadShoppingItems()
}

// Launched from Java as ItemCheckToggler(item, checked, list, null): runs toggleShoppingItem.
class ItemCheckToggler(private val item: ShoppingItem, private val checked: Boolean, private val list: ShoppingList, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = list.toggleShoppingItem(item, checked)
}
