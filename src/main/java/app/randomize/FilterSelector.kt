package app.randomize

import com.fentenia.tearandomizer.randomize.SecondFragment
import app.data2.Filter
import s0.g_2
import s0.t_2
import android.os.CancellationSignal
import app.data.dao.FilterQueryCallable

suspend fun selectFilter(fragment: SecondFragment, position: Int) {
    val filterDao = fragment._filterDao
    // Filters are read in name order, so position must index that order. An out-of-range position
    // throws.
    val query = t_2.c("SELECT * FROM filter ORDER BY name", 0)
    val filters = g_2.b(filterDao.db, true, CancellationSignal(), FilterQueryCallable(filterDao, query, 0)) as List<Filter>

    if (filters.isNotEmpty()) {
        fragment.applyFilter(filters[position])
    }
}
