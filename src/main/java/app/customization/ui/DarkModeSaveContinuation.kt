package app.customization.ui

import androidx.appcompat.app.AppCompatDelegate
import app.data2.Setting
import com.fentenia.tearandomizer.customization.Customization
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Inserts or updates the dark mode setting, then applies the matching night mode.
fun saveDarkMode(customization: Customization, enabled: Boolean): suspend CoroutineScope.() -> Unit = {
    val setting = customization._settingDao.getSettingByName("DarkModeEnabled")
    if (setting == null) {
        // With no row yet, a new Setting with id 0 is built, and the flag is stored as the text
        // "true" or "false".
        val newSetting = Setting(0, "DarkModeEnabled", enabled.toString())
        val settingDao = customization._settingDao
        // A new row is inserted
        settingDao.insert(newSetting)
    } else {
        // The loaded object keeps its other fields, so the update writes over that same row.
        setting.value = enabled.toString()
        val settingDao = customization._settingDao
        // The existing row is updated
        settingDao.update(setting)
    }
    if (!enabled) {
        // Night mode is applied after the write, whichever branch ran.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    } else {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    }
}

// Launched from Java as DarkModeSaveContinuation(customization, night, null) when the switch is
// flipped (ClickHandler kind 0).
class DarkModeSaveContinuation(private val customization: Customization, private val enabled: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveDarkMode(customization, enabled).invoke(scope)
}
