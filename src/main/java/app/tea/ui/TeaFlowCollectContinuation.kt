/*
 * Collects the flow of category names into the given autocomplete field and suspends until the
 * flow completes.
 */
package app.tea.ui

import app.randomize.ListResultCollector
import com.fentenia.tearandomizer.category.InstantAutoComplete
import com.fentenia.tearandomizer.tea.AddTeaActivity

suspend fun AddTeaActivity.collectCategories(autoComplete: InstantAutoComplete) {
    categoryDao.observeNames().collect(ListResultCollector(1, this, autoComplete))
}
