package com.fentenia.tearandomizer.shop

import android.view.View
import android.view.ViewGroup
import com.fentenia.tearandomizer.MainActivity
import com.fentenia.tearandomizer.TestApp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the shop tests share: raw SQL on the app's database and the options menu. */
internal object Shop {

    fun sql(statement: String) = TestApp.database().openHelper.writableDatabase.execSQL(statement)

    /** Rows of [q], each as its columns joined by "|". */
    fun query(q: String): List<String> = TestApp.database().openHelper.readableDatabase.query(q).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) } else null }.toList()
    }

    /** The first view of type [T] below [v]. */
    inline fun <reified T : View> first(v: View): T? = all(v).firstNotNullOfOrNull { it as? T }

    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Starts the app and picks [item] from MainActivity's options menu. */
    fun open(item: Int): MainActivity {
        val main = TestApp.start().get()
        shadowOf(main).clickMenuItem(item)
        TestApp.settle()
        return main
    }

    /** Starts the activity [main] asked for (its restart), as Android would. */
    fun restarted(main: MainActivity): MainActivity {
        val next = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        TestApp.settle()
        return next
    }
}
