/*
 * Exercises the filter screen that the home screen's Randomize button opens. The tests cover
 * adding and removing category chips, saving a filter with its Include or Exclude type, renaming
 * or copying it when its name changes, loading one from the list, deleting it, and the help
 * tooltips. Each test seeds the database through RandApp.seed and drives the views. It then waits
 * with TestApp.settle until the list or a dialog reflects the change, and reads the filter and
 * FilterCategoryCrossRef tables back with raw SQL. One test checks that leaving for the overview
 * while the list query is pending sends nothing to the thread's uncaught exception handler.
 */
package com.fentenia.tearandomizer.rand

import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import com.fentenia.tearandomizer.MainActivity
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.TestApp
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Building, saving, renaming, copying, loading and deleting filters; help. */
@RunWith(RobolectricTestRunner::class)
class FilterScreenTest {

    @Before
    fun setUp() = RandApp.seed()

    @After
    fun tearDown() = TestApp.tearDown()

    /**
     * Labels of the chips in child order; each child of the group is cast to Chip.
     */
    private fun chips(activity: MainActivity) =
        activity.findViewById<ChipGroup>(R.id.filterChips).let { g -> (0 until g.childCount).map { (g.getChildAt(it) as Chip).text.toString() } }

    private fun name(activity: MainActivity) = activity.findViewById<EditText>(R.id.filterNameInput)

    /**
     * Empty while the list has no adapter, so settle conditions can poll it before the filters
     * load.
     */
    private fun listed(activity: MainActivity): List<String> {
        val adapter = activity.findViewById<ListView>(R.id.filterList).adapter ?: return emptyList()
        return (0 until adapter.count).map { adapter.getItem(it).toString() }
    }

    /**
     * The name field is filled first, since saving without a name only shows a prompt.
     */
    private fun save(activity: MainActivity, filterName: String) {
        name(activity).setText(filterName)
        TestApp.click(activity, "Save filter")
    }

    @Test
    fun saveAsksForANameThenStoresTheChipsAndTheType() {
        val activity = RandApp.openFilterScreen().get()
        RandApp.addChip(activity, "Green")
        RandApp.addChip(activity, "Black")
        // Closing the second chip, Black, leaves only Green.
        activity.findViewById<ChipGroup>(R.id.filterChips).getChildAt(1).let { (it as Chip).performCloseIconClick() }
        assertEquals(listOf("Green"), chips(activity))

        // With no name, saving shows a prompt and writes no filter row.
        TestApp.click(activity, "Save filter")
        assertTrue(TestApp.texts(activity.window.decorView).contains("Please fill in a filter name."))
        assertEquals(0, RandApp.rows("SELECT * FROM filter").size)

        // The help button explains the list and the save button in two tooltips.
        TestApp.click(activity, "filterHelpButton")
        // The tooltips sit in windows of their own, so texts are gathered from every root view
        // WindowManagerGlobal holds, not only the activity's.
        val global = WindowManagerGlobal.getInstance()
        val shown = global.viewRootNames.flatMap { TestApp.texts(global.getRootView(it)) }
        // Passes only if the texts of both settings_label and theme_label appear among them.
        assertTrue(shown.toString(), listOf(R.string.settings_label, R.string.theme_label).all { activity.getString(it) in shown })

        TestApp.click(activity, "Exclude")
        save(activity, "Greens")
        TestApp.settle { listed(activity) == listOf("Greens") }
        // Type 1 records Exclude; the filter gets id 1 and links to category 1, Green.
        assertEquals(listOf(listOf("1", "Greens", "1")), RandApp.rows("SELECT filterId, name, type FROM filter"))
        assertEquals(listOf(listOf("1", "1")), RandApp.rows("SELECT filterId, categoryId FROM FilterCategoryCrossRef"))
    }

    @Test
    fun aChangedNameIsRenamedOrSavedAsNew() {
        val activity = RandApp.openFilterScreen().get()
        RandApp.addChip(activity, "Green")
        save(activity, "Greens")
        TestApp.settle { listed(activity) == listOf("Greens") }

        // A changed name on the loaded filter brings up a dialog offering Rename or Save as new.
        save(activity, "Green teas")
        TestApp.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Rename keeps filterId 1 and changes only its name.
        TestApp.click(activity, "Rename")
        TestApp.settle { TestApp.texts(TestApp.topView(activity)).contains("Filter renamed.") }
        assertEquals(listOf(listOf("1", "Green teas")), RandApp.rows("SELECT filterId, name FROM filter"))
        ShadowDialog.getLatestDialog().dismiss()

        save(activity, "Copy")
        TestApp.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Save as new adds filter 2 carrying the same chip, so both filters link to category 1 and
        // both names are listed.
        TestApp.click(activity, "Save as new")
        TestApp.settle { TestApp.texts(TestApp.topView(activity)).contains("Created a new filter 'Copy'.") }
        assertEquals(listOf(listOf("1", "Green teas"), listOf("2", "Copy")), RandApp.rows("SELECT filterId, name FROM filter ORDER BY filterId"))
        assertEquals(listOf(listOf("1", "1"), listOf("2", "1")), RandApp.rows("SELECT filterId, categoryId FROM FilterCategoryCrossRef ORDER BY filterId"))
        TestApp.settle { listed(activity) == listOf("Copy", "Green teas") }
    }

    @Test
    fun goingOnToTheDrawWhileTheFilterListLoadsKeepsTheAppRunning() {
        val activity = RandApp.openFilterScreen().get()
        RandApp.addChip(activity, "Green")
        val screen = RandApp.filterScreen(activity)
        // A coroutine's crash reaches the thread's handler, which Android would end the app with.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Crashes are collected instead of going to the old handler.
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        // Starts the list query, then leaves for the overview before it returns.
        screen.refreshFilters()
        TestApp.find(activity.window.decorView, "randomizeButton")!!.performClick()
        // The filter screen's view goes before the list query comes back.
        screen.parentFragmentManager.executePendingTransactions()
        // Waits for the overview to show its tea, which gives the pending query time to come back
        // after the view is gone.
        RandApp.overview(activity)
        // Restored before the assert, so a failing assert does not leave the handler replaced.
        thread.uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aListedFilterLoadsOnClickAndIsDeletedFromItsMenu() {
        // Blacks (type 0, Include) holds category 2, Black; Greens (type 1, Exclude) holds
        // category 1, Green.
        RandApp.sql("INSERT INTO filter VALUES (1, 'Blacks', 0), (2, 'Greens', 1)")
        RandApp.sql("INSERT INTO FilterCategoryCrossRef (categoryId, filterId) VALUES (2, 1), (1, 2)")
        val activity = RandApp.openFilterScreen().get()
        TestApp.settle { listed(activity) == listOf("Blacks", "Greens") }
        val list = activity.findViewById<ListView>(R.id.filterList)
        // Waits for both rows to be laid out, since the clicks below pass the row views.
        TestApp.settle { list.childCount == 2 }

        // Clicking row 1 loads Greens: its name, its Green chip and the checked Exclude button.
        list.performItemClick(list.getChildAt(1), 1, 1)
        TestApp.settle { name(activity).text.toString() == "Greens" }
        assertEquals(listOf("Green"), chips(activity))
        assertTrue(activity.findViewById<RadioButton>(R.id.excludeButton).isChecked)

        // The long click opens a menu whose first item asks to delete. Confirming removes Greens
        // and its cross-reference, and clears the loaded name and chips.
        list.onItemLongClickListener.onItemLongClick(list, list.getChildAt(1), 1, 1)
        TestApp.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        shadowOf((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView).performItemClick(0)
        TestApp.settle { TestApp.texts(TestApp.topView(activity)).contains("Do you really want to delete 'Greens'?") }
        TestApp.click(activity, "confirm_button")
        TestApp.settle { listed(activity) == listOf("Blacks") }
        assertEquals(listOf(listOf("1", "Blacks")), RandApp.rows("SELECT filterId, name FROM filter"))
        assertEquals(listOf(listOf("1", "2")), RandApp.rows("SELECT filterId, categoryId FROM FilterCategoryCrossRef"))
        assertEquals("", name(activity).text.toString())
        assertEquals(emptyList<String>(), chips(activity))
    }
}
