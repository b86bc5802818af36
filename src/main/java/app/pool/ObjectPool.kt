/*
 * Keeps released objects in a fixed-size array used as a stack. Release pushes at index size, and
 * anything released while the array is full is dropped. Acquire pops the newest entry.
 */
package app.pool

class ObjectPool {
    val items: Array<Any?>
    var size = 0

    constructor(maxSize: Int) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }

    constructor() { items = arrayOfNulls(256) }

    fun acquire(): Any? {
        // Returns null when empty and clears the slot it takes.
        return if (size > 0) (items[size - 1] as Any).also { items[--size] = null } else null
    }

    fun release(instance: Any?) {
        if (size < items.size) {
            items[size++] = instance
        }
    }

    fun releaseUnique(instance: Any): Boolean {
        // Pooled entries are compared by identity.
        check(items.take(size).none { it === instance }) { "Already in the pool!" }
        return if (size < items.size) { items[size++] = instance; true } else false
    }
}
