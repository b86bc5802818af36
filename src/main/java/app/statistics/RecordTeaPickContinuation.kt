/*
 * Adds a hand-made history entry in three steps that must run in order: it looks the tea up by
 * name, inserts the history row, then inserts one category link per category of that tea under the
 * id the insert returned. Each step runs as its own Room transaction, and the statistics reload
 * only after all of them finish.
 */
package app.statistics

import android.os.CancellationSignal
import androidx.fragment.app.Fragment
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.HistoryDao
import app.data.dao.HistoryInsertCallable
import app.data.dao.TeaDao
import app.data.dao.TeaQueryCallable
import app.data2.Category
import app.data2.History
import app.data2.HistoryCategoryCrossRef
import app.data2.TeaWithCategories
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores a history entry made by hand: the named tea picked at the calendar's time, linked to the
 * tea's categories like a pick on the overview, then reloads the statistics for that day.
 */
class RecordTeaPickContinuation(
    private val teaDao: TeaDao,
    private val teaName: String,
    private val calendar: Calendar,
    private val historyDao: HistoryDao,
    private val reload: StatisticsDateLoad,
    private val fragment: Fragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Takes one bound argument, which SQLite numbers from 1.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tea WHERE name = ?", 1)
        query.bindString(1, teaName)
        val tea = CoroutinesRoom.execute(
            teaDao.database,
            true,
            CancellationSignal(),
            TeaQueryCallable(teaDao, query, 2)
        ) as TeaWithCategories?

        val history = History(teaName = teaName, teaId = tea?.tea?.teaId, date = calendar.time)
        // When no tea has that name, teaId stays null and the entry keeps only the name.
        val historyId = CoroutinesRoom.execute(historyDao.database, true, HistoryInsertCallable(1, historyDao, history)) as Long

        // Sorting by name, then id, fixes the link order; a missing tea yields no links.
        val categories: List<Category> = tea?.categories?.sortedWith(compareBy<Category>({ it.name }, { it.categoryId })) ?: emptyList()
        for (category in categories) {
            val crossRef = HistoryCategoryCrossRef(category.categoryId, historyId.toInt())
            CoroutinesRoom.execute(historyDao.database, true, HistoryInsertCallable(2, historyDao, crossRef))
        }

        // Reloading with the entry's own time shows the day it was recorded on.
        reload(calendar.time)
    }
}
