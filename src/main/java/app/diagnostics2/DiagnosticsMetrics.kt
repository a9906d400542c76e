package app.diagnostics2

/** One timed step of a diagnostics run (DNS, TCP, HTTP): its status, the time it took and a short detail. */
data class DiagnosticsMetric(
    val status: Availability,
    val valueMs: Long? = null,
    val detail: String? = null,
)

/** The download speed step: megabits per second over [bytesRead] bytes of the service's answer. */
data class SpeedMetric(
    val status: Availability,
    val mbps: Double? = null,
    val bytesRead: Long = 0L,
    val detail: String? = null,
)

/**
 * The live or movie test: one stream of the playlist opened and read for a while. [timing] carries the
 * probe's telemetry (Retry-After of a server that asked to wait); [reason] a short outcome such as
 * "SERVER REQUESTED WAIT" or "NO CONTENT".
 */
data class StreamProbeMetric(
    val status: Availability,
    val title: String? = null,
    val httpStatus: Int? = null,
    val reason: String? = null,
    val timing: ProbeTelemetry = ProbeTelemetry(),
    val sample: MediaProbeSample? = null,
)
