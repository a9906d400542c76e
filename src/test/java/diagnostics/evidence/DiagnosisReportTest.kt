/*
 * Checks SourceAnalyzer's reports on provider-service evidence when no guidance knowledge is
 * available. service() builds a ScopedEvidence for the PROVIDER_SERVICE scope from an optional
 * HTTP status and TCP result. Each test wraps that evidence in a DiagnosticSnapshot, runs analyze
 * in runBlocking, and compares the report's status, findings, actions, strength and text.
 */
package diagnostics.evidence

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The diagnosis report's provider-service rules (DiagnosisReportCoroutine kind 1), without guidance knowledge. */
@RunWith(RobolectricTestRunner::class)
class DiagnosisReportTest {
    /**
     * The analyzer is built on the Robolectric application context.
     */
    private val analyzer = SourceAnalyzer(RuntimeEnvironment.getApplication())

    private fun service(status: Int?, tcp: String? = null): ScopedEvidence {
        // evidence_context_valid is always true. The status and TCP result are added only when
        // non-null, so a null leaves its key out of the map.
        val facts = mutableMapOf<String, Any>("evidence_context_valid" to true)
        status?.let { facts["provider_http_status"] = it }
        tcp?.let { facts["provider_tcp_result"] = it }
        return ScopedEvidence(EvidenceScope.PROVIDER_SERVICE, facts, emptyList(), emptyList(), emptyList(), false)
    }

    @Test
    fun aRejectedSignInIsAnIssueWithTheProviderStep() {
        // The fourth argument is null here. In the last test it carries the reason the diagnostic
        // was not run.
        val report = runBlocking { analyzer.analyze(DiagnosticSnapshot(7L, "diagnostics", listOf(service(401)), null, false)) }
        assertEquals(DiagnosticVerdict.ISSUE, report.status)
        assertEquals("SERVICE_HTTP_401", report.findings.single().code)
        assertEquals(listOf("Check the saved service address and account details with the provider."), report.actions)
        // Without the guidance knowledge the explanation stays limited and says so.
        assertEquals("Limited", report.strength)
        // Passing the summary as the assertion message prints it when the check fails.
        assertTrue(report.summary, report.summary.contains("Playlist service: HTTP 401"))
        assertTrue(report.summary, report.summary.contains("Guidance data unavailable"))
    }

    @Test
    fun rateLimitingAsksToWaitAndARefusedPortIsAnIssue() {
        val limited = runBlocking { analyzer.analyze(DiagnosticSnapshot(1L, "diagnostics", listOf(service(429)), null, false)) }
        assertEquals(listOf("Wait before retrying; avoid repeated simultaneous requests."), limited.actions)
        // This evidence has no HTTP status at all, only a refused TCP result, and that alone gives
        // an issue.
        val refused = runBlocking { analyzer.analyze(DiagnosticSnapshot(2L, "diagnostics", listOf(service(null, "refused")), null, false)) }
        assertEquals("SERVICE_TCP_REFUSED", refused.findings.single().code)
        assertEquals(DiagnosticVerdict.ISSUE, refused.status)
    }

    @Test
    fun aTestNotRunExplainsWhyWithoutAConclusion() {
        // An empty evidence list with a reason gives NOT_RUN, and the explanation restates that
        // reason without reaching a conclusion.
        val report = runBlocking { analyzer.analyze(DiagnosticSnapshot(3L, "diagnostics", emptyList(), "The server requested waiting before another diagnostic.", false)) }
        assertEquals(DiagnosticVerdict.NOT_RUN, report.status)
        assertEquals("I think the server needs a pause, so wait before testing this playlist again.", report.explanation)
        assertEquals("Limited", report.strength)
    }
}
