package com.quavezo.player.feature.replay

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.replay.ErrorHandlingCoroutine
import app.replay.ReplayCoroutine
import app.replay.ReplayScreenState
import app.replay.ReplayUiState
import app.sync.ProviderRepository
import app.sync.StatusHolder
import com.quavezo.player.data.db.ChannelDao
import com.quavezo.player.data.db.EpgDao
import com.quavezo.player.data.db.ProviderDao
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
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

    @OptIn(ExperimentalCoroutinesApi::class)
    fun state(providerId: Long): StateFlow<ReplayUiState> = replayStates.getOrPut(providerId) {
        viewModelScope.launch {
            runCatching {
                providerRepository.ensureFresh(providerId)
            }.onFailure { error ->
                if (error is CancellationException) throw error
                Log.e(REPLAY_STATE_TAG, "source=ROOM_EPG state=FAILED reason=provider-sync-failed", error)
            }
            // A provider still without programmes loads its guide once (the first commit's bootstrapEpg).
            bootstrapEpg(this@ReplayViewModel, providerId).invoke(this)
        }
        // Taken once when the flow is built, so the window stays fixed at the 24 hours before that
        // moment and does not slide.
        val now = System.currentTimeMillis()
        // Channels without a stream id (remoteId) are dropped. A read error becomes an empty list, which shows
        // NO_CATCHUP_CAPABLE_CHANNELS rather than DATA_LOAD_FAILED.
        val catchupChannels =
            channelsDao.observeCatchupChannelsLite(providerId)
                .map { channels -> channels.filter { channel -> channel.remoteId.isNotEmpty() } }
                .catch { emit(emptyList()) }
                .distinctUntilChanged()
        // Read once. combine emits nothing until this and the other two sources have each emitted.
        val provider = flow { emit(providerDao.byId(providerId)) }
        // syncState becomes part of the query, so each status change yields a new query.
        // flatMapLatest then restarts the EPG observation. The distinctUntilChanged below skips
        // unchanged queries.
        combine(catchupChannels, syncStatusBus.state, provider) { channels, syncState, providerEntity ->
            Triple(channels, syncState, providerEntity)
        }
            .map { (channels, syncState, providerEntity) ->
                ReplayQuery(
                    providerId = providerId,
                    channelIds = channels.map { channel -> channel.id },
                    syncState = syncState.toString(),
                    providerReady = providerEntity != null,
                    from = now - DAY_MS,
                    until = now,
                )
            }
            .distinctUntilChanged()
            .onEach { query -> Log.d(EPG_FLOW_TAG, "providerId=${query.providerId} channels=${query.channelIds.size}") }
            .flatMapLatest { query ->
                when {
                    // A missing provider wins over the channel check.
                    !query.providerReady ->
                        flowOf(ReplayUiState(state = ReplayScreenState.PROVIDER_SYNC_IN_PROGRESS, syncState = query.syncState))
                    // Checked before the lookup branch, so it always gets at least one chunk. For
                    // example, 250 ids give chunks of 100, 100 and 50. The combined list appears
                    // only after every chunk has emitted.
                    query.channelIds.isEmpty() ->
                        flowOf(ReplayUiState(state = ReplayScreenState.NO_CATCHUP_CAPABLE_CHANNELS, syncState = query.syncState))
                    else ->
                        // EPG lookups are split so each query stays within the chunk size.
                        combine(
                            query.channelIds.chunked(EPG_QUERY_CHUNK).map { chunk ->
                                epgDao.observePastEvents(query.providerId, chunk, query.from, query.until)
                            },
                        ) { chunks -> chunks.flatMap { events -> events } }
                            .map { events ->
                                val playable = events.filter { event -> event.archive }
                                // Only archived events count as playable. The candidate count
                                // includes every past event in the window.
                                ReplayUiState(
                                    state =
                                        if (playable.isEmpty()) {
                                            ReplayScreenState.NO_REPLAYABLE_PAST_EVENTS
                                        } else {
                                            ReplayScreenState.PLAYABLE_EVENTS_PRESENT
                                        },
                                    syncState = query.syncState,
                                    capableChannelCount = query.channelIds.size,
                                    candidatePastEventCount = events.size,
                                    playableEventCount = playable.size,
                                )
                            }
                }
            }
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
        /**
         * Maximum channel ids per EPG query.
         */
        const val EPG_QUERY_CHUNK = 100
        /**
         * 24 * 60 * 60 * 1000 = 86,400,000 ms.
         */
        const val DAY_MS = 24 * 60 * 60 * 1_000L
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

private data class ReplayQuery(
    val providerId: Long,
    val channelIds: List<Long>,
    val syncState: String,
    val providerReady: Boolean,
    val from: Long,
    val until: Long,
)
