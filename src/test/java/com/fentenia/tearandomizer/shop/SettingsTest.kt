/*
 * Tests the settings screen on a database filled by raw SQL. The screen must show stored values
 * and the most recently picked teas, write the edited entries and restart with a message on apply,
 * and delete history, category links or teas from its clear buttons. addTea and seedHistory insert
 * rows whose times are relative to now, which is read once when the test class is created.
 */
package com.fentenia.tearandomizer.shop

import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.fentenia.tearandomizer.MainActivity
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.TestApp
import com.fentenia.tearandomizer.shop.Shop.query
import com.fentenia.tearandomizer.shop.Shop.sql
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private lateinit var main: MainActivity

    @After
    fun tearDown() = TestApp.tearDown()

    /**
     * One day in milliseconds, used to place picks relative to now.
     */
    private val day = 24 * 3600 * 1000L
    private val now = System.currentTimeMillis()

    /**
     * A null lastPicked becomes the SQL literal null through the string template, so that tea has
     * no last pick date.
     */
    private fun addTea(name: String, lastPicked: Long?) = sql("INSERT INTO tea (name, brewingTime, brewingTimeMinutes, brewingTimeSeconds, temperature, " +
        "shuffleWeight, description, color, isActive, lastPickedDate, numberOfPicks, rating) VALUES ('$name', 2.0, 2, 0, 80, 1, '', 0, 1, $lastPicked, 0, 0)")

    /** Picks of Sencha, two years and two days old, each with a category link. */
    private fun seedHistory() {
        sql("INSERT INTO history (historyId, teaName, teaId, date) VALUES (1, 'Sencha', 1, ${now - 730 * day}), (2, 'Sencha', 1, ${now - 2 * day})")
        // Category 5 has no category row here; only the link rows are checked.
        sql("INSERT INTO HistoryCategoryCrossRef (categoryId, historyId) VALUES (5, 1), (5, 2)")
    }

    private fun open() { main = Shop.open(R.id.Settings) }

    private fun click(name: String) {
        TestApp.click(main, name)
        TestApp.settle()
    }

    @Test
    fun theScreenShowsTheStoredSettingsAndTheRecentPicks() {
        // TemperatureUnit '1' is expected to select Fahrenheit, as checked below.
        sql("INSERT INTO setting (name, value) VALUES ('NumberOfTeaPicks', '2'), ('ShowRatings', 'true'), ('TemperatureUnit', '1'), ('MaxTeasStatistics', '12')")
        addTea("Sencha", now - 3 * day)
        addTea("Assam", now - day)
        addTea("Oolong", null)
        addTea("Darjeeling", now - 2 * day)
        open()
        // Waits until the screen has filled its inputs from the database before any of them is
        // read.
        TestApp.settle { main.findViewById<EditText>(R.id.maxTeasInput).text.isNotEmpty() }
        assertEquals("2", main.findViewById<EditText>(R.id.teaPicksInput).text.toString())
        assertTrue(main.findViewById<CheckBox>(R.id.showRatingsCheckBox).isChecked)
        assertTrue(main.findViewById<RadioButton>(R.id.radioFahrenheit).isChecked)
        TestApp.settle { main.findViewById<TextView>(R.id.recentTeasText).text.contains("Assam") }
        // With NumberOfTeaPicks at 2, the two latest picks are listed newest first: Assam (one day
        // ago), then Darjeeling (two days ago). Sencha, at three days, is cut off and Oolong,
        // never picked, does not appear.
        assertEquals("Recently picked:" + System.lineSeparator() + "Assam, Darjeeling", main.findViewById<TextView>(R.id.recentTeasText).text.toString())
    }

    @Test
    fun applyStoresTheEntriesAndRestartsWithAMessage() {
        open()
        main.findViewById<EditText>(R.id.teaPicksInput).setText("3")
        main.findViewById<EditText>(R.id.maxTeasInput).setText("15")
        click("showRatingsCheckBox")
        click("radioFahrenheit")
        click("applySettingsButton")
        // Apply is expected to start a new activity, the restart.
        TestApp.settle { shadowOf(main).peekNextStartedActivity() != null }
        // Rows come back in id order, so this also checks the order apply writes them in.
        // ShowRatings is 'true' after the single click on its check box.
        assertEquals(listOf("NumberOfTeaPicks|3", "ShowRatings|true", "TemperatureUnit|1", "MaxTeasStatistics|15"),
            query("SELECT name, value FROM setting WHERE name <> 'ColorOpacityPercentage' ORDER BY id"))
        // Starts the activity that apply asked for, so the message on the new screen can be
        // checked.
        val next = Shop.restarted(main)
        assertTrue(TestApp.texts(next.window.decorView).contains("Settings updated"))
    }

    @Test
    fun clearHistoryDeletesEveryPickAndItsCategoryLinks() {
        addTea("Sencha", now)
        seedHistory()
        open()
        click("clearHistoryButton")
        TestApp.settle { query("SELECT * FROM history").isEmpty() }
        assertEquals(emptyList<String>(), query("SELECT * FROM HistoryCategoryCrossRef"))
        // Clearing history leaves the tea table untouched.
        assertEquals(listOf("Sencha"), query("SELECT name FROM tea"))
    }

    @Test
    fun clearTeasDeletesEveryTea() {
        addTea("Sencha", now)
        addTea("Assam", null)
        open()
        click("clearTeasButton")
        TestApp.settle { query("SELECT * FROM tea").isEmpty() }
    }

    @Test
    fun deleteOldHistoryKeepsTheLastYear() {
        seedHistory()
        open()
        click("deleteOldHistoryButton")
        // The two-year-old pick (id 1) is removed and the two-day-old one (id 2) stays.
        TestApp.settle { query("SELECT historyId FROM history") == listOf("2") }
        // Only the category link of the kept pick remains.
        assertEquals(listOf("5|2"), query("SELECT categoryId, historyId FROM HistoryCategoryCrossRef"))
    }
}
