/*
 * A saved filter as FilterQueryCallable maps it from the filter table.
 */
package app.data2

data class Filter(
    @JvmField val filterId: Int = 0,
    @JvmField var name: String,
    @JvmField var type: Int
)
