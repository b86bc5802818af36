/*
 * Repopulates the bar chart from the fragment's current selection, then animates its Y axis; the
 * class wraps this as a coroutine body.
 */
package app.statistics

import com.fentenia.tearandomizer.statistics.StatisticsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun StatisticsFragment.StatisticsBarAnimator(
    fragment: StatisticsFragment) {

    // The data is filled in first, so the 1500 ms Y-axis animation below runs over the new data.
    fragment.barDataSet = StatisticsCharts.barChartHelper.populateBarChart(
        fragment, fragment.selectedDays, fragment.maxDays, fragment.showAverage, fragment.entriesByDay,
        fragment._historyDao,
        fragment._categoryDao,
        fragment.binding
    )
    // Animate the Y-axis
    fragment.binding.barChart.animateY(1500)

}

/**
 * StatisticsBarAnimator as a coroutine body, for callers that start it with launch.
 */
class StatisticsBarAnimator(private val fragment: StatisticsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The fragment is both the receiver and the argument of the private extension.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.StatisticsBarAnimator(fragment)
}
