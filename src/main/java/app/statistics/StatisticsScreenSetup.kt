package app.statistics

import androidx.recyclerview.widget.LinearLayoutManager
import app.category.DiffCallback
import app.category.ItemAdapter
import app.listeners.CategoryLoader
import com.fentenia.tearandomizer.statistics.StatisticsFragment

/**
 * If the MaxTeasStatistics setting is missing, maxDays keeps its current value; a non-numeric
 * value makes toInt throw.
 */
private suspend fun StatisticsFragment.StatisticsScreenSetup(
    fragment: StatisticsFragment) {

    // Fetch the maxDays value
    fragment.maxDays = fragment._settingDao.getSettingByName("MaxTeasStatistics")?.value?.toInt() ?: fragment.maxDays

    // The opacity is read first so it can be set on the new adapter right away.
    val opacity = CategoryLoader.fetchColorOpacity(fragment._settingDao)

    fragment.adapter = ItemAdapter(DiffCallback())
    fragment.adapter.opacity = opacity

    // Clicking an item reloads statistics for the date handed to this callback.
    fragment.adapter.setOnClickListener(
        TeaRepository(
            fragment,
            fragment._alertDialog,
            fragment.activityLauncher,
            fragment._teaDao,
            fragment._shoppingDao,
            fragment._historyDao
        ) { date ->

            fragment.loadStatisticsForDate(date)

        }
    )

    fragment.binding.recyclerView.let {
        it.adapter = fragment.adapter
        // requireView throws when the fragment has no view, so this must run after the view
        // exists.
        it.layoutManager = LinearLayoutManager(fragment.requireView().context)
    }

}
