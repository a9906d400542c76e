package app.replay

/**
 * What the replay (catch-up) screen of one provider shows. PROVIDER_SYNC_IN_PROGRESS is also the
 * state before the first result (read as ReplayStatus.Loading by the compiled state class).
 */
enum class ReplayScreenState {
    PROVIDER_SYNC_IN_PROGRESS,
    NO_CATCHUP_CAPABLE_CHANNELS,
    NO_REPLAYABLE_PAST_EVENTS,
    DATA_LOAD_FAILED,
    PLAYABLE_EVENTS_PRESENT,
}

/**
 * Kotlin entry to [ReplayUiState] with its defaults: the compiled state class only keeps the
 * constructor with the default mask, so the parameters below are passed with the bits of the
 * ones left out.
 */
fun ReplayUiState(
    state: ReplayScreenState = ReplayScreenState.PROVIDER_SYNC_IN_PROGRESS,
    syncState: String = "initializing",
    channels: List<Any?> = emptyList(),
    eventsByChannel: Map<Any?, Any?> = emptyMap(),
    capableChannelCount: Int = 0,
    candidatePastEventCount: Int = 0,
    playableEventCount: Int = 0,
    errorMessage: String? = null,
): ReplayUiState =
    ReplayUiState(state, syncState, channels, eventsByChannel, capableChannelCount, candidatePastEventCount, playableEventCount, errorMessage, 0)
