/*
 * Loads every filter sorted by name and hands the name at a given position to the fragment's
 * lookupFilter. FilterSelector wraps the call as a coroutine body.
 */
package app.randomize

import com.fentenia.tearandomizer.randomize.SecondFragment
import app.data2.Filter
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import android.os.CancellationSignal
import app.data.dao.FilterQueryCallable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun selectFilter(fragment: SecondFragment, position: Int) {
    val filterDao = fragment._filterDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM filter ORDER BY name", 0)
    // The list is sorted by name, so position picks by alphabetical rank: with filters a, b, c,
    // position 1 looks up b.
    val filters = CoroutinesRoom.execute(filterDao.database, true, CancellationSignal(), FilterQueryCallable(filterDao, query, 0)) as List<Filter>

    // An empty table does nothing, but a position past the end throws IndexOutOfBoundsException.
    if (filters.isNotEmpty()) {
        fragment.lookupFilter(filters[position].name)
    }
}

/**
 * selectFilter as a coroutine body, for callers that start it with launch.
 */
class FilterSelector(private val fragment: SecondFragment, private val position: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selectFilter(fragment, position)
}
