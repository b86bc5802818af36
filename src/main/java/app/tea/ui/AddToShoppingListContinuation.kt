/*
 * Turns a tea's name and color into a ShoppingItem and writes it through Room inside a
 * transaction, then shows a success dialog. The continuation class forwards its fragment and tea
 * to addToShoppingList.
 */
package app.tea.ui

import app.data.dao.ItemWriteCallable
import app.data2.ShoppingItem
import app.data2.Tea
import app.listeners.TeaUi
import com.fentenia.tearandomizer.tea.TeaFragment
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun TeaFragment.addToShoppingList(tea: Tea) {
    val dao = shoppingDao
    val item = ShoppingItem(tea.name, tea.color)
    // Runs the insert on the Room database.
    CoroutinesRoom.execute(dao.database, true, ItemWriteCallable(dao, item, 0))
    // The dialog comes only after execute returns, so an insert that throws shows no success
    // message.
    val ctx = requireContext()
    TeaUi.showSuccessDialog(ctx, "Successfully added '${tea.name}' to the shopping list.")
}

/** Launched from a tea's long-press menu. */
class AddToShoppingListContinuation(
    private val fragment: TeaFragment,
    private val tea: Tea,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.addToShoppingList(tea)
}
