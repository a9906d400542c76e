package app.provider.job

import app.playback2.NetworkTestLabel
import app.sourceanalysis.SourceAnalysisTarget
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.report.ProviderReportViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Suspend bodies for sending provider reports (ProviderReportViewModel.submit runs analyseAndSend). Its other
 * bodies stand in the listed ProviderTaskCoroutineRemoved.kt.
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
}
