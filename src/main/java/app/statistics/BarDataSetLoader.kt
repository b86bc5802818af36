/*
 * Builds the bar chart from the fragment's day range, average flag, per-day entries, DAOs and
 * binding, and keeps the returned data set in barDataSet.
 */
package app.statistics

import com.fentenia.tearandomizer.statistics.StatisticsFragment

private suspend fun StatisticsFragment.BarDataSetLoader(
    fragment: StatisticsFragment) {

    fragment.barDataSet = StatisticsCharts.barChartHelper.populateBarChart(
        fragment,
        fragment.selectedDays,
        fragment.maxDays,
        fragment.showAverage,
        fragment.entriesByDay,
        fragment._historyDao,
        fragment._categoryDao,
        fragment.binding
    )

}
