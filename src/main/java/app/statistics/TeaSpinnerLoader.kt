/*
 * Loads all tea names in name order through Room in a coroutine and stores a new spinner adapter
 * built from them on the dialog holder.
 */
package app.statistics

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.adapter.SpinnerAdapter
import app.data.dao.TeaDao
import app.data.dao.TeaQueryCallable
import app.dialog.DialogHolder
import app.dialog.TeaSelectionListener

suspend fun loadTeaChoices(
    holder: DialogHolder, teaDao: TeaDao) {

    // The query has no bound arguments, hence the 0.
    val query = RoomSQLiteQuery.acquire("SELECT name FROM tea ORDER BY name", 0)
    val cancellationSignal = CancellationSignal()
    // Fetch tea names
    val teaNames = CoroutinesRoom.execute(teaDao.database, false, cancellationSignal, TeaQueryCallable(teaDao, query, 10)) as List<String>
    holder.spinnerAdapter = SpinnerAdapter(holder.context, ArrayList(teaNames), TeaSelectionListener(holder))

}
