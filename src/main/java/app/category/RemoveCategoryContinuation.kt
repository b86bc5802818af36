package app.category

import app.data2.Category
import com.fentenia.tearandomizer.category.CategoryFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched by CoroutineLambda(1): deletes a category from the list (see RemoveCategory.kt). */
class RemoveCategoryContinuation(
    private val fragment: CategoryFragment,
    private val category: Category,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removeCategory(fragment, category)
}
