package ia


/**
 * Blocks of UiSupport moved out unchanged: library functions R8 merged into this holder (Room's foreign-key cursor
 * read, Compose's pointer velocity tracking, kotlinx-serialization's unregistered-subtype error); nothing calls them.
 */
class UiSupportRemoved {
    companion object {
        @JvmStatic
        fun readForeignKeys(cursor: Cursor): List<c5.e_2> {
            val idIndex = cursor.getColumnIndex("id")
            val seqIndex = cursor.getColumnIndex("seq")
            val fromIndex = cursor.getColumnIndex("from")
            val toIndex = cursor.getColumnIndex("to")
            // The result is sorted below, so its order does not depend on the order the cursor
            // returns rows in.
            return buildList {
                while (cursor.moveToNext()) {
                    add(c5.e_2(cursor.getInt(idIndex), cursor.getInt(seqIndex), cursor.getString(fromIndex), cursor.getString(toIndex)))
                }
            }.sorted()
        }

        @JvmStatic
        fun trackChange(holder: a0.f0_2, change: PointerInputChange, offset: Offset) {
            // The g field must hold a VelocityTracker, or this cast throws.
            val tracker = holder.g as VelocityTracker
            // A new press starts a fresh track, so velocity from the previous gesture does not
            // carry over.
            if (change.changedToDownIgnoreConsumed()) {
                tracker.resetTracking()
            }
            if (!change.changedToUpIgnoreConsumed()) {
                // Historical samples are older than the change itself, so they go in first to keep
                // positions in time order; the offset moves every sample into the same coordinate
                // space.
                val historical = change.historical
                for (index in 0 until historical.size) {
                    val sample = historical[index]
                    tracker.addPosition(sample.uptimeMillis, sample.position + offset)
                }
                tracker.addPosition(change.uptimeMillis, change.position + offset)
            }
            // A pointer that stayed still for more than 40 ms before lifting has no velocity.
            if (change.changedToUpIgnoreConsumed() && change.uptimeMillis - tracker.lastMoveEventTimeStamp > 40L) {
                tracker.resetTracking()
            }
            // The time stamp is updated on every change, the lift included, so the 40 ms test
            // above measures the gap since the previous event.
            tracker.lastMoveEventTimeStamp = change.uptimeMillis
        }

        @JvmStatic
        fun bb.c_2.throwUnregisteredSubtype(serializer: eb.b_2, className: String?): Nothing {
            fb.n0_2.f(null, className)
            // The call above is expected to throw; this throw keeps the Nothing return type true
            // if it does not.
            throw NullPointerException()
        }

    }
}
