/*
 * Turns a position picked in the category dialog into a category id by reloading all categories
 * ordered by sortOrder and then name. It stores that id on the fragment and reloads the tea list.
 */
package app.tea.ui

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.CategoryDao
import app.data.dao.QueryCallable
import app.data2.Category
import com.fentenia.tearandomizer.tea.TeaFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun selectCategory(fragment: TeaFragment, selectedCategoryIndex: Int) {
    val categories = CoroutinesRoom.execute(
        (fragment.filterLazy.value as CategoryDao).database,
        false,
        CancellationSignal(),
        QueryCallable((fragment.filterLazy.value as CategoryDao), RoomSQLiteQuery.acquire("SELECT * FROM category ORDER BY sortOrder, name", 0), 6)
    ) as List<Category>

    // The index only matches if the dialog listed the categories in this same order. An empty
    // table skips the update, while an index past the end throws.
    if (categories.isNotEmpty()) {
        fragment.selectedCategoryId = categories[selectedCategoryIndex].categoryId
        fragment.loadTeas(fragment.sortKey)
    }
}

/** Launched when a category is picked in the category dialog. */
class CategorySelectionHandler(
    private val fragment: TeaFragment,
    private val selectedCategoryIndex: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selectCategory(fragment, selectedCategoryIndex)
}
