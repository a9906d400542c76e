package app.sync2

/**
 * Request figures of one provider (or of all, when built for a null id), as
 * StreamMetricsRegistry.buildSummary adds them up, with the scheduler's active and queued counts.
 */
data class Summary(
    val bytesRead: Long,
    val retries: Long,
    val timeouts: Long,
    val throttled: Long,
    val totalLatencyMs: Long,
    val p50LatencyMs: Long,
    val p95LatencyMs: Long,
    val maxLatencyMs: Long,
    val active: Int,
    val queued: Int,
)

/** Lifetime request totals over every provider (StreamMetricsRegistry.getTotals). */
data class RequestStats(
    val totalRequests: Long,
    val cacheHits: Long,
    val cacheMisses: Long,
    val errors: Long,
)

/** Requests running, started and finished over every provider (StreamMetricsRegistry.snapshot). */
data class RequestSnapshot(val active: Long, val started: Long, val finished: Long)

/**
 * The Xtream client's request counters at one moment (XtreamCatalogClient.snapshot): lifetime totals, the latency
 * percentiles, the scheduler's load and the last answered request (ms, 0 if none). A sync session keeps the one of its
 * start (SyncSession.clock), so BootstrapSnapshotWriter reports the session's share.
 */
class ClientCounters(
    val requests: Long,
    val bytes: Long,
    val timeouts: Long,
    val httpErrors: Long,
    private val summary: Summary,
    private val lastSuccessAt: Long,
) {
    fun p50(): Long = summary.p50LatencyMs
    fun p95(): Long = summary.p95LatencyMs
    fun concurrency(): Int = summary.active
    fun queuedRequests(): Int = summary.queued
    fun lastSuccess(): Long = lastSuccessAt
}
