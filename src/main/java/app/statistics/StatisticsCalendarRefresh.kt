package app.statistics

import com.fentenia.tearandomizer.statistics.StatisticsFragment

private suspend fun StatisticsFragment.StatisticsCalendarRefresh(
    fragment: StatisticsFragment) {

    // Reloads statistics for the date currently held in selectedCalendar.
    fragment.loadStatisticsForDate(fragment.selectedCalendar.time)

}
