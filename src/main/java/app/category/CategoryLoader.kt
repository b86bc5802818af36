/*
 * Attaches a newly built adapter to the fragment's item list, then collects an observable query
 * over the category table so that each change to that table reaches the fragment through a
 * collector. All setup runs first, since collect does not return until the flow ends.
 */
package app.category

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.dao.CategoryDao
import app.data.dao.QueryCallable
import androidx.room.RoomSQLiteQuery
import app.listeners.TeaUi
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.category.CategoryFragment

/**
 * Builds the category list adapter and keeps it fed from the category table.
 */
class CategoryLoader(private val fragment: CategoryFragment) {
    suspend fun load() {
        val settings = TeaUi.instance.fetchColorOpacity(fragment.database.settingDao())
        fragment._categoryAdapter = ItemAdapter(DiffCallback(0), 0)
        fragment._categoryAdapter.progress = settings
        fragment._categoryAdapter.clickListener = fragment
        val recyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.ItemRecyclerView)
        recyclerView.adapter = fragment._categoryAdapter
        recyclerView.layoutManager = LinearLayoutManager(fragment.requireView().context)
        val categoryDao: CategoryDao = fragment.categoryDao
        // Zero bind arguments, because the SQL has no placeholders; rows with equal sortOrder fall
        // back to name order.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM category ORDER BY sortOrder, name", 0)
        // Room reruns the query when any table named here changes, so this must list every table
        // the SQL reads.
        val tableNames = arrayOf("category")
        val callable = QueryCallable(categoryDao, query, 5)
        // Observable query over the "category" table
        val flow = k1.l_2<Any>(3, androidx.room.CoroutinesRoom.createFlow(categoryDao.database, false, tableNames, callable))
        flow.collect(CategoryListCollector(fragment))
    }
}
