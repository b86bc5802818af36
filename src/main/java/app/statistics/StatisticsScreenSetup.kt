/*
 * Reads the day limit and color opacity from stored settings, builds the item adapter with a click
 * listener that reloads statistics for a chosen date, and binds the adapter to the recycler view.
 */
package app.statistics

import androidx.recyclerview.widget.LinearLayoutManager
import app.category.DiffCallback
import app.category.ItemAdapter
import app.listeners.CategoryLoader
import com.fentenia.tearandomizer.statistics.StatisticsFragment

suspend fun StatisticsFragment.StatisticsScreenSetup(
    fragment: StatisticsFragment) {

    // Fetch the maxDays value
    fragment.maxDays = fragment.summaryDao.getSettingByName("MaxTeasStatistics")?.value?.toInt() ?: fragment.maxDays

    val opacity = CategoryLoader().fetchColorOpacity(fragment.summaryDao)

    fragment.adapter = ItemAdapter(DiffCallback(2), 1)
    // The opacity was fetched above, before the adapter existed, so it can be set right after
    // creation.
    fragment.adapter!!.progress = opacity

    fragment.adapter!!.clickListener = (
        TeaRepository(
            fragment,
            fragment.chartMarkerHelper,
            fragment.activityLauncher,
            fragment._teaDao,
            fragment.statsDao,
            fragment._historyDao
        ) { date ->

            fragment.loadStatisticsForDate(date)

        }
    )

    fragment.binding.recyclerView.let {
        it.adapter = fragment.adapter
        // requireView throws IllegalStateException if the fragment has no view yet.
        it.layoutManager = LinearLayoutManager(fragment.requireView().context)
    }

}
