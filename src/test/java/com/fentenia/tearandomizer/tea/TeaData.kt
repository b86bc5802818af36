package com.fentenia.tearandomizer.tea

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.fentenia.tearandomizer.TestApp
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Rows written straight to the app's database, read back, and the list/dialog views of this area. */
object TeaData {

    private fun db() = TestApp.database().openHelper.writableDatabase

    fun tea(name: String, weight: Int = 1, active: Boolean = true, rating: Float = 0f): Int {
        db().execSQL(
            "INSERT INTO tea (name, brewingTime, brewingTimeMinutes, brewingTimeSeconds, temperature, shuffleWeight, " +
                "description, color, isActive, numberOfPicks, rating) VALUES (?, 0, 2, 30, 80, ?, '', -16711936, ?, 0, ?)",
            arrayOf(name, weight, if (active) 1 else 0, rating)
        )
        return value("SELECT teaId FROM tea WHERE name = ?", name)!!.toInt()
    }

    fun category(name: String, sortOrder: Int = 0, excluded: Boolean = false): Int {
        db().execSQL(
            "INSERT INTO category (name, color, excludeFromStatistics, sortOrder) VALUES (?, -65536, ?, ?)",
            arrayOf(name, if (excluded) 1 else 0, sortOrder)
        )
        return value("SELECT categoryId FROM category WHERE name = ?", name)!!.toInt()
    }

    fun link(teaId: Int, categoryId: Int) =
        db().execSQL("INSERT INTO TeaCategoryCrossRef (categoryId, teaId) VALUES (?, ?)", arrayOf(categoryId, teaId))

    fun sql(statement: String, vararg args: Any) = db().execSQL(statement, args)

    /** The first column of the first row, or null. */
    fun value(query: String, vararg args: Any): String? =
        db().query(query, args).use { if (it.moveToFirst()) it.getString(0) else null }

    /** The first column of every row. */
    fun column(query: String, vararg args: Any): List<String?> =
        db().query(query, args).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    /** The rows of a list, as the texts of the row views [textId], laid out as they would be on screen. */
    fun rows(activity: Activity, listId: Int, textId: Int): List<String> {
        val list = activity.findViewById<RecyclerView>(listId)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(textId).text.toString() }
    }

    fun row(activity: Activity, listId: Int, textId: Int, text: String): View {
        val index = rows(activity, listId, textId).indexOf(text)
        check(index >= 0) { "no row \"$text\"" }
        return activity.findViewById<RecyclerView>(listId).getChildAt(index)
    }

    /** Picks the item [text] of the list dialog on top. */
    fun choose(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        list.performItemClick(null, index, index.toLong())
        TestApp.settle()
    }

    /** Presses a button of the SweetAlert dialog on top (confirm_button / cancel_button). */
    fun sweet(buttonId: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(buttonId).performClick()
        TestApp.settle()
    }

    /**
     * Whether [activity] shows a snackbar saying [text]. The clock runs on so that a snackbar left
     * from before is let go first, and afterwards so that this one times out.
     */
    fun snackbarSays(activity: Activity, text: String): Boolean {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val shown = text in TestApp.texts(activity.window.decorView)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return shown
    }

    /** The texts of the SweetAlert (or other) dialog on top. */
    fun dialogTexts(): List<String> = TestApp.texts(ShadowDialog.getLatestDialog().window!!.decorView)
}
