package app.collection

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.ObjectList
import androidx.collection.emptyObjectList
import java.util.NoSuchElementException

/**
 * Key-value pair map that can avoid [ObjectList] allocations for the single element value.
 */
class MultiValueMap(
    val map: MutableScatterMap<Any?, Any?>
) {
    /**
     * Values are stored bare when a key holds one element and as a MutableObjectList otherwise, so
     * single values need no list allocation.
     */
    companion object {
        /**
         * Removes and returns the last value stored under the `null` key. The key is removed
         * when its list is depleted, and a list left with one element is replaced by that element.
         */
        @JvmStatic
        fun removeFirstValue(map: MutableScatterMap<Any?, Any?>): Any? {
            // An absent null key yields null rather than throwing.
            val value = map[null] ?: return null
            return if (value is MutableObjectList<*>) {
                // A stored list is never expected to be empty, because depleted keys are removed.
                if (value.isEmpty()) throw NoSuchElementException("List is empty.")
                val lastIndex = value.size - 1
                val last = value[lastIndex] as Any
                value.removeAt(lastIndex)
                if (value.isEmpty()) {
                    map.remove(null)
                }
                // Collapses back to a bare value, e.g. [a, b] loses b and leaves a stored
                // unwrapped.
                if (value.size == 1) {
                    map[null] = value.first()
                }
                last
            } else {
                map.remove(null)
                value
            }
        }

        /**
         * Collect all values in a [ObjectList], flattening the elements of any stored lists.
         */
        @JvmStatic
        fun collectValues(map: MutableScatterMap<Any?, Any?>): ObjectList<Any> {
            // Returns the shared empty list so an empty map allocates nothing.
            if (map.isEmpty()) return emptyObjectList()
            val list = MutableObjectList<Any>()
            // Stored lists are flattened, so a bare x and a list [y, z] give [x, y, z].
            map.forEachValue { value ->
                if (value is MutableObjectList<*>) {
                    @Suppress("UNCHECKED_CAST")
                    list += value as ObjectList<Any>
                } else {
                    list += value as Any
                }
            }
            return list
        }
    }

    override fun equals(other: Any?): Boolean =
        other is MultiValueMap && map == other.map

    override fun hashCode(): Int =
        map.hashCode()

    override fun toString(): String =
        "MultiValueMap(map=$map)"
}
