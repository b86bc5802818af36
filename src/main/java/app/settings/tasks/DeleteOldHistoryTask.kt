/*
 * Prunes history using one cutoff 365 days before now. Picks older than the cutoff are deleted
 * first, then tea names the DAO treats as unused since that same cutoff.
 */
package app.settings.tasks

import com.fentenia.tearandomizer.setting.Settings
import java.util.Calendar
import java.util.Date

class DeleteOldHistoryTask(
    private val settings: Settings
) {

    suspend fun run() {
        val cal: Calendar = Calendar.getInstance()
        cal.setTime(Calendar.getInstance().getTime())
        cal.add(Calendar.DAY_OF_YEAR, -365)
        val oneYearAgo: Date = cal.getTime()
        settings._historyDao.deleteOldPicks(oneYearAgo)
        settings._historyDao.deleteUnusedTeaNames(oneYearAgo)
    }
}
