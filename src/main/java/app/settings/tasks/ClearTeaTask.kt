/*
 * Deletes all tea entries through the settings screen's tea DAO in one suspending call.
 */
package app.settings.tasks

import com.fentenia.tearandomizer.setting.Settings

class ClearTeaTask(
    private val settings: Settings
) {

    suspend fun run() {
        settings._teaDao.deleteAllTea()
    }
}
