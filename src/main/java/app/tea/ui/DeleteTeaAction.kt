/*
 * Deletes the edited tea and closes the screen. A statement keyed by the tea's id runs first, then
 * a write with the Tea itself, each in its own Room transaction, so a failure in the second leaves
 * the first committed.
 */
package app.tea.ui

import android.app.Activity
import android.content.Intent
import androidx.room.CoroutinesRoom
import app.data.dao.StatementExecuteCallable
import app.data.dao.TeaWriteCallable
import app.data2.Tea
import com.fentenia.tearandomizer.tea.AddTeaActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun deleteTeaAndFinish(activity: AddTeaActivity, tea: Tea) {
    // Captured before the writes so that the caller gets the name back.
    val teaNameToDelete = tea.name
    
    CoroutinesRoom.execute(
        activity.teaDao().database,
        true,
        StatementExecuteCallable(tea.teaId, 1, activity.teaDao())
    )
    
    CoroutinesRoom.execute(
        activity.teaDao().database,
        true,
        TeaWriteCallable(activity.teaDao(), tea, 0)
    )
    
    val resultIntent = Intent()
    resultIntent.putExtra("DeletedTea", teaNameToDelete)
    // The result must be set before finish() for the caller to receive it with RESULT_OK.
    activity.setResult(Activity.RESULT_OK, resultIntent)
    activity.finish()
}

/** Launched when the deletion of the edited tea is confirmed. */
class DeleteTeaAction(
    private val tea: Tea,
    private val activity: AddTeaActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteTeaAndFinish(activity, tea)
}
