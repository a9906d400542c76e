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
