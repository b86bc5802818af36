package app.randomize

import com.fentenia.tearandomizer.MessageDialog
import com.fentenia.tearandomizer.randomize.SecondFragment

class CreateFilterSuccess(
    private val fragment: SecondFragment,
    private val dialog: MessageDialog
) {

    suspend fun run() {
        // Reset before saving so the filter is stored as a new entry, matching the message below.
        fragment.filterId = 0
        val filterName = fragment.saveFilter(false)
        dialog.setTitle("Success!")
        dialog.setMessage("Created a new filter '$filterName'.")
        dialog.setPositiveButton("OK")
        dialog.showCancelButton(false)
        dialog.positiveListener = null
        dialog.setStyle(2, false)
    }
}
