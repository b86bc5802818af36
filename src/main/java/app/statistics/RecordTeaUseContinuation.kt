package app.statistics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Undoes the pick of one history entry (TeaRepository.addTea), for callers that start it with
 * launch.
 */
class RecordTeaUseContinuation(private val repository: TeaRepository, private val item: HistoryTea, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TeaRepository.addTea(repository, item)
}
