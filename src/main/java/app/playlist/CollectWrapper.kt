package app.playlist

import app.lock.pin.FlowDispatcher
import dispatch.SourceFlow
import app.parental.FeatureSuspendLambda
import flows.RetryableFlow
import app.tasks.PlayerSuspendLambda
import app.util2.UnfinishedWorkCoroutine

/**
 * Collect behaviour depends on kind. Operand is cast to the type that kind expects, so a
 * mismatched pair throws ClassCastException.
 */
class CollectWrapper(
    val upstream: ua.j_2<Any>,
    val operand: Any?,
    val kind: Int,
) : ua.j_2<Any?> {
    override suspend fun a(collector: ua.k_2<Any?>) {
        when (kind) {
            0 -> {
                val cache = operand as HiddenCategoryCache
                upstream.a(PlayerSuspendLambda(collector, 1, cache))
            }

            1 -> {
                val cache = operand as HiddenPlaylistStore
                upstream.a(PlayerSuspendLambda(collector, 2, cache))
            }

            2 -> {
                val cache = operand as LockedChannelStore
                upstream.a(PlayerSuspendLambda(collector, 3, cache))
            }

            3 -> {
                val cache = operand as PinnedFolderStore
                upstream.a(PlayerSuspendLambda(collector, 4, cache))
            }

            4 -> {
                val cache = operand as RecentQueriesRepo
                upstream.a(PlayerSuspendLambda(collector, 5, cache))
            }

            5 -> {
                val repo = operand as ChannelLoader
                upstream.a(FlowDispatcher(collector, repo))
            }

            6 -> {
                val function = operand as UnfinishedWorkCoroutine
                var attempts = 0L
                // ua.d1_2.g gives the failure of one collection attempt, or null when it finished.
                var fail = ua.d1_2.g(upstream as RetryableFlow, collector)
                // Retries while the predicate allows it; otherwise the failure is rethrown.
                while (fail != null) {
                    // The first failure is checked with attempts 0. If the predicate returns true
                    // twice and then false, the third failure is thrown with attempts 2.
                    if (!function.invoke(collector, fail, attempts)) {
                        throw fail
                    }
                    attempts++
                    fail = ua.d1_2.g(upstream as RetryableFlow, collector)
                }
            }

            7 -> {
                val consumer = ga.t_2<Any?>()
                @Suppress("UNCHECKED_CAST")
                val flow = upstream as va.j_2<Any?>
                flow.a(FeatureSuspendLambda(consumer, collector, operand as DedupeContinuation<Any>))
            }

            else -> {
                val reference = ga.y_2<List<Any>>()
                reference.f = emptyList()
                // An empty list is emitted before upstream is collected, so the collector always
                // sees an initial value. The reference also starts out empty.
                collector.o(emptyList<Any>())
                (upstream as SourceFlow).a(FeatureSuspendLambda(reference, operand as AppComponent, collector, 6))
            }
        }
    }
}
