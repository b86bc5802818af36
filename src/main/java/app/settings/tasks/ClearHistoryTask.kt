/*
 * Clears all history through the settings screen's history DAO, deleting every pick first and then
 * every tea name.
 */
package app.settings.tasks

import com.fentenia.tearandomizer.setting.Settings

class ClearHistoryTask(
    private val settings: Settings
) {

    suspend fun run() {
        settings._historyDao.deleteAllPicks()
        settings._historyDao.deleteAllTeaNames()
    }
}
