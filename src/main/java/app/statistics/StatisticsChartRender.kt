package app.statistics

import com.fentenia.tearandomizer.statistics.StatisticsFragment
import com.github.mikephil.charting.animation.Easing

private suspend fun StatisticsFragment.StatisticsChartRender(
    fragment: StatisticsFragment) {

    // Load all history entries
    val historyData = fragment._historyDao.getAllHistory()

    // The radar chart is built from the full history, not from a date range.
    populateRadarChart(fragment,
        fragment.binding,
        historyData,
        fragment.isLoading,
        { fragment.loadLatestTeaCategories() })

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
