/*
 * Drives a problem report for one analysis target. open resets everything and starts
 * ProviderReportSubmitJob. The user then edits reasons and notes, which is allowed only in FORM or
 * SEND_FAILED. submit switches to SENDING and hands off to ProviderTaskCoroutine.analyseAndSend.
 * The three jobs and the cached provider are shared with those helpers through this view model.
 * Every reset bumps requestGeneration and cancels all jobs, and each async step carries the
 * generation it started with, so late results can be told apart.
 */
package com.quavezo.player.feature.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.favorite.ToastManager
import app.provider.job.ProviderReportSubmitJob
import app.provider.job.ProviderReportUiState
import app.provider.job.ProviderTaskCoroutine
import app.provider.job.ReportSubmitContext
import app.provider.job.ReportStep
import app.provider.job.ReportSubmitter
import app.provider.job.awaitStatus
import app.provider.job.copy
import app.sourceanalysis.ProviderReporter
import app.sourceanalysis.SourceAnalysisTarget
import app.sync.ProviderRepository
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProviderReportViewModel(
    internal val providers: ProviderRepository,
    internal val engine: ProviderReporter,
    internal val client: ReportSubmitter,
) : ViewModel() {
    internal val _state = MutableStateFlow(ProviderReportUiState())
    val state: StateFlow<ProviderReportUiState> = _state.asStateFlow()

    private var openJob: Job? = null
    private var submitJob: Job? = null
    private var statusPollingJob: Job? = null
    /**
     * submit returns without doing anything while this is null, and every reset clears it.
     */
    internal var provider: ProviderEntity? = null

    // Bumped on every cancel so results of older requests are ignored.
    internal var requestGeneration: Long = 0L

    fun open(target: SourceAnalysisTarget) {
        cancelRequests()
        // This is read after cancelRequests has bumped the counter, so the open job carries the
        // new generation.
        val generation = requestGeneration
        provider = null
        _state.value = ProviderReportUiState()
        openJob =
            viewModelScope.launch {
                // The provider check, the reasons and the status of an earlier report: a late result
                // after dismiss, stop or another open is discarded there.
                ProviderReportSubmitJob(this@ProviderReportViewModel, ReportSubmitContext(generation, target)).run(this)
            }
    }

    fun dismiss() {
        // A dismissal is ignored while a send is in flight.
        if (_state.value.phase == ReportStep.SENDING) return
        cancelRequests()
        provider = null
        // returnFocusToken grows on each dismissal, so the new state differs from the default even
        // when everything else is reset.
        _state.value = ProviderReportUiState(returnFocusToken = _state.value.returnFocusToken + 1)
    }

    fun stop() {
        cancelRequests()
        provider = null
        _state.value = ProviderReportUiState()
    }

    fun retry() {
        // Retry is possible only after a failed send, and it reuses the reasons and notes already
        // in the state.
        if (_state.value.phase != ReportStep.SEND_FAILED) return
        submit()
    }

    fun toggleReason(id: String) {
        if (_state.value.phase != ReportStep.FORM && _state.value.phase != ReportStep.SEND_FAILED) return
        val reasons = _state.value.selectedReasons.toMutableSet()
        // add returns false when the id is already present, so toggling the same id twice leaves
        // the set as it was.
        if (!reasons.add(id)) reasons.remove(id)
        _state.value = _state.value.copy(selectedReasons = reasons)
    }

    fun setNotes(value: String) {
        if (_state.value.phase != ReportStep.FORM && _state.value.phase != ReportStep.SEND_FAILED) return
        // Notes are cut to their first 600 characters, so a 700-character paste keeps 600.
        _state.value = _state.value.copy(notes = value.take(600))
    }

    fun submit() {
        val value = _state.value
        val target = value.target ?: return
        val provider = provider ?: return
        val step = value.phase
        // Calling submit again while in SENDING or SENT_STATUS does nothing.
        if (step == ReportStep.SENDING || step == ReportStep.SENT_STATUS) return
        if (value.selectedReasons.isEmpty()) {
            ToastManager.show("Select at least one problem")
            return
        }
        // Unlike cancelRequests, this keeps the generation, so the send shares the generation of
        // the open that built the form. Only the open job is cancelled.
        val generation = requestGeneration
        openJob?.cancel()
        openJob = null
        // Any earlier error message is cleared as the phase moves to SENDING.
        _state.value = value.copy(phase = ReportStep.SENDING, errorMessage = "")
        submitJob =
            viewModelScope.launch {
                // The source is analysed first and the analysis goes with the report; a failed analysis sends nothing.
                with(ProviderTaskCoroutine) { analyseAndSend(generation, this@ProviderReportViewModel, provider, target, value) }
            }
    }

    internal fun startStatusPolling(provider: ProviderEntity, target: SourceAnalysisTarget, generation: Long) {
        // Only one polling job runs at a time, and a new call replaces the old one.
        statusPollingJob?.cancel()
        statusPollingJob =
            viewModelScope.launch {
                val step = client.awaitStatus(provider = provider, target = target)
                // If a cancel or a new open has happened since polling began, the generations
                // differ and the awaited step is dropped.
                if (generation != this@ProviderReportViewModel.requestGeneration) return@launch
                _state.value = _state.value.copy(phase = step)
            }
    }

    private fun cancelRequests() {
        // The counter is bumped before the jobs are cancelled, so a job that still finishes
        // compares against a newer generation.
        requestGeneration += 1L
        openJob?.cancel()
        openJob = null
        submitJob?.cancel()
        submitJob = null
        statusPollingJob?.cancel()
        statusPollingJob = null
    }
}
