package app.randomize

import com.fentenia.tearandomizer.randomize.SecondFragment
import app.data2.Filter
import app.data.dao.FilterTransactionCallable
import app.data.dao.StatementExecuteCallable
import s0.g_2

suspend fun clearFilter(fragment: SecondFragment, filter: Filter) {

    // Deleting the filter that is currently applied also resets the form to an unsaved state.
    if (fragment.filterId == filter.filterId) {
        fragment.filterId = 0
        fragment.binding.titleView.removeAllViews()

        fragment.binding.imageView.setText("")
        fragment.binding.secondLabel.check(fragment.binding.firstLabel.id)
    }

    val clearDao = fragment._filterDao
    // This callable runs before the filter transaction.
    g_2.a(clearDao.db, StatementExecuteCallable(filter.filterId, 0, clearDao))
    val deleteDao = fragment._filterDao
    g_2.a(deleteDao.db, FilterTransactionCallable(deleteDao, filter, 2))

    // The refresh runs after both database calls have finished.
    fragment.refreshFilters()
}
