package app.statistics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes every history entry of the entry's tea, with their category links, then reloads the
 * entry's day. The entry must still have its tea.
 */
class RefreshTeaContinuation(private val repository: TeaRepository, private val item: HistoryTea, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.historyDao.deletePicksOfTea(item.tea!!.teaId)
        repository.reload(item.date)
    }
}
