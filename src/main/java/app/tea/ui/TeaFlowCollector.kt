/*
 * Streams category names from the category DAO into the dialog's adapter, handing every emitted
 * list to a ListResultCollector together with the adapter and filter.
 */
package app.tea.ui

import app.data.dao.CategoryDao
import app.randomize.ListResultCollector
import com.fentenia.tearandomizer.tea.TeaFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun collectCategoryNames(
    fragment: TeaFragment,
    categoryAdapter: ThemedCategoryAdapter,
    filter: X1.c_2
) {
    val flow = (fragment.filterLazy.value as CategoryDao).observeNames()
    // collect suspends for as long as the flow keeps emitting, so this coroutine lasts until the
    // flow ends or is cancelled.
    flow.collect(ListResultCollector(2, categoryAdapter, filter))
}

/** Launched by the category button: fills the category dialog and shows it. */
class TeaFlowCollector(
    private val fragment: TeaFragment,
    private val categoryAdapter: ThemedCategoryAdapter,
    private val filter: X1.c_2,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectCategoryNames(fragment, categoryAdapter, filter)
}
