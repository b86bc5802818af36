/*
 * Builds a suspend block that copies the stored opacity setting into customization and mirrors it
 * into the bound views. It throws if binding is null.
 */
package app.customization.ui

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.fentenia.tearandomizer.customization.Customization
import kotlinx.coroutines.CoroutineScope

// Reads the stored opacity percentage and shows it in the seek bar and its label.
fun loadColorOpacity(customization: Customization): suspend CoroutineScope.() -> Unit = {
    val setting = customization._settingDao.getSettingByName("ColorOpacityPercentage")
    if (setting != null) {
        // toInt throws NumberFormatException on non-numeric text. With no stored row, the current
        // colorOpacityPercentage is shown unchanged.
        customization.colorOpacityPercentage = setting.value.toInt()
    }
    (customization.binding!!.seekBar as SeekBar).progress = customization.colorOpacityPercentage
    (customization.binding!!.secondLabel as TextView).text = "${customization.colorOpacityPercentage}%"
    customization.binding!!.secondLabel.visibility = View.VISIBLE
    customization.binding!!.seekBar.visibility = View.VISIBLE
    customization.binding!!.contentLayout.visibility = View.VISIBLE
}
