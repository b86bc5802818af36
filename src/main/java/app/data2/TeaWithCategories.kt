/*
 * A tea together with the categories linked to it.
 */
package app.data2

data class TeaWithCategories(
    @JvmField val tea: Tea,
    @JvmField val categories: ArrayList<Category>
)
