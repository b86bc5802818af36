/*
 * Builds the bar and radar charts on the statistics screen from Room history and category data.
 * populateBarChart sets the day-range label, using countDaysSinceFirstHistory for the all-time
 * range. It groups history into days keyed at 01:00 local time and stacks each day's entries by
 * the color of their top-ranked category. It then hands colouring to applyChartColors, which uses
 * either one fixed color or the lightened category colors from loadCategoryColors. Bar stacks and
 * colors line up by index because both come from the same category query order, with one trailing
 * slot for everything else. populateRadarChart stands apart: it counts category names over all
 * time and over the last seven days and reports its axis labels through a callback.
 */
package app.statistics

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CancellationSignal
import android.view.View
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.CategoryDao
import app.data.dao.HistoryDao
import app.data.dao.HistoryQueryCallable
import app.data.dao.QueryCallable
import app.data2.Category
import app.data2.History
import app.data2.HistoryWithCategories
import binding.StatisticsBinding
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.statistics.StatisticsFragment
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import androidx.core.graphics.ColorUtils
import java.util.Calendar
import java.util.Date

/**
 * Has no fields, so every instance, including the companion ones, behaves the same and no state is
 * shared between calls.
 */
class StatisticsCharts {

    /**
     * Returns one color per non-excluded category, in sortOrder then name order, blended toward
     * white, followed by one gray entry. That gives the size of the bar stack list in
     * populateBarChart: one slot per category plus an "other" slot.
     */
    suspend fun loadCategoryColors(
        fragment: StatisticsFragment,
        categoryDao: CategoryDao
    ): MutableList<Int> {
        // Uses the same SQL and ordering as the color query in populateBarChart, so index i here
        // colors stack i there.
        val query = RoomSQLiteQuery.acquire(
            "SELECT color FROM category WHERE excludeFromStatistics = 0 ORDER BY sortOrder, name",
            0
        )
        val categoryColors = CoroutinesRoom.execute(
            categoryDao.database,
            false,
            CancellationSignal(),
            QueryCallable(categoryDao, query, 7)
        ) as Collection<Int>
        // blendARGB moves the color the given fraction of the way toward white. A category with
        // luminance 0.1 ends up 40% white; one with luminance 0.5 ends up 20% white.
        val colors = categoryColors.toMutableList().map { color ->
            val background = fragment.requireContext().getColor(R.color.white)
            // Dark colors are lightened more than bright ones
            val transparency = if (ColorUtils.calculateLuminance(color) < 0.3) {
                0.4f
            } else {
                0.2f
            }
            ColorUtils.blendARGB(color, background, transparency)
        }.toMutableList()

        // Gray colors the trailing "other" stack, which counts histories whose top color matches
        // no category color.
        colors.add(fragment.requireContext().getColor(R.color.gray))

        return colors
    }

    /**
     * Counts the days from the first history's day at 01:00 up to the exact timestamp of the
     * latest history. It returns 1 when there is no history.
     */
    suspend fun countDaysSinceFirstHistory(historyDao: HistoryDao): Int {
        val currentDate = Calendar.getInstance().getTime()

        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = currentDate
        // Truncates today to 01:00:00.000. This is only used when there is no last history.
        currentCalendar.set(Calendar.HOUR_OF_DAY, 1)
        currentCalendar.set(Calendar.MINUTE, 0)
        currentCalendar.set(Calendar.SECOND, 0)
        currentCalendar.set(Calendar.MILLISECOND, 0)
        val currentDate1 = currentCalendar.time

        val lastHistoryQuery = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY date DESC LIMIT 1", 0)
        val lastHistory = CoroutinesRoom.execute(
            historyDao.database,
            false,
            CancellationSignal(),
            HistoryQueryCallable(historyDao, lastHistoryQuery, 2)
        ) as History?
        val lastHistoryDate = lastHistory?.date
        val lastDate = lastHistoryDate ?: currentDate1

        val firstHistoryQuery = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY date LIMIT 1", 0)
        val firstHistory = CoroutinesRoom.execute(
            historyDao.database,
            false,
            CancellationSignal(),
            HistoryQueryCallable(historyDao, firstHistoryQuery, 3)
        ) as History?
        val firstHistoryDate = firstHistory?.date
        // Stays 1 when the history table is empty, because then firstHistoryDate is null and the
        // block below is skipped.
        var days = 1
        firstHistoryDate?.let {
            val firstCalendar = Calendar.getInstance()
            firstCalendar.time = firstHistoryDate
            firstCalendar.set(Calendar.HOUR_OF_DAY, 1)
            firstCalendar.set(Calendar.MINUTE, 0)
            firstCalendar.set(Calendar.SECOND, 0)
            firstCalendar.set(Calendar.MILLISECOND, 0)
            val firstDate = firstCalendar.time
            // Long division truncates to whole hours before the ceiling. With the first day at
            // 01:00 and the last entry two days later at 13:00, that is 60 hours, and ceil(60 /
            // 24) gives 3. A last entry at 01:30 on the first day gives 0 hours and so 0 days.
            val sec = (lastDate.time - firstDate.time) / 1000
            val days1 = sec / 60 / 60
            val days2 = Math.ceil(days1.toDouble() / 24).toInt()
            days = days2
        }

        return days
    }

    /**
     * Fills the stacked bar chart for a window of numDays days and returns the data set it
     * attached.
     */
    suspend fun populateBarChart(
        fragment: StatisticsFragment,
        numDays: Int,
        lastDayNumber: Int,
        averageInRes: Boolean,
        historyMap: Map<Date, List<HistoryWithCategories>>?,
        historyDao: HistoryDao,
        categoryDao: CategoryDao,
        binding: StatisticsBinding
    ): BarDataSet {
        // A numDays one above lastDayNumber selects the all-time view. In that case the label
        // shows the counted days and the day filter below is skipped.
        val isLast = numDays == lastDayNumber + 1

        if (!isLast) {
            binding.daysText.text = fragment.getString(R.string.statistics_days, numDays.toString())
        } else {
            // Calls through the companion instance. It could equally be this, since the class
            // holds no state.
            val days = daysHelper.countDaysSinceFirstHistory(historyDao)
            binding.daysText.text = fragment.getString(R.string.statistics_all_days, days.toString())
        }

        val barChart = binding.barChart
        val startCalendar = Calendar.getInstance()
        val currentDate = Calendar.getInstance().time
        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = currentDate
        currentCalendar.set(Calendar.HOUR_OF_DAY, 1)
        currentCalendar.set(Calendar.MINUTE, 0)
        currentCalendar.set(Calendar.SECOND, 0)
        currentCalendar.set(Calendar.MILLISECOND, 0)
        // The window ends at today's 01:00 by default. If any history exists, it ends instead at
        // the 01:00 of the most recent history day, even if that day is in the past.
        startCalendar.time = currentCalendar.time

        val lastHistoryQuery = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY date DESC LIMIT 1", 0)
        val lastHistory = CoroutinesRoom.execute(
            historyDao.database,
            false,
            CancellationSignal(),
            HistoryQueryCallable(historyDao, lastHistoryQuery, 2)
        ) as History?
        if (lastHistory != null) {
            val lastCalendar = Calendar.getInstance()
            lastCalendar.time = lastHistory.date
            lastCalendar.set(Calendar.HOUR_OF_DAY, 1)
            lastCalendar.set(Calendar.MINUTE, 0)
            lastCalendar.set(Calendar.SECOND, 0)
            lastCalendar.set(Calendar.MILLISECOND, 0)
            startCalendar.time = lastCalendar.time
        }
        // Steps back so the window covers numDays days in total. For example, with numDays 7 and a
        // last entry on day D, the start is D-6 at 01:00.
        startCalendar.add(Calendar.DAY_OF_YEAR, -numDays + 1)
        val startDate = startCalendar.time

        // History grouped by the day it was recorded on
        val groupedHistoryData: Map<Date, List<HistoryWithCategories>> = historyMap
            ?: historyDao.getAllHistory().groupBy { history ->
                val dayCalendar = Calendar.getInstance()
                dayCalendar.time = history.history.date
                dayCalendar.set(Calendar.HOUR_OF_DAY, 1)
                dayCalendar.set(Calendar.MINUTE, 0)
                dayCalendar.set(Calendar.SECOND, 0)
                dayCalendar.set(Calendar.MILLISECOND, 0)
                dayCalendar.time
            }
        // Keeps days on or after the start. A numDays of 0 removes every day and leaves the chart
        // empty.
        val filteredHistoryData = if (!isLast) {
            groupedHistoryData.filter { (date, _) -> numDays != 0 && date >= startDate }
        } else groupedHistoryData

        val entries = ArrayList<BarEntry>()
        // These are the raw, unblended colors. They are used only to match each history to a
        // stack, not for drawing.
        val colorsQuery = RoomSQLiteQuery.acquire(
            "SELECT color FROM category WHERE excludeFromStatistics = 0 ORDER BY sortOrder, name",
            0
        )
        val categoryColors = (CoroutinesRoom.execute(
            categoryDao.database,
            false,
            CancellationSignal(),
            QueryCallable(categoryDao, colorsQuery, 7)
        ) as Collection<Int>).toMutableList()

        for ((date, histories) in filteredHistoryData) {
            // Each history is represented by the color of its first non-excluded category by
            // sortOrder then name. The result is null when all its categories are excluded.
            val topColors = histories.map { history ->
                history.categories
                    .filter { !it.excludeFromStatistics }
                    .sortedWith(compareBy<Category>({ it.sortOrder }, { it.name }))
                    .firstOrNull()?.color
            }
            // Matching is by color, not by category. If two categories share a color, both stacks
            // count the same histories.
            val values = categoryColors.map { color ->
                topColors.count { it == color }.toFloat()
            }.toMutableList()
            // The last stack holds entries whose color is not among the category colors
            values.add(topColors.count { !categoryColors.contains(it) }.toFloat())
            // x value is the day number since the epoch
            val x = date.time.toFloat() / 86400000
            entries.add(BarEntry(x, values.toFloatArray()))
        }

        val dataSet = BarDataSet(entries, "Data Set")
        dataSet.setValueTextColor(fragment.requireContext().getColor(R.color.white))
        dataSet.setBarBorderColor(fragment.requireContext().getColor(R.color.white))
        dataSet.setDrawValues(false)

        // The callback runs inside applyChartColors before it returns, so the data set is colored
        // before it is attached below.
        barChartHelper.applyChartColors(fragment, averageInRes, categoryDao, binding) { colors ->
            dataSet.setColors(colors)
        }

        val barData = BarData(listOf<IBarDataSet>(dataSet))
        barData.setValueFormatter(IntegerAxisFormatter())
        barChart.data = barData
        // Highlighting the whole bar means a tap selects the full day rather than a single stack.
        barChart.setHighlightFullBarEnabled(true)
        barChart.setExtraOffsets(20f, 10f, 20f, 0f)
        barChart.invalidate()

        return dataSet
    }

    /**
     * Hands the stack colors to onColorsApplied and sets the chart background to match the mode.
     */
    suspend fun applyChartColors(
        fragment: StatisticsFragment,
        averageInRes: Boolean,
        categoryDao: CategoryDao,
        binding: StatisticsBinding,
        onColorsApplied: (List<Int>) -> Any?
    ) {
        val barChart = binding.barChart
        // Without averageInRes, every stack gets one color and any earlier gradient background is
        // cleared.
        if (!averageInRes) {
            val color = fragment.requireContext().getColor(R.color.statistics_bar)
            onColorsApplied(listOf(color))
            barChart.background = null
        } else {
            val userColors = loadCategoryColors(fragment, categoryDao)
            onColorsApplied(userColors)
            val centerColor = fragment.requireContext().getColor(R.color.category_medium_color)
            val endColor = fragment.requireContext().getColor(R.color.category_low_color)
            // The gradient runs top to bottom with endColor at both edges and centerColor across
            // the middle band.
            val colors = intArrayOf(endColor, centerColor, centerColor, endColor)
            barChart.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors
            )
        }
    }

    companion object {
        @JvmField
        val barChartHelper = StatisticsCharts()

        @JvmField
        val daysHelper = StatisticsCharts()

        @JvmField
        val defaultHelper = StatisticsCharts()

        /**
         * Draws a radar with one axis per non-excluded category name. It shows a seven-day series,
         * plus an all-time series when averageInRes is false.
         */
        @JvmStatic
        fun populateRadarChart(
            fragment: StatisticsFragment,
            binding: StatisticsBinding,
            historyData: List<HistoryWithCategories>,
            averageInRes: Boolean,
            onCategories: (MutableList<String>) -> Any?
        ) {
            val data = historyData

            val categories = data.flatMap { it.categories }
            val nonExcludedCategories = categories.filter { !it.excludeFromStatistics }
            // groupBy keeps the order in which names first appear in historyData. The loop below
            // walks the same order, so labels and entries stay aligned.
            val categoryGroups = nonExcludedCategories.groupBy { it.name }
            val radarChart = binding.radarChart
            // In averageInRes mode, labels are added inside the loop only for names that get a
            // weekly entry, so label count always equals entry count.
            val categoryNames =
                if (!averageInRes) categoryGroups.keys.toMutableList() else mutableListOf()
            val calendar = Calendar.getInstance()
            val allTimeEntries = mutableListOf<RadarEntry>()
            val weeklyEntries = mutableListOf<RadarEntry>()

            for ((categoryName, historyEntries) in categoryGroups) {
                // The cutoff is recomputed from the current time for every history tested.
                val weeklyFiltered = data.filter { history ->
                    calendar.time = Calendar.getInstance().time
                    calendar.add(Calendar.DAY_OF_YEAR, -7)
                    val oneWeekAgo = calendar.time

                    history.categories.any { category ->
                        category.name == categoryName && history.history.date > oneWeekAgo
                    }
                }

                val weeklyCategories = weeklyFiltered.flatMap { it.categories }
                // Counts occurrences, not histories. A history that lists the same name twice adds
                // 2.
                val count = weeklyCategories.count { it.name == categoryName }

                if (count > 0 || !averageInRes) {
                    weeklyEntries.add(RadarEntry(count.toFloat()))
                    if (averageInRes) {
                        val weeklyNames = weeklyCategories.map { it.name }
                        // This always yields categoryName itself. It cannot throw, because count >
                        // 0 guarantees a match.
                        val mostCommon = weeklyNames.first { it == categoryName }
                        categoryNames.add(mostCommon)
                    }
                }

                if (!averageInRes) {
                    // The all-time value is the number of non-excluded occurrences of this name
                    // across all of historyData.
                    allTimeEntries.add(RadarEntry(historyEntries.size.toFloat()))
                }
            }

            // Both series share the same styling except color. A fill alpha of 180 out of 255 lets
            // the overlapping areas show through.
            val dataSet1 = RadarDataSet(allTimeEntries, "All time")
            dataSet1.setColor(Color.rgb(103, 110, 129))
            dataSet1.setFillColor(Color.rgb(103, 110, 129))
            dataSet1.setDrawFilled(true)
            dataSet1.setFillAlpha(180)
            dataSet1.setLineWidth(2.0f)
            dataSet1.setDrawHighlightCircleEnabled(true)
            dataSet1.setDrawHighlightIndicators(false)

            val dataSet2 = RadarDataSet(weeklyEntries, "7 days")
            dataSet2.setColor(Color.rgb(121, 162, 175))
            dataSet2.setFillColor(Color.rgb(121, 162, 175))
            dataSet2.setDrawFilled(true)
            dataSet2.setFillAlpha(180)
            dataSet2.setLineWidth(2.0f)
            dataSet2.setDrawHighlightCircleEnabled(true)
            dataSet2.setDrawHighlightIndicators(false)

            val dataSets = mutableListOf<IRadarDataSet>()
            if (!averageInRes) {
                dataSets.add(dataSet1)
            }

            dataSets.add(dataSet2)

            val radarData = RadarData(dataSets)
            radarData.setValueTextSize(8.0f)
            radarData.setDrawValues(false)
            radarData.setValueTextColor(fragment.requireContext().getColor(R.color.white))

            // The labels are passed out before the data is assigned and the chart is redrawn.
            onCategories(categoryNames)

            radarChart.data = radarData
            radarChart.invalidate()
            radarChart.visibility = View.VISIBLE
        }

    }
}
