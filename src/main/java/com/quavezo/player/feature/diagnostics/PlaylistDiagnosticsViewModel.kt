/*
 * Runs one playlist diagnostics job for a provider and playlist pair in viewModelScope and
 * publishes its progress through state, the read-only view of _state. start records the request,
 * takes a new run id from the generation counter, cancels any earlier job and launches
 * PlaylistDiagnosticsCoroutine. It does not launch while a per-provider retry time kept in
 * SharedPreferences is still in the future. retry replays the last request with force set, while
 * stop and onCleared bump the counter and cancel the job. The coroutine is handed the view model
 * itself, together with the run id, provider id and playlist name.
 */
package com.quavezo.player.feature.diagnostics

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.diagnostics2.DiagnosticStatus
import app.diagnostics2.DiagnosticsProgress
import app.diagnostics2.copy
import app.diagnostics2.status
import app.diagnostics2.NetworkDiagnostics
import app.diagnostics2.ProbeHttpClient
import app.playlist.HiddenPlaylistStore
import app.sync.PlaylistDiagnosticsCoroutine
import app.sync.ProviderRepository
import diagnostics.evidence.GenerationCounter
import diagnostics.evidence.SourceAnalyzer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class PlaylistDiagnosticsViewModel public constructor(
    private val appContext: Context,
    public val providerRepository: ProviderRepository,
    public val configClient: ProbeHttpClient,
    public val engine: NetworkDiagnostics,
    public val guidance: SourceAnalyzer,
    public val hiddenPlaylists: HiddenPlaylistStore,
) : ViewModel() {
    /**
     * Lazy, so the preferences file is first opened on the first retry-time read or write; mode 0
     * is Context.MODE_PRIVATE.
     */
    private val prefs: SharedPreferences by lazy { appContext.getSharedPreferences(PREFS, 0) }

    public val _state: MutableStateFlow<DiagnosticsProgress> =
        MutableStateFlow(DiagnosticsProgress(status = DiagnosticStatus.IDLE))

    public val state: StateFlow<DiagnosticsProgress> = _state.asStateFlow()

    private var runJob: Job? = null

    /**
     * Each start that gets past its early returns, and each stop, increments this counter, so a
     * run's id no longer equals the counter once a later start or stop has happened.
     */
    public val generation: GenerationCounter = GenerationCounter()

    /**
     * Stays -1 until a start passes its same-request checks, and retry does nothing while it is
     * not positive.
     */
    private var lastProviderId: Long = -1L

    private var lastPlaylistName: String = ""

    /**
     * Epoch milliseconds read from preferences; 0 when none is stored, which any current time
     * already exceeds.
     */
    public var retryAvailableAtMs: Long = 0L

    /**
     * Provider 7 is stored under "retry_at_7"; apply writes in the background without blocking the
     * caller.
     */
    public fun persistRetryAt(providerId: Long, retryAtMs: Long) {
        prefs.edit().putLong(KEY_RETRY_PREFIX + providerId, retryAtMs).apply()
    }

    private fun retryAtFor(providerId: Long): Long = prefs.getLong(KEY_RETRY_PREFIX + providerId, 0L)

    public fun retry() {
        if (lastProviderId <= 0L) return
        val active: Job? = runJob
        if (active != null && active.isActive) return
        retryAvailableAtMs = retryAtFor(lastProviderId)
        // Still cooling down: only retryAvailableAtMs is refreshed in the state, the status is
        // left as it is, and nothing is launched.
        if (System.currentTimeMillis() < retryAvailableAtMs) {
            _state.value = _state.value.copy(retryAvailableAtMs = retryAvailableAtMs)
            return
        }
        // force skips the status checks in start, so a finished run is restarted.
        start(providerId = lastProviderId, playlistName = lastPlaylistName, force = true)
    }

    public fun start(
        providerId: Long,
        playlistName: String,
        force: Boolean = false,
    ) {
        // Any running job for the same pair is left alone, whatever force is.
        val sameRequest: Boolean = providerId == lastProviderId && playlistName == lastPlaylistName
        if (sameRequest) {
            val active: Job? = runJob
            if (active != null && active.isActive) return
        }
        if (!force && sameRequest) {
            val existing: DiagnosticsProgress = _state.value
            // Status ordinals for which the existing run is kept instead of restarted.
            when (existing.status.ordinal) {
                // With ordinal 3, the run is kept only when its result has completedAtMs set and
                // is not marked resultFinalizing; otherwise control falls through to a restart.
                3 -> if (existing.result?.completedAtMs != null &&
                    !existing.result.resultFinalizing
                ) {
                    return
                }

                4, 5, 6, 7 -> return

                else -> Unit
            }
        }
        // The id is taken before the cooldown check, so the IDLE state set below carries it too.
        val runId: Long = generation.counter.incrementAndGet()
        runJob?.cancel()
        lastProviderId = providerId
        lastPlaylistName = playlistName
        retryAvailableAtMs = retryAtFor(providerId)
        val now: Long = System.currentTimeMillis()
        // Example: a stored retry time of 1_000_030_000 with now at 1_000_010_000 gives IDLE and
        // that retry time, and no job is launched.
        if (now < retryAvailableAtMs) {
            _state.value = DiagnosticsProgress(
                status = DiagnosticStatus.IDLE,
                retryAvailableAtMs = retryAvailableAtMs,
                runId = runId,
            )
            return
        }
        runJob =
            viewModelScope.launch(
                block = PlaylistDiagnosticsCoroutine(this, runId, providerId, playlistName, null),
            )
    }

    public fun stop() {
        // Bumping the counter makes the cancelled run's id differ from the current value.
        generation.counter.incrementAndGet()
        runJob?.cancel()
        runJob = null
    }

    override fun onCleared() {
        stop()
        super.onCleared()
    }

    public companion object {
        private const val PREFS: String = "quavezo_playlist_diagnostics"

        private const val KEY_RETRY_PREFIX: String = "retry_at_"

        public const val RUN_DEADLINE_MS: Long = 27_000L

        public const val RETRY_COOLDOWN_MS: Long = 30_000L
    }
}
