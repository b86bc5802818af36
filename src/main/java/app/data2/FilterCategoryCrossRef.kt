/*
 * One category-to-filter link, inserted through HistoryInsertCallable kind 0.
 */
package app.data2

data class FilterCategoryCrossRef(
    @JvmField val categoryId: Int,
    @JvmField val filterId: Int
)
