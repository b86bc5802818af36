/*
 * Wraps deleteCategory as a coroutine body, holding the edited category and its activity until the
 * launched coroutine calls invoke.
 */
package app.category

import app.data2.Category
import com.fentenia.tearandomizer.category.AddCategoryActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched by CoroutineLambda(0): deletes the edited category (see DeleteCategory.kt). */
class DeleteCategoryContinuation(
    private val category: Category,
    completion: Continuation<*>?,
    private val activity: AddCategoryActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until deleteCategory finishes; its result is this body's result.
     */
    override suspend fun invoke(scope: CoroutineScope) = deleteCategory(category, activity)
}
