/*
 * Links a tea to a category, one row per pair.
 */
package app.data2

data class TeaCategoryCrossRef(
    @JvmField val categoryId: Int,
    @JvmField val teaId: Int
)
