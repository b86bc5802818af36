package app.statistics

import com.fentenia.tearandomizer.statistics.StatisticsFragment
import java.util.Date

private suspend fun StatisticsFragment.StatisticsDateLoad(
    fragment: StatisticsFragment, date: Date) {

    // Reloads all statistics for the given date.
    fragment.loadStatisticsForDate(date)

}
