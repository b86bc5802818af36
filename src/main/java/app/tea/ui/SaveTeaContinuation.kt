package app.tea.ui

import app.data.dao.TeaWriteCallable
import app.data2.Tea
import com.fentenia.tearandomizer.tea.AddTeaActivity
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun AddTeaActivity.saveTea(tea: Tea, teaId: Int) {
    // An id of 0 means the tea is new and has to be inserted.
    val savedId = if (teaId == 0) {
        bindTea(tea)
        val dao = teaDao()
        (CoroutinesRoom.execute(dao.database, true, TeaWriteCallable(dao, tea, 2)) as Number).toLong().toInt()
    } else {
        // Existing teas are reloaded and filled from the form before updating.
        teaDao().getTeaById(teaId)!!.apply { bindTea(this) }.also { teaDao().updateTea(it) }
        teaId
    }
    notifySaved(savedId)
    finish()
}

/** Launched by the save button of AddTeaActivity. */
class SaveTeaContinuation(
    private val teaId: kotlin.jvm.internal.Ref.IntRef,
    private val activity: AddTeaActivity,
    private val tea: Tea,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.saveTea(tea, teaId.element)
}
