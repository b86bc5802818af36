/*
 * Turns a 24-hour TimePickerDialog into a duration picker. The init block sets a colored title.
 * Once the window is attached, the platform's hour and minute NumberPickers are looked up by
 * system id, the hour range is widened to 0–60, and both pickers are preset from the hour and
 * minute fields. Any button except the negative one passes the chosen values to the listener.
 */
package app.listeners

import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import android.widget.NumberPicker
import android.widget.TimePicker
import app.randomize.TimerTimeSetListener
import com.fentenia.tearandomizer.R
import java.util.Locale

class DurationPickerDialog(context: Context?, val listener: TimerTimeSetListener?) :
    TimePickerDialog(context, THEME, listener, 0, 0, true) {
    @get:JvmName("getDurationTimePicker") var timePicker: TimePicker? = null
    /**
     * hour and minute are read only in onAttachedToWindow, so they must be set before the dialog
     * is shown.
     */
    var hour = 0
    var minute = 0

    init {
        val title = TeaUi.colorText(getContext(), "Set duration")
        setTitle(title)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // These platform ids are internal. If a view is missing or has another type, the cast
        // throws, the exception is only printed, and the picker keeps its defaults.
        try {
            val timePickerField = findViewById<View>(
                Resources.getSystem().getIdentifier("timePicker", "id", "android")
            )
            timePicker = timePickerField as TimePicker
            val hourField = timePicker!!.findViewById<View>(
                Resources.getSystem().getIdentifier("hour", "id", "android")
            )
            val hourFieldNumberPicker = hourField as NumberPicker
            hourFieldNumberPicker.minValue = 0
            hourFieldNumberPicker.maxValue = 60
            val vals:MutableList<String> = arrayListOf()
            // displayedValues must hold maxValue - minValue + 1 entries, so 0..60 yields the 61
            // strings needed.
            for (it in 0..60) {
                vals.add(String.format(Locale.getDefault(), "%d", it))
            }
            hourFieldNumberPicker.displayedValues = vals.toTypedArray()
            hourFieldNumberPicker.value = hour
            val minuteField = timePicker!!.findViewById<View>(
                Resources.getSystem().getIdentifier("minute", "id", "android")
            )
            val minuteFieldNumberPicker = minuteField as NumberPicker
            minuteFieldNumberPicker.value = minute
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This override replaces the base handling: the negative button triggers no callback, and the
     * listener runs only when the picker was found.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which != DialogInterface.BUTTON_NEGATIVE) {
            if (listener != null && timePicker != null) {
                timePicker!!.clearFocus()
                listener.onTimeSet(timePicker, timePicker!!.hour, timePicker!!.minute)
            }
        }
    }

    companion object {
        private const val THEME = R.style.DurationDialogTheme;
    }
}
