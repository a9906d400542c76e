/*
 * Collects durations from repeated NetworkDiagnostics.pingHost calls and reduces them to one
 * PreflightResult: OK with their median, or UNAVAILABLE when no call returned a value.
 */
package app.diagnostics2

import app.diagnostics.PingMethod
import kotlinx.coroutines.delay

/**
 * Pings [targetHost] three times and returns a [PreflightResult] with the median
 * round-trip time. The returned [PreflightResult.detail] contains "N ICMP SAMPLES".
 */
internal class IcmpLatencyTask(
    private val sampleCount: Int,
    private val initialProber: NetworkDiagnostics,
    private val targetHost: String
) {
    suspend operator fun invoke(): PreflightResult {
        val durations = mutableListOf<Long>()
        // The third argument is capped at 1200, and rounds that return null are skipped, so
        // durations holds 0 to 3 values.
        repeat(3) { round ->
            NetworkDiagnostics.pingHost(initialProber, targetHost, minOf(sampleCount, 1200))?.let {
                durations += it
            }
            // Pauses only between rounds, not after the last one.
            if (round < 2) delay(550)
        }

        if (durations.isNotEmpty()) {
            // Even counts average the two middle values with integer division, so [40, 45] gives
            // 42.
            val observed = durations.sorted().let { sorted ->
                if (sorted.size % 2 == 1) sorted[sorted.size / 2]
                else (sorted[sorted.size / 2] + sorted[sorted.size / 2 - 1]) / 2
            }
            // A median below 1 ms is reported as 1.
            return PreflightResult(
                availability = Availability.OK,
                observedMs = if (observed < 1) 1L else observed,
                catalogValue = PingMethod.ICMP,
                detail = "${durations.size} ICMP SAMPLES"
            )
        }

        return PreflightResult(
            Availability.UNAVAILABLE,
            detail = "NO ICMP REPLY"
        )
    }
}
