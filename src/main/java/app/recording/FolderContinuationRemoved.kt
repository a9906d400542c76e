package app.recording

import motion.Velocity
import scroll.WatchUpsertContinuation

// A class of FolderContinuation.kt moved out unchanged: EpgPaginationContinuation, a repeat of Compose foundation's
// ScrollingLogic$onScrollStopped$performFling$1 (pre-fling, fling, post-fling; javap-checked on foundation 1.10.0).

class EpgPaginationContinuation(
    private val watchUpsert: WatchUpsertContinuation,
) {
    // Returns the part of the velocity consumed before, during and after the fling.
    suspend operator fun invoke(velocity: Velocity): Velocity {
        // Example: with velocity 100, preFling takes 20 and fling leaves 30 of the remaining 80.
        // postFling is given 50 consumed and 30 left, and takes 10. The result is 100 - (30 - 10)
        // = 80, which is 20 + 50 + 10.
        val preConsumed = watchUpsert.dispatcher.preFling(velocity)
        val available = velocity - preConsumed
        val left = watchUpsert.fling(available)
        val postConsumed = watchUpsert.dispatcher.postFling(available - left, left)
        return velocity - (left - postConsumed)
    }
}
