package app.collections

import app.cursors.SlotCursor

internal class IndexedKeyEmitter(
    private val sink: SetView,
    private val table: SlotCursor,
) {
    suspend fun SequenceScope<Any?>.emitAll() {
        val bits = sink.slots.metadata
        // Fewer than two metadata words means there is no group to scan.
        val lastGroup = bits.size - 2
        if (lastGroup < 0) {
            return
        }
        for (group in 0..lastGroup) {
            var word = bits[group]
            // Skips groups whose control bytes are all empty or deleted (0x8080808080808080)
            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The last group holds 7 usable slots, every other group 8
                val bitCount = 8 - ((group - lastGroup).inv() ushr 31)
                for (lane in 0 until bitCount) {
                    // A control byte below 0x80 marks an occupied slot
                    if ((word and 0xFFL) < 128L) {
                        // Slot index is group * 8 + lane, e.g. group 1 lane 7 gives 15.
                        val index = (group shl 3) + lane
                        // The cursor is set before each yield so it matches the element handed
                        // out.
                        table.group = index
                        yield(sink.slots.elements[index])
                    }
                    word = word shr 8
                }
                if (bitCount != 8) {
                    return
                }
            }
        }
    }
}
