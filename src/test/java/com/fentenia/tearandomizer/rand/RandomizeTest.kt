/*
 * Covers the randomize flow from chips to the overview. The tests check which tea a draw yields
 * under Include and Exclude filters, that recent picks are left out, the weighted odds, drawing
 * again, recording a pick, editing the drawn tea, and opening a tea without a draw. Each test
 * seeds the three teas through RandApp.seed, chooses its chips on the filter screen and reads the
 * overview's arguments, its shown texts and its teaInfoDao. The drawn tea's id appears as the
 * RandomTeaId extra on the activity's intent, which the weight test sets to 0 before each direct
 * call to loadRandomTea.
 */
package com.fentenia.tearandomizer.rand

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import app.randomize.loadRandomTea
import cn.pedant.SweetAlert.SweetAlertDialog
import com.fentenia.tearandomizer.MainActivity
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.TestApp
import com.fentenia.tearandomizer.randomize.RandomizeOverview
import com.fentenia.tearandomizer.randomize.SecondFragment
import com.fentenia.tearandomizer.tea.AddTeaActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.DateFormat
import java.util.Date

/** Randomize with a filter, the weighted draw, draw again, record the pick, edit. */
@RunWith(RobolectricTestRunner::class)
class RandomizeTest {

    @After
    fun tearDown() = TestApp.tearDown()

    /** From the home screen: the chips [categories], Exclude when [exclude], then Randomize. */
    private fun randomize(categories: List<String>, exclude: Boolean = false): Pair<MainActivity, RandomizeOverview> {
        val activity = RandApp.openFilterScreen().get()
        categories.forEach { RandApp.addChip(activity, it) }
        if (exclude) TestApp.click(activity, "Exclude")
        TestApp.click(activity, "randomizeButton")
        return activity to RandApp.overview(activity)
    }

    private fun shown(overview: RandomizeOverview) = TestApp.texts(overview.requireView())

    @Test
    fun includeDrawsFromTheChosenCategoriesLeavingTheLastPickOut() {
        RandApp.seed(recentPicks = 1)
        // Were Gyokuro, the last pick, not left out, it would win 98 draws in 99.
        RandApp.sql("UPDATE tea SET shuffleWeight = 100 WHERE teaId = 1")
        // Green holds Sencha and Gyokuro; with Gyokuro left out, Sencha is drawn despite its
        // raised weight.
        val (activity, overview) = randomize(listOf("Green"))
        // The overview receives the chip names as Categories and the type as Type, 0 for Include.
        assertEquals(listOf("Green"), overview.requireArguments().getStringArrayList("Categories"))
        assertEquals(0, overview.requireArguments().getInt("Type"))
        val texts = shown(overview)
        assertTrue(texts.toString(), texts.containsAll(listOf("Sencha", "Brewing time: 01:30", "80 °C", "About Sencha", "Never picked", "Green")))
        assertEquals(View.VISIBLE, overview.binding.ratingOverview.visibility)
        // Sencha's id, 1, is kept as RandomTeaId.
        assertEquals(1, activity.intent.getIntExtra("RandomTeaId", 0))
    }

    @Test
    fun excludeDrawsFromTheOtherCategories() {
        RandApp.seed(recentPicks = 1)
        // Excluding Green leaves only Black, so Assam is drawn and Type is 1.
        val (_, overview) = randomize(listOf("Green"), exclude = true)
        assertEquals(1, overview.requireArguments().getInt("Type"))
        assertTrue(shown(overview).containsAll(listOf("Assam", "Black")))
    }

    @Test
    fun theLatestPickAmongTheFiltersTeasShowsBesideTheDrawnTeasOwnDate() {
        RandApp.seed(recentPicks = 1)
        // Sencha, picked a day after Gyokuro, is the latest pick and so is left out of the draw.
        RandApp.sql("UPDATE tea SET lastPickedDate = ${1000L + 86_400_000L} WHERE teaId = 1")
        val (_, overview) = randomize(listOf("Green"))
        // Both expected texts use the default locale's full date format, as the overview's dates
        // do.
        val format = DateFormat.getDateInstance(DateFormat.FULL)
        // Gyokuro, the only tea left, shows its own date, while the later date is shown as the
        // last pick among the filter's teas.
        assertEquals("Gyokuro", overview.teaInfoDao!!.name)
        val texts = shown(overview)
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Last pick among these teas: " + format.format(Date(1000L + 86_400_000L)),
            "Last picked: " + format.format(Date(1000L)))))
    }

    @Test
    fun eachTeaIsDrawnInProportionToMaxWeightMinusItsWeightPlusOne() {
        // Weights Sencha 1, Gyokuro 3, Assam 2: shares 3, 1 and 2 of 6.
        RandApp.seed(recentPicks = 0)
        val (activity, overview) = randomize(listOf("Green", "Black"))
        val counts = mutableMapOf<String, Int>()
        runBlocking {
            // With RandomTeaId cleared before each call, the loop counts the names of 400 draws;
            // recentPicks 0 keeps all three teas in every draw.
            repeat(400) {
                activity.intent.putExtra("RandomTeaId", 0)
                loadRandomTea(overview)
                counts.merge(overview.teaInfoDao!!.name, 1, Int::plus)
            }
        }
        // Five standard deviations either side of 200, 67 and 133.
        assertTrue(counts.toString(), counts["Sencha"]!! in 150..250)
        // Ranges come from the binomial sd, sqrt(400·p·(1−p)): Sencha p = 1/2 gives 10, so 200 ±
        // 50; Gyokuro p = 1/6 gives about 7.45, so 67 ± 37 is 30..104; Assam p = 1/3 gives about
        // 9.43, so 133 ± 47 is 86..181.
        assertTrue(counts.toString(), counts["Gyokuro"]!! in 30..104)
        assertTrue(counts.toString(), counts["Assam"]!! in 86..181)
    }

    @Test
    fun drawAgainDrawsAFreshTea() {
        RandApp.seed(recentPicks = 1)
        // With Gyokuro left out, the first draw from Green can only be Sencha.
        val (activity, overview) = randomize(listOf("Green"))
        assertEquals("Sencha", overview.teaInfoDao!!.name)
        // Sencha leaves the draw; Gyokuro, although picked last, is then all that is left.
        RandApp.sql("UPDATE tea SET isActive = 0 WHERE teaId = 1")
        // A click on the image draws again; RandomTeaId then follows to Gyokuro's id, 2.
        overview.binding.image.performClick()
        TestApp.settle { overview.teaInfoDao?.name == "Gyokuro" }
        assertTrue(shown(overview).contains("Gyokuro"))
        assertEquals(2, activity.intent.getIntExtra("RandomTeaId", 0))
    }

    @Test
    fun pickingRecordsTheTeaAndShowsItAsPicked() {
        RandApp.seed(recentPicks = 1)
        // Excluding Green yields Assam, tea 3, whose category is Black, id 2.
        val (activity, overview) = randomize(listOf("Green"), exclude = true)
        TestApp.click(activity, "checkButton")
        // The wait ends once the history row's category link exists.
        TestApp.settle { RandApp.rows("SELECT * FROM HistoryCategoryCrossRef").isNotEmpty() }

        // The pick raises Assam's shuffleWeight from the seeded 2 to 3, sets numberOfPicks to 1,
        // stamps lastPickedDate, and adds history row 1 linked to category 2.
        assertEquals(listOf(listOf("3", "1")), RandApp.rows("SELECT shuffleWeight, numberOfPicks FROM tea WHERE teaId = 3"))
        assertNotNull(RandApp.rows("SELECT lastPickedDate FROM tea WHERE teaId = 3")[0][0])
        assertEquals(listOf(listOf("1", "Assam", "3")), RandApp.rows("SELECT historyId, teaName, teaId FROM history"))
        assertEquals(listOf(listOf("2", "1")), RandApp.rows("SELECT categoryId, historyId FROM HistoryCategoryCrossRef"))
        val dialog = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertEquals("Picked Assam", dialog.contentText)

        // The overview is shown anew for the picked tea, in place of the old one.
        val picked = RandApp.overview(activity)
        assertNotSame(overview, picked)
        assertEquals("Assam", picked.teaInfoDao!!.name)
        // The new overview shows the favourite layout and hides edit and back, and ThirdFragment
        // sits just below it on the back stack.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), with(picked.binding) { listOf(favLayout, editLayout, backLayout).map { it.visibility } })
        assertEquals(R.id.ThirdFragment, picked.findNavController().previousBackStackEntry!!.destination.id)
    }

    @Test
    fun editOpensTheTeaEditorAndTheEditedTeaShowsOnReturn() {
        RandApp.seed(recentPicks = 1)
        // The controller is kept so the activity can be paused, stopped and restarted around the
        // editor.
        val controller = RandApp.openFilterScreen()
        val activity = controller.get()
        RandApp.addChip(activity, "Black")
        TestApp.click(activity, "randomizeButton")
        val overview = RandApp.overview(activity)
        assertEquals("Assam", overview.teaInfoDao!!.name)
        TestApp.click(activity, "Edit")
        // Edit starts AddTeaActivity with the tea's id, 3, as the tId extra.
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(AddTeaActivity::class.java.name, edit.component!!.className)
        assertEquals(3, edit.getIntExtra("tId", 0))

        // The editor saves a new name and returns.
        controller.pause().stop()
        // The editor itself is not run: the row is renamed by SQL and RESULT_OK is delivered
        // before the activity resumes.
        RandApp.sql("UPDATE tea SET name = 'Assam Breakfast' WHERE teaId = 3")
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, Intent())
        controller.restart().resume()
        // On resume the overview shows the name from the database again.
        TestApp.settle { shown(overview).contains("Assam Breakfast") }

        // Back returns to the filter screen.
        TestApp.click(activity, "Back")
        assertTrue(RandApp.screen(activity) is SecondFragment)
    }

    @Test
    fun aTeaOpenedFromTheTeasScreenShowsWithoutADraw() {
        RandApp.seed(recentPicks = 1)
        val activity = TestApp.start().get()
        TestApp.click(activity, "Teas")
        // Climbs from the name's view to the first long-clickable ancestor, the list row.
        var row = TestApp.find(activity.window.decorView, "Gyokuro")!!
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        TestApp.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Item 2 of the row's menu opens the tea in the overview.
        shadowOf((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView).performItemClick(2)
        // No categories were chosen, so a draw would find nothing.
        val overview = RandApp.overview(activity)
        TestApp.settle { shown(overview).contains("Gyokuro") }
        assertEquals("Gyokuro", overview.teaInfoDao!!.name)
    }
}
