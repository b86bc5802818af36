/*
 * When the edited filter name matches no stored filter while a filter is loaded, run builds a
 * choice dialog. Its Rename and Save as new buttons each report back to the fragment through a
 * FragmentEventListener. Otherwise run just launches a reload of the fragment.
 */
package app.randomize

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import cn.pedant.SweetAlert.SweetAlertDialog
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.randomize.SecondFragment
import kotlinx.coroutines.launch

class RenameFilterTask(
    private val fragment: SecondFragment,
    private val filterName: String
) {

    suspend fun run() {
        val existingFilter = fragment._filterDao.findByName(filterName)
        // Both conditions must hold for the dialog. A name that already exists, or a filterId of
        // 0, skips straight to the reload.
        if (existingFilter == null && fragment.filterId != 0) {
            // DARK_STYLE is a static flag, so it is set from the night-mode bit of the current
            // configuration before the dialog is built, and it stays set for later dialogs.
            SweetAlertDialog.DARK_STYLE = (fragment.requireContext().resources.configuration.uiMode
                    and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            val dialog = SweetAlertDialog(fragment.context, 3)
            dialog.setTitle("Filter name changed")
            dialog.setContentText("Rename filter or save as new?")
            dialog.setConfirmText("Rename")
            dialog.setCancelText("Save as new")
            // Both listeners share the same fragment and are told apart only by the codes 0 and 1.
            dialog.setConfirmClickListener(FragmentEventListener(fragment, 0))
            dialog.setCancelClickListener(FragmentEventListener(fragment, 1))
            // create() runs before findViewById because an Android Dialog inflates its layout in
            // create, and the buttons do not exist until then.
            dialog.create()

            val btnPositive: Button = dialog.findViewById<Button>(cn.pedant.SweetAlert.R.id.confirm_button)
            btnPositive.backgroundTintList =
                ColorStateList.valueOf(
                    fragment.requireContext().getColor(2131099711)
                )

            val btnNegative: Button = dialog.findViewById<Button>(cn.pedant.SweetAlert.R.id.cancel_button)
            btnNegative.backgroundTintList =
                ColorStateList.valueOf(
                    fragment.requireContext().getColor(2131099703)
                )

            dialog.show()
        } else {

            // The reload runs in the fragment's lifecycleScope, so it is cancelled with the
            // fragment's lifecycle rather than being tied to this call.
            fragment.lifecycleScope.launch {
                reloadFragment(fragment)
            }
        }
    }
}
