/*
 * Tests the Teas list in MainActivity on teas that TeaData writes to the database: the active and
 * inactive filters, sorting, the category filter, the search and help buttons, the long-press
 * menu, and what the add button or a row tap starts. Buttons are pressed through TestApp.click
 * with names such as collapseFab or labels such as Teas, and list dialogs are answered with
 * TeaData.choose. rows() lays out the RecyclerView to read tea names in screen order. fragment()
 * reaches the TeaFragment inside the nav host to check its sort and filter state.
 */
package com.fentenia.tearandomizer.tea

import android.view.View
import android.view.WindowManagerGlobal
import androidx.navigation.Navigation
import com.fentenia.tearandomizer.MainActivity
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Teas screen, reached from the home screen's "Teas" button, on teas written to the database. */
@RunWith(RobolectricTestRunner::class)
class TeaFragmentTest {

    private lateinit var activity: MainActivity

    @After
    fun tearDown() = TestApp.tearDown()

    private fun openTeas() {
        activity = TestApp.start().get()
        TestApp.click(activity, "Teas")
    }

    private fun rows() = TeaData.rows(activity, R.id.teaListRecycler, R.id.me_tea_name)

    /**
     * Waits for this exact list, order included.
     */
    private fun settleOn(expected: List<String>) = TestApp.settle { rows() == expected }

    /**
     * Only the two active teas are listed at first, compared as a set because their order is not
     * under test. Turning active teas off leaves nothing, and turning inactive ones on lists only
     * Old Oolong.
     */
    @Test
    fun listShowsActiveTeasAndTheButtonsSwitchToInactiveOnes() {
        TeaData.tea("Assam", weight = 2)
        TeaData.tea("Sencha", weight = 5)
        TeaData.tea("Old Oolong", active = false)
        openTeas()
        TestApp.settle { rows().size == 2 }
        assertEquals(setOf("Assam", "Sencha"), rows().toSet())

        TestApp.click(activity, "collapseFab")          // active teas off: nothing left
        settleOn(emptyList())
        TestApp.click(activity, "expandFilterFab")      // inactive teas on
        settleOn(listOf("Old Oolong"))
    }

    /**
     * The first choice of Tea name sorts ascending, and choosing the same key again reverses the
     * order. Choosing Shuffle weight then leaves sortKey at ShuffleWeight and isSortAscending
     * false.
     */
    @Test
    fun sortByNameTwiceFlipsTheOrder() {
        listOf("Chai", "Assam", "Bancha").forEach { TeaData.tea(it) }
        openTeas()
        TestApp.settle { rows().size == 3 }

        TestApp.click(activity, "expandedSortFab")
        TeaData.choose("Tea name")
        settleOn(listOf("Assam", "Bancha", "Chai"))
        TestApp.click(activity, "expandedSortFab")
        TeaData.choose("Tea name")
        settleOn(listOf("Chai", "Bancha", "Assam"))
        TestApp.click(activity, "expandedSortFab")      // another key starts over
        TeaData.choose("Shuffle weight")
        TestApp.settle()
        assertEquals("ShuffleWeight", fragment().sortKey)
        assertTrue(!fragment().isSortAscending)
    }

    /**
     * Each tea is linked to its own category. Choosing Green lists only Sencha, and Reset filters
     * lists both again and clears selectedCategoryId.
     */
    @Test
    fun categoryFilterShowsTheTeasOfOneCategoryAndResetShowsAllAgain() {
        val assam = TeaData.tea("Assam")
        val sencha = TeaData.tea("Sencha")
        TeaData.link(assam, TeaData.category("Black", sortOrder = 0))
        TeaData.link(sencha, TeaData.category("Green", sortOrder = 1))
        openTeas()
        TestApp.settle { rows().size == 2 }

        TestApp.click(activity, "categoryButton")
        // The category dialog fills after its data arrives, so Green is awaited before it is
        // chosen.
        TestApp.settle { TeaData.dialogTexts().contains("Green") }
        TeaData.choose("Green")
        settleOn(listOf("Sencha"))

        TestApp.click(activity, "categoryButton")
        TestApp.click(activity, "Reset filters")
        TestApp.settle { rows().size == 2 }
        assertNull(fragment().selectedCategoryId)
    }

    /**
     * The search button hides collapseFab and expandFilterFab, and a second press shows
     * collapseFab again. The help tips appear in windows of their own, so the texts of every
     * window root are gathered, and the failure message prints what was found.
     */
    @Test
    fun searchButtonTogglesTheFilterButtonsAndHelpShowsThreeTooltips() {
        openTeas()
        TestApp.click(activity, "expandedSearchFab")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.collapseFab).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.expandFilterFab).visibility)
        TestApp.click(activity, "expandedSearchFab")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.collapseFab).visibility)

        TestApp.click(activity, "shuffleFab")
        val global = WindowManagerGlobal.getInstance()
        val shown = global.viewRootNames.flatMap { TestApp.texts(global.getRootView(it)) }
        val help = listOf(R.string.tea_list_help_tap, R.string.tea_list_help_search, R.string.tea_list_help_long_press)
        assertTrue(shown.toString(), help.all { activity.getString(it) in shown })
    }

    /**
     * The long-press menu raises the weight from 1 to 2 and writes a shopping item with a success
     * dialog. It deletes a tea after a confirm. For Show in randomizer it navigates to
     * SecondFragment and puts the tea's id into the activity's intent as RandomTeaId.
     */
    @Test
    fun longPressMenuRaisesWeightAddsToShoppingListDeletesAndOpensTheRandomizer() {
        val assam = TeaData.tea("Assam", weight = 1)
        val sencha = TeaData.tea("Sencha", weight = 1)
        openTeas()
        TestApp.settle { rows().size == 2 }

        longPress("Assam", "Raise shuffle weight")
        TestApp.settle { TeaData.value("SELECT shuffleWeight FROM tea WHERE teaId = ?", assam) == "2" }

        longPress("Assam", "Add to shopping list")
        TestApp.settle { TeaData.value("SELECT name FROM shoppingItem") == "Assam" }
        assertTrue(TeaData.dialogTexts().contains("Successfully added 'Assam' to the shopping list."))

        longPress("Assam", "Delete")
        TeaData.sweet(cn.pedant.SweetAlert.R.id.confirm_button)
        TestApp.settle { TeaData.value("SELECT COUNT(*) FROM tea") == "1" }
        settleOn(listOf("Sencha"))

        longPress("Sencha", "Show in randomizer")
        assertEquals(R.id.SecondFragment, Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).currentDestination!!.id)
        assertEquals(sencha, activity.intent.getIntExtra("RandomTeaId", 0))
    }

    /**
     * The add button's intent carries no tId, and a row tap carries the tea's id as tId. After
     * Sencha is deleted straight from the database, its row is still shown, but tapping it starts
     * no activity.
     */
    @Test
    fun addAndRowTapOpenTheEditorButARowWhoseTeaIsGoneDoesNot() {
        val assam = TeaData.tea("Assam")
        TeaData.tea("Sencha")
        openTeas()
        TestApp.settle { rows().size == 2 }

        TestApp.click(activity, "addTeaButton")
        val add = shadowOf(activity).nextStartedActivity
        assertEquals(AddTeaActivity::class.java.name, add.component!!.className)
        assertTrue(!add.hasExtra("tId"))

        TeaData.row(activity, R.id.teaListRecycler, R.id.me_tea_name, "Assam").performClick()
        TestApp.settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(assam, shadowOf(activity).nextStartedActivity.getIntExtra("tId", 0))

        TeaData.sql("DELETE FROM tea WHERE name = 'Sencha'")   // the row is still shown
        TeaData.row(activity, R.id.teaListRecycler, R.id.me_tea_name, "Sencha").performClick()
        TestApp.settle()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /**
     * Long-presses the row of tea and picks action from the menu dialog that opens.
     */
    private fun longPress(tea: String, action: String) {
        TeaData.row(activity, R.id.teaListRecycler, R.id.me_tea_name, tea).performLongClick()
        TestApp.settle()
        TeaData.choose(action)
    }

    /**
     * The shown destination is held by the nav host's child fragment manager, so TeaFragment is
     * looked up there and not in the activity's own manager.
     */
    private fun fragment(): TeaFragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.fragments.first { it is TeaFragment } as TeaFragment
}
