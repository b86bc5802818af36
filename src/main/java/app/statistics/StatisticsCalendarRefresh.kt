/*
 * Reloads the fragment's statistics for the date held in selectedCalendar, wrapped as a coroutine
 * body for launch.
 */
package app.statistics

import com.fentenia.tearandomizer.statistics.StatisticsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun StatisticsFragment.StatisticsCalendarRefresh(
    fragment: StatisticsFragment) {

    // Calendar.time turns the calendar's current value into a Date for the loader.
    fragment.loadStatisticsForDate(fragment.selectedCalendar.time)

}

/**
 * StatisticsCalendarRefresh as a coroutine body, for callers that start it with launch.
 */
class StatisticsCalendarRefresh(private val fragment: StatisticsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.StatisticsCalendarRefresh(fragment)
}
