/*
 * Copies a collection's elements into an array by walking its iterator rather than trusting the
 * reported size alone. Both overloads start from `size`, then grow the array by about half when
 * the iterator yields more elements than expected, and trim it when it yields fewer. The
 * no-argument form returns the shared empty array for empty input. The array-taking form fills the
 * caller's array when it is large enough, and otherwise allocates one of the same component type.
 */
package app.checks

/**
 * Every empty result of the no-argument overload returns this same instance.
 */
val EMPTY = arrayOfNulls<Any>(0)

public fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0) return EMPTY
    val iterator = iterator()
    // Covers a collection whose size was nonzero but whose iterator is already exhausted.
    if (!iterator.hasNext()) return EMPTY
    var capacity = size
    var result = arrayOfNulls<Any>(capacity)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i == result.size) {
            if (iterator.hasNext()) {
                // Grow by half, capped just below Int.MAX_VALUE.
                val newCapacity = (i * 3 + 1) ushr 1
                // Example: filling all 10 slots with more elements pending gives (31 ushr 1) = 15.
                capacity = if (newCapacity > i) {
                    newCapacity
                } else if (i < 2147483645) {
                    2147483645
                } else {
                    throw OutOfMemoryError()
                }
                result = result.copyOf(capacity)
            } else {
                return result
            }
        } else {
            if (!iterator.hasNext()) {
                // Fewer elements than `size` reported: trims to exactly i.
                return result.copyOf(i)
            }
        }
    }
}

public fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        // Marks the caller's array as holding no elements while leaving its later slots untouched.
        if (array.size > 0) array[0] = null
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    val result = if (size <= array.size) array
    else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var capacity = result.size
    var out = result
    var i = 0
    while (true) {
        out[i++] = iterator.next()
        if (i == out.size) {
            if (iterator.hasNext()) {
                // Grow by half, capped just below Int.MAX_VALUE.
                val newCapacity = (i * 3 + 1) ushr 1
                capacity = if (newCapacity > i) {
                    newCapacity
                } else if (i < 2147483645) {
                    2147483645
                } else {
                    throw OutOfMemoryError()
                }
                out = out.copyOf(capacity)
            } else {
                return out
            }
        } else {
            if (!iterator.hasNext()) {
                // A caller-supplied array is terminated with null after the last element.
                if (out === array) {
                    array[i] = null
                    return array
                }
                return out.copyOf(i)
            }
        }
    }
}
