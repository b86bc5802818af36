/*
 * Fills the fragment's adapter with every filter name in alphabetical order. It then measures each
 * row and sets the ListView's height to the summed row heights plus fixed padding.
 */
package app.randomize

import android.os.CancellationSignal
import android.view.View
import android.widget.ListView
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.FilterQueryCallable
import com.fentenia.tearandomizer.data.TeaDatabase_Impl
import com.fentenia.tearandomizer.randomize.SecondFragment

/**
 * Clears the adapter and repopulates it from the database, then resizes the
 * ListView to its content height.
 */
suspend fun SecondFragment.loadSearchList() {
    // The adapter is cleared first, so repeated calls do not duplicate names.
    adapter!!.clear()
    val filterDao = _filterDao
    val query = RoomSQLiteQuery.acquire("SELECT name FROM filter ORDER BY name", 0)
    val names: List<String> = CoroutinesRoom.execute(
        filterDao.database as TeaDatabase_Impl, true, CancellationSignal(), FilterQueryCallable(filterDao, query, 1)
    ) as List<String>
    // With no names the adapter is not reassigned, yet the height is still recomputed: 0·5 + 70 =
    // 70.
    if (names.isNotEmpty()) {
        for (name in names) {
            adapter!!.add(name)
        }
        (binding!!.subtitleView as ListView).adapter = adapter
    }
    //resize the lisview depending on its items
    val importLv:ListView =binding!!.subtitleView as ListView
    val listViewParams = importLv.getLayoutParams()
    // Five units are added per row; for example, three rows measuring 48 each give 15 + 144 + 70 =
    // 229.
    var totalItemsHeight: Int = names.size * 5
    for (index in names.indices) {
        // A null convertView makes the adapter build a fresh row view to measure.
        val item: View = adapter!!.getView(index, null, (binding!!.subtitleView as ListView))
        // A mode of 0 is UNSPECIFIED, so each row reports its natural height.
        item.measure(
            View.MeasureSpec.makeMeasureSpec(0, 0),
            View.MeasureSpec.makeMeasureSpec(0, 0)
        )
        totalItemsHeight += item.measuredHeight
    }
    // This padding is added once, whatever the row count.
    totalItemsHeight += 70
    listViewParams.height = totalItemsHeight
    (binding!!.subtitleView as ListView).setLayoutParams(listViewParams)
    (binding!!.subtitleView as ListView).requestLayout()
}
