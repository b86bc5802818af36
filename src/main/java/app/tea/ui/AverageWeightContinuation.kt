/*
 * Puts the average shuffleWeight of active teas into the amount input. The query runs through Room
 * outside a transaction, with a cancellation signal.
 */
package app.tea.ui

import android.os.CancellationSignal
import app.data.dao.TeaQueryCallable
import com.fentenia.tearandomizer.tea.AddTeaActivity
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

suspend fun AddTeaActivity.loadAverageWeight() {
    val dao = teaDao()
    val query = RoomSQLiteQuery.acquire("SELECT AVG(shuffleWeight) FROM tea WHERE isActive", 0)
    val signal = CancellationSignal()
    val result = CoroutinesRoom.execute(dao.database, false, signal, TeaQueryCallable(dao, query, 0)) as Int?
    result?.let { _binding.amountInput.setText(it.toString()) }
}
