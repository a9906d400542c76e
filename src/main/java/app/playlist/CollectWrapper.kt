/*
 * Wraps an upstream flow so that collecting it sends every upstream value through a collector
 * built for the chosen kind, around one of several playlist stores or a loader held in operand.
 * The operand's class must match kind, or the cast throws ClassCastException before anything is
 * collected.
 */
package app.playlist

import app.lock.pin.FlowDispatcher
import app.tasks.PlayerSuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectWrapper(
    val upstream: Flow<Any?>,
    val operand: Any?,
    val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds 0..4 map to PlayerSuspendLambda case numbers 1..5, one higher than kind. A kind
        // outside 0..5 returns without collecting upstream at all, so the wrapper emits nothing.
        when (kind) {
            0 -> {
                val cache = operand as HiddenCategoryCache
                upstream.collect(PlayerSuspendLambda(collector, 1, cache))
            }

            1 -> {
                val cache = operand as HiddenPlaylistStore
                upstream.collect(PlayerSuspendLambda(collector, 2, cache))
            }

            2 -> {
                val cache = operand as LockedChannelStore
                upstream.collect(PlayerSuspendLambda(collector, 3, cache))
            }

            3 -> {
                val cache = operand as PinnedFolderStore
                upstream.collect(PlayerSuspendLambda(collector, 4, cache))
            }

            4 -> {
                val cache = operand as RecentQueriesRepo
                upstream.collect(PlayerSuspendLambda(collector, 5, cache))
            }

            5 -> {
                val repo = operand as ChannelLoader
                upstream.collect(FlowDispatcher(collector, repo))
            }
        }
    }
}
