package tasks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.settings.tasks.ApplySettingsTask
import app.settings.tasks.ClearHistoryTask
import app.settings.tasks.ClearTeaTask
import app.settings.tasks.DeleteOldHistoryTask
import com.fentenia.tearandomizer.setting.Settings
import kotlinx.coroutines.launch

/**
 * The settings screen's buttons: kind 0 applies the entered settings, 1 clears the pick history,
 * 2 deletes all teas, and any other kind deletes history older than a year. Each task runs in the
 * fragment's lifecycle scope.
 */
class SettingClickListener(private val settings: Settings, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        settings.lifecycleScope.launch {
            when (kind) {
                0 -> ApplySettingsTask(
                    settings,
                    // An empty or non-numeric entry is stored as 0, like MaxTeasStatistics.
                    settings.binding.numberOfTeaPicksInput.text.toString().toIntOrNull() ?: 0,
                    settings.binding.showRatingsCheckBox.isChecked
                ).run()
                1 -> ClearHistoryTask(settings).run()
                2 -> ClearTeaTask(settings).run()
                else -> DeleteOldHistoryTask(settings).run()
            }
        }
    }
}
