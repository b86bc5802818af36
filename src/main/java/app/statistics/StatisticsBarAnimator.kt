package app.statistics

import com.fentenia.tearandomizer.statistics.StatisticsFragment

private suspend fun StatisticsFragment.StatisticsBarAnimator(
    fragment: StatisticsFragment) {

    // The data is rebuilt first so the 1500 ms Y-axis animation plays on the new bars.
    fragment.barDataSet = populateBarChart(
        fragment, fragment.selectedDays, fragment.maxDays, fragment.showAverage, fragment.entriesByDay,
        fragment._historyDao,
        fragment._categoryDao,
        fragment.binding
    )
    // Animate the Y-axis
    fragment.binding.barChart.animateY(1500)

}
