/*
 * Runs one playlist diagnostic and keeps the view model's published progress in step with it. The
 * run passes a series of early exits: a missing or hidden playlist, an unresolvable address, a
 * local playlist, or a disabled configuration. Only after those does it set a retry time and start
 * the engine, which streams partial results. Success, early exit, timeout and error all end in one
 * final state. For runs that reached the engine, a retry time based on server-requested waits is
 * then persisted. guidanceInput turns the final state into evidence for the guidance analyzer
 * before the last publish. Every write to model._state is guarded by model.generation, so a
 * superseded run never overwrites a newer run's state.
 */
package app.sync

import android.os.SystemClock
import com.quavezo.player.feature.diagnostics.PlaylistDiagnosticsViewModel
import app.diagnostics2.DiagnosticsProgress
import app.diagnostics2.DiagnosticStatus as DiagnosticsStatus
import app.diagnostics2.DiagnosticsRunResult
import app.diagnostics2.PortCheckResult
import app.diagnostics2.copy
import app.diagnostics2.status
import app.diagnostics.PingMethod
import app.diagnostics.PortResult
import app.diagnostics2.Availability as ProbeStatus
import app.diagnostics.resolveDiagnosticsTarget
import diagnostics.evidence.DiagnosticSnapshot
import diagnostics.evidence.EvidenceMetric
import diagnostics.evidence.EvidenceScope
import diagnostics.evidence.ScopedEvidence
import diagnostics.evidence.addMetric
import diagnostics.evidence.sampleEvidence
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.Continuation

/**
 * One run of the playlist diagnostics, launched by PlaylistDiagnosticsViewModel.start as its job:
 * [runWithTimeLimit] for the view model's provider and playlist under [runId].
 */
class PlaylistDiagnosticsCoroutine(
    private val model: PlaylistDiagnosticsViewModel,
    private val runId: Long,
    private val playlistId: Long,
    private val section: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The instance itself is the suspend lambda; invoke just forwards the constructor values to
     * runWithTimeLimit.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.runWithTimeLimit(model, runId, playlistId, section)

    /**
     * Drives one run from LOADING_CONFIG to a final published state and updates the persisted
     * retry time only when the engine was reached.
     */
    suspend fun CoroutineScope.runWithTimeLimit(
        model: PlaylistDiagnosticsViewModel,
        runId: Long,
        playlistId: Long,
        section: String,
    ) {
        val initial = DiagnosticsProgress(
            status = DiagnosticsStatus.LOADING_CONFIG,
            retryAvailableAtMs = model.retryAvailableAtMs,
            runId = runId
        )
        var state = initial
        var started = false

        // Always updates the local state, so later copies and the error path build on the newest
        // partial result. The shared model._state is written only while runId is still the current
        // generation.
        fun publishState(next: DiagnosticsProgress) {
            state = next
            if (model.generation.isCurrent(runId)) model._state.value = next
        }

        publishState(initial)
        // finalState is whichever value ends the try: an early-exit copy, the COMPLETE state, or
        // an ERROR state from finishWithError.
        val finalState = try {
            // The 27-second limit covers the provider lookup, config load and engine run together.
            // Expiry is handled by the TimeoutCancellationException branch below.
            withTimeout(27_000L) {
                // return@withTimeout leaves only the block. Early exits keep started false, so
                // they never change the retry time.
                val provider = model.providerRepository.providerDao.byId(playlistId)
                    ?: return@withTimeout state.copy(status = DiagnosticsStatus.INVALID_TARGET, detail = "PLAYLIST NOT AVAILABLE")
                if (model.hiddenPlaylists.loadHidden(provider)) {
                    return@withTimeout state.copy(status = DiagnosticsStatus.INVALID_TARGET, detail = "PLAYLIST NOT AVAILABLE")
                }
                val target = resolveDiagnosticsTarget(provider.id, section, provider.kind, provider.baseUrl)
                    ?: return@withTimeout state.copy(status = DiagnosticsStatus.INVALID_TARGET, detail = "INVALID PLAYLIST ADDRESS")
                if (target.localPlaylist) {
                    return@withTimeout state.copy(status = DiagnosticsStatus.LOCAL_PLAYLIST, detail = "LOCAL PLAYLIST — NETWORK TEST NOT REQUIRED")
                }
                val config = model.configClient.load()
                if (!config.enabled) {
                    return@withTimeout state.copy(status = DiagnosticsStatus.DISABLED, config = config, detail = "PLAYLIST DIAGNOSTICS DISABLED")
                }
                // Once set, started stays true even if the engine later throws or times out, so
                // those runs still extend the retry time after the try.
                started = true
                // The retry gate is set before the engine runs, so a run that fails or times out
                // still blocks a new run for at least 30 seconds.
                model.retryAvailableAtMs = System.currentTimeMillis() + 30_000L
                model.persistRetryAt(playlistId, model.retryAvailableAtMs)
                publishState(state.copy(status = DiagnosticsStatus.RUNNING, config = config, retryAvailableAtMs = model.retryAvailableAtMs))
                // Each partial result is published onto the latest state. After a timeout or
                // exception, finishWithError therefore still sees the last partial result.
                val result = model.engine.run(provider, section, config) { partial ->
                    publishState(state.copy(result = partial))
                }
                state.copy(status = DiagnosticsStatus.COMPLETE, result = result, detail = null)
            }
        } catch (e: TimeoutCancellationException) {
            // This separates this block's own time limit from cancellation of the enclosing
            // coroutine. If the outer job was cancelled, ensureActive rethrows; otherwise the
            // time-limit error is reported.
            currentCoroutineContext().ensureActive()
            finishWithError(state, "DIAGNOSTIC TIME LIMIT REACHED")
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so without this rethrow the generic catch
            // below would swallow cancellation.
            throw e
        } catch (e: Exception) {
            finishWithError(state, "DIAGNOSTIC MEASUREMENT INCOMPLETE")
        }
        // A run cancelled after the try stops here, before touching the retry time or state.
        ensureActive()
        // A newer run has taken over; this run leaves both the retry time and the published state
        // to it.
        if (!model.generation.isCurrent(runId)) return
        if (started) {
            val now = System.currentTimeMillis()
            val result = finalState.result
            // Server-requested waits only count for 429/503 answers (or a skipped ping / explicit wait reason).
            val pingWait = result?.ping?.let { ping ->
                ping.retryAfterSeconds.takeIf { ping.httpCode in listOf(429, 503) || ping.status == ProbeStatus.SKIPPED }
            }
            val liveWait = result?.liveProbe?.let { sample ->
                sample.timing.retryAfterSeconds.takeIf { sample.httpStatus in listOf(429, 503) || sample.reason == "SERVER REQUESTED WAIT" }
            }
            val movieWait = result?.movieProbe?.let { sample ->
                sample.timing.retryAfterSeconds.takeIf { sample.httpStatus in listOf(429, 503) || sample.reason == "SERVER REQUESTED WAIT" }
            }
            // Takes the smallest non-negative qualifying wait, or 0 when none qualify. Example:
            // ping 120 s with HTTP 429 and live 45 s with HTTP 503 gives wait = 45.
            val wait = listOfNotNull(pingWait, liveWait, movieWait).filter { it >= 0L }.minOrNull() ?: 0L
            // Bounded so the millisecond value cannot overflow when added to the current time.
            val waitMs = wait.coerceAtMost((Long.MAX_VALUE - now) / 1000L) * 1000L
            // The retry time is never lowered and is at least 30 s from now. Example: now =
            // 1_000_000 and wait = 45 gives 1_045_000; wait = 0 gives now + 30_000 = 1_030_000. An
            // earlier stored value that is later than either wins.
            model.retryAvailableAtMs = maxOf(model.retryAvailableAtMs, maxOf(30_000L, waitMs) + now)
            model.persistRetryAt(playlistId, model.retryAvailableAtMs)
        }
        // Guidance is built from the final state, so early exits and errors also receive a note or
        // evidence.
        val snapshot = guidanceInput(runId, finalState)
        val guidance = model.guidance.analyze(snapshot)
        // Cancellation and the generation are checked again after analysis, so a run stopped or
        // superseded meanwhile does not publish.
        ensureActive()
        if (model.generation.isCurrent(runId)) {
            publishState(finalState.copy(retryAvailableAtMs = model.retryAvailableAtMs, guidance = guidance))
        }
    }

    /**
     * Returns the current state as ERROR with the given detail. Any partial result is rebuilt
     * through DiagnosticsRunResult.copy with the current time; with no partial result, the error
     * state carries none.
     */
    private fun finishWithError(current: DiagnosticsProgress, detail: String): DiagnosticsProgress {
        val partial = current.result?.let {
            DiagnosticsRunResult.copy(it, null, null, null, null, null, null, false, System.currentTimeMillis(), false, null, 64 or 128 or 512 or 1024 or 2048 or 4096 or 131072 or 262144)
        }
        return current.copy(status = DiagnosticsStatus.ERROR, result = partial, detail = detail)
    }

    /**
     * Builds the guidance snapshot, whose last argument marks an ERROR status. A null result
     * yields only the note. Otherwise it holds a provider-service section built from the ping and
     * the first port check, plus live and movie sample sections from sampleEvidence.
     */
    private fun guidanceInput(runId: Long, state: DiagnosticsProgress): DiagnosticSnapshot {
        val result = state.result
        val status = state.status
        // For statuses without a fixed note, a note is given only when the live probe reports a
        // server-requested wait.
        val note = when (status) {
            DiagnosticsStatus.DISABLED ->
                "Diagnostics is disabled by the managed configuration; tests were not run."
            DiagnosticsStatus.LOCAL_PLAYLIST ->
                "This is a local playlist; remote service tests are not applicable."
            DiagnosticsStatus.INVALID_TARGET ->
                "The saved playlist is unavailable, hidden, or has an invalid address; tests were not run."
            else ->
                if (result?.liveProbe?.reason == "SERVER REQUESTED WAIT") {
                    "The server requested waiting before another diagnostic; no new media request was sent."
                } else {
                    null
                }
        }
        // Early exits, and errors raised before the engine produced anything, have no result, so
        // the snapshot has no sections.
        if (result == null) {
            return DiagnosticSnapshot(runId, "checking", emptyList(), note, status == DiagnosticsStatus.ERROR)
        }
        val measurementId = result.startedAtMs
        val ping = result.ping
        val contextValid = result.contextValid
        val metrics = ArrayList<EvidenceMetric>()
        val findings = ArrayList<String>()
        val limits = ArrayList<String>()
        val facts = mutableMapOf<String, Any>("evidence_context_valid" to contextValid)
        facts["provider_ping_status"] = ping.status.name
        // An invalid context adds a limit, but the measurements are still reported.
        if (!contextValid) {
            limits.add("The network or route changed during this run; these measurements are not a current diagnosis.")
        }
        val method = ping.fallback
        val httpStatus = ping.httpCode
        val pingStatus = ping.status
        // The label and source follow the ping's fallback method; a null or other method gets the
        // generic wording and "unknown".
        val label = when (method) {
            PingMethod.HTTP ->
                if (result.routePath == "app_relay") "Provider response via relay" else "Playlist service HTTP response"
            PingMethod.ICMP -> "Playlist service ICMP round trip"
            PingMethod.TCP -> "Playlist service TCP connect"
            else -> "Playlist service response"
        }
        val source = when (method) {
            PingMethod.HTTP -> "http_response_headers"
            PingMethod.ICMP -> "icmp_rtt"
            PingMethod.TCP -> "tcp_connect"
            else -> "unknown"
        }
        // Latency is used only for an OK ping with a known method. Otherwise addMetric still
        // records the metric, with a null value and the ping status.
        val latency = ping.valueMs?.takeIf { pingStatus == ProbeStatus.OK && method != null }
        addMetric(metrics, result, "response", latency, "ms", source, pingStatus.name)
        if (latency != null) {
            findings.add("$label: $latency ms.")
        }
        // An ERROR that carries an HTTP code is not called a failed measurement, because the code
        // is reported as evidence below.
        if (pingStatus == ProbeStatus.ERROR && httpStatus == null) {
            limits.add("Playlist service measurement failed; no confirmed offline or blocked-route conclusion is available.")
        }
        if (pingStatus == ProbeStatus.SKIPPED) {
            limits.add("Playlist service timing was not run.")
        }
        if (pingStatus == ProbeStatus.TIMEOUT) {
            limits.add("Playlist service response timed out; no measured round trip is available.")
        }
        if (pingStatus == ProbeStatus.UNAVAILABLE) {
            limits.add("Playlist service ping was unavailable; that alone does not establish an offline service.")
        }
        if (httpStatus != null) {
            facts["provider_http_status"] = httpStatus
            addMetric(metrics, result, "http_status", ping.httpCode, "status_code", "http_response_headers", pingStatus.name)
            findings.add("Playlist service HTTP $httpStatus; response timing does not prove account authorization.")
        }
        // Here the retry fact needs HTTP 429 or 503. The retry-time step in runWithTimeLimit also
        // accepts a skipped ping.
        ping.retryAfterSeconds?.takeIf { it >= 0L && httpStatus in listOf(429, 503) }?.let { seconds ->
            facts["retry_after_seconds"] = seconds
            findings.add("Playlist service: the server requested waiting $seconds seconds before another request.")
        }
        // Only the first port check contributes evidence.
        val port = (result.ports as List<PortCheckResult>).firstOrNull()
        if (port != null) {
            val number = port.port
            val portState = port.status
            addMetric(metrics, result, "port", number, "port", "tcp_connect", portState.name)
            val connectMs = port.latencyMs
            // Connect time is kept only for an OPEN port; in every other state the metric is
            // recorded with a null value.
            addMetric(
                metrics, result, "tcp_connect",
                if (connectMs != null && portState == PortResult.OPEN) connectMs else null,
                "ms", "tcp_connect", portState.name
            )
            when (portState) {
                PortResult.OPEN -> {
                    facts["provider_tcp_result"] = "connected"
                    findings.add("Playlist service TCP port $number: connected.")
                }
                // REFUSED records a fact but adds no finding or limit.
                PortResult.REFUSED -> facts["provider_tcp_result"] = "refused"
                PortResult.TIMEOUT ->
                    limits.add("Playlist service TCP connection timed out; this does not prove ISP blocking.")
                PortResult.UNREACHABLE ->
                    limits.add("Playlist service TCP destination could not be reached or resolved on this route.")
                PortResult.UNSUPPORTED ->
                    limits.add("Playlist service raw port testing is not supported on this relay route.")
                else -> limits.add("Playlist service port measurement was unavailable.")
            }
        }
        // IDLE or CHECKING means the ping never finished within this run.
        if (listOf(ProbeStatus.IDLE, ProbeStatus.CHECKING).contains(pingStatus)) {
            limits.add("Playlist service timing was not completed.")
        }
        // The provider section always comes first, followed by the live and movie sample sections,
        // which are built even when their probes are null.
        val sections = listOf(
            ScopedEvidence(EvidenceScope.PROVIDER_SERVICE, facts.toMap(), metrics.toList(), findings.toList(), limits.toList(), false),
            sampleEvidence(EvidenceScope.LIVE_SAMPLE, measurementId.toString(), result.routePath, result.liveProbe, contextValid, true),
            sampleEvidence(EvidenceScope.MOVIE_SAMPLE, measurementId.toString(), result.routePath, result.movieProbe, contextValid, false)
        )
        return DiagnosticSnapshot(runId, "checking", sections, note, status == DiagnosticsStatus.ERROR)
    }

}
