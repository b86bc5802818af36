/*
 * A category as FilterDao reads it from the category table's five columns.
 */
package app.data2

data class Category(
    @JvmField val name: String,
    @JvmField val categoryId: Int = 0,
    @JvmField var color: Int = 0,
    @JvmField var excludeFromStatistics: Boolean = false,
    @JvmField var sortOrder: Int = 0
)
