package diagnostics.evidence

import app.diagnostics2.DiagnosticsRunResult
import app.diagnostics2.StreamProbeMetric

/** What a piece of diagnostic evidence is about, with the label the report's finding lines start with. */
enum class EvidenceScope(@JvmField val label: String) {
    PROVIDER_SERVICE("Playlist service"),
    LIVE_SAMPLE("Live sample"),
    MOVIE_SAMPLE("Movie sample"),
    SELECTED_CONTENT("Selected content"),
    PLAYBACK_SESSION("Playback"),
    DEVICE("Device"),
}

/** One measured value of a run: its name, value (null when not measured), unit, how it was measured and the step's status. */
data class EvidenceMetric(
    val measurementId: String,
    val name: String,
    val value: Any?,
    val unit: String,
    val source: String,
    val status: String,
)

/**
 * The evidence of one scope: plain facts (`evidence_context_valid`, `provider_http_status`, ...), the
 * metrics, what was observed and what limits the conclusions; [verifiedSample] when media bytes of a
 * real stream were read.
 */
data class ScopedEvidence(
    @JvmField val scope: EvidenceScope,
    @JvmField val facts: Map<String, Any>,
    @JvmField val metrics: List<EvidenceMetric>,
    @JvmField val observations: List<String>,
    @JvmField val limitations: List<String>,
    @JvmField val verifiedSample: Boolean,
)

/** The input of the guidance: a run's evidence, or why the tests were not run. */
data class DiagnosticSnapshot(
    @JvmField val runId: Long,
    @JvmField val screen: String,
    @JvmField val evidence: List<ScopedEvidence>,
    @JvmField val notRunReason: String?,
    @JvmField val interrupted: Boolean,
)

/**
 * The diagnosis report of a diagnostics run shown under the steps (app/live/DiagnosisReportCoroutine
 * kind 1 builds it): its status, the top findings, the manual steps, the summary line, the
 * explanation and how strong it is ("Measured", "Indicative" or "Limited").
 */
class DiagnosticsReport(
    @JvmField val runId: Long,
    @JvmField val status: DiagnosticVerdict,
    @JvmField val findings: List<Finding>,
    @JvmField val actions: List<String>,
    @JvmField val summary: String,
    @JvmField val explanation: String,
    @JvmField val strength: String,
) {
    /** The verdict the result step is coloured by (DiagnosticsWhenMappings.VERDICT): samples OK green, an issue amber. */
    val verdict: DiagnosticVerdict
        get() = status
}

/** The status of a diagnosis report, in the order DiagnosticsWhenMappings.VERDICT reads by ordinal. */
enum class DiagnosticVerdict { ISSUE, PARTIAL, SAMPLES_OK, NOT_RUN }

/** Adds one metric of [result]'s run (its start time is the measurement id). */
fun addMetric(metrics: MutableList<EvidenceMetric>, result: DiagnosticsRunResult, name: String, value: Any?, unit: String, source: String, status: String) {
    metrics.add(EvidenceMetric(result.startedAtMs.toString(), name, value, unit, source, status))
}

/** The evidence of a live or movie test ([live] picks the wording); no sample gives a not-run limitation. */
fun sampleEvidence(scope: EvidenceScope, measurementId: String, route: String, sample: StreamProbeMetric?, contextValid: Boolean, live: Boolean): ScopedEvidence {
    val label = if (live) "Live stream test" else "Movie stream test"
    val facts = mutableMapOf<String, Any>("evidence_context_valid" to contextValid, "route" to route)
    val metrics = ArrayList<EvidenceMetric>()
    val observations = ArrayList<String>()
    val limitations = ArrayList<String>()
    if (sample == null) {
        limitations.add("$label was not run.")
        return ScopedEvidence(scope, facts, metrics, observations, limitations, false)
    }
    facts["sample_status"] = sample.status.name
    sample.httpStatus?.let { facts["sample_http_status"] = it }
    sample.reason?.let { facts["sample_reason"] = it }
    val probe = sample.sample
    metrics.add(EvidenceMetric(measurementId, "first_byte", probe?.firstByteMs, "ms", "http_body", sample.status.name))
    metrics.add(EvidenceMetric(measurementId, "sample_speed", probe?.sampleMbps, "Mbps", "http_body", sample.status.name))
    val bytes = probe?.bytesRead ?: 0L
    if (bytes > 0L) {
        observations.add("$label: $bytes bytes read (${probe?.payloadKind ?: "unknown"})" +
            (probe?.sampleMbps?.let { " at ${"%.1f".format(it)} Mbps." } ?: "."))
    } else {
        limitations.add("$label: no media data was read (${sample.reason ?: sample.status.name}).")
    }
    if (!contextValid) limitations.add("The network or route changed during this test.")
    return ScopedEvidence(scope, facts, metrics, observations, limitations, bytes > 0L && contextValid)
}
