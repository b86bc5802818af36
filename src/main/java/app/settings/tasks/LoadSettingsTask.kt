/*
 * Reads four values by name through the setting DAO and writes each one into its control on the
 * settings binding; a missing row leaves its control untouched. Afterward it asks Settings to load
 * tea names. The names and encodings match what ApplySettingsTask saves.
 */
package app.settings.tasks

import com.fentenia.tearandomizer.setting.Settings

/**
 * Loads all settings from database and populates the UI.
 */
class LoadSettingsTask(
    private val settings: Settings
) {

    suspend fun run() {
        val settingDao = settings._settingDao

        val numberOfTeaPicks = settingDao.getSettingByName("NumberOfTeaPicks")
        if (numberOfTeaPicks != null) {
            settings.binding.numberOfTeaPicksInput.setText(numberOfTeaPicks.value)
        }

        val showRatings = settingDao.getSettingByName("ShowRatings")
        if (showRatings != null) {
            // toBoolean returns true only for "true", ignoring case; any other stored text
            // unchecks the box.
            settings.binding.showRatingsCheckBox.isChecked = showRatings.value.toBoolean()
        }

        val temperatureUnit = settingDao.getSettingByName("TemperatureUnit")
        if (temperatureUnit != null) {
            // toInt throws on a non-numeric stored value. 1 selects unitButtonOne and every other
            // number selects unitButtonZero, mirroring ApplySettingsTask.
            if (temperatureUnit.value.toInt() == 1) {
                settings.binding.unitGroup.check(settings.binding.unitButtonOne.id)
            } else {
                settings.binding.unitGroup.check(settings.binding.unitButtonZero.id)
            }
        }

        val maxTeasStatistics = settingDao.getSettingByName("MaxTeasStatistics")
        if (maxTeasStatistics != null) {
            settings.binding.maxTeasInput.setText(maxTeasStatistics.value)
        }

        // Tea names load only after every control has been filled.
        settings.loadTeaNames()
    }
}
