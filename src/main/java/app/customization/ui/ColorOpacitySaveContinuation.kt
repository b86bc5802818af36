package app.customization.ui

import com.fentenia.tearandomizer.customization.Customization
import kotlinx.coroutines.CoroutineScope

// Stores the current colour opacity percentage as a setting.
fun saveColorOpacity(customization: Customization): suspend CoroutineScope.() -> Unit = {
    customization.saveSetting(customization.colorOpacityPercentage.toString(), "ColorOpacityPercentage")
}
