/*
 * Declares suspending queries for saved filters: lookup by name, listing, insert returning the new
 * id, update, and removing or adding a filter's category links.
 */
package dao

import app.data2.Filter
import app.data2.FilterCategoryCrossRef
import app.data2.FilterWithCategories

/** The saved filter queries; app.data.dao.FilterDao runs them on Room. */
interface FilterDao {
    suspend fun getFilterWithCategories(name: String): FilterWithCategories?
    suspend fun getAll(): List<Filter>
    suspend fun findByName(name: String): Filter?
    suspend fun insertFilter(filter: Filter): Long
    suspend fun updateFilter(filter: Filter)
    suspend fun clearFilterCategories(filterId: Int)
    suspend fun insertFilterCategory(crossRef: FilterCategoryCrossRef)
}
