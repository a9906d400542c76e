package diagnostics.evidence

import java.util.concurrent.atomic.AtomicLong

/**
 * Run ids of the analysis and diagnostics view models: each start takes the next id, each stop bumps it,
 * so work tagged with an older id no longer matches. One counter, read as [current] or [counter].
 */
class GenerationCounter {
    val current: AtomicLong = AtomicLong(0L)

    val counter: AtomicLong get() = current

    /** True while [runId] is still the newest id. */
    fun isCurrent(runId: Long): Boolean = current.get() == runId
}
