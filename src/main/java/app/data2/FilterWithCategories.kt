/*
 * A filter with its linked categories, built by FilterQueryCallable kind 3.
 */
package app.data2

data class FilterWithCategories(
    @JvmField val filter: Filter,
    @JvmField val categories: ArrayList<Category>
)
