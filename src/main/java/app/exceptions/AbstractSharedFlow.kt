/*
 * Hands out and takes back per-collector slots from one shared array, and every change to the
 * array, the collector count and the probe position happens while synchronized on this object.
 * `allocateSlot` grows the array when it is full, then probes round-robin from `nextIndex` until a
 * slot's `allocateLocked` accepts. `freeSlot` releases a slot through `freeLocked` and resumes the
 * continuations it returns. Both report a change of plus or minus one to `_subscriptionCount` only
 * after leaving the lock, and that holder exists only once `subscriptionCount` has been read.
 */
package app.exceptions

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

public abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {

    @JvmField
    public var slots: Array<S?>? = null

    @JvmField
    public var nCollectors: Int = 0

    @JvmField
    public var nextIndex: Int = 0

    @JvmField
    public var _subscriptionCount: x_2? = null

    public abstract fun createSlot(): S

    public abstract fun createSlotArray(): Array<S?>

    public fun allocateSlot(): S {
        val lock = this
        val slot: S
        val counter: x_2?
        synchronized(lock) {
            var localSlots = slots
            if (localSlots == null) {
                localSlots = createSlotArray()
                slots = localSlots
            } else if (nCollectors >= localSlots.size) {
                // Doubling only when every counted collector may hold a slot: for example, size 2
                // with nCollectors 2 becomes size 4, and indices 2 and 3 start null.
                val expanded = java.util.Arrays.copyOf(localSlots, localSlots.size * 2)
                slots = expanded
                localSlots = expanded
            }
            // Probe the slots round-robin, creating missing ones, until one can be allocated.
            var index = nextIndex
            var probe: S
            do {
                val current = localSlots[index]
                if (current == null) {
                    probe = createSlot()
                    localSlots[index] = probe
                } else {
                    probe = current
                }
                // Wraps so probing that starts mid-array still reaches the earlier slots.
                index += 1
                if (index >= localSlots.size) {
                    index = 0
                }
            } while (!(probe as AbstractSharedFlowSlot<Any>).allocateLocked(this))
            slot = probe
            // Stores the index after the accepted slot, so the next allocation starts probing
            // there.
            nextIndex = index
            nCollectors += 1
            counter = _subscriptionCount
        }
        // Done outside the synchronized block, using the holder read under the lock.
        if (counter != null) {
            counter.x(1)
        }
        return slot
    }

    public fun freeSlot(slot: S) {
        val lock = this
        val counter: x_2?
        val continuations: Array<Continuation<Unit>?>
        synchronized(lock) {
            nCollectors -= 1
            counter = _subscriptionCount
            // With no collectors left, probing starts again from index 0.
            if (nCollectors == 0) {
                nextIndex = 0
            }
            continuations = (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Resumed only after the lock is released, so resumed code never runs while holding this
        // object's monitor.
        for (item in continuations) {
            if (item != null) {
                item.resume(Unit)
            }
        }
        if (counter != null) {
            counter.x(-1)
        }
    }

    public val subscriptionCount: x_2
        get() {
            val holder = this
            synchronized(holder) {
                var count = _subscriptionCount
                // Created once and seeded with the current nCollectors, so it counts collectors
                // that were allocated before it existed.
                if (count == null) {
                    count = x_2(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)
                    count.m(nCollectors)
                    _subscriptionCount = count
                }
                return count
            }
        }
}
