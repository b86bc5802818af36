/*
 * Links a pick to one category, written after the pick's id exists.
 */
package app.data2

data class HistoryCategoryCrossRef(
    @JvmField val categoryId: Int,
    @JvmField val historyId: Int
)
