/*
 * Deletes a tea picked from the list with the same two Room writes as the edit screen, each in its
 * own transaction. It then reloads the list with the fragment's current sort key.
 */
package app.tea.ui

import androidx.room.CoroutinesRoom
import app.data.dao.StatementExecuteCallable
import app.data.dao.TeaDao
import app.data.dao.TeaWriteCallable
import app.data2.Tea
import com.fentenia.tearandomizer.tea.TeaFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun deleteTeaFromList(fragment: TeaFragment, tea: Tea) {
    // The cast throws ClassCastException if sortLazy does not hold a TeaDao.
    val teaDao = fragment.sortLazy.value as TeaDao
    CoroutinesRoom.execute(
        teaDao.database,
        true,
        StatementExecuteCallable(tea.teaId, 1, teaDao)
    )
    val teaDao2 = fragment.sortLazy.value as TeaDao
    CoroutinesRoom.execute(
        teaDao2.database,
        true,
        TeaWriteCallable(teaDao2, tea, 0)
    )
    // Reloading only after both writes keeps the shown list from still listing the tea.
    fragment.loadTeas(fragment.sortKey)
}

/** Launched when a deletion from a tea's long-press menu is confirmed. */
class DeleteTeaFromList(
    private val fragment: TeaFragment,
    private val tea: Tea,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteTeaFromList(fragment, tea)
}
