package app.statistics

import com.fentenia.tearandomizer.statistics.StatisticsFragment

private suspend fun StatisticsFragment.StatisticsChartRebuild(
    fragment: StatisticsFragment
) {

    // Colours are applied before invalidate so the redraw uses them.
    StatisticsCharts.applyChartColors(
        fragment,
        fragment.showAverage,
        fragment._categoryDao,
        fragment.binding,
        { fragment.loadLatestTeaCategories() }
    )

    // Update the chart
    fragment.binding.barChart.invalidate()

}
