/*
 * Saves the settings screen's values as name/value strings through Settings.saveSetting, then
 * relaunches the activity's own intent on a cleared task so the screen rebuilds with the saved
 * values.
 */
package app.settings.tasks

import android.content.Intent
import com.fentenia.tearandomizer.setting.Settings

class ApplySettingsTask(
    private val settings: Settings,
    private val numberOfTeaPicks: Int,
    private val showRatings: Boolean
) {

    suspend fun run() {
        // ColorOpacityPercentage is filled from settings.maxItems, not from a constructor
        // argument.
        settings.saveSetting(settings.maxItems.toString(), "ColorOpacityPercentage")
        settings.saveSetting(numberOfTeaPicks.toString(), "NumberOfTeaPicks")
        settings.saveSetting(showRatings.toString(), "ShowRatings")

        val binding = settings.binding

        //convert temperature to integer
        val unit: Int = if (binding.unitGroup.checkedRadioButtonId
            != binding.unitButtonOne.id
        ) 0 else 1

        // 1 is stored only when unitButtonOne is checked; any other selection, or none, stores 0.
        settings.saveSetting(unit.toString(), "TemperatureUnit")

        //convert max teas to int
        val maxTeasStatistics: Int =
            settings.binding.maxTeasInput.text.toString().toIntOrNull() ?: 0

        // Blank or non-numeric input such as "12a" makes toIntOrNull return null, so 0 is stored.
        settings.saveSetting(maxTeasStatistics.toString(), "MaxTeasStatistics")

        //restart the activity
        val startPageIntent: Intent = settings.requireActivity().getIntent()
        startPageIntent.putExtra("backup", "Settings updated")
        // NEW_TASK together with CLEAR_TASK discards the current task before the restart, and the
        // "backup" extra travels with it.
        startPageIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        settings.requireActivity().startActivity(startPageIntent)
        //restart without animation
        settings.requireActivity().overridePendingTransition(0, 0)
    }
}
