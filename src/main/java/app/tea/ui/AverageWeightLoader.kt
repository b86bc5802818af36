/*
 * Fills the amount field with the average shuffleWeight of active teas, read outside a
 * transaction, then shows the shuffle-weight info.
 */
package app.tea.ui

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.TeaQueryCallable
import app.listeners.TeaUi
import com.fentenia.tearandomizer.tea.AddTeaActivity

internal suspend fun loadAverageWeight(activity: AddTeaActivity) {
    val averageWeight: Int? = CoroutinesRoom.execute(
        activity.teaDao().database,
        false,
        CancellationSignal(),
        TeaQueryCallable(activity.teaDao(), RoomSQLiteQuery.acquire("SELECT AVG(shuffleWeight) FROM tea WHERE isActive", 0), 0)
    ) as Int?
    averageWeight?.let { avg ->
        activity._binding.amountInput.setText(avg.toString())
    }
    // SQL AVG yields NULL when no tea is active, so the field keeps its text, but the info still
    // appears.
    TeaUi.showShuffleWeightInfo(activity)
}
