/*
 * Yields the contents of hash tables into a sequence, chosen by kind: 0 gives map entries, 1 map
 * keys, 2 map values, any other kind set elements. The owner is cast according to kind, so a
 * mismatched owner throws ClassCastException. Every branch passes its metadata words and an index
 * lookup to emitOccupied, which finds the occupied slots.
 */
package app.collections

import app.entries.MapEntry
import app.holders.MapHolder
import app.sets.SetHolder

internal class SetElementEmitter(
    private val owner: Any,
    private val kind: Int,
) {
    suspend fun SequenceScope<Any?>.emitAll() {
        when (kind) {
            0 -> {
                val view = owner as MapView
                emitOccupied(view.slots.metadata) { index ->
                    val slots = view.slots
                    MapEntry(slots.keys[index], 1, slots.values[index])
                }
            }
            1 -> {
                val slots = (owner as MapView).slots
                val keys = slots.keys
                emitOccupied(slots.metadata) { index -> keys[index] }
            }
            2 -> {
                val slots = (owner as MapHolder).map as SlotMap
                val values = slots.values
                emitOccupied(slots.metadata) { index -> values[index] }
            }
            else -> {
                val set = (owner as SetHolder).set
                val values = set.elements
                emitOccupied(set.metadata) { index -> values[index] }
            }
        }
    }

    private suspend fun SequenceScope<Any?>.emitOccupied(groups: LongArray, valueAt: (Int) -> Any?) {
        // The final metadata word is never scanned, and an array with fewer than two words yields
        // nothing.
        val groupIndex = groups.size - 2
        if (groupIndex < 0) {
            return
        }
        for (pos in 0..groupIndex) {
            var word = groups[pos]
            // Skips groups whose control bytes are all empty or deleted (0x8080808080808080)
            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The last group holds 7 usable slots, every other group 8
                val shift = 8 - ((pos - groupIndex).inv() ushr 31)
                // shift is 7 only when pos equals groupIndex, because (0).inv() ushr 31 is 1; any
                // smaller pos gives a non-negative inverse and 0.
                for (lane in 0 until shift) {
                    // A control byte below 0x80 marks an occupied slot
                    if ((word and 0xFFL) < 128L) {
                        // The slot index is group times 8 plus lane; for example, group 2, lane 3
                        // gives 19.
                        yield(valueAt((pos shl 3) + lane))
                    }
                    word = word shr 8
                }
                if (shift != 8) {
                    return
                }
            }
        }
    }
}
