/*
 * Loads the tea with the given id and hands it, together with a follow-up callback, to the delete
 * confirmation.
 */
package app.tea.ui

import app.category.CoroutineLambda
import app.listeners.TeaUi
import com.fentenia.tearandomizer.tea.AddTeaActivity

internal suspend fun confirmTeaDelete(activity: AddTeaActivity, tea: Int) {
    val result = activity.teaDao().getTeaById(tea)

    TeaUi.confirmDeleteTea(activity, result, CoroutineLambda(3, activity, result))
}
