/*
 * A pick together with the categories linked to it.
 */
package app.data2

data class HistoryWithCategories(
    @JvmField val history: History,
    @JvmField val categories: ArrayList<Category>
)
