/*
 * Opens AddTeaActivity for a tapped tea and passes its id under the "tId" extra, but only if
 * teaDao still finds a tea with that id. The continuation class only forwards its fragment and tea
 * to launchAddTea.
 */
package app.tea.ui

import android.content.Intent
import app.data2.Tea
import com.fentenia.tearandomizer.tea.AddTeaActivity
import com.fentenia.tearandomizer.tea.TeaFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun TeaFragment.launchAddTea(tea: Tea) {
    val savedId = tea.teaId
    val rowCount  = teaDao.findTeaById(savedId)

    // If no stored tea has this id, nothing is launched.
    if (rowCount != null) {
        val intent = Intent(activity, AddTeaActivity::class.java)
        intent.putExtra("tId", savedId)
        pickerLauncher.launch(intent)
    }
}

/** Launched by a tap on a tea row. */
class AddTeaLaunchContinuation(
    private val fragment: TeaFragment,
    private val tea: Tea,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.launchAddTea(tea)
}
