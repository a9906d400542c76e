/*
 * Loads the detail for a focused grid item and prepares a focused series or movie folder,
 * publishing results only while they still match the current focus. Each function rechecks the
 * selection, the active provider or a generation number after its suspending work, so a result
 * that arrives late never replaces a newer one. The two folder functions follow the same order:
 * start a page-row watch, count the folder's rows, publish the prepared state and total, then ask
 * for a page reload.
 */
package app.sync

import android.util.Log
import app.movies.ui.copy
import app.series.copy
import app.series.PageStillCurrentCheck
import app.tasks.CrashLogger
import com.quavezo.player.data.db.FilterGridItem
import com.quavezo.player.feature.filter.ContentFilterViewModel
import kotlinx.coroutines.ensureActive
import app.search.countCategoryRows
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Resolves the focused grid item's detail and publishes it only if it is still the latest focus. */
internal suspend fun ContentFilterViewModel.loadFocusedDetail(
    scope: CoroutineScope,
    item: FilterGridItem,
    generation: Long,
) {
    try {
        // Ids of zero or below skip the lookup, so the item's own fields become the detail.
        val entityId = item.id.takeIf { it > 0L }
        val detail = if (entityId == null) {
            item.toDetail()
        } else if (kind == "MOVIE") {
            // When the runner yields null, the DAO is queried directly, and if that also finds
            // nothing the grid item is used as the detail.
            catalog.detailRunner.execute { catalog.movieDao.byId(entityId) }?.let { it.toDetail() }
                ?: catalog.movieDao.byId(entityId).let { if (it != null) it.toDetail() else item.toDetail() }
        } else {
            catalog.detailRunner.execute { catalog.seriesDao.byId(entityId) }?.let { it.toDetail() }
                ?: catalog.seriesDao.byId(entityId).let { if (it != null) it.toDetail() else item.toDetail() }
        }
        // Throws if the scope was cancelled during the lookup, so cancelled work publishes
        // nothing.
        scope.ensureActive()
        // Only the latest focus may publish: if A was focused with generation 5 and B then raised
        // it to 6, A's late result sees 6 != 5 and is dropped.
        if (generation == focusedDetailGeneration) _focusedDetail.value = detail
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        // A failure that comes from a cancelled scope is rethrown here rather than logged.
        scope.ensureActive()
        // The message is redacted, put on one line and cut to 240 characters.
        Log.w("NOVA-FILTER", "contentType=$kind event=focus-detail-failed id=${item.id} " +
            "errorClass=${error.javaClass.name} message=${CrashLogger.redact(error.message ?: "").replace('\n', ' ').take(240)}")
    }
}

/** Prepares the focused series folder: watches its page rows and publishes the exact folder total. */
internal suspend fun SeriesListViewModel.runSeriesFolderFocus(
    scope: CoroutineScope,
    category: String,
) {
    // Kept so the finally block can tell whether this run is still the current preparation job.
    val job = scope.coroutineContext[Job]
    // Suspends until a positive provider id is emitted.
    val providerId = activeId.filterNotNull().filter { it > 0L }.first()
    var pageJob: Job? = null
    try {
        // Selection or provider may have changed while waiting for the id, so the run stops early.
        if (_sel.value != category) return
        val activeBefore = currentActiveId()
        if (activeBefore == null || activeBefore != providerId) return
        val page = _requestedPage.value
        val requestGeneration = categoryPageRequestGeneration
        // Rows are watched before the count so the page fills while counting; page and generation
        // are captured so the page watch's check (PageStillCurrentCheck) can ignore outdated results.
        pageJob = scope.watchFolderPageRows(
            providerId,
            category,
            page,
            PageStillCurrentCheck(job, this@runSeriesFolderFocus, category, providerId, page, requestGeneration, 0) as () -> Boolean,
            { requestPageReload() },
        )
        val count = providerRepo.countCategoryRows(providerId, "SERIES", category)
        // Counting suspends, so both checks are repeated before anything is published.
        if (_sel.value != category) return
        val activeAfter = currentActiveId()
        if (activeAfter == null || activeAfter != providerId) return
        // Prepared state is set before the total is published and before the reload is requested.
        _preparedMinimumCount.value = minimumRowsOnRequestedPage(count)
        _preparedCategory.value = category
        _preparingCategory.value = null
        publishFolderTotal(providerId, category, count)
        requestPageReload()
        Log.i(
            "NOVA-FOLDER-PREP",
            "screen=SERIES category=$category event=folder-authoritative-ready rows=$count",
        )
        refreshSelectedFolderIfStale(category, 21_600_000L, "focus-ready")
    } catch (error: Throwable) {
        if (error is CancellationException) throw error
        // A failure resets state only if the same folder and provider are still current, so it
        // cannot clear a newer folder's state.
        if (_sel.value == category) {
            val activeNow = currentActiveId()
            if (activeNow != null && activeNow == providerId) {
                _preparedCategory.value = null; _preparingCategory.value = null
                _pageState.value = _pageState.value.copy(error = "Catalog load failed; retry", isLoading = false)
            }
        }
    } finally {
        // Runs on every exit, including early returns and cancellation, so the page watch never
        // outlives this run.
        pageJob?.cancel()
        // A newer preparation job owns the counting marker, so only the current job clears it.
        if (categoryPreparationJob == job) _countingCategory.value = null
    }
}

/** Prepares the focused movie folder: watches its page rows and publishes the exact folder total. */
internal suspend fun MoviesViewModel.runFolderFocusAndRefresh(
    scope: CoroutineScope,
    category: String,
) {
    // Same sequence as the series version, using the movie view model's state and the "MOVIE"
    // content type.
    val job = scope.coroutineContext[Job]
    val providerId = activeProviderId.filterNotNull().filter { it > 0L }.first()
    var pageJob: Job? = null
    try {
        if (_selected.value != category) return
        val activeBefore = currentActiveProviderId()
        if (activeBefore == null || activeBefore != providerId) return
        val page = _requestedPage.value
        val requestGeneration = categoryPageRequestGeneration
        pageJob = scope.watchFolderPageRows(
            providerId,
            category,
            page,
            PageStillCurrentCheck(job, this@runFolderFocusAndRefresh, category, providerId, page, requestGeneration, 1) as () -> Boolean,
            { requestPageReload() },
        )
        // After this count, selection and provider are checked again, as in the series version.
        val rows = providerRepo.countCategoryRows(providerId, "MOVIE", category)
        if (_selected.value != category) return
        val activeAfter = currentActiveProviderId()
        if (activeAfter == null || activeAfter != providerId) return
        _preparedMinimumCount.value = minimumRowsOnRequestedPage(rows)
        _preparedCategory.value = category
        _preparingCategory.value = null
        publishFolderTotal(providerId, category, rows)
        requestPageReload()
        Log.i("NOVA-FOLDER-PREP", "screen=MOVIES category=$category event=folder-authoritative-ready rows=$rows")
        refreshSelectedFolderIfStale(category, 21_600_000L, "focus-ready")
    } catch (error: Throwable) {
        // Cancellation is passed on; any other error becomes a retry message on the page.
        if (error is CancellationException) throw error
        if (_selected.value == category) {
            val activeNow = currentActiveProviderId()
            if (activeNow != null && activeNow == providerId) {
                _preparedCategory.value = null; _preparingCategory.value = null
                _pageState.value = _pageState.value.copy(errorMessage = "Catalog load failed; retry", loading = false)
            }
        }
    } finally {
        pageJob?.cancel()
        // The counting marker is cleared only while this run is still the current preparation job.
        if (categoryPreparationJob == job) _countingCategory.value = null
    }
}
