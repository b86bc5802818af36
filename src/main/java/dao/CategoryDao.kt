/*
 * Declares the category queries: a Flow of category names, lookups by name, by names or by id, a
 * full list, and insert, update and delete of one category.
 */
package dao

import app.data2.Category
import kotlinx.coroutines.flow.Flow

/** The category queries; app.data.dao.CategoryDao runs them on Room. */
interface CategoryDao {
    fun observeNames(): Flow<List<String>>
    suspend fun findByNames(names: List<String>): List<Category>
    suspend fun findByName(name: String): Category?
    suspend fun getCategoryById(categoryId: Int): Category?
    suspend fun getAll(): List<Category>
    suspend fun insert(category: Category)
    suspend fun update(category: Category)
    suspend fun delete(category: Category)
}
