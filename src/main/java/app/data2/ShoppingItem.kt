/*
 * A shopping list entry; both short constructors make an active item with id 0.
 */
package app.data2

data class ShoppingItem(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val quantity: String,
    @JvmField val color: Int,
    @JvmField var isActive: Boolean
) {
    constructor(name: String, quantity: String) : this(0, name, quantity, 0, true)

    /**
     * Entries made from a tea keep its color and have an empty quantity.
     */
    constructor(name: String, color: Int) : this(0, name, "", color, true)
}
