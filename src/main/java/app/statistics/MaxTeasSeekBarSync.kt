/*
 * Caps the seek bar's range and selectedDays at the smaller of two values: the days since the
 * first history entry, or maxDays.
 */
package app.statistics

import android.widget.SeekBar
import com.fentenia.tearandomizer.statistics.StatisticsFragment

private suspend fun StatisticsFragment.MaxTeasSeekBarSync(
    fragment: StatisticsFragment,
    seekBar: SeekBar
) {
    val countDays = StatisticsCharts.daysHelper.countDaysSinceFirstHistory(fragment._historyDao)

    // For example, 5 days with maxDays 30 gives 5, and 40 days gives 30.
    if (countDays < fragment.maxDays) {
        seekBar.max = countDays
        seekBar.progress = countDays
        fragment.selectedDays = countDays
    } else {
        seekBar.max = fragment.maxDays
        seekBar.progress = fragment.maxDays
        fragment.selectedDays = fragment.maxDays
    }
}
