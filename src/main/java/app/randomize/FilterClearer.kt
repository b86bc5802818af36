/*
 * Clears a filter through two Room transactions and then refreshes the filter list, first
 * resetting the form if that filter is the one loaded in it. FilterClearer wraps the call as a
 * launchable coroutine body.
 */
package app.randomize

import com.fentenia.tearandomizer.randomize.SecondFragment
import app.data2.Filter
import app.data.dao.FilterTransactionCallable
import app.data.dao.StatementExecuteCallable
import androidx.room.CoroutinesRoom
import android.widget.EditText
import android.widget.RadioGroup
import com.google.android.material.chip.ChipGroup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun clearFilter(fragment: SecondFragment, filter: Filter) {

    // Only the loaded filter resets the form: chips removed, name emptied, first radio option
    // checked.
    if (fragment.filterId == filter.filterId) {
        fragment.filterId = 0
        (fragment.binding.titleView as ChipGroup).removeAllViews()

        (fragment.binding.imageView as EditText).setText("")
        (fragment.binding.secondLabel as RadioGroup).check(fragment.binding.firstLabel.id)
    }

    val clearDao = fragment._filterDao
    // Each execute suspends until its transaction ends, so the two calls run in order and
    // refreshFilters sees both.
    CoroutinesRoom.execute(clearDao.database, true, StatementExecuteCallable(filter.filterId, 0, clearDao))
    val deleteDao = fragment._filterDao
    CoroutinesRoom.execute(deleteDao.database, true, FilterTransactionCallable(deleteDao, filter, 0))

    fragment.refreshFilters()
}

/**
 * clearFilter as a coroutine body, for callers that start it with launch.
 */
class FilterClearer(private val fragment: SecondFragment, private val filter: Filter, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearFilter(fragment, filter)
}
