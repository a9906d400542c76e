package com.quavezo.player.feature.movies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sourceanalysis.ContentKind
import app.sourceanalysis.SourceAnalysisTarget
import app.sync.CatalogRepository
import app.sync.ItemFlowHolder
import app.sync.ProviderRepository
import app.movies.ui.MovieDetailFlow
import app.search.BackgroundSyncTask
import com.quavezo.player.data.db.MovieEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MovieDetailViewModel(
    internal val catalog: CatalogRepository,
    private val playback:  ItemFlowHolder,
    internal val provider: ProviderRepository,
) : ViewModel() {

    internal val _m = MutableStateFlow<MovieEntity?>(null)
    val movie: StateFlow<MovieEntity?> = _m.asStateFlow()

    private var loadJob: Job? = null
    internal var loadGeneration = 0L

    fun load(id: Long) {
        // The counter is raised before the old job is cancelled, so each task started by an
        // earlier call holds a lower number than loadGeneration.
        val generation = ++loadGeneration
        loadJob?.cancel()
        _m.value = null
        // BackgroundSyncTask kind 5: the stored row first, then the provider's detail of the movie.
        loadJob = viewModelScope.launch { BackgroundSyncTask(this@MovieDetailViewModel, id, generation)(this) }
    }

    fun play(m: MovieEntity, onReady: (String?, Long?) -> Unit) {
        viewModelScope.launch {
            // A saved position of 0 or less becomes null, so onReady gets no start offset, for
            // example 0 ms gives null.
            val startMs = m.lastPositionMs.takeIf { it > 0L }
            onReady(playback.resolveUrl(m), startMs)
        }
    }

    fun resolveForAnalysis(m: MovieEntity, onReady: (SourceAnalysisTarget?) -> Unit) {
        if (!m.streamUrl.startsWith("stalker://")) {
            resolveForAnalysisEmit(onReady, m, m.streamUrl)
            return
        }
        // stalker:// links are resolved before they are handed on (MovieDetailFlow).
        viewModelScope.launch { MovieDetailFlow(this@MovieDetailViewModel, m, onReady)(this) }
    }

    companion object {
        fun resolveForAnalysisEmit(resolver: (SourceAnalysisTarget?) -> Unit, entity: MovieEntity, mediaUrl: String) {
            // A blank URL never calls the resolver at all.
            if (mediaUrl.isBlank()) return
            resolver(SourceAnalysisTarget(entity.providerId, ContentKind.MOVIE, entity.remoteId, entity.name, mediaUrl, null, null))
        }
    }
}
