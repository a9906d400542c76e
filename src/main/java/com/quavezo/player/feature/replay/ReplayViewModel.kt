package com.quavezo.player.feature.replay

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.replay.ErrorHandlingCoroutine
import app.replay.ReplayCoroutine
import app.replay.ReplayFlow
import app.replay.ReplayInput
import app.replay.ReplayScreenState
import app.replay.ReplayUiState
import app.sync.ProviderRepository
import app.sync.StatusHolder
import app.sync.collectReplayStatus
import com.quavezo.player.data.db.ChannelDao
import com.quavezo.player.data.db.EpgDao
import com.quavezo.player.data.db.ProviderDao
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.player.ui.bootstrapEpg

class ReplayViewModel(
    private val channelsDao: ChannelDao,
    internal val epgDao: EpgDao,
    internal val providerDao: ProviderDao,
    internal val providerRepository: ProviderRepository,
    private val syncStatusBus: StatusHolder,
) : ViewModel() {
    // One shared state flow per provider.
    private val replayStates = linkedMapOf<Long, StateFlow<ReplayUiState>>()

    /** Per provider, true while the state's provider sync and guide load run (no guide query meanwhile). */
    private val syncing = linkedMapOf<Long, MutableStateFlow<Boolean>>()

    /**
     * The replay state of the provider, through these pieces: its catch-up channels and
     * sync flag (ReplayFlow -> CatchupWindowCollector: one window sized by the longest catch-up) and
     * the guide query of each input (collectReplayStatus).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun state(providerId: Long): StateFlow<ReplayUiState> = replayStates.getOrPut(providerId) {
        val running = MutableStateFlow(true).also { syncing[providerId] = it }
        viewModelScope.launch {
            try {
                runCatching {
                    providerRepository.ensureFresh(providerId)
                }.onFailure { error ->
                    if (error is CancellationException) throw error
                    Log.e(REPLAY_STATE_TAG, "source=ROOM_EPG state=FAILED reason=provider-sync-failed", error)
                }
                // A provider still without programmes loads its guide once (bootstrapEpg).
                bootstrapEpg(this@ReplayViewModel, providerId).invoke(this)
            } finally {
                running.value = false
            }
        }
        // Taken once when the flow is built, so the window ends at that moment and does not slide.
        val now = System.currentTimeMillis()
        // Channels without a stream id (remoteId) are dropped. A read error becomes an empty list, which shows
        // NO_CATCHUP_CAPABLE_CHANNELS rather than DATA_LOAD_FAILED.
        val catchupChannels =
            channelsDao.observeCatchupChannelsLite(providerId)
                .map { channels -> channels.filter { channel -> channel.remoteId.isNotEmpty() } }
                .catch { emit(emptyList()) }
                .distinctUntilChanged()
        @Suppress("UNCHECKED_CAST")
        (ReplayFlow(combine(catchupChannels, running) { channels, sync -> channels to sync }, providerId, now) as Flow<ReplayInput>)
            .distinctUntilChanged()
            .onEach { input -> Log.d(EPG_FLOW_TAG, "providerId=$providerId channels=${input.channels.size} syncing=${input.syncing}") }
            .transformLatest { input -> collectReplayStatus(input, this@ReplayViewModel) }
            .catch { error ->
                // Any upstream error replaces the state (syncState "idle", the error's message) and
                // drops the counts. The upstream completes after this emission.
                ErrorHandlingCoroutine(0, 0, this, error).run()
            }
            .distinctUntilChanged()
            .onEach { state ->
                ReplayCoroutine(0, providerId, state, this@ReplayViewModel).invoke()
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ReplayUiState())
    }

    private companion object {
        const val EPG_FLOW_TAG = "QUAVEZO-EPG-FLOW"
        const val REPLAY_STATE_TAG = "QUAVEZO-REPLAY-STATE"
    }

    /**
     * Runs once per distinct state, because distinctUntilChanged comes first.
     */
    internal fun logReplayState(providerId: Long, value: ReplayUiState) {
        val reason =
            when (value.state) {
                ReplayScreenState.PROVIDER_SYNC_IN_PROGRESS -> "provider-sync-in-progress"
                ReplayScreenState.NO_CATCHUP_CAPABLE_CHANNELS -> "no-catchup-capable-channels"
                ReplayScreenState.NO_REPLAYABLE_PAST_EVENTS -> "no-replayable-past-events"
                ReplayScreenState.DATA_LOAD_FAILED -> "replay-data-load-failed"
                ReplayScreenState.PLAYABLE_EVENTS_PRESENT -> "playable-events-present"
            }
        val message =
            buildString {
                append("providerId=")
                append(providerId)
                append(" syncState=")
                append(value.syncState)
                append(" capableChannels=")
                append(value.capableChannelCount)
                append(" candidatePastEvents=")
                append(value.candidatePastEventCount)
                append(" playableEvents=")
                append(value.playableEventCount)
                append(" source=ROOM_EPG state=")
                append(value.state.name.uppercase())
                append(" reason=")
                append(reason)
            }
        Log.i(REPLAY_STATE_TAG, message)
    }
}
