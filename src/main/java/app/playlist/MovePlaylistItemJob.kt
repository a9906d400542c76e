/*
 * DataStore edit body that moves one id within a section's saved order and reports where it ended
 * up. It combines the current list with the stored order through retainSavedOrder, shifts the id
 * by the given direction, writes the whole order back and puts the id's new index in result.
 */
package app.playlist

import androidx.datastore.preferences.core.MutablePreferences
import app.order.parseOrderIds
import app.order.retainSavedOrder
import kotlin.jvm.internal.Ref

class MovePlaylistItemJob(
    private val clock: suspend () -> Boolean,
    private val orderRepo: OrderRepository,
    private val providerId: Long,
    private val section: String,
    private val current: List<String>,
    private val id: String,
    private val action: NavDirection,
    private val result: Ref.ObjectRef<Int?>,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(receiver: MutablePreferences) {
        // A false clock skips the whole edit, so nothing is written and result keeps its initial
        // null.
        if (!clock()) return
        val key = OrderRepository.orderKey(orderRepo, providerId, section)
        val orderIds = parseOrderIds(receiver[key] ?: "")
        val sorted = retainSavedOrder(current, orderIds).toMutableList()
        val earliest = sorted.indexOf(id)
        if (earliest >= 0) {
            val size = sorted.size
            val nextIndex = if (size > 0 && earliest in 0 until size) {
                when (action) {
                    NavDirection.FIRST -> 0
                    NavDirection.UP -> (earliest - 1).coerceAtLeast(0)
                    NavDirection.DOWN -> (earliest + 1).coerceAtMost(size - 1)
                    NavDirection.LAST -> size - 1
                }
            } else {
                earliest
            }
            if (nextIndex != earliest) {
                // Removing and then inserting shifts the items in between, e.g. [a,b,c] with id b
                // and UP gives index 0 and [b,a,c]; DOWN on the last item stays put.
                sorted.add(nextIndex, sorted.removeAt(earliest))
            }
        }
        // Each id is written as its own line so the stored order can be split again.
        receiver[key] = sorted.joinToString("") { "$it\n" }
        // This is -1 when id is not in the merged list.
        val idx = sorted.indexOf(id)
        result.element = idx
    }
}
