/*
 * Tests the customization screen through the running app: the opacity slider's value is written to
 * the setting table when the slider moves, when it is reset and when it is saved, and category
 * rows are then faded by that value. The dark mode switch is stored and applied to AppCompat's
 * night mode. Both tests read stored values with Shop.query, which gives each single-column row as
 * its plain value.
 */
package com.fentenia.tearandomizer.shop

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import com.fentenia.tearandomizer.MainActivity
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.TestApp
import com.fentenia.tearandomizer.shop.Shop.query
import com.fentenia.tearandomizer.shop.Shop.sql
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CustomizationTest {

    private lateinit var main: MainActivity

    @After
    fun tearDown() {
        TestApp.tearDown()
        // The default night mode is process-wide state that the dark mode test changes, so it is
        // put back before the next test runs.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun darkMode() = query("SELECT value FROM setting WHERE name = 'DarkModeEnabled'")

    /**
     * An empty list means the setting row has not been written yet.
     */
    private fun opacity() = query("SELECT value FROM setting WHERE name = 'Color-Opacity'")

    @Test
    fun theOpacitySliderIsSavedResetAndFadesTheCategoryList() {
        val teal = 0xFF008080.toInt()
        sql("INSERT INTO category (name, color, excludeFromStatistics, sortOrder) VALUES ('Green teas', $teal, 0, 0)")
        main = Shop.open(R.id.Customization)
        val slider = main.findViewById<SeekBar>(R.id.opacitySeekBar)
        // With no stored opacity the slider starts at full, 100.
        assertEquals(100, slider.progress)
        slider.progress = 40
        // Moving the slider alone stores the value; no button press is needed for "40".
        TestApp.settle { opacity() == listOf("40") }
        assertEquals("40%", main.findViewById<TextView>(R.id.opacityPercentText).text.toString())
        TestApp.click(main, "resetOpacityText")
        TestApp.settle { opacity() == listOf("100") }
        assertEquals(100, slider.progress)
        slider.progress = 25
        TestApp.click(main, "saveOpacityButton")
        // This time the value 25 is stored through the save button, after the reset put the slider
        // back to 100.
        TestApp.settle { opacity() == listOf("25") }

        main.onBackPressedDispatcher.onBackPressed()
        TestApp.settle()
        TestApp.click(main, "Categories")
        TestApp.settle { TestApp.find(main.window.decorView, "Green teas") != null }
        val name = TestApp.find(main.window.decorView, "Green teas")!!
        // Expected first gradient colour: teal blended 40% toward black, then 75% toward the
        // screen background. The 0.75 matches 1 − 0.25 for the saved opacity of 25.
        val start = ColorUtils.blendARGB(ColorUtils.blendARGB(teal, 0xFF000000.toInt(), 0.4f), main.getColor(R.color.background), 0.75f)
        assertEquals(start, (name.background as GradientDrawable).colors!![0])
    }

    @Test
    fun theDarkModeSwitchIsStoredAndAppliedAtTheNextStart() {
        // A new night mode recreates the activity, so each click goes to the current one.
        val app = TestApp.start()
        shadowOf(app.get()).clickMenuItem(R.id.Customization)
        TestApp.settle()
        // Two clicks show both states whatever the switch starts at. Each click waits for the
        // stored value to differ from the one read before it.
        val stored = (1..2).map {
            val before = darkMode()
            TestApp.click(app.get(), "darkModeSwitch")
            TestApp.settle { darkMode() != before }
            val night = darkMode().single().toBoolean()
            // The night mode applied must follow the value just stored.
            assertEquals(if (night) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
            // Advances the main looper a second before the next click.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            night
        }
        assertEquals(setOf(true, false), stored.toSet())

        // The stored 'false' must win over the mode forced just before, so the next start switches
        // to MODE_NIGHT_NO.
        sql("UPDATE setting SET value = 'false' WHERE name = 'DarkModeEnabled'")
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        TestApp.start()
        TestApp.settle { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO }
    }
}
