/*
 * Suspend lambda that saves the fragment's current settings as a new filter, then turns the open
 * dialog into a success notice that shows the saved filter name.
 */
package app.randomize

import cn.pedant.SweetAlert.SweetAlertDialog
import com.fentenia.tearandomizer.randomize.SecondFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CreateFilterSuccess(
    private val fragment: SecondFragment,
    private val dialog: SweetAlertDialog,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // filterId is set to 0 before saving, unlike in RenameFilterSuccess, which keeps it.
        // RenameFilterTask also reads 0 as no loaded filter.
        fragment.filterId = 0
        val filterName = fragment.saveFilter(false)
        dialog.setTitle("Success!")
        dialog.setContentText("Created a new filter '$filterName'.")
        dialog.setConfirmText("OK")
        dialog.showCancelButton(false)
        // This removes the listener attached for the Rename or Save as new choice, so pressing OK
        // no longer fires it.
        dialog.setConfirmClickListener(null)
        dialog.changeAlertType(2)
    }
}
