/*
 * Streams category names from the fragment's category DAO into the autocomplete field through a
 * ListResultCollector, so run does not return until that collection ends.
 */
package app.randomize

import com.fentenia.tearandomizer.category.InstantAutoComplete
import com.fentenia.tearandomizer.randomize.SecondFragment

/**
 * Collects the categories into the autocomplete field.
 */
class CategoryLoadTask(
    private val fragment: SecondFragment,
    private val autoComplete: InstantAutoComplete
) {

    suspend fun run() {
        fragment._categoryDao.observeNames()
            .collect(ListResultCollector(0, fragment, autoComplete))
    }
}
