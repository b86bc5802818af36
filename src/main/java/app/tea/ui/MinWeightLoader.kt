/*
 * Fills the amount field with the smallest shuffleWeight among active teas, then shows the
 * shuffle-weight info.
 */
package app.tea.ui

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.TeaQueryCallable
import app.listeners.TeaUi
import com.fentenia.tearandomizer.tea.AddTeaActivity

internal suspend fun loadMinWeight(activity: AddTeaActivity) {
    val minWeight: Int? = CoroutinesRoom.execute(
        activity.teaDao().database,
        false,
        CancellationSignal(),
        TeaQueryCallable(activity.teaDao(), RoomSQLiteQuery.acquire("SELECT MIN(shuffleWeight) FROM tea WHERE isActive", 0), 1)
    ) as Int?
    minWeight?.let { min ->
        activity._binding.amountInput.setText(min.toString())
    }
    // MIN returns NULL when no tea is active, which leaves the field's text as it was, but the
    // info still appears.
    TeaUi.showShuffleWeightInfo(activity)
}
