package app.statistics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes every history entry stored under the entry's tea name, with their category links, then
 * reloads the entry's day. Used for entries whose tea was deleted.
 */
class InsertTeaContinuation(private val repository: TeaRepository, private val item: HistoryTea, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.historyDao.deletePicksOfTeaName(item.teaName)
        repository.reload(item.date)
    }
}
