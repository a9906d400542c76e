package app.playlist

import dispatch.SourceFlow
import app.parental.FeatureSuspendLambda
import flows.RetryableFlow
import app.util2.UnfinishedWorkCoroutine

/**
 * Blocks of CollectWrapper.kt that nothing calls, moved out unchanged: kinds 6, 7 and the default (retry, dedupe and list collectors: nothing builds them).
 */
class CollectWrapperRemoved {
    suspend fun a(collector: ua.k_2<Any?>) {
        when (kind) {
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
