/*
 * Reads the DarkModeEnabled setting through the fragment's DAO and sets the app-wide default night
 * mode from it.
 */
package app.listeners

import androidx.appcompat.app.AppCompatDelegate
import com.fentenia.tearandomizer.FirstFragment

// Dark mode is used unless the setting exists and is false.
suspend fun applyDarkModeSetting(context: FirstFragment) {
    val darkModeSetting =
        context._settingDao.getSettingByName("DarkModeEnabled")
    // parseBoolean ignores case, so "yes" or "1" also select light mode.
    val isDarkModeEnabled: Boolean =
        darkModeSetting == null || java.lang.Boolean.parseBoolean(darkModeSetting.value);

    if (isDarkModeEnabled) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    } else {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
