package app.sourceanalysis

import android.content.Context
import android.os.SystemClock
import app.diagnostics2.NetworkDetector
import app.diagnostics2.MediaOpenJob
import app.playback2.NetworkTestLabel
import app.sync.ProviderRepository
import diagnostics.evidence.EvidenceReport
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
     * target, else a running state and then the measured result with its report.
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
        emit(SourceAnalysisUiState(result, runId, reportFor(result), 1 or 4))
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
            ).withLabel(label)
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
        ).withLabel(label)
    }

    /** A labelled test records the label as its manual comparison. */
    private fun SourceAnalysisResult.withLabel(label: NetworkTestLabel): SourceAnalysisResult =
        if (label == NetworkTestLabel.UNLABELLED) this
        else SourceAnalysisResult.`copy$default`(this, null, null, false, playbackEvidence, playbackExplanation, "Manual test labelled ${label.displayName}.", playbackObservedAtElapsedMs, 4 or 524288 or 1048576)

    private fun reportFor(result: SourceAnalysisResult): EvidenceReport {
        val condition = when (result.severity) {
            Severity.GOOD -> "Good"
            Severity.WARNING -> "Degraded"
            Severity.BAD -> "Failing"
            Severity.NEUTRAL -> "Limited"
        }
        val summary = buildString {
            append("Route ").append(result.route)
            result.httpCode?.let { append(", HTTP ").append(it) }
            result.speedMbps?.let { append(", ").append("%.1f".format(it)).append(" Mbps") }
            append(", ").append(result.bytesRead).append(" bytes read.")
        }
        return EvidenceReport(result.diagnosis, summary, condition)
    }

    private fun payloadKindOf(contentType: String?, path: String): String {
        val type = contentType?.lowercase() ?: ""
        return when {
            "mpegurl" in type || path.endsWith(".m3u8") -> "hls"
            "mp2t" in type || path.endsWith(".ts") -> "ts"
            "mp4" in type || path.endsWith(".mp4") -> "mp4"
            "matroska" in type || path.endsWith(".mkv") -> "mkv"
            else -> "unknown"
        }
    }

    companion object {
        const val PROBE_BYTES = 4L * 1024 * 1024
        const val CONNECT_TIMEOUT_MS = 5_000
        const val SLOW_MBPS = 4.0
    }
}
