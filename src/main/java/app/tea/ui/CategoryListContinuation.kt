/*
 * Sets up the tea list. It reads the color opacity from settings and builds a fresh ItemAdapter
 * with the fragment as click listener. It attaches the adapter under a LinearLayoutManager, then
 * loads teas by "CategoryId". The continuation class forwards its fragment and RecyclerView.
 */
package app.tea.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.category.DiffCallback
import app.category.ItemAdapter
import app.listeners.CategoryLoader
import com.fentenia.tearandomizer.tea.TeaFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun TeaFragment.loadCategoryList(categoryList: RecyclerView) {
    val opacity = CategoryLoader.fetchColorOpacity(settingsDao)
    this.adapter = ItemAdapter(DiffCallback(3), 2).also {
        it.progress = opacity
        it.clickListener = this
    }
    categoryList.apply {
        layoutManager = LinearLayoutManager(requireView().context)
        // Inside apply, plain adapter would mean the RecyclerView's own property, so the
        // fragment's adapter needs the qualified receiver.
        adapter = this@loadCategoryList.adapter
    }
    loadTeas("CategoryId")
}

/** Launched by TeaFragment.onViewCreated: sets up the tea list adapter. */
class CategoryListContinuation(
    private val fragment: TeaFragment,
    private val categoryList: RecyclerView,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadCategoryList(categoryList)
}
