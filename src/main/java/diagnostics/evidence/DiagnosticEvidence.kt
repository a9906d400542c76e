package diagnostics.evidence

import app.diagnostics2.DiagnosticsRunResult
import app.diagnostics2.StreamProbeMetric

/** What a piece of diagnostic evidence is about. */
enum class EvidenceScope {
    PROVIDER_SERVICE,
    LIVE_SAMPLE,
    MOVIE_SAMPLE,
    PLAYBACK_SESSION,
    DEVICE,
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
    val scope: EvidenceScope,
    val facts: Map<String, Any>,
    val metrics: List<EvidenceMetric>,
    val observations: List<String>,
    val limitations: List<String>,
    val verifiedSample: Boolean,
)

/** The input of the guidance: a run's evidence, or why the tests were not run. */
data class DiagnosticSnapshot(
    val runId: Long,
    val screen: String,
    val evidence: List<ScopedEvidence>,
    val notRunReason: String?,
    val interrupted: Boolean,
)

/**
 * The plain-language outcome of a diagnostics run shown under the steps: a status ("not-run",
 * "interrupted", "service-reachable", "service-problem", "limited"), the findings and suggested
 * actions, a summary, and how strong the explanation is ("measured" or "limited").
 */
data class DiagnosticsReport(
    val runId: Long,
    val status: String,
    val findings: List<String>,
    val actions: List<String>,
    val summary: String,
    val explanation: String,
    val strength: String,
) {
    /** The verdict the result step is coloured by (DiagnosticsWhenMappings.VERDICT): reachable green, a problem amber. */
    val verdict: DiagnosticVerdict?
        get() = when (status) {
            "service-problem" -> DiagnosticVerdict.SERVICE_PROBLEM
            "limited" -> DiagnosticVerdict.LIMITED
            "service-reachable" -> DiagnosticVerdict.SERVICE_REACHABLE
            "not-run", "interrupted" -> DiagnosticVerdict.NOT_RUN
            else -> null
        }
}

/** The verdict of a diagnostics report, in the order DiagnosticsWhenMappings.VERDICT reads by ordinal. */
enum class DiagnosticVerdict { SERVICE_PROBLEM, LIMITED, SERVICE_REACHABLE, NOT_RUN }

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
