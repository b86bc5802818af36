/*
 * Adds a tea, entered by name, to the shopping list. An empty name only shows a short snackbar.
 * Any other name is stored as a ShoppingItem with the activity's amount inside a Room transaction,
 * and then a success dialog is shown.
 */
package app.tea.ui

import androidx.room.CoroutinesRoom
import app.data.dao.ItemWriteCallable
import app.data2.ShoppingItem
import app.listeners.TeaUi
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.tea.AddTeaActivity
import com.google.android.material.snackbar.Snackbar

internal suspend fun submitNewTea(activity: AddTeaActivity) {
    val binding = activity._binding
    val teaName = binding.linkInput.text.toString()
    
    // Only an exactly empty string is rejected, so a name made only of spaces passes.
    if (teaName == "") {
        val view = binding.contentLayout
        val msg = activity.getString(R.string.error_enter_tea_name)
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT)
        val color = view.context.getColor(R.color.text_white)
        snackbar.setTextColor(color)
        snackbar.show()
    } else {
        val dao = activity.itemDao.value
        val amount = activity.amount()
        val item = ShoppingItem(teaName, amount)
        CoroutinesRoom.execute(
            dao.database,
            true,
            ItemWriteCallable(dao, item, 0)
        )
        val message = "Successfully added '$teaName' to the shopping list."
        TeaUi.showSuccessDialog(activity, message)
    }
}
