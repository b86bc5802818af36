/*
 * Loads a category by id and asks, in a SweetAlertDialog styled for the current night mode,
 * whether to delete it; confirming launches deleteCategory, which also finishes the activity.
 */
package app.category

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.widget.Button
import app.dialog.ConfirmClickListener
import cn.pedant.SweetAlert.SweetAlertDialog
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.category.AddCategoryActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun confirmDelete(activity: AddCategoryActivity, categoryId: Int){
    //Getting category which will be deleted
    val category = activity.categoryDao.getCategoryById(categoryId)!!
    // The category must exist: for an unknown id the lookup above throws NullPointerException
    // through !!.
    val alertName = "Do you really want to delete '" + category.name + "'?"
    // The deletion runs in GlobalScope, so it is not tied to the activity's lifecycle.
    val onConfirm: () -> Unit = {
        // delete category
        // use coroutines used to run code in a background thread
        GlobalScope.launch {
            deleteCategory(category, activity)
        }
    }
    //Setting settings for dialog
    SweetAlertDialog.DARK_STYLE =  activity.resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    //creating the dialog
    val dialog = SweetAlertDialog(activity, 3)

    dialog.setTitleText("Are you sure?")
    dialog.setContentText(alertName)
    dialog.setConfirmText("Yes")
    dialog.setConfirmButtonBackgroundColor(activity.getColor(R.color.cherry_poppin))
    dialog.setCancelButtonBackgroundColor(activity.getColor(R.color.black))
    dialog.setCancelText("Cancel")
    dialog.setConfirmClickListener(ConfirmClickListener(0, onConfirm))
    dialog.create()
    // set color of buttons after creating dialog
    val buttonYes: Button = dialog.findViewById(R.id.confirm_button)
    // findViewById finds the buttons only after create() has built the dialog's views; the tints
    // repeat the background colours set above.
    buttonYes.backgroundTintList =
        ColorStateList.valueOf( activity.getColor(R.color.cherry_poppin))
    val buttonNo: Button = dialog.findViewById(R.id.cancel_button)
    buttonNo.backgroundTintList =
        ColorStateList.valueOf( activity.getColor(R.color.black))
    dialog.show()
}
