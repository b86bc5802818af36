/*
 * Shows a statistics screen for the tea history: a bar chart over a chosen number of recent days,
 * a radar chart, a summary line and a list of the entries for one selected day. onViewCreated
 * tints the background, fetches the DAOs and configures both charts, while coroutines read the
 * oldest history date to size the day range and the seek bar. onStart waits for that seek bar
 * setup, runs StatisticsScreenSetup, then loads all history, groups it by day into entriesByDay
 * and fills the charts and the list. Moving the seek bar rebuilds the bar chart, and tapping a bar
 * lists that day's entries.
 */
package com.fentenia.tearandomizer.statistics

import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.listeners.ActivityResultHandler
import app.listeners.ValueProvider
import app.category.ClickDispatcher
import app.category.ItemAdapter
import app.data.dao.CategoryDao
import app.data.dao.HistoryDao
import app.data.dao.ItemDao
import app.data.dao.SettingDao
import app.data.dao.TeaDao
import app.data2.HistoryWithCategories
import binding.StatisticsBinding
import app.statistics.ChartAxisFormatter
import app.statistics.HistoryTea
import app.statistics.StatisticsCharts
import app.statistics.StatisticsClickListener
import app.statistics.StatisticsDataAction
import app.statistics.StatisticsScreenSetup
import app.statistics.TeaMarkerView
import ui.AlertDialogBuilder
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.data.TeaDatabase
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as its own seek bar listener and bar chart selection listener, so the range and the
 * selected day live in fields shared with the coroutines below.
 */
class StatisticsFragment : Fragment(), SeekBar.OnSeekBarChangeListener, OnChartValueSelectedListener {

    @JvmField var showAverage: Boolean = false

    /**
     * Null until loadStatisticsForDate runs. Each key is a day's local date set to 01:00:00.000,
     * so updateListForDate must normalize a date the same way to find its match.
     */
    @JvmField var entriesByDay: Map<Date, List<HistoryWithCategories>>? = null

    lateinit var barDataSet: BarDataSet

    lateinit var _database: TeaDatabase

    lateinit var statsDao: ItemDao
    lateinit var summaryDao: SettingDao
    lateinit var _categoryDao: CategoryDao
    lateinit var _historyDao: HistoryDao
    lateinit var _teaDao: TeaDao

    var adapter: ItemAdapter? = null

    @JvmField var isLoading: Boolean = false
    /**
     * Number of recent days the bar chart covers, today included; 365 only until the oldest
     * history date has been read.
     */
    @JvmField var selectedDays: Int = 365
    @JvmField var maxDays: Int = 365
    /**
     * Day chosen in the bar chart. Only year, month and date are copied into it, so its time of
     * day stays the one it was created with.
     */
    val selectedCalendar: Calendar = Calendar.getInstance()

    lateinit var binding: StatisticsBinding
    @JvmField var pendingItems: MutableList<String> = mutableListOf()

    /**
     * Registered in a property initializer, so it happens while the fragment is constructed,
     * before it is created, as the Activity Result API requires.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(4, this))

    lateinit var chartMarkerHelper: AlertDialogBuilder

    /**
     * Assigned in onViewCreated, which runs before onStart joins it.
     */
    private lateinit var seekBarSetup: Job

    /**
     * Kept so a newer seek bar change can cancel a rebuild that is still running.
     */
    private var barRebuild: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bg = view.background

        val color = requireContext().getColor(R.color.main_background)

        // Only these three drawable types are recolored; any other background, or none, is left as
        // it is.
        when (bg) {
            is android.graphics.drawable.ShapeDrawable -> {
                bg.paint.color = color
            }
            is android.graphics.drawable.GradientDrawable -> {
                bg.setColor(color)
            }
            is android.graphics.drawable.ColorDrawable -> {
                bg.color = color
            }
        }

        _database = TeaDatabase.getDatabase(requireContext())

        _historyDao = _database.historyDao()
        summaryDao = _database.settingDao()
        _categoryDao = _database.categoryDao()
        statsDao = _database.shoppingItemDao()
        _teaDao = _database.teaDao()

        chartMarkerHelper = AlertDialogBuilder(requireContext(), R.style.ToolTipTextView)

        lifecycleScope.launch {
            val startDate = _historyDao.getOldestHistoryDate() ?: Date()
            val initialCalendar = Calendar.getInstance()
            initialCalendar.time = startDate

            val todayCalendar = Calendar.getInstance()
            val diffMillis = todayCalendar.timeInMillis - initialCalendar.timeInMillis

            // Whole days are floored: a history start 10 days and 3 hours ago gives 10, so maxDays
            // becomes 11. A missing date, which falls back to now, or a future date still yields
            // at least 1.
            val daysDiff = (diffMillis / (1000 * 60 * 60 * 24)).toInt()
            maxDays = java.lang.Math.max(1, daysDiff + 1)
            selectedDays = maxDays

            val startDateFromMax = Calendar.getInstance()
            // The range counts today, so it starts selectedDays - 1 days back. For example, 11
            // goes back 10 days.
            startDateFromMax.add(Calendar.DAY_OF_YEAR, -selectedDays + 1)
            val endDateFromMax = Calendar.getInstance()
            // Shows the range as short weekday plus short date, from the start day to today;
            // loadStatisticsForDate also writes this view.
            binding.summaryText.text = startDateFromMax.getDisplayName(
                Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.ENGLISH).plus(" ").plus(
                DateFormat.getDateInstance(DateFormat.SHORT).format(startDateFromMax.time)).plus(" - ").plus(
                endDateFromMax.getDisplayName(
                    Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.ENGLISH).plus(" ").plus(
                    DateFormat.getDateInstance(DateFormat.SHORT).format(endDateFromMax.time)))
        }

        binding.barChart.apply {
            visibility = View.INVISIBLE
        }

        binding.seekBar.setOnSeekBarChangeListener(this@StatisticsFragment)

        binding.barChart.apply {
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            description.isEnabled = false
            // Value labels above bars are drawn only while fewer than 60 entries are visible.
            setMaxVisibleValueCount(60)
            setPinchZoom(false)
            setDrawGridBackground(false)
        }

        val xAxis = binding.barChart.xAxis

        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            // Granularity 1 keeps x labels at least one unit apart, and since onValueSelected
            // reads x as days, that means at most one label per day.
            granularity = 1f
            isGranularityEnabled = true
            setCenterAxisLabels(false)
            setDrawLabels(true)
            textColor = requireContext().getColor(R.color.main_text)
            valueFormatter = ChartAxisFormatter(1, this@StatisticsFragment)
            labelCount = 7 // Number of labels to display (can be adjusted)
        }

        val left = binding.barChart.axisLeft

        left.apply {
            setLabelCount(8, false)
            position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            spaceTop = 15f
            // Minimum 0 with granularity 1 gives whole-number ticks starting from zero.
            axisMinimum = 0f
            textColor = requireContext().getColor(R.color.main_text)
            granularity = 1f
            isGranularityEnabled = true
        }

        val rightAxis = binding.barChart.axisRight

        rightAxis.apply {
            setDrawGridLines(false)
            setDrawLabels(false)
            setLabelCount(8, false)
            spaceTop = 15f
            axisMinimum = 0f
            textColor = requireContext().getColor(R.color.main_text)
        }

        binding.barChart.setOnChartValueSelectedListener(this@StatisticsFragment)
        binding.barChart.animateY(1500)
        binding.barChart.legend.isEnabled = false

        val chart = binding.barChart
        val seekBarX = binding.seekBar
        chart.visibility = View.VISIBLE
        // Initial max from the current maxDays; the coroutine below replaces it once the oldest
        // date is read.
        seekBarX.max = maxDays

        // Recomputes the day range as above and moves the seek bar to its end. Setting max and
        // progress both call onProgressChanged.
        seekBarSetup = lifecycleScope.launch {
            val startDate = _historyDao.getOldestHistoryDate() ?: Date()
            val initialCalendar = Calendar.getInstance()
            initialCalendar.time = startDate

            val todayCalendar = Calendar.getInstance()
            val diffMillis = todayCalendar.timeInMillis - initialCalendar.timeInMillis

            val daysDiff = (diffMillis / (1000 * 60 * 60 * 24)).toInt()
            maxDays = java.lang.Math.max(1, daysDiff + 1)

            seekBarX.max = maxDays
            seekBarX.progress = maxDays
        }

        binding.radarChart.visibility = View.INVISIBLE

        val valueProvider = ValueProvider(2, this@StatisticsFragment)

        binding.radarChart.apply {
            setBackgroundColor(requireContext().getColor(R.color.main_background))
            description.isEnabled = false
            webLineWidth = 1f
            webColor = requireContext().getColor(R.color.main_text)
            webColorInner = requireContext().getColor(R.color.main_text)
            webAlpha = 100
            visibility = View.INVISIBLE
            animateXY(1400, 1400, Easing.EaseInOutQuad, Easing.EaseInOutQuad)
        }

        val xAxis1 = binding.radarChart.xAxis
        xAxis1.textSize = 9f
        xAxis1.yOffset = 0f
        xAxis1.xOffset = 0f
        xAxis1.valueFormatter = ChartAxisFormatter(0, valueProvider)
        xAxis1.textColor = requireContext().getColor(R.color.main_text)

        val yAxis = binding.radarChart.yAxis
        yAxis.textSize = 9f
        yAxis.axisMinimum = 0f
        yAxis.setDrawLabels(false)
        yAxis.textColor = requireContext().getColor(R.color.main_text)

        val l: Legend = binding.radarChart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.xEntrySpace = 7f
        l.yEntrySpace = 5f
        l.textColor = requireContext().getColor(R.color.main_text)

        // The marker reuses the radar x axis formatter, so tooltips and axis labels match.
        val mv: MarkerView = TeaMarkerView(requireContext(), xAxis1.valueFormatter)
        mv.chartView = binding.radarChart
        binding.radarChart.marker = mv

        binding.fourthButton.setOnClickListener(StatisticsClickListener(this, 0))
        binding.firstButton.setOnClickListener(ClickDispatcher(this, view, 5))
        binding.thirdButton.setOnClickListener(StatisticsClickListener(this, 1))
        binding.secondButton.setOnClickListener(StatisticsClickListener(this, 2))
    }

    override fun onStart() {
        super.onStart()

        lifecycleScope.launch {
            // The MaxTeasStatistics setting read here replaces the range taken from the history,
            // so it is read after that, and the seek bar follows it.
            seekBarSetup.join()
            StatisticsScreenSetup(this@StatisticsFragment)
            // The range is reset to the full span after StatisticsScreenSetup has run, whatever
            // maxDays it left.
            selectedDays = maxDays
            binding.seekBar.max = maxDays
            binding.seekBar.progress = maxDays
            // Loads with the selected day, which is today on the first start and the last tapped
            // bar's day after that.
            loadStatisticsForDate(selectedCalendar.time)
        }
    }

    override fun onNothingSelected() {
        // Clearing a highlight hides the date header and empties the list; a null adapter is
        // skipped.
        binding.dateText.visibility = View.GONE
        adapter?.submitList(ArrayList<Any>())
    }

    override fun onValueSelected(e: Entry?, highlight: Highlight?) {
        // Bar x values count days since the epoch: x = 19000 gives 19000 × 86,400,000 ms. A null
        // entry throws.
        val dateMillis = (e!!.x * (24 * 60 * 60 * 1000)).toLong()
        val selectedDate = Date(dateMillis)

        val selectedC = Calendar.getInstance()
        selectedC.time = selectedDate
        // Only the calendar date is copied, so the chosen day is kept when onStart reloads.
        selectedCalendar.set(Calendar.YEAR, selectedC.get(Calendar.YEAR))
        selectedCalendar.set(Calendar.MONTH, selectedC.get(Calendar.MONTH))
        selectedCalendar.set(Calendar.DATE, selectedC.get(Calendar.DATE))

        lifecycleScope.launch {
            updateListForDate(selectedDate)
        }
    }

    suspend fun loadStatisticsForDate(date: Date) {
        val historyEntries = _historyDao.getAllHistory()

        // Group the history entries by their day
        entriesByDay = historyEntries.groupBy {
            val historyDate = it.history.date
            val calendar = Calendar.getInstance()
            calendar.time = historyDate
            // An entry at 14:35 and one at 00:20 on the same date both become that date at 01:00,
            // so they share one key.
            calendar.set(Calendar.HOUR_OF_DAY, 1)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.time
        }

        val allHistory = _historyDao.getAllHistory()
        // The radar chart uses all history, not just the selected range.
        StatisticsCharts.populateRadarChart(this, binding, allHistory, false, StatisticsDataAction(this, 0))
        binding.summaryText.text = String.format(getString(2131886423), allHistory.size.toString())

        // Built from selectedDays, maxDays and showAverage as they are now; onProgressChanged
        // rebuilds it the same way when the range changes.
        barDataSet = StatisticsCharts.barChartHelper.populateBarChart(
            this, selectedDays, maxDays, showAverage, entriesByDay,
            _historyDao, _categoryDao, binding
        )

        updateListForDate(date)

        // Both animations are restarted so the charts replay with the new data.
        binding.barChart.animateY(1500)
        binding.radarChart.animateXY(1400, 1400, Easing.EaseInOutQuad, Easing.EaseInOutQuad)
    }

    suspend fun updateListForDate(date: Date) {
        // Throws if called before loadStatisticsForDate has set entriesByDay. Since map keys are
        // unique, at most one day matches.
        val historyEntries = entriesByDay!!.filter { entry ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.set(Calendar.HOUR_OF_DAY, 1)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val selectedDate = calendar.time

            entry.key == selectedDate
        }

        // The matching day's entries are flattened into one list, which is empty if no day
        // matched.
        val filteredList = ArrayList<HistoryWithCategories>()
        historyEntries.forEach { (_, entries) ->
            filteredList.addAll(entries)
        }

        val historyDateItem = DateFormat.getDateInstance(DateFormat.FULL).format(date)

        binding.dateText.text = historyDateItem
        binding.dateText.visibility = View.VISIBLE
        // Each row looks up its tea by id, or gets null when the entry has no tea id; nothing is
        // shown while adapter is still null.
        adapter?.submitList(filteredList.map {
            HistoryTea(it.history.historyId, it.history.teaName, it.history.teaId?.let { it1 -> _teaDao.getTeaById(it1) }, it.history.date)
        })
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // selectedDays takes the new progress except in one case: when it is maxDays + 1 and the
        // bar reports maxDays, it stays. For example, with maxDays 11, progress 5 sets
        // selectedDays to 5.
        if (selectedDays != maxDays + 1 || progress != maxDays) {
            selectedDays = progress
        }

        // Setting the seek bar's max also reports a change, with progress 0 before the progress is
        // set. Only the latest rebuild may set the chart, so an older one still loading is dropped.
        barRebuild?.cancel()
        barRebuild = lifecycleScope.launch {
            // Uses entriesByDay as it is at this moment, which is still null before the first
            // load.
            barDataSet = StatisticsCharts.barChartHelper.populateBarChart(
                this@StatisticsFragment, selectedDays, maxDays, showAverage, entriesByDay,
                _historyDao, _categoryDao, binding
            )
        }
    }

    /**
     * Only the progress value is used, so the start and end of a touch need no handling.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
