/*
 * Loads one category page of series or movies for a view model from the local store. It starts a
 * row watcher that writes each page of rows into page state while the request stays current. It
 * then reads the folder total, clamps the requested page to the page count, saves it and marks the
 * category prepared. Currency means the same demand job, category, provider, generation and
 * requested page as when the load began. Cancellation is rethrown, other failures become a retry
 * error, and the watcher always stops on exit.
 */
package app.series

import android.util.Log
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private suspend fun SeriesListViewModel.loadSeriesCategoryPage(
    scope: CoroutineScope,
    providerId: Long,
    typeName: String,
    safePage: Int,
    generation: Long,
    source: String,
) {
    // Compared by identity with categoryDemandJob, so a newer load that replaced the demand job
    // makes this one stale.
    val job = scope.coroutineContext[Job]
    var observeJob: Job? = null
    // Snapshot of the requested page at start; every staleness check compares against it, so a
    // page change elsewhere ends this load.
    var activePage = _requestedPage.value
    try {
        observeJob = watchFolderPageRows(
            scope = scope,
            providerId = providerId,
            typeName = typeName,
            requestedPage = safePage,
            shouldContinue = { categoryDemandJob === job && _sel.value == typeName && currentActiveId() == providerId && categoryPageRequestGeneration == generation && _requestedPage.value == activePage },
        ) { page, rows ->
            val reset = pageResetForRows(activePage, page, rows)
            // canGoNext turns true once a page reaches SeriesPageSize rows; a shorter page is
            // treated as the last one.
            _pageState.value = _pageState.value.copy(
                page = page,
                rows = rows,
                canGoNext = rows.size >= SeriesPageSize,
                error = null,
                loadGeneration = _pageState.value.loadGeneration + reset,
            )
        }

        val total = providerRepo.getFolderCount(providerId, "SERIES", typeName)
        // Re-checked after the suspending count query, because selection, provider, generation or
        // page may have changed while it ran.
        if (_sel.value != typeName || currentActiveId() != providerId || categoryPageRequestGeneration != generation || _requestedPage.value != activePage) return
        publishFolderTotal(providerId, typeName, total)
        // 12 rows per page, rounded up
        val pageCount = maxOf(1, (total + 11) / 12)
        // With 3 pages, a safePage of 5 becomes 3 and 0 becomes 1.
        val authoritativePage = safePage.coerceIn(1, pageCount)
        // If clamping moves the page away from activePage, the watcher's shouldContinue check
        // fails from here on.
        _requestedPage.value = authoritativePage
        savedState["series_page"] = authoritativePage
        _preparedMinimumCount.value = minimumRowsOnRequestedPage(total)
        _preparedCategory.value = typeName
        _preparingCategory.value = null
        requestPageReload()
        Log.i("CATALOG-PAGE", "screen=SERIES event=room-page-ready category=$typeName page=$authoritativePage pages=$pageCount total=$total reason=$source source=ROOM")
    } catch (ce: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being reported as a load error.
        throw ce
    } catch (t: Throwable) {
        // The error is shown only if this load is still current, so a stale failure cannot
        // overwrite a newer page's state.
        if (categoryDemandJob === job && _sel.value == typeName && currentActiveId() == providerId && categoryPageRequestGeneration == generation && _requestedPage.value == activePage) {
            _pageState.value = _pageState.value.copy(isLoading = false, error = "Catalog load failed; retry")
        }
    } finally {
        // Runs on every exit, including success, so the watcher never outlives this call.
        observeJob?.cancel()
        // Clears the demand slot only if this job still owns it, leaving a newer load's job in
        // place.
        if (categoryDemandJob === job) {
            categoryDemandJob = null
            categoryDemandId = null
        }
    }
}

/**
 * Same flow as the series loader, using the MOVIE folder type, MoviePageSize, _selected and the
 * "movie_page" saved key.
 */
private suspend fun MoviesViewModel.loadMovieCategoryPage(
    scope: CoroutineScope,
    providerId: Long,
    typeName: String,
    safePage: Int,
    generation: Long,
    source: String,
) {
    val job = scope.coroutineContext[Job]
    var observeJob: Job? = null
    var activePage = _requestedPage.value
    try {
        observeJob = watchFolderPageRows(
            scope = scope,
            providerId = providerId,
            typeName = typeName,
            requestedPage = safePage,
            shouldContinue = { categoryDemandJob === job && _selected.value == typeName && currentActiveProviderId() == providerId && categoryPageRequestGeneration == generation && _requestedPage.value == activePage },
        ) { page, rows ->
            val reset = pageResetForRows(activePage, page, rows)
            _pageState.value = _pageState.value.copy(
                page = page,
                rows = rows,
                canGoNext = rows.size >= MoviePageSize,
                error = null,
                loadGeneration = _pageState.value.loadGeneration + reset,
            )
        }

        val total = providerRepo.getFolderCount(providerId, "MOVIE", typeName)
        // Same post-query currency re-check as the series path; returning here skips publishing
        // the total and page.
        if (_selected.value != typeName || currentActiveProviderId() != providerId || categoryPageRequestGeneration != generation || _requestedPage.value != activePage) return
        publishFolderTotal(providerId, typeName, total)
        // 12 rows per page, rounded up
        val pageCount = maxOf(1, (total + 11) / 12)
        val authoritativePage = safePage.coerceIn(1, pageCount)
        _requestedPage.value = authoritativePage
        savedState["movie_page"] = authoritativePage
        _preparedMinimumCount.value = minimumRowsOnRequestedPage(total)
        _preparedCategory.value = typeName
        _preparingCategory.value = null
        requestPageReload()
        Log.i("CATALOG-PAGE", "screen=MOVIES event=room-page-ready category=$typeName page=$authoritativePage pages=$pageCount total=$total reason=$source source=ROOM")
    } catch (ce: CancellationException) {
        throw ce
    } catch (t: Throwable) {
        // Only a still-current load reports the failure.
        if (categoryDemandJob === job && _selected.value == typeName && currentActiveProviderId() == providerId && categoryPageRequestGeneration == generation && _requestedPage.value == activePage) {
            _pageState.value = _pageState.value.copy(isLoading = false, error = "Catalog load failed; retry")
        }
    } finally {
        observeJob?.cancel()
        if (categoryDemandJob === job) {
            categoryDemandJob = null
            categoryDemandId = null
        }
    }
}
