package app.statistics

import com.fentenia.tearandomizer.statistics.StatisticsFragment
import com.github.mikephil.charting.animation.Easing
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun StatisticsFragment.StatisticsChartRender(
    fragment: StatisticsFragment) {

    // Load all history entries
    val historyData = fragment._historyDao.getAllHistory()

    // The radar chart is built from the full history, not from a date range.
    StatisticsCharts.populateRadarChart(fragment,
        fragment.binding,
        historyData,
        fragment.isLoading,
        StatisticsDataAction(fragment, 2))

    // Update the chart
    fragment.binding.chart.apply {
        // Both axes animate for 1400 ms with the same easing.
        animateXY(
            1400, 1400,
            Easing.EaseInOutQuad, Easing.EaseInOutQuad
        )
        highlightValue(null) // Clear any previous highlights
    }

}

/**
 * StatisticsChartRender as a coroutine body, for callers that start it with launch.
 */
class StatisticsChartRender(private val fragment: StatisticsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.StatisticsChartRender(fragment)
}
