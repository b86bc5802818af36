package app.randomize

import android.content.Context
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.TeaQueryCallable
import app.data2.Tea
import com.fentenia.tearandomizer.data.TeaDatabase

/**
 * Looks up recently picked teas and excludes them from candidate lists.
 */
object RecentTeaHelper {

    /**
     * Returns the most recently picked teas based on the configured number of picks.
     */
    suspend fun getLastPickedTeas(context: Context): List<Tea> {
        val database = TeaDatabase.getDatabase(context)
        val teaDao = database.teaDao()
        val settingDao = database.settingDao()
        // Without this setting nothing counts as recent, so no tea is excluded.
        val setting = settingDao.getSettingByName("NumberOfTeaPicks") ?: return emptyList()
        // A value that is not an integer makes parseInt throw NumberFormatException.
        val numberOfRecentPicks = Integer.parseInt(setting.value)
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM tea WHERE lastPickedDate IS NOT NULL ORDER BY lastPickedDate DESC LIMIT ?",
            1
        )
        // In SQLite a negative LIMIT means no limit, so every picked tea would be returned.
        query.bindLong(1, numberOfRecentPicks.toLong())
        return CoroutinesRoom.execute(teaDao.database, false, CancellationSignal(), TeaQueryCallable(teaDao, query, 6)) as List<Tea>
    }

    /**
     * Removes the recently picked teas from [teas], skipping any removal that
     * would leave the list empty.
     */
    suspend fun excludeLastPicked(context: Context, teas: List<Tea>): List<Tea> {
        var filteredTeas = teas
        // Recent teas arrive newest first, so the newest are dropped first. With teas [A, B] and
        // recent [A, B], A is removed, and removing B would empty the list, so [B] is returned.
        for (recentTea in getLastPickedTeas(context)) {
            val withoutRecentTea = filteredTeas.filter { candidate ->
                candidate.teaId != recentTea.teaId
            }
            if (withoutRecentTea.isNotEmpty()) {
                filteredTeas = withoutRecentTea
            }
        }
        return filteredTeas
    }
}
