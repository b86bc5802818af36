package app.customization.ui

import androidx.appcompat.app.AppCompatDelegate
import app.data.dao.SettingWriteCallable
import app.data.util.executeCallable
import app.data2.Setting
import com.fentenia.tearandomizer.customization.Customization
import kotlinx.coroutines.CoroutineScope

// Inserts or updates the dark mode setting, then applies the matching night mode.
fun saveDarkMode(customization: Customization, enabled: Boolean): suspend CoroutineScope.() -> Unit = {
    val setting = customization._settingDao.getSetting("DarkModeEnabled")
    if (setting == null) {
        // With no row yet, a new Setting with id 0 is built, and the flag is stored as the text
        // "true" or "false".
        val newSetting = Setting(0, "DarkModeEnabled", enabled.toString())
        val settingDao = customization._settingDao
        // 0 writes a new row
        executeCallable(settingDao.database, SettingWriteCallable(settingDao, newSetting, 0))
    } else {
        // The loaded object keeps its other fields, so mode 1 writes over that same row.
        setting.value = enabled.toString()
        val settingDao = customization._settingDao
        // 1 writes over the existing row
        executeCallable(settingDao.database, SettingWriteCallable(settingDao, setting, 1))
    }
    if (!enabled) {
        // Night mode is applied after the write, whichever branch ran.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    } else {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    }
}
