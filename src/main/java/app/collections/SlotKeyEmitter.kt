/*
 * Walks a linked chain of slots from head, reading each next index from bits 31 to 61 of its links
 * word.
 */
package app.collections

import app.cursors.SlotCursor

internal class SlotKeyEmitter(
    private val sink: LinkedView,
    private val table: SlotCursor,
) {
    suspend fun SequenceScope<Any?>.emitAll() {
        val links = sink.slots.links
        var index = sink.slots.head
        // Follows the link chain until the end marker is reached
        while (index != Int.MAX_VALUE) {
            val next = (links[index] shr 31 and 0x7FFFFFFFL).toInt()
            // The cursor is set before yield, so it matches the element the consumer receives.
            table.group = index
            yield(sink.slots.elements[index])
            index = next
        }
    }
}
