package app.randomize

import com.fentenia.tearandomizer.MessageDialog
import com.fentenia.tearandomizer.randomize.SecondFragment

class RenameFilterSuccess(
    private val fragment: SecondFragment,
    private val dialog: MessageDialog
) {

    /**
     * Saves the filter, then reuses the dialog as a single-button notice with no listener.
     */
    suspend fun run() {
        fragment.saveFilter(false)
        dialog.setTitle("Success!")
        dialog.setMessage("Filter renamed.")
        dialog.setPositiveButton("OK")
        dialog.showCancelButton(false)
        dialog.positiveListener = null
        dialog.setStyle(2, false)
    }
}
