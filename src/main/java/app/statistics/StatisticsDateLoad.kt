package app.statistics

import com.fentenia.tearandomizer.statistics.StatisticsFragment
import java.util.Date
import kotlin.coroutines.Continuation

private suspend fun StatisticsFragment.StatisticsDateLoad(
    fragment: StatisticsFragment, date: Date) {

    // Reloads all statistics for the given date.
    fragment.loadStatisticsForDate(date)

}

/**
 * StatisticsDateLoad as a suspend function of the date, for callers that hand it on as the
 * reload to run after a change.
 */
class StatisticsDateLoad(private val fragment: StatisticsFragment, completion: Continuation<*>?) : suspend (Date) -> Unit {
    override suspend fun invoke(date: Date) = fragment.StatisticsDateLoad(fragment, date)
}
