package com.fentenia.tearandomizer

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.fentenia.tearandomizer.data.TeaDatabase
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** What the tests share: starting the app, waiting for its work, finding and clicking views. */
object TestApp {

    val context get() = RuntimeEnvironment.getApplication()

    fun database(): TeaDatabase = TeaDatabase.getDatabase(context)

    /** Starts MainActivity from its launcher intent, as Android's launcher does. */
    fun start(): ActivityController<MainActivity> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(context, MainActivity::class.java.name)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // The home screen sets the night mode it reads from the database, and a new mode recreates
        // the activities, so the start waits for it rather than letting it land mid-test.
        settle { AppCompatDelegate.getDefaultNightMode().let { it == AppCompatDelegate.MODE_NIGHT_YES || it == AppCompatDelegate.MODE_NIGHT_NO } }
        settle()
        return controller
    }

    /** The database singleton outlives a test's files, so it is closed. */
    fun closeDatabase() {
        TeaDatabase.instance?.close()
        TeaDatabase.instance = null
    }

    /**
     * After each test: the database is closed, and the test's activities are taken out of the
     * static set in which AppCompat keeps the live activities to recreate them all when the night
     * mode changes.
     */
    fun tearDown() {
        closeDatabase()
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        delegates.isAccessible = true
        (delegates.get(null) as MutableCollection<*>).clear()
    }

    /**
     * Runs the main looper while the database and coroutines work in the background, until [done]
     * holds (or, without a condition, for a short while).
     */
    fun settle(timeoutMs: Long = 5000, done: (() -> Boolean)? = null) {
        val end = System.currentTimeMillis() + timeoutMs
        var rounds = 0
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done != null && done()) return
            if (done == null && ++rounds >= 15) return
            Thread.sleep(20)
        }
        if (done != null) assertTrue("condition not met in ${timeoutMs}ms", done())
    }

    /** The top window's views: a dialog when one is showing, else the activity's. */
    fun topView(activity: Activity): View {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        return if (dialog != null && dialog.isShowing) dialog.window!!.decorView else activity.window.decorView
    }

    /** The shown view whose text or id name is [name], searched from [root]. */
    fun find(root: View, name: String): View? {
        if (root.isShown) {
            val id = if (root.id <= 0xFFFFFF) "" else runCatching { root.resources.getResourceEntryName(root.id) }.getOrDefault("")
            if (id == name || (root is TextView && root.text.toString() == name)) return root
        }
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), name)?.let { return it }
        return null
    }

    /** Clicks the view named [name] in the top window (or its clickable parent), then settles. */
    fun click(activity: Activity, name: String) {
        var view = find(topView(activity), name) ?: throw AssertionError("no view \"$name\"")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        settle()
    }

    /** Every text shown below [root]. */
    fun texts(root: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) found += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }
}
