package app.statistics

import app.data.dao.ItemWriteCallable
import app.data2.ShoppingItem
import app.data2.Tea
import app.listeners.TeaUi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.room.CoroutinesRoom

/**
 * Adds the tea to the shopping list, as the tea list's long-press menu does, and confirms it.
 */
class AddToShoppingListContinuation(private val repository: TeaRepository, private val tea: Tea, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = repository.shoppingDao
        // The shopping entry copies only the tea's name and color.
        val item = ShoppingItem(tea.name, tea.color)
        CoroutinesRoom.execute(dao.database, true, ItemWriteCallable(dao, item, 0))
        TeaUi.showSuccessDialog(repository.fragment.requireContext(), "Successfully added '${tea.name}' to the shopping list.")
    }
}
