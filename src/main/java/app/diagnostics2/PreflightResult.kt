package app.diagnostics2

import app.diagnostics.PingMethod

/**
 * The outcome of a pre-check of the playlist service's host (IcmpLatencyTask): its status, the
 * observed round trip, how it was measured and a short detail such as "3 ICMP SAMPLES".
 */
data class PreflightResult(
    val availability: Availability,
    val observedMs: Long? = null,
    val catalogValue: PingMethod? = null,
    val detail: String? = null,
)
