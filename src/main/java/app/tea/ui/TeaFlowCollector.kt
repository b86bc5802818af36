package app.tea.ui

import app.data.dao.CategoryDao
import app.randomize.ListResultCollector
import com.fentenia.tearandomizer.tea.TeaFragment

internal suspend fun collectCategoryNames(
    fragment: TeaFragment,
    categoryAdapter: ThemedCategoryAdapter,
    filter: AlertDialogBuilder
) {
    val flow = (fragment.filterLazy.value as CategoryDao).observeNames()
    // collect suspends while the flow keeps emitting, so this returns only when the flow completes
    // or the coroutine is cancelled.
    flow.collect(ListResultCollector(2, categoryAdapter, filter))
}
