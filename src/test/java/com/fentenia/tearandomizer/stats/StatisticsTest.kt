/*
 * Tests the statistics fragment inside MainActivity: its bar chart of picks per day stacked by
 * category, its radar chart of category counts, the list of a tapped day's picks and the actions
 * on those picks. setUp starts the app and inserts three categories, two teas and their links.
 * Each test then adds history with pick and at, opens the screen with open, and reads the charts'
 * datasets and the list's laid-out rows. Chart taps are made by calling the fragment's selection
 * callbacks directly, and each change is followed by a settle with a condition before anything is
 * compared.
 */
package com.fentenia.tearandomizer.stats

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.statistics.TeaMarkerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.afollestad.date.DatePicker
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.fentenia.tearandomizer.MainActivity
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.TestApp
import com.fentenia.tearandomizer.statistics.StatisticsFragment
import com.fentenia.tearandomizer.tea.AddTeaActivity
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.highlight.Highlight
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.DateFormat
import java.util.Calendar

/**
 * The statistics screen, opened from the home screen, on history made here: Sencha (categories
 * Green and the excluded Hidden) picked on each of the last three days, Assam (Black) two days ago
 * and a deleted tea ("Gone") yesterday.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest {

    /**
     * Assigned in setUp before each test body runs.
     */
    private lateinit var activity: MainActivity
    /**
     * A getter, so each statement uses the writable database of the app that is current at that
     * moment.
     */
    private val db get() = TestApp.database().openHelper.writableDatabase

    @Before
    fun setUp() {
        activity = TestApp.start().get()
        // Hidden has excludeFromStatistics 1, so no pick may be counted under it in either chart.
        sql("INSERT INTO category(categoryId, name, color, excludeFromStatistics, sortOrder) VALUES " +
            "(1, 'Green', $GREEN, 0, 1), (2, 'Black', $BLACK, 0, 2), (3, 'Hidden', $RED, 1, 0)")
        // Sencha starts with 3 picks and a shuffle weight of 5; the undo test expects both to drop
        // by one.
        sql("INSERT INTO tea(teaId, name, brewingTime, brewingTimeMinutes, brewingTimeSeconds, temperature, shuffleWeight, " +
            "description, color, isActive, numberOfPicks, rating) VALUES (1, 'Sencha', 2, 2, 0, 80, 5, '', $GREEN, 1, 3, 0), " +
            "(2, 'Assam', 4, 4, 0, 95, 2, '', $BLACK, 1, 1, 0)")
        // Sencha belongs to Green and Hidden, Assam to Black.
        sql("INSERT INTO TeaCategoryCrossRef(categoryId, teaId) VALUES (1, 1), (3, 1), (2, 2)")
    }

    @After
    fun tearDown() = TestApp.tearDown()

    private fun sql(statement: String) = db.execSQL(statement)

    /**
     * Only the first column of each row is kept, so results with several columns must be joined in
     * SQL.
     */
    private fun strings(query: String): List<String> = db.query(query).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }

    /** The time [daysAgo] days before today at [hour]:[minute], local time. */
    private fun at(daysAgo: Int, hour: Int, minute: Int = 0): Long = Calendar.getInstance().apply {
        // Moves back by whole calendar days before setting the clock time, so hour and minute are
        // local times on that day.
        add(Calendar.DAY_OF_YEAR, -daysAgo)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun pick(id: Int, tea: String, teaId: Int?, time: Long, vararg categories: Int) {
        // A null teaId becomes the SQL literal null through the string template, which is how a
        // pick of a deleted tea is stored.
        sql("INSERT INTO history(historyId, teaName, teaId, date) VALUES ($id, '$tea', $teaId, $time)")
        // Each category given adds one link row for this pick.
        categories.forEach { sql("INSERT INTO HistoryCategoryCrossRef(categoryId, historyId) VALUES ($it, $id)") }
    }

    /** Picks on three days, two categories counted, one excluded. */
    private fun history() {
        // Expected bars, oldest first. Three days ago, Sencha gives Green 1. Two days ago, Sencha
        // and Assam give Green 1 and Black 1. Yesterday, Sencha gives Green 1, and Gone, which has
        // no category, adds 1 to the rest.
        pick(1, "Sencha", 1, at(3, 12), 1, 3)
        pick(2, "Sencha", 1, at(2, 12), 1, 3)
        pick(3, "Assam", 2, at(2, 13), 2)
        pick(4, "Sencha", 1, at(1, 12), 1, 3)
        pick(5, "Gone", null, at(1, 13))
    }

    /** Opens the screen from the home screen and waits until its charts and list are loaded. */
    private fun open(): StatisticsFragment {
        TestApp.click(activity, "Statistics")
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        // At this point the nav host holds only the statistics fragment.
        val f = host.childFragmentManager.fragments.single() as StatisticsFragment
        // The first load ends with the date header of the listed day.
        TestApp.settle { f.binding.dateText.visibility == View.VISIBLE }
        // A second settle lets work started by the first load finish as well.
        TestApp.settle()
        return f
    }

    /** The bars from the oldest day on, each as its stacks: Green, Black, then the rest. */
    private fun bars(f: StatisticsFragment): List<List<Float>> = barEntries(f).map { it.yVals.toList() }

    private fun barEntries(f: StatisticsFragment): List<BarEntry> {
        // All the stacks are in the first dataset of the bar data.
        val set = f.binding.barChart.data.getDataSetByIndex(0) as BarDataSet
        // Sorted by x so that index 0 is the oldest day, as the tests index the bars.
        return (0 until set.entryCount).map { set.getEntryForIndex(it) }.sortedBy { it.x }
    }

    private fun radar(f: StatisticsFragment) = f.binding.radarChart.data.dataSets.map { it as RadarDataSet }

    private fun values(set: RadarDataSet) = (0 until set.entryCount).map { set.getEntryForIndex(it).y }

    /** Taps the bar of the [index]th day shown and waits for its picks. */
    private fun tapBar(f: StatisticsFragment, index: Int, picks: Int) {
        val bar = barEntries(f)[index]
        // Calls the chart's selection callback directly, with a highlight at the bar's own
        // position, as a tap would.
        f.onValueSelected(bar, Highlight(bar.x, bar.y))
        // The day's picks arrive asynchronously, so the test waits for their count.
        TestApp.settle { f.adapter!!.currentList.size == picks }
    }

    /** The rows of the picks list as shown: tea names. */
    private fun rows(f: StatisticsFragment): List<String> = rowViews(f).map { it.findViewById<TextView>(R.id.me_tea_name).text.toString() }

    private fun rowViews(f: StatisticsFragment): List<View> {
        val list = f.binding.recyclerView
        // An unbounded height lets the RecyclerView lay out a child for every item, not only those
        // that fit a screen.
        list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1000, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Throws if no laid-out row shows that tea.
     */
    private fun row(f: StatisticsFragment, tea: String) = rowViews(f).first { it.findViewById<TextView>(R.id.me_tea_name).text == tea }

    /** Waits for the app's background work to give [expected], then checks it. */
    private fun <T> assertSoon(expected: T, actual: () -> T) {
        // Any failure from settle is swallowed, so the assertion below reports the expected and
        // actual values instead.
        runCatching { TestApp.settle { actual() == expected } }
        assertEquals(expected, actual())
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as SweetAlertDialog).findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        // Lets the confirmed action run before the caller checks anything.
        TestApp.settle()
    }

    /** Long-presses the row of [tea] and chooses the menu item [item]. */
    private fun menu(f: StatisticsFragment, tea: String, item: Int): List<String> {
        row(f, tea).performLongClick()
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        // The labels are read before the click, so the caller can check the whole menu.
        val items = (0 until menu.listView.adapter.count).map { menu.listView.adapter.getItem(it).toString() }
        // Position and id are both the item index.
        menu.listView.performItemClick(menu.listView, item, item.toLong())
        TestApp.settle()
        return items
    }

    @Test
    fun barChartShowsPicksPerDayStackedByCategoryWithItsRangeColourAndTotal() {
        history()
        val f = open()
        // All five picks from history() are counted, including the deleted tea's.
        assertEquals("Total picks: 5", f.binding.summaryText.text)
        // Hidden is left out: Sencha counts as Green, the deleted tea as neither.
        assertEquals(listOf(listOf(1f, 0f, 0f), listOf(1f, 1f, 0f), listOf(1f, 0f, 1f)), bars(f))
        // The x-axis label of the oldest bar is its date.
        val label = f.binding.barChart.xAxis.valueFormatter.getFormattedValue(barEntries(f)[0].x)
        assertEquals(java.text.SimpleDateFormat("dd MMM", f.resources.configuration.locales[0]).format(at(3, 12)), label)
        val seekBar = f.binding.seekBar
        // The slider starts at its maximum, which is at least the three days that have picks.
        assertTrue(seekBar.max >= 3 && seekBar.progress == seekBar.max)
        assertEquals("Last ${seekBar.max} days", f.binding.daysText.text)

        // Setting the slider to 1 keeps one bar; "All days" brings all three back.
        seekBar.progress = 1
        TestApp.settle { bars(f).size == 1 }
        assertEquals("Last 1 days", f.binding.daysText.text)
        TestApp.click(activity, "All days")
        TestApp.settle { bars(f).size == 3 }
        assertEquals("All 3 days", f.binding.daysText.text)

        // Read on each call, because the chart data is replaced when it reloads.
        val colours = { (f.binding.barChart.data.getDataSetByIndex(0) as BarDataSet).colors }
        // By default every stack shares one colour.
        assertEquals(listOf(activity.getColor(R.color.statistics_bar)), colours())
        TestApp.click(activity, "Colours")
        // "Colours" gives one colour per stack, with the rest in gray, and sets a background; a
        // second click goes back to one colour.
        TestApp.settle { colours().size == 3 }
        assertEquals(activity.getColor(R.color.gray), colours()[2])
        assertTrue(f.binding.barChart.background != null)
        TestApp.click(activity, "Colours")
        TestApp.settle { colours().size == 1 }
    }

    @Test
    fun radarChartComparesCategoryCountsOfAllTimeWithTheLastSevenDays() {
        history()
        pick(6, "Assam", 2, at(10, 12), 2)
        val f = open()
        val radar = { radar(f).map { it.label to values(it) } }
        // Counts are per category, Black then Green. All time: Black 2 (Assam two and ten days
        // ago) and Green 3 (the three Sencha picks). The last seven days drop the ten-day-old
        // Assam, giving Black 1 and Green 3. Hidden is left out of both.
        assertEquals(listOf("All time" to listOf(2f, 3f), "7 days" to listOf(1f, 3f)), radar())
        val axis = f.binding.radarChart.xAxis.valueFormatter
        assertEquals(listOf("Black", "Green"), listOf(axis.getFormattedValue(0f), axis.getFormattedValue(1f)))
        val marker = f.binding.radarChart.marker as TeaMarkerView
        // The marker text for the first all-time entry is the category name and its count.
        marker.refreshContent(radar(f)[0].getEntryForIndex(0), Highlight(0f, 2f))
        assertEquals("Black: 2", marker.valueText.text)

        // Hiding the all-time set leaves only the seven-day set, and the second button's text
        // changes; clicking it brings both sets back.
        TestApp.click(activity, "All time")
        TestApp.settle { f.binding.radarChart.data.dataSetCount == 1 }
        assertEquals(listOf("7 days" to listOf(1f, 3f)), radar())
        assertEquals("Last 7 days", f.binding.secondButton.text)
        TestApp.click(activity, "Last 7 days")
        TestApp.settle { f.binding.radarChart.data.dataSetCount == 2 }
        assertEquals("All time", f.binding.secondButton.text)
    }

    @Test
    fun tappingABarListsThatDaysPicksAndNothingSelectedClearsTheList() {
        history()
        val f = open()
        // Before any tap, the list shows today, which has no picks.
        assertEquals(emptyList<String>(), rows(f)) // today's picks: none
        // Index 1 is two days ago: Sencha at 12:00 and Assam at 13:00, listed in that order.
        tapBar(f, 1, 2)
        assertEquals(listOf("Sencha", "Assam"), rows(f))
        assertEquals(DateFormat.getDateInstance(DateFormat.FULL).format(at(2, 12)), f.binding.dateText.text)
        // Calls the no-selection callback directly; the list empties and the date header is
        // hidden.
        f.onNothingSelected()
        TestApp.settle { f.adapter!!.currentList.isEmpty() }
        assertEquals(View.GONE, f.binding.dateText.visibility)
    }

    @Test
    fun rowActionsUndoAPickAndDeleteAllEntriesOfATeaOrOfADeletedTea() {
        history()
        val f = open()
        // Index 2 is yesterday: Sencha (id 4) and Gone (id 5).
        tapBar(f, 2, 2)
        row(f, "Sencha").findViewById<View>(R.id.me_reposition_button).performClick()
        confirm()
        // After confirming, pick 4 is removed with its links, and Sencha goes from 3 picks to 2
        // and from shuffle weight 5 to 4.
        TestApp.settle { f.adapter!!.currentList.size == 1 }
        assertEquals(listOf("Gone"), rows(f))
        assertEquals(listOf("1", "2", "3", "5"), strings("SELECT historyId FROM history ORDER BY historyId"))
        assertEquals(listOf("2|4"), strings("SELECT numberOfPicks || '|' || shuffleWeight FROM tea WHERE teaId = 1"))
        assertEquals(listOf("0"), strings("SELECT COUNT(*) FROM HistoryCategoryCrossRef WHERE historyId = 4"))

        // The deleted tea's menu offers only deleting its entries, unlike the four items shown for
        // an existing tea.
        assertEquals(listOf("Delete all statistics entries"), menu(f, "Gone", 0))
        confirm()
        TestApp.settle { f.adapter!!.currentList.isEmpty() }
        // Every Gone entry is removed; the Sencha and Assam picks stay.
        assertEquals(listOf("Sencha", "Sencha", "Assam"), strings("SELECT teaName FROM history ORDER BY historyId"))

        // Index 1 is still two days ago, since the bars are ordered oldest first.
        tapBar(f, 1, 2)
        // Deleting every Sencha entry leaves only Assam's pick and its Black link, so the total
        // falls to 1.
        menu(f, "Sencha", 0)
        confirm()
        TestApp.settle { f.adapter!!.currentList.size == 1 }
        assertEquals(listOf("Assam"), rows(f))
        assertEquals(listOf("Assam"), strings("SELECT teaName FROM history"))
        assertEquals(listOf("2"), strings("SELECT categoryId FROM HistoryCategoryCrossRef"))
        assertEquals("Total picks: 1", f.binding.summaryText.text)
    }

    @Test
    fun longPressMenuAddsTheTeaToTheShoppingListEditsItAndShowsIt() {
        history()
        val f = open()
        tapBar(f, 1, 2)
        val items = menu(f, "Sencha", 1)
        // The four menu items of a tea that still exists, in menu order.
        assertEquals(listOf("Delete all statistics entries", "Add to shopping list", "Show tea", "Edit tea"), items)
        // Item 1 has added Sencha to the shopping list.
        TestApp.settle { strings("SELECT name FROM shoppingItem").isNotEmpty() }
        assertEquals(listOf("Sencha"), strings("SELECT name FROM shoppingItem"))

        // Item 3 opens the tea editor for a result, with the tea's id 1 as the extra.
        menu(f, "Sencha", 3)
        val edit = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddTeaActivity::class.java.name, edit.intent.component!!.className)
        assertEquals(1, edit.intent.getIntExtra("tId", 0))
        pick(7, "Sencha", 1, at(2, 14), 1) // changed while the editor was open
        // Returning RESULT_OK makes the fragment reload the day, so the pick added meanwhile shows
        // as a third row, at 14:00 after the other two.
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, Intent())
        TestApp.settle { f.adapter!!.currentList.size == 3 }
        assertEquals(listOf("Sencha", "Assam", "Sencha"), rows(f))

        // Item 2 shows Assam: the app navigates to SecondFragment and puts Assam's id 2 in the
        // activity's intent.
        menu(f, "Assam", 2)
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
        assertEquals(R.id.SecondFragment, nav.currentDestination!!.id)
        assertEquals(2, activity.intent.getIntExtra("RandomTeaId", 0))
    }

    @Test
    fun addingAnEntryByHandNeedsATeaThenStoresItWithItsCategories() {
        history()
        val f = open()
        // The first button opens the dialog for adding an entry; its OK button starts out
        // disabled.
        f.binding.firstButton.performClick()
        TestApp.settle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val ok = dialog.getActionButton(WhichButton.POSITIVE)
        assertFalse(ok.isEnabled)

        dialog.findViewById<View>(R.id.buttonPickDate).performClick()
        TestApp.settle()
        val dateDialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // Sets the entry's date to two days ago.
        dateDialog.findViewById<DatePicker>(R.id.datetimeDatePicker).setDate(Calendar.getInstance().apply { timeInMillis = at(2, 12) })
        dateDialog.getActionButton(WhichButton.POSITIVE).performClick()
        TestApp.settle()
        assertFalse(ok.isEnabled) // a date alone is not enough

        dialog.findViewById<View>(R.id.buttonPickTea).performClick()
        TestApp.settle()
        val choices = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        choices.measure(0, 0); choices.layout(0, 0, 1000, 2000)
        // Both teas are offered, with Assam at position 0.
        assertEquals(2, choices.adapter!!.itemCount)
        choices.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // Assam, by name order
        TestApp.settle()
        assertEquals("Assam", dialog.findViewById<TextView>(R.id.historyTeaText).text)
        assertTrue(ok.isEnabled)

        ok.performClick()
        // The list shows the new entry's day, two days ago, which now holds Assam twice and Sencha
        // once. The rows are sorted because the order of the two Assam rows is not checked.
        assertSoon(listOf("Assam", "Assam", "Sencha")) { rows(f).sorted() }
        assertEquals("Total picks: 6", f.binding.summaryText.text)
        // The new row (id above 5) takes Assam's id 2 and Assam's one category, Black (2).
        assertEquals(listOf("Assam|2|2"), strings("SELECT h.teaName || '|' || h.teaId || '|' || c.categoryId FROM history h " +
            "JOIN HistoryCategoryCrossRef c ON c.historyId = h.historyId WHERE h.historyId > 5"))
        // Two days ago now counts Green 1 and Black 2.
        assertSoon(listOf(1f, 2f, 0f)) { bars(f)[1] }
    }

    @Test
    fun maxTeasStatisticsSettingLimitsTheDaysShown() {
        history()
        // MaxTeasStatistics 2 caps the slider at 2, so only two days ago and yesterday are drawn;
        // "All days" still shows all three.
        sql("INSERT INTO setting(name, value) VALUES ('MaxTeasStatistics', '2')")
        val f = open()
        assertEquals(2, f.binding.seekBar.max)
        assertEquals("Last 2 days", f.binding.daysText.text)
        assertEquals(listOf(listOf(1f, 1f, 0f), listOf(1f, 0f, 1f)), bars(f))
        TestApp.click(activity, "All days")
        TestApp.settle { bars(f).size == 3 }
        assertEquals("All 3 days", f.binding.daysText.text)
    }

    @Test
    fun picksAreGroupedByCalendarDay() {
        // 00:05 and 23:55 on the same day fall in one bar, while 00:05 on the next day starts
        // another.
        pick(1, "Sencha", 1, at(2, 0, 5), 1)
        pick(2, "Assam", 2, at(2, 23, 55), 2)
        pick(3, "Sencha", 1, at(1, 0, 5), 1)
        val f = open()
        assertEquals(listOf(listOf(1f, 1f, 0f), listOf(1f, 0f, 0f)), bars(f))
        tapBar(f, 0, 2)
        assertEquals(listOf("Sencha", "Assam"), rows(f))
        tapBar(f, 1, 1)
        assertEquals(listOf("Sencha"), rows(f))
    }

    @Test
    fun categoryCountsSkipExcludedCategoriesAndABarCountsAPickOnce() {
        pick(1, "Mix", null, at(1, 10), 2, 1) // Green and Black: the bar counts it as Green only
        pick(2, "Odd", null, at(1, 11), 3) // only the excluded category: counted in the rest
        pick(3, "Assam", 2, at(9, 12), 2) // older than seven days
        val f = open()
        // Nine days ago, Assam gives Black 1. Yesterday, Mix counts once as Green, and Odd, whose
        // only category is excluded, goes to the rest.
        assertEquals(listOf(listOf(0f, 1f, 0f), listOf(1f, 0f, 1f)), bars(f))
        // All time, Mix and Assam make Black 2 and Mix alone makes Green 1. The last seven days
        // drop Assam, giving 1 and 1.
        assertEquals(listOf(listOf(2f, 1f), listOf(1f, 1f)), radar(f).map { values(it) }) // Black, Green: all time, 7 days
        // pendingItems holds the category names in the same Black, Green order as the radar axis.
        assertEquals(listOf("Black", "Green"), f.pendingItems)
    }

    /**
     * Colours as signed ARGB ints, written directly into the category and tea rows in setUp.
     */
    private companion object {
        const val GREEN = -16711936
        const val BLACK = -16777216
        const val RED = -65536
    }
}
