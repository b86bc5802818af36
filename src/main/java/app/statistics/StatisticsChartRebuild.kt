/*
 * Reapplies the bar chart's colors and then forces a redraw, wrapped as a coroutine body for
 * launch.
 */
package app.statistics

import com.fentenia.tearandomizer.statistics.StatisticsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun StatisticsFragment.StatisticsChartRebuild(
    fragment: StatisticsFragment
) {

    // Colors are applied before invalidate, so the redraw that follows shows them.
    StatisticsCharts.barChartHelper.applyChartColors(
        fragment,
        fragment.showAverage,
        fragment._categoryDao,
        fragment.binding,
        StatisticsDataAction(fragment, 1)
    )

    // Update the chart
    fragment.binding.barChart.invalidate()

}

/**
 * StatisticsChartRebuild as a coroutine body, for callers that start it with launch.
 */
class StatisticsChartRebuild(private val fragment: StatisticsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The fragment is both the receiver and the argument of the private extension.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.StatisticsChartRebuild(fragment)
}
