/*
 * Wraps updateCategory as a coroutine body, holding the edited category and its activity until the
 * launched coroutine calls invoke.
 */
package app.category

import app.data2.Category
import com.fentenia.tearandomizer.category.AddCategoryActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched by SaveCategoryListener: writes the edited category (see UpdateCategory.kt). */
class SaveCategoryContinuation(
    private val category: Category,
    completion: Continuation<*>?,
    private val activity: AddCategoryActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until updateCategory finishes; its result is this body's result.
     */
    override suspend fun invoke(scope: CoroutineScope) = updateCategory(category, activity)
}
