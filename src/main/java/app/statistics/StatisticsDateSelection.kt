/*
 * Passes the given date to the fragment's updateListForDate to refresh its list.
 */
package app.statistics

import com.fentenia.tearandomizer.statistics.StatisticsFragment
import java.util.Date

private suspend fun StatisticsFragment.StatisticsDateSelection(
    fragment: StatisticsFragment, date: Date) {

    fragment.updateListForDate(date)

}
