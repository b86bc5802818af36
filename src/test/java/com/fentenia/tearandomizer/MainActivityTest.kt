package com.fentenia.tearandomizer

import android.content.Intent
import android.os.Looper
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun launch(): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun startShowsTheHomeScreenWithItsFourButtons() {
        val activity = launch()
        val texts = listOf(R.id.statisticsButton, R.id.categoriesButton, R.id.randomizeButton, R.id.teasButton)
            .map { activity.findViewById<Button>(it).text.toString() }
        assertEquals(listOf("Statistics", "Categories", "Randomize", "Teas"), texts)
    }
}
