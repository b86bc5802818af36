package app.tea.ui

import app.data2.Tea
import com.fentenia.tearandomizer.tea.TeaFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun TeaFragment.updateTea(tea: Tea, position: Int) {
    teaDao.updateTea(tea)
    // Marks the single row at position as changed.
    adapter!!.notifyItemRangeChanged(position, 1, null)
    // Reloads the list with the current sort key after the update.
    loadTeas(sortKey)
}

/** Launched from a tea's long-press menu after its shuffle weight was raised. */
class TeaUpdateContinuation(
    private val fragment: TeaFragment,
    private val tea: Tea,
    private val position: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.updateTea(tea, position)
}
