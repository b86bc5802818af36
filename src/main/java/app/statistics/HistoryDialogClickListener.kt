package app.statistics

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.dateTimePicker
import com.fentenia.tearandomizer.statistics.StatisticsFragment
import java.util.Calendar

/**
 * The add-entry dialog's date button: it opens a date and time picker set to the calendar's time.
 * The picked time goes to DateTimePickerAction, which stores it in the calendar, shows it in the
 * add-entry view and enables the dialog's OK when a tea is chosen too.
 */
class HistoryDialogClickListener(
    val anchor: View,
    val fragment: StatisticsFragment,
    val calendar: Calendar,
    val customView: View,
    val dialog: MaterialDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val picker = MaterialDialog(fragment.requireContext())
        picker.dateTimePicker(
            currentDateTime = calendar,
            dateTimeCallback = DateTimePickerAction(calendar, customView, dialog) as (MaterialDialog, Calendar) -> Unit
        )
        picker.show()
    }
}
