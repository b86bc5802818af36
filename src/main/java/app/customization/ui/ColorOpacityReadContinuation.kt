package app.customization.ui

import com.fentenia.tearandomizer.customization.Customization
import kotlinx.coroutines.CoroutineScope

// Reads the stored opacity percentage without touching the views.
fun readColorOpacity(customization: Customization): suspend CoroutineScope.() -> Unit = {
    val setting = customization._settingDao.getSettingByName("ColorOpacityPercentage")
    if (setting != null) {
        // Only the initial value is filled. When no row exists, it is left unchanged.
        customization.initialColorOpacityPercentage = setting.value.toInt()
    }
}
