package com.fentenia.tearandomizer.rand

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.android.controller.ActivityController
import app.listeners.TeaUi
import app.listeners.TimerNotifications
import app.listeners.TimerState
import com.fentenia.tearandomizer.MainActivity
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.TestApp
import com.fentenia.tearandomizer.TimerService
import com.fentenia.tearandomizer.category.InstantAutoComplete
import com.fentenia.tearandomizer.randomize.RandomizeOverview
import com.fentenia.tearandomizer.randomize.SecondFragment

/** The randomizer tests' shared steps: three teas in two categories, the filter screen, the overview. */
object RandApp {

    /** The timer's state lives in statics, which outlive a test. */
    fun reset() {
        TeaUi.scope = null; TeaUi.countdown = null; TeaUi.alarmManager = null; TeaUi.overview = null
        TimerService.state = TimerState.TERMINATED; TimerNotifications.startTime = null
    }

    /**
     * Green: Sencha (weight 1) and Gyokuro (weight 3, picked last); Black: Assam (weight 2). The
     * last [recentPicks] picks are left out of a draw.
     */
    fun seed(recentPicks: Int = 1) {
        reset()
        sql("INSERT INTO category (categoryId, name, color, excludeFromStatistics, sortOrder) VALUES (1, 'Green', -16711936, 0, 0), (2, 'Black', -16777216, 0, 0)")
        fun tea(id: Int, name: String, weight: Int, picked: Long?) = sql("INSERT INTO tea VALUES ($id, '$name', 3.0, 1, 30, 80, $weight, 'About $name', 0, 1, $picked, 0, NULL, NULL, 3.5)")
        tea(1, "Sencha", 1, null); tea(2, "Gyokuro", 3, 1000L); tea(3, "Assam", 2, null)
        sql("INSERT INTO TeaCategoryCrossRef (categoryId, teaId) VALUES (1, 1), (1, 2), (2, 3)")
        sql("INSERT INTO setting (name, value) VALUES ('NumberOfTeaPicks', '$recentPicks'), ('ShowRatings', 'true'), ('TemperatureUnit', '0')")
    }

    fun sql(statement: String) = TestApp.database().openHelper.writableDatabase.execSQL(statement)

    /** The rows of [query], each a list of its columns as text. */
    fun rows(query: String): List<List<String?>> =
        TestApp.database().openHelper.readableDatabase.query(query).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
        }

    /** Starts the app and opens the filter screen from the home screen's Randomize button. */
    fun openFilterScreen(): ActivityController<MainActivity> {
        val controller = TestApp.start()
        TestApp.click(controller.get(), "Randomize")
        return controller
    }

    fun screen(activity: MainActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    fun filterScreen(activity: MainActivity) = screen(activity) as SecondFragment

    /** The overview, once its tea is shown. */
    fun overview(activity: MainActivity): RandomizeOverview {
        TestApp.settle { (screen(activity) as? RandomizeOverview)?.teaInfoDao != null }
        return screen(activity) as RandomizeOverview
    }

    /** Types the start of [name] into the category field and picks it from the suggestions. */
    fun addChip(activity: MainActivity, name: String) {
        val input = filterScreen(activity).binding.rootLayout as InstantAutoComplete
        TestApp.settle { input.adapter != null }
        input.setText(name.take(2))
        input.showDropDown()
        TestApp.settle { input.adapter.count > 0 && input.isPopupShowing }
        val position = (0 until input.adapter.count).first { input.adapter.getItem(it) == name }
        input.listSelection = position
        input.performCompletion()
        TestApp.settle()
    }
}
