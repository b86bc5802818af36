/*
 * Implements one View.OnClickListener whose behaviour is chosen by the integer kind fixed at
 * construction, so a single class serves the category, tea, shopping, randomize and statistics
 * screens. Each click casts target and callback to the types its kind expects and acts on them.
 * The actions are saving a new category, opening a duration picker preset to a brew time, removing
 * chips, recolouring a preview, or building a bottom-sheet dialog on the statistics screen. No
 * state is kept between clicks; everything comes from the two constructor objects and the views
 * they reach.
 */
package app.category

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.data2.Category
import app.listeners.DurationPickerDialog
import app.shoppinglist.jobs.ShoppingListClickListener
import app.statistics.HistoryDialogClickListener
import app.statistics.BackgroundTintAction
import app.statistics.StatisticsDateLoad
import app.statistics.SaveEntryAction
import app.statistics.loadTeaChoices
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.fentenia.tearandomizer.category.AddCategoryActivity
import com.fentenia.tearandomizer.randomize.RandomizeOverview
import com.fentenia.tearandomizer.randomize.SecondFragment
import com.fentenia.tearandomizer.shoppingList.AddShoppingItem
import com.fentenia.tearandomizer.statistics.StatisticsFragment
import com.fentenia.tearandomizer.tea.AddTeaActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.text.DateFormat
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

// Click listener shared by several screens; kind selects the action
class ClickDispatcher(val target: Any, val callback: KeyEvent.Callback, val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        // A target or callback of the wrong type for the kind fails with ClassCastException at the
        // cast; any kind outside 0 to 7 falls to the else branch, which removes a Chip from a
        // ChipGroup target.
        when (kind) {
            // Kinds 0, 4 and 6 all call u on a C2.j_2 target and differ only in the activity type
            // cast from callback and the tag string passed with it.
            0 -> {
                (target as C2.j_2).u(callback as AddCategoryActivity, "categoryColorDialog")
            }
            1 -> {
                // Kind 1 saves a new category named by the text in target, using the activity's
                // colour, checkbox and sort-order field.
                val text = (target as EditText).text.toString()
                val activity = callback as AddCategoryActivity
                // An empty name shows a snackbar (duration -1 is Snackbar.LENGTH_SHORT) and leaves
                // the activity open; whitespace-only text passes this check.
                if (text == "") {
                    val root = activity._binding.root
                    val message = activity.getString(2131886080)
                    val snackbar = com.google.android.material.snackbar.Snackbar.make(root, message, -1)
                    snackbar.setTextColor(root.context.getColor(2131100529))
                    snackbar.show()
                } else {
                    val category = Category(text)
                    category.color = activity.getSelectedColor()
                    category.excludeFromStatistics = activity._binding.checkBox.isChecked
                    // A blank or non-integer sort order, such as "abc", is stored as 0.
                    category.sortOrder = activity._binding.secondImage.text.toString().toIntOrNull() ?: 0
                    // The insert is a suspend call, so it is launched in the activity's lifecycle
                    // scope.
                    activity.lifecycleScope.launch {
                        addCategory(category, activity)
                    }
                    activity.finish()
                }
            }
            2 -> {
                val overview = target as RandomizeOverview
                // Kind 2 does nothing until the overview holds a teaInfoDao, which supplies the
                // brew time.
                if (overview.teaInfoDao != null) {
                    val sdk = Build.VERSION.SDK_INT
                    var activity = overview.requireActivity()
                    // Each permission is requested only from its API level (33, 34 and 31 here)
                    // and only when the check is not 0, which is PERMISSION_GRANTED; the three
                    // requests are independent and use codes 35, 36 and 38.
                    if (sdk >= 33 && androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                        androidx.core.app.ActivityCompat.requestPermissions(activity, arrayOf("android.permission.POST_NOTIFICATIONS"), 35)
                    }
                    activity = overview.requireActivity()
                    if (sdk >= 34 && androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.FOREGROUND_SERVICE_SPECIAL_USE") != 0) {
                        androidx.core.app.ActivityCompat.requestPermissions(activity, arrayOf("android.permission.FOREGROUND_SERVICE_SPECIAL_USE"), 36)
                    }
                    activity = overview.requireActivity()
                    if (sdk >= 31 && androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.SCHEDULE_EXACT_ALARM") != 0) {
                        androidx.core.app.ActivityCompat.requestPermissions(activity, arrayOf("android.permission.SCHEDULE_EXACT_ALARM"), 38)
                    }
                    // Brew time in milliseconds: 3 minutes and 90 seconds give 180000 + 90000 =
                    // 270000.
                    val millis = overview.teaInfoDao!!.brewingTimeMinutes * 60000L +
                            overview.teaInfoDao!!.brewingTimeSeconds * 1000
                    val unit = TimeUnit.MILLISECONDS
                    // Both values wrap at 60, so 270000 ms yields minutes 4 and seconds 30, and 75
                    // minutes would show as 15.
                    val minutes = unit.toMinutes(millis).toInt() % 60
                    val seconds = unit.toSeconds(millis).toInt() % 60
                    val dialog = callback as DurationPickerDialog
                    // The picker's hour field receives the minutes and its minute field the
                    // seconds.
                    dialog.hour = minutes
                    dialog.minute = seconds
                    dialog.show()
                    // Button colours are set after show() so that the buttons exist.
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(overview.requireContext().getColor(2131100529))
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(overview.requireContext().getColor(2131100529))
                }
            }
            3 -> {
                // Kind 3 removes the clicked Chip from the fragment's titleView ChipGroup.
                val binding = (target as SecondFragment).binding
                (binding.titleView as ChipGroup).removeView(callback as Chip)
            }
            4 -> {
                (target as C2.j_2).u(callback as AddShoppingItem, "shoppingItemDialog")
            }
            5 -> {
                // Kind 5 builds a bottom-sheet MaterialDialog with a custom layout for the
                // selected date. Its positive button runs a SaveEntryAction given both DAOs, the
                // calendar and a StatisticsDateLoad for reloading. Dismissal runs a
                // BackgroundTintAction on the clicked view.
                val fragment = target as StatisticsFragment
                val teaDao = fragment._teaDao
                val historyDao = fragment._historyDao
                val bottomSheet = BottomSheet()
                val reload = StatisticsDateLoad(fragment, null)
                val selectedDateCalendar = fragment.selectedCalendar
                val anchor = callback as View
                val context = fragment.requireContext()
                val dialog = MaterialDialog(context, bottomSheet)
                dialog.title(2131886240)
                dialog.customView(2131492938, scrollable = true)
                // The action objects are cast to the (MaterialDialog) -> Unit type that onDismiss
                // and positiveButton accept.
                dialog.onDismiss(BackgroundTintAction(anchor, fragment) as (MaterialDialog) -> Unit)
                dialog.positiveButton(2131886348, null, SaveEntryAction(anchor, fragment, teaDao, selectedDateCalendar, historyDao, reload) as (MaterialDialog) -> Unit)
                dialog.negativeButton()
                dialog.show()
                dialog.cornerRadius(16.0f)
                a.a_2.v(dialog, 1).isEnabled = false
                val layout: DialogLayout = dialog.view
                // The 100-pixel bottom padding goes on the view two levels above the dialog
                // layout.
                val parent = layout.parent.parent as View
                parent.setPadding(0, 0, 0, 100)
                // Make the dialog background transparent
                val background = layout.background
                // Colour 0 is fully transparent; each drawable type needs its own setter, and any
                // other background type is left unchanged.
                if (background is ShapeDrawable) {
                    background.paint.color = 0
                } else if (background is GradientDrawable) {
                    background.setColor(0)
                } else if (background is ColorDrawable) {
                    background.color = 0
                }
                // customView() was called above, so this throw only guards the nullable type.
                val customView = layout.contentLayout.customView
                    ?: throw IllegalStateException("You have not setup this dialog as a customView dialog.")
                customView.findViewById<TextView>(2131297104).text =
                    DateFormat.getDateTimeInstance(1, 3).format(selectedDateCalendar.time)
                val picker = w2.e_2(fragment.requireContext())
                // Tea choices load in a coroutine and may finish after the lines below have
                // configured the picker.
                fragment.lifecycleScope.launch {
                    loadTeaChoices(picker, teaDao)
                }
                picker.e = fragment.requireContext().getColor(2131099677)
                picker.f = fragment.requireContext().getColor(2131100529)
                picker.n = false
                picker.g = fragment.requireContext().getColor(2131100482)
                picker.h = fragment.requireContext().getColor(2131100529)
                // Both custom-view buttons get listeners built from the anchor view and fragment;
                // this one also receives the picker, the other one the calendar, custom view and
                // dialog.
                customView.findViewById<MaterialButton>(2131296424)
                    .setOnClickListener(ShoppingListClickListener(anchor, fragment, picker, 1))
                picker.a = app.statistics.EntryTeaPickListener(customView, dialog)
                customView.findViewById<MaterialButton>(2131296423)
                    .setOnClickListener(HistoryDialogClickListener(anchor, fragment, selectedDateCalendar, customView, dialog))
            }
            6 -> {
                (target as C2.j_2).u(callback as AddTeaActivity, "teaColorDialog")
            }
            7 -> {
                // Kind 7 does nothing when the chip has no background colour list; otherwise it
                // copies the list's default colour to thirdImage's background.
                val chipBackgroundColor = (target as Chip).chipBackgroundColor
                if (chipBackgroundColor != null) {
                    val color = chipBackgroundColor.defaultColor
                    val activity = callback as AddTeaActivity
                    val background = activity._binding.thirdImage.background
                    if (background is ShapeDrawable) {
                        background.paint.color = color
                    } else if (background is GradientDrawable) {
                        background.setColor(color)
                    } else if (background is ColorDrawable) {
                        background.color = color
                    }
                    // Dark icon on light colors, light icon on dark colors
                    val tint = if (androidx.core.graphics.ColorUtils.calculateLuminance(color) < 0.5) Color.WHITE else Color.BLACK
                    // For example, black (luminance 0) gets a white tint and pure yellow (about
                    // 0.93) gets a black one.
                    activity._binding.secondImage.setColorFilter(tint)
                }
            }
            else -> {
                (target as ChipGroup).removeView(callback as Chip)
            }
        }
    }
}
