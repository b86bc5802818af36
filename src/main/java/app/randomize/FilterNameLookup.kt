/*
 * Looks up a single filter by name with a parameterized Room query, run through Room's coroutine
 * executor inside a transaction, and passes any match to the fragment's form.
 */
package app.randomize

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.FilterQueryCallable
import app.data2.FilterWithCategories
import com.fentenia.tearandomizer.data.TeaDatabase_Impl
import com.fentenia.tearandomizer.randomize.SecondFragment

/** Looks up a filter by name and, if one exists, populates the form with it. */
suspend fun SecondFragment.lookupFilter(name: String) {
    val filterDao = _filterDao
    // The name is bound as an argument instead of being concatenated into the SQL.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM filter WHERE name = ?", 1)
    query.bindString(1, name)
    val filter: FilterWithCategories? = CoroutinesRoom.execute(
        filterDao.database as TeaDatabase_Impl, true, CancellationSignal(), FilterQueryCallable(filterDao, query, 3)
    ) as FilterWithCategories?
    if (filter != null) {
        // When no filter matches, the form is left unchanged.
        populateForm(filter)
    }
}
