/*
 * Keeps the state of one series detail screen in paired flows: a private-style mutable flow is
 * written here and exposed read-only to the UI. Calling load switches the screen to a series by
 * clearing the old state and starting two coroutines: an episode collector and a detail load. A
 * detail load is numbered by detailGeneration and tracked by detailJob, and retryEpisodes restarts
 * it with force set. Playback and source analysis each hand their work to a launcher block run in
 * viewModelScope.
 */
package com.quavezo.player.feature.series

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavezo.player.data.db.EpisodeEntity
import app.player.ui.observeSeriesEpisodes
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.series.EpisodePlaybackLauncher
import com.quavezo.player.data.db.SeriesEntity
import app.sync.CatalogRepository
import app.sync.ItemFlowHolder
import app.sync.ProviderRepository
import app.sync.WatchHistoryRepository
import app.series.EpisodeAnalysisLauncher
import app.series.SeriesDetailLoader
import app.details.CastMember
import app.sourceanalysis.ContentKind
import app.sourceanalysis.SourceAnalysisTarget

class SeriesDetailViewModel(
    val catalog: CatalogRepository,
    val playback: ItemFlowHolder,
    val provider: ProviderRepository,
    val history: WatchHistoryRepository,
) : ViewModel() {

    val _series = MutableStateFlow<SeriesEntity?>(null)
    val series: StateFlow<SeriesEntity?> = _series.asStateFlow()

    val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    val _episodeError = MutableStateFlow<String?>(null)
    val episodeError: StateFlow<String?> = _episodeError.asStateFlow()

    val _episodes = MutableStateFlow(emptyList<EpisodeEntity>())
    val episodes: StateFlow<List<EpisodeEntity>> = _episodes.asStateFlow()

    val _watched = MutableStateFlow(emptySet<String>())
    val watchedEpisodeIds: StateFlow<Set<String>> = _watched.asStateFlow()

    val _cast = MutableStateFlow(emptyList<CastMember>())
    val cast: StateFlow<List<CastMember>> = _cast.asStateFlow()

    /** Incremented each time a detail load starts. */
    var detailGeneration: Long = 0L

    /**
     * The running detail load; it is cancelled before any new load starts, so only one runs at a
     * time.
     */
    private var detailJob: Job? = null

    /**
     * The series currently shown. It is set before any job starts, so a second load with the same
     * id returns at once.
     */
    var loadedSeriesId: Long? = null

    private var episodesCollectorJob: Job? = null

    fun load(id: Long) {
        // Calling load again with the same id keeps the current jobs and state untouched;
        // retryEpisodes is the path for reloading that series.
        if (loadedSeriesId == id) {
            return
        }
        loadedSeriesId = id
        detailJob?.cancel(null)
        episodesCollectorJob?.cancel(null)
        // State is cleared before the new jobs start, so the previous series' episodes, cast and
        // watched marks are never shown under the new id.
        _series.value = null
        _episodes.value = emptyList()
        _cast.value = emptyList()
        _watched.value = emptySet()
        // A monotonic timestamp of this navigation, taken once here and handed to the episode
        // collector.
        val navMark = SystemClock.elapsedRealtime()
        episodesCollectorJob = viewModelScope.launch(block = observeSeriesEpisodes(this, id, navMark))
        startDetailLoad(id, force = false)
    }

    /**
     * Reloads the current series with [force] set, unless a load is already running.
     */
    fun retryEpisodes() {
        val id = loadedSeriesId ?: return
        // While _loading is true a retry does nothing, so taps during a load don't cancel and
        // restart it.
        if (_loading.value) return
        startDetailLoad(id, force = true)
    }

    fun playEpisode(
        seriesName: String,
        seriesRemoteId: String,
        providerId: Long,
        episode: EpisodeEntity,
        onReady: (String, String) -> Unit,
    ) {
        viewModelScope.launch(
            block = EpisodePlaybackLauncher(
                this,
                episode,
                providerId,
                seriesRemoteId,
                onReady,
                seriesName,
            ),
        )
    }

    companion object {
        /**
         * Invokes [onReady] with an analysis target for [episode], unless [resolvedUrl] is blank.
         */
        @JvmStatic
        fun `resolveEpisodeForAnalysis$emit`(
            onReady: (SourceAnalysisTarget) -> Unit,
            providerId: Long,
            episode: EpisodeEntity,
            displayTitle: String,
            resolvedUrl: String,
        ) {
            // An empty or whitespace-only URL gives no target, and onReady is not called at all.
            if (resolvedUrl.isBlank()) return
            onReady(
                SourceAnalysisTarget(
                    providerId,
                    ContentKind.SERIES_EPISODE,
                    episode.remoteId,
                    displayTitle,
                    resolvedUrl,
                    episode.season,
                    episode.episode,
                ),
            )
        }
    }

    /** Stream URLs starting with `stalker://` are resolved in a coroutine before [onReady] is called. */
    fun resolveEpisodeForAnalysis(
        seriesName: String,
        providerId: Long,
        episode: EpisodeEntity,
        onReady: (SourceAnalysisTarget) -> Unit,
    ) {
        // An episode with a blank title falls back to a built name; for example, series "Dark",
        // season 1, episode 3 gives "Dark S1E3".
        val displayTitle = episode.title.ifBlank {
            "$seriesName S${episode.season}E${episode.episode}"
        }
        // Any URL without the stalker scheme is emitted right away on the caller's thread, with no
        // coroutine.
        if (!episode.streamUrl.startsWith("stalker://")) {
            `resolveEpisodeForAnalysis$emit`(
                onReady = onReady,
                providerId = providerId,
                episode = episode,
                displayTitle = displayTitle,
                resolvedUrl = episode.streamUrl,
            )
            return
        }
        viewModelScope.launch(
            block = EpisodeAnalysisLauncher(
                this,
                providerId,
                episode,
                onReady,
                displayTitle,
            ),
        )
    }

    private fun startDetailLoad(seriesId: Long, force: Boolean) {
        // Each start raises the counter and passes its number to the loader: the first load gets 1
        // and a following retry gets 2.
        val generation = ++detailGeneration
        detailJob?.cancel(null)
        // _loading is set before the launch, so a retryEpisodes call made right after this already
        // sees a load running.
        _loading.value = true
        _episodeError.value = null
        detailJob = viewModelScope.launch(
            block = SeriesDetailLoader(this, seriesId, generation, force)
        )
    }
}
