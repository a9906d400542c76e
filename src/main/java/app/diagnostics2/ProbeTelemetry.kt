package app.diagnostics2

/**
 * What one media probe saw besides its timings (app/diagnostics2/ResponseHandler.java copies it as the
 * probe goes on): why and at which stage it failed, redirects followed, HLS manifests read, whether a
 * manifest was encrypted, the advertised variant bandwidth, a server's Retry-After and whether media
 * bytes were reached.
 */
data class ProbeTelemetry @JvmOverloads constructor(
    val failureReason: String? = null,
    val failureStage: String? = null,
    val hops: Int = 0,
    val manifestCount: Int = 0,
    val encrypted: Boolean = false,
    val bandwidthMbps: Double? = null,
    val retryAfterSeconds: Long? = null,
    val reachedMedia: Boolean = false,
)
