package app.provider.job

import app.audit.FolderRefCache
import app.playback2.NetworkTestLabel
import app.sync.RefreshChannelsAction
import app.sourceanalysis.SourceAnalysisTarget
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.report.ProviderReportViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.jvm.internal.Ref

/**
 * Suspend bodies for sending provider reports (ProviderReportViewModel.submit runs analyseAndSend) and for a folder
 * refresh of FolderRefCache (runGated). Its other bodies stand in the listed ProviderTaskCoroutineRemoved.kt (app) and
 * ProviderTaskCoroutineRepeatRemoved.kt (library).
 */
object ProviderTaskCoroutine {

    /**
     * Analyzes [target]'s source and sends a report. Every state write is fenced by
     * generation and made only while the scope is still active.
     * Re-throws cancellation so structured concurrency still works.
     */
    suspend fun CoroutineScope.analyseAndSend(generation: Long, model: ProviderReportViewModel, provider: ProviderEntity, target: SourceAnalysisTarget, s: ProviderReportUiState) {
        val analysisResult = runCatching { model.engine.analyze(target, NetworkTestLabel.UNLABELLED) }
        val result = analysisResult.getOrNull()
        if (result == null) {
            val error = analysisResult.exceptionOrNull()
            // runCatching also catches cancellation; re-throwing keeps the coroutine cancelled
            // instead of reporting it as a failed analysis.
            if (error is CancellationException) throw error
            ensureActive()
            // A newer request bumps requestGeneration; results from an older one are dropped
            // without touching state.
            if (generation == model.requestGeneration) {
                model._state.value = model._state.value.copy(phase = ReportStep.SEND_FAILED, errorMessage = "Analysis failed. Report was not sent.")
            }
            return
        }
        ensureActive()
        // Checked before submitting, so a superseded analysis never sends a report.
        if (generation != model.requestGeneration) return
        val sendResult = runCatching { model.client.submit(provider, result, target, s.selectedReasons, s.notes) }
        val ack = sendResult.getOrNull()
        if (ack != null) {
            ensureActive()
            if (generation == model.requestGeneration) {
                model._state.value = model._state.value.copy(phase = ReportStep.SENT_STATUS, reportId = ack.reportId, providerMessage = ack.providerMessage, status = ack.status, errorMessage = "")
                // Polling starts only for the current generation and carries it, so its own writes
                // can be fenced the same way.
                model.startStatusPolling(provider, target, generation)
            }
        } else {
            val sendError = sendResult.exceptionOrNull()
            if (sendError is CancellationException) throw sendError
            ensureActive()
            if (generation == model.requestGeneration) {
                model._state.value = model._state.value.copy(phase = ReportStep.SEND_FAILED, errorMessage = "Report could not be sent. Check the connection and try again.")
            }
        }
    }

    /**
     * Starts [block] at once and returns its result once [gate] has no running job and no
     * cooldown left for [key]. After any wait, [onWaited] runs before the gate is checked again.
     * The pending run is listed in the gate's waiters until this call ends.
     */
    internal suspend fun <T> runGated(gate: FolderRefCache, key: Long, flag: Ref.BooleanRef, onWaited: RefreshChannelsAction, block: suspend () -> T): T {
        // A run retried after a cold request cancelled it starts as one that has waited.
        var waited = flag.element
        return coroutineScope {
            // [block] runs concurrently with the waiting below; only the handing back of its
            // result is held until the gate clears.
            val deferred = async { block() }
            try {
                while (true) {
                    val (job, remaining) = synchronized(gate.lock) {
                        val running = gate.refCounts[key]?.wakeup
                        val until = gate.expiries[key]
                        // An expired cooldown clamps to 0. With until = 1000 and clock = 1200,
                        // left is 0; with clock = 900, left is 100.
                        val left = if (until == null) 0L else (until - gate.clock()).coerceAtLeast(0L)
                        // Registers as a waiter only on a clear pass that follows no wait, so
                        // after any join or delay [onWaited] runs and the gate is read once more
                        // before this run counts as pending.
                        if (running == null && left == 0L && !waited) {
                            // A cooldown that has run out is dropped here, so later calls for the
                            // same key skip the arithmetic.
                            gate.expiries.remove(key)
                            gate.subscribers.getOrPut(key) { LinkedHashSet() }.add(deferred)
                        }
                        running to left
                    }
                    if (job != null) {
                        waited = true
                        job.join()
                    } else if (remaining > 0L) {
                        waited = true
                        gate.ticker(remaining)
                    } else if (!waited) {
                        break
                    } else {
                        onWaited()
                        waited = false
                    }
                }
                deferred.await()
            } finally {
                // Runs on success, failure and cancellation alike, so a finished run never stays
                // listed. An emptied set is removed so idle keys leave no entry.
                synchronized(gate.lock) {
                    val set = gate.subscribers[key]
                    set?.remove(deferred)
                    if (set != null && set.isEmpty()) {
                        gate.subscribers.remove(key)
                    }
                }
            }
        }
    }

    /** The body FolderRefCache.fetchWithRetry runs in its coroutineScope. */
    internal operator fun <T> invoke(cache: FolderRefCache, flag: Ref.BooleanRef, refresh: RefreshChannelsAction, body: suspend () -> T, key: Long): suspend CoroutineScope.() -> T =
        { runGated(cache, key, flag, refresh, body) }
}
