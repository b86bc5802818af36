/*
 * Checks that the launched home screen shows its four buttons in this order, and that clicking
 * Teas brings up the tea list in the same activity.
 */
package com.fentenia.tearandomizer

import android.widget.Button
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Without this, the test's activities stay in AppCompat's static set and the database
     * singleton stays open into the next test.
     */
    @After
    fun tearDown() = TestApp.tearDown()

    @Test
    fun startShowsTheHomeScreenAndItsButtonsOpenTheirScreens() {
        val activity = TestApp.start().get()
        val texts = listOf(R.id.statisticsButton, R.id.categoriesButton, R.id.randomizeButton, R.id.teasButton)
            .map { activity.findViewById<Button>(it).text.toString() }
        assertEquals(listOf("Statistics", "Categories", "Randomize", "Teas"), texts)

        TestApp.click(activity, "Teas")
        assertNotNull(activity.findViewById(R.id.teaListRecycler))
    }
}
