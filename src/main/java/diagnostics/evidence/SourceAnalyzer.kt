package diagnostics.evidence

import android.content.Context

/**
 * The diagnostic guidance the analysis and diagnostics view models share (DI: app/tasks/ServiceProvider.java
 * case 47). It holds the application context, from which the guidance knowledge asset is read
 * (app/text3/ActionTask.java kind 15), and turns a run's evidence into a [DiagnosticsReport].
 */
class SourceAnalyzer(val context: Context) {
    /**
     * The report of [snapshot]: tests not run or interrupted say so; otherwise the provider service's
     * HTTP status and TCP result decide between a reachable service and a service problem, and every
     * scope's observations and limitations are listed. Without a verified sample the explanation stays
     * "limited".
     */
    fun analyze(snapshot: DiagnosticSnapshot): DiagnosticsReport {
        val findings = snapshot.evidence.flatMap { it.observations }
        val limits = snapshot.evidence.flatMap { it.limitations }
        snapshot.notRunReason?.let { reason ->
            return DiagnosticsReport(snapshot.runId, "not-run", findings, emptyList(), reason, reason, "limited")
        }
        if (snapshot.interrupted) {
            return DiagnosticsReport(
                snapshot.runId, "interrupted", findings, listOf("Run the diagnostics again later."),
                "The diagnostics did not finish.", (limits.firstOrNull() ?: "The measurement is incomplete."), "limited",
            )
        }
        val service = snapshot.evidence.firstOrNull { it.scope == EvidenceScope.PROVIDER_SERVICE }?.facts.orEmpty()
        val http = service["provider_http_status"] as? Int
        val tcp = service["provider_tcp_result"] as? String
        val problem = (http != null && http >= 400) || tcp == "refused"
        val reachable = !problem && (http in 200..399 || tcp == "connected")
        val verified = snapshot.evidence.any { it.verifiedSample }
        val status = when {
            problem -> "service-problem"
            reachable -> "service-reachable"
            else -> "limited"
        }
        val actions = buildList {
            if (problem) add("Contact the playlist provider; its service refused or failed the request.")
            if (!reachable && !problem) add("Check the network connection and try again.")
            if (service["retry_after_seconds"] != null) add("Wait before testing again, as the server asked.")
        }
        val summary = when (status) {
            "service-problem" -> "The playlist service answered with an error."
            "service-reachable" -> if (verified) "The playlist service and its streams answered." else "The playlist service answered."
            else -> "The playlist service could not be confirmed."
        }
        val explanation = (findings + limits).joinToString(" ").ifEmpty { summary }
        return DiagnosticsReport(snapshot.runId, status, findings, actions, summary, explanation, if (verified) "measured" else "limited")
    }
}
