package com.quavezo.player.feature.series

import app.series.SeriesPageState
import app.series.copy
import app.sync.loadFolderPage
import app.sync.refresh
import app.sync.refreshFolderIfStale
import app.sync.refreshSectionIfStale
import app.sync.resolveMissingSeriesArtwork
import app.sync.seriesPage
import com.quavezo.player.data.db.SeriesGridItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withPermit

/*
 * The coroutine bodies SeriesListViewModel launches (the compiled build kept them in separate
 * classes), written as the same steps MoviesViewModel takes inline for its grid.
 */

/** Later revisions of the active provider's SERIES section clear its cached folder totals. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
internal suspend fun SeriesListViewModel.observeCatalogChanges() {
    activeId.flatMapLatest { id -> if (id == null) flowOf(0L) else catalog.observeRevision(id, "SERIES") }
        .distinctUntilChanged()
        .drop(1)
        .collect { currentActiveId()?.let { providerId -> clearFolderTotals(providerId) } }
}

/** Calls [onRows] while [isCurrent] whenever the section's committed revision changes. */
internal suspend fun SeriesListViewModel.collectFolderPageRows(
    page: Int,
    providerId: Long,
    categoryId: String,
    isCurrent: () -> Boolean,
    onRows: () -> Unit,
) {
    catalog.observeRevision(providerId, "SERIES").collect {
        if (isCurrent()) onRows()
    }
}

/**
 * Loads the folder for [page]; only the latest request ([generation]) commits the page, which
 * re-reads the rows from the database.
 */
internal suspend fun SeriesListViewModel.loadPageOnDemand(providerId: Long, categoryId: String, page: Int, generation: Long, reason: String) {
    try {
        val total = providerRepo.loadFolderPage(providerId, "SERIES", categoryId, page, reason)
        if (_sel.value != categoryId || generation != categoryPageRequestGeneration) return
        rememberFolderTotal(providerId, categoryId, total)
        _requestedPage.value = page
        savedState["series_page"] = page
        savedState.set<String>("series_focus", null)
        savedState["series_grid_index"] = 0
        savedState["series_grid_offset"] = 0
        savedState["series_focused_grid_index"] = 0
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        if (_sel.value != categoryId || generation != categoryPageRequestGeneration) return
        // On failure only the loading flag is cleared.
        _pageState.value = _pageState.value.copy(isLoading = false)
    } finally {
        if (categoryDemandId == categoryId) categoryDemandId = null
    }
}

/** The screen start's background check of the SERIES section. */
internal suspend fun SeriesListViewModel.loadScreen(providerId: Long) {
    providerRepo.refreshSectionIfStale(providerId, "SERIES")
}

/** Looks up missing posters, at most three at once; nothing is published from a cancelled job. */
internal suspend fun SeriesListViewModel.recoverArtwork(missing: List<SeriesGridItem>) = coroutineScope {
    missing.map { item ->
        launch(Dispatchers.IO) {
            val poster = artworkRecoverySemaphore.withPermit { currentCoroutineContext().ensureActive(); providerRepo.resolveMissingSeriesArtwork(item.id) }
            if (!poster.isNullOrBlank()) {
                currentCoroutineContext().ensureActive()
                _recoveredSeriesArtwork.update { current -> current + (item.id to poster) }
            }
        }
    }.joinAll()
}
