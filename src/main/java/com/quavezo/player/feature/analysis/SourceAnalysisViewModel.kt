/*
 * Runs source analysis on demand and publishes every state the engine emits. compareConnection
 * snapshots the current network test label and bumps a request counter, while start launches one
 * collector that runs the engine for each counter value not yet completed, so requests are only
 * served after start. stop bumps the generation counter and cancels that collector, and onCleared
 * calls stop.
 */
package com.quavezo.player.feature.analysis

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.playback2.NetworkTestLabel
import app.sourceanalysis.ProviderReporter
import app.sourceanalysis.SourceAnalysisUiState
import diagnostics.evidence.GenerationCounter
import diagnostics.evidence.SourceAnalyzer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SourceAnalysisViewModel(
    private val engine: ProviderReporter,
    private val guidance: SourceAnalyzer,
) : ViewModel() {

    private val _state: MutableStateFlow<SourceAnalysisUiState> = MutableStateFlow(SourceAnalysisUiState())
    val state: StateFlow<SourceAnalysisUiState> = _state.asStateFlow()
    private val generation: GenerationCounter = GenerationCounter()
    private val manualRequest: MutableStateFlow<Long> = MutableStateFlow(0L)
    private val _networkTestLabel: MutableStateFlow<NetworkTestLabel> =
        MutableStateFlow(NetworkTestLabel.UNLABELLED)
    val networkTestLabel: StateFlow<NetworkTestLabel> =
        _networkTestLabel.asStateFlow()

    private var requestedNetworkTestLabel: NetworkTestLabel = NetworkTestLabel.UNLABELLED
    private var observer: Job? = null
    private var completedRequest: Long = -1L

    fun compareConnection() {
        // Ignored while a run is in progress, so taps during analysis are dropped rather than
        // queued.
        if (_state.value.running) return
        // Captured now so cycling the label later does not alter the run already requested.
        requestedNetworkTestLabel = _networkTestLabel.value
        manualRequest.update { it + 1L }
    }

    fun cycleNetworkTestLabel() {
        // Wraps past the last entry: with three entries, ordinal 2 becomes 0.
        _networkTestLabel.update { label ->
            NetworkTestLabel.entries[(label.ordinal + 1) % NetworkTestLabel.entries.size]
        }
    }

    fun start() {
        if (observer?.isActive == true) return
        observer = viewModelScope.launch {
            // Runs one analysis per manual request that has not been completed yet.
            manualRequest.collect { request ->
                if (request == completedRequest) return@collect
                // The counter starts at 0 and completedRequest at -1, so the first start runs one
                // analysis even without a request.
                engine.analyze(guidance, requestedNetworkTestLabel).collect { _state.value = it }
                // Set only after the engine flow finishes; if stop cancels mid-run, the value
                // stays incomplete and the replayed counter reruns it on the next start.
                completedRequest = request
            }
        }
    }

    fun stop() {
        generation.current.incrementAndGet()
        observer?.cancel()
        observer = null
    }

    override fun onCleared() {
        stop()
        super.onCleared()
    }
}
