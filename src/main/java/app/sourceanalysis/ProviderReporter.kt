package app.sourceanalysis

import android.content.Context
import android.os.SystemClock
import app.diagnostics2.NetworkDetector
import app.diagnostics2.MediaOpenJob
import app.playback2.FreezeCandidate
import app.playback2.FreezeRegistry
import app.playback2.FreezeReportFormatter
import app.playback2.FreezeWindow
import app.playback2.NetworkTestLabel
import app.playback2.StallAnalyzer
import app.playback2.VideoSizeContent
import app.sync.ProviderRepository
import diagnostics.evidence.DiagnosticSnapshot
import diagnostics.evidence.EvidenceMetric
import diagnostics.evidence.EvidenceReport
import diagnostics.evidence.EvidenceScope
import diagnostics.evidence.ScopedEvidence
import diagnostics.evidence.SourceAnalyzer
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

/**
 * The source analysis engine the report and analysis view models take (DI: app/tasks/ServiceProvider.java
 * case 48): the context, the shared HTTP client, the provider repository and the route detector.
 * One analysis is one manual connection test of the content last opened in the player
 * ([SourceAnalysisChannels.defaultChannel]): a TCP connect to its host, then one GET of its stream
 * read for at most [PROBE_BYTES] bytes in 9 s (MediaOpenJob).
 */
class ProviderReporter(
    val context: Context,
    val httpClient: OkHttpClient,
    val providerRepository: ProviderRepository,
    val networkDetector: NetworkDetector,
) {
    /**
     * The analysis screen's run: idle with "NO CONTENT SELECTED" when the player has published no
     * target, else a running state and then the measured result with its report ([guidance]'s).
     */
    fun analyze(guidance: SourceAnalyzer, label: NetworkTestLabel): Flow<SourceAnalysisUiState> = flow {
        val target = SourceAnalysisChannels.defaultChannel.value as? SourceAnalysisTarget
        if (target == null) {
            emit(SourceAnalysisUiState(null, 0L, null, 1 or 2 or 8 or 16))
            return@flow
        }
        val runId = SystemClock.elapsedRealtime()
        emit(SourceAnalysisUiState(null, runId, null, 2 or 4 or 16))
        val result = analyze(target, label)
        emit(SourceAnalysisUiState(result, runId, reportFor(guidance, runId, result), 1 or 4))
    }

    /** Measures [target]'s source once; [label] is the user's name for the connection it ran on. */
    suspend fun analyze(target: SourceAnalysisTarget, label: NetworkTestLabel): SourceAnalysisResult = withContext(Dispatchers.IO) {
        val url = target.resolvedUrl.toHttpUrlOrNull()
        val host = url?.host ?: ""
        val route = networkDetector.routePath
        if (url == null) {
            return@withContext SourceAnalysisResult(
                target, host, route, null, null, null, null, null, null, null, null, 0L, Severity.BAD,
                "The stream address is not a valid URL.", null, null, null, "invalid_target", null,
                8 or 16 or 32 or 64 or 128 or 256 or 512 or 1024 or 65536 or 131072 or 262144 or 4194304,
            ).withPlayback(target, label)
        }
        val startedAt = SystemClock.elapsedRealtime()
        val connectionMs = runCatching {
            Socket().use { it.connect(InetSocketAddress(url.host, url.port), CONNECT_TIMEOUT_MS) }
            SystemClock.elapsedRealtime() - startedAt
        }.getOrNull()
        // One GET of the stream through the media probe (MediaOpenJob: redirects and HLS playlists followed).
        val probe = MediaOpenJob(
            PROBE_BYTES, null, target.resolvedUrl, httpClient, CONNECT_TIMEOUT_MS.toLong(), { false }, false,
            java.io.File(context.cacheDir, "source_analysis_probe.bin"),
        ).run()
        val httpCode = probe.httpCode
        val firstByteMs = probe.firstByteMs
        val bytesRead = probe.bytesRead
        val payloadKind = probe.payloadKind
        val failure = probe.telemetry.failureReason
        val speedMbps = probe.sampleMbps
        val code = httpCode
        val (severity, diagnosis) = when {
            code == null -> Severity.BAD to "The source did not answer (${failure ?: "no response"})."
            code !in 200..299 -> Severity.BAD to "The source answered HTTP $code."
            bytesRead == 0L -> Severity.BAD to "The source answered but sent no media data."
            speedMbps != null && speedMbps < SLOW_MBPS -> Severity.WARNING to "The source is slow (${"%.1f".format(speedMbps)} Mbps)."
            else -> Severity.GOOD to "The source answered and delivered media normally."
        }
        SourceAnalysisResult(
            target, host, route, connectionMs, code, firstByteMs, null, null, null, null, speedMbps, bytesRead, severity,
            diagnosis, payloadKind, probe.endpointId ?: host, probe.responseHeadersMs, if (code == null) "failed" else "measured",
            probe.telemetry, 64 or 128 or 256 or 512,
        ).withPlayback(target, label)
    }

    /**
     * The result's observation and playback part: when it was observed and whether the route still is
     * the measured one (a change makes the measurement stale), the freeze evidence FreezeRegistry retains
     * of the same content (its VideoSizeContent: provider, kind as the player names it, remote id) and
     * FreezeReportFormatter's report of it. A labelled test records the label as its manual comparison.
     */
    private fun SourceAnalysisResult.withPlayback(target: SourceAnalysisTarget, label: NetworkTestLabel): SourceAnalysisResult {
        val now = SystemClock.elapsedRealtime()
        // SERIES_EPISODE is played (StreamItem.kind) and reported as "EPISODE".
        val kind = if (target.kind == ContentKind.SERIES_EPISODE) "EPISODE" else target.kind.name
        val evidence = FreezeRegistry.instance.snapshotFor(VideoSizeContent(target.providerId, kind, target.remoteId), now)
        val comparison = if (label == NetworkTestLabel.UNLABELLED) manualComparison else "Manual test labelled ${label.displayName}."
        return SourceAnalysisResult.`copy$default`(
            this, null, now, networkDetector.routePath == route, evidence, FreezeReportFormatter.INSTANCE.buildReport(now, evidence),
            comparison, if (evidence != null) now else null, 4,
        )
    }

    /**
     * The run's report from [guidance] (SourceAnalyzer.analyze: DiagnosisReportCoroutine kind 1)
     * over the selected content's measurement and the same content's playback evidence: the card shows its
     * explanation, its summary and its evidence strength.
     */
    private suspend fun reportFor(guidance: SourceAnalyzer, runId: Long, result: SourceAnalysisResult): EvidenceReport {
        val report = guidance.analyze(DiagnosticSnapshot(runId, "analysis", listOf(contentEvidence(runId, result), playbackEvidence(result)), null, false))
        return EvidenceReport(report.explanation, report.summary, report.strength)
    }

    /** The measured source, under the fact names the guidance reads. */
    private fun contentEvidence(runId: Long, result: SourceAnalysisResult): ScopedEvidence {
        val telemetry = result.telemetry
        val facts = mutableMapOf<String, Any>(
            "evidence_context_valid" to result.contextValid, "route" to result.route, "payload_kind" to result.payloadKind,
            "failure_kind" to (telemetry.failureReason ?: "none"), "read_samples" to telemetry.readCount,
            "hls_encrypted" to telemetry.encrypted,
        )
        result.httpCode?.let { facts["sample_http_status"] = it }
        telemetry.maxReadGapMs?.let { facts["largest_read_gap_ms"] = it }
        val metrics = listOf(
            EvidenceMetric(runId.toString(), "first_byte", result.firstByteMs, "ms", "http_body", result.measurementStatus),
            EvidenceMetric(runId.toString(), "sample_speed", result.speedMbps, "Mbps", "http_body", result.measurementStatus),
        )
        val read = result.bytesRead > 0L
        val observations = if (read) listOf("Selected content: ${result.bytesRead} bytes read (${result.payloadKind}).") else emptyList()
        val limitations = if (read) emptyList() else listOf("Selected content: no media data was read.")
        return ScopedEvidence(EvidenceScope.SELECTED_CONTENT, facts, metrics, observations, limitations, read && result.contextValid)
    }

    /** The same content's playback: a candidate fact per cause StallAnalyzer gives its freeze windows, and its report. */
    private fun playbackEvidence(result: SourceAnalysisResult): ScopedEvidence {
        val facts = mutableMapOf<String, Any>("evidence_context_valid" to result.contextValid)
        result.playbackEvidence?.events?.forEach { window ->
            StallAnalyzer.diagnose(window as FreezeWindow).forEach { facts["playback_${(it as FreezeCandidate).cause}_candidate"] = true }
        }
        return ScopedEvidence(EvidenceScope.PLAYBACK_SESSION, facts, emptyList(), listOf(result.playbackExplanation), emptyList(), false)
    }

    companion object {
        const val PROBE_BYTES = 4L * 1024 * 1024
        const val CONNECT_TIMEOUT_MS = 5_000
        const val SLOW_MBPS = 4.0
    }
}
