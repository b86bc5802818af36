/*
 * Suspend lambda that saves the fragment's filter under its edited name and turns the open dialog
 * into a plain "Filter renamed." notice.
 */
package app.randomize

import cn.pedant.SweetAlert.SweetAlertDialog
import com.fentenia.tearandomizer.randomize.SecondFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RenameFilterSuccess(
    private val fragment: SecondFragment,
    private val dialog: SweetAlertDialog,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // filterId is left as it is here, and the returned name is ignored because the message
        // does not show it.
        fragment.saveFilter(false)
        dialog.setTitle("Success!")
        dialog.setContentText("Filter renamed.")
        dialog.setConfirmText("OK")
        dialog.showCancelButton(false)
        dialog.setConfirmClickListener(null)
        dialog.changeAlertType(2)
    }
}
