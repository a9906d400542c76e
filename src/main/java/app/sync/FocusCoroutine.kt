package app.sync

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.logging.redact
import app.ui.playlist.AddPlaylistResult
import com.quavezo.player.data.db.FilterCoverage
import com.quavezo.player.data.db.FilterGridItem
import com.quavezo.player.feature.filter.ContentFilterViewModel
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import com.quavezo.player.feature.settings.AccountPlaylistViewModel
import java.net.URI
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/** Resolves the focused grid item's detail and publishes it only if it is still the latest focus. */
private suspend fun ContentFilterViewModel.loadFocusedDetail(
    scope: CoroutineScope,
    item: FilterGridItem,
    generation: Long,
) {
    try {
        // Ids of zero or below have no stored row, so the detail comes from the grid item alone.
        val entityId = item.id.takeIf { it > 0L }
        val detail = if (entityId == null) {
            toDetail(item)
        } else if (kind == "MOVIE") {
            // If the runner yields null, the DAO is read directly, and the grid item itself is
            // used if no row exists.
            catalog.detailRunner.execute { catalog.movieDao.byId(entityId) }?.let { toDetail(it) }
                ?: catalog.movieDao.byId(entityId).let { if (it != null) toDetail(it) else toDetail(item) }
        } else {
            catalog.detailRunner.execute { catalog.seriesDao.byId(entityId) }?.let { toDetail(it) }
                ?: catalog.seriesDao.byId(entityId).let { if (it != null) toDetail(it) else toDetail(item) }
        }
        // Checked after the lookup so a cancelled focus never publishes its result.
        scope.ensureActive()
        // A newer focus changes focusedDetailGeneration, so a slower lookup for an earlier item is
        // dropped instead of overwriting the current detail.
        if (generation == focusedDetailGeneration) _focusedDetail.value = detail
    } catch (error: CancellationException) {
        // Cancellation is rethrown so it is not logged as a failed lookup.
        throw error
    } catch (error: Exception) {
        // A failure that arrives after cancellation is not logged.
        scope.ensureActive()
        // The message is redacted, flattened to one line and capped at 240 characters.
        Log.w("NOVA-FILTER", "contentType=$kind event=focus-detail-failed id=${item.id} " +
            "errorClass=${error.javaClass.name} message=${redact(error.message ?: "").replace('\n', ' ').take(240)}")
    }
}

/** Emits the provider's filter coverage for the given content kind. */
private suspend fun FlowCollector<FilterProviderKindCoverage>.runFocusedProviderKind(
    repo: ProviderRepository,
    providerId: Long,
    kind: String,
    filterKey: String,
) {
    // Read once, so a missing provider counts as not XTREAM for the whole collection.
    val xtream = repo.providerDao.byId(providerId)?.kind == "XTREAM"
    // Any kind other than MOVIE or SERIES emits one empty coverage and completes.
    val flow: Flow<FilterCoverage> = when (kind.uppercase(Locale.ROOT)) {
        "MOVIE" -> repo.movieDao.observeFilterCoverage(providerId, filterKey)
        "SERIES" -> repo.seriesDao.observeFilterCoverage(providerId, filterKey)
        else -> flowOf(FilterCoverage())
    }
    flow.distinctUntilChanged().collect { coverage ->
        emit(coverage.toProviderCoverage(xtream))
    }
}

/** Prepares the focused series folder: watches its page rows and publishes the exact folder total. */
private suspend fun SeriesListViewModel.runSeriesFolderFocus(
    scope: CoroutineScope,
    category: String,
) {
    val job = scope.coroutineContext[Job]
    // Suspends until a positive provider id is active.
    val providerId = activeId.filter { it > 0L }.first()
    var pageJob: Job? = null
    try {
        if (_sel.value != category) return
        val activeBefore = currentActiveId()
        if (activeBefore == null || activeBefore != providerId) return
        val page = _requestedPage.value
        val requestGeneration = categoryPageRequestGeneration
        // Rows are watched before the count so the page fills while counting; page and generation
        // are captured so applyFolderPageRows can ignore outdated results.
        pageJob = watchFolderPageRows(
            scope,
            providerId,
            category,
            page,
            { rows -> applyFolderPageRows(job, category, providerId, page, requestGeneration, rows) },
            { requestPageReload() },
        )
        val count = providerRepo.countCategoryRows(providerId, "SERIES", category)
        // The count suspends, so the selection and provider are checked again before publishing.
        if (_sel.value != category) return
        val activeAfter = currentActiveId()
        if (activeAfter == null || activeAfter != providerId) return
        _preparedMinimumCount.value = minimumRowsOnRequestedPage(count)
        _preparedCategory.value = category
        _preparingCategory.value = null
        publishFolderTotal(providerId, category, count)
        requestPageReload()
        Log.i(
            "NOVA-FOLDER-PREP",
            "screen=SERIES category=$category event=folder-authoritative-ready rows=$count",
        )
        // 21,600,000 ms is six hours.
        refreshSelectedFolderIfStale(category, 21_600_000L, "focus-ready")
    } catch (error: Throwable) {
        if (error is CancellationException) throw error
        if (_sel.value == category) {
            val activeNow = currentActiveId()
            // The error is shown only while the same folder and provider are still active.
            if (activeNow != null && activeNow == providerId) {
                _preparedCategory.value = null; _preparingCategory.value = null
                _pageState.value = _pageState.value.copy(errorText = "Catalog load failed; retry", loading = false)
            }
        }
    } finally {
        // The row watcher ends with this preparation on every path: early return, error or
        // cancellation.
        pageJob?.cancel()
        // Only the current preparation job clears the counting flag, so a newer preparation keeps
        // its own.
        if (categoryPreparationJob == job) _countingCategory.value = null
    }
}

private suspend fun AccountPlaylistViewModel.runAddM3uPlaylist(name: String, url: String) {
    _busy.value = true; _result.value = null
    try {
    repo.awaitReady()
    val safeName = name.trim(); val safeUrl = url.trim()
    // A failed require becomes the error text shown by the catch below.
    require(safeName.isNotEmpty() && safeUrl.isNotEmpty()) { "Please fill all fields" }
    // An unparsable URL gives a null scheme, which fails both case-insensitive checks.
    require(runCatching { URI(safeUrl) }.getOrNull()?.scheme.equals("http", true) ||
        runCatching { URI(safeUrl) }.getOrNull()?.scheme.equals("https", true)) { "M3U URL must start with http:// or https://" }
    val providerId = repo.addM3uProvider(safeName, safeUrl)
    bootstrap.prepare(providerId)
    // Launched separately so provider state refreshes while the sync runs.
    viewModelScope.launch { refreshProviderState(providerId) }
    repo.syncProvider(providerId)
    val channelCount = repo.countChannels(providerId)
    // Checked after syncing, so a playlist with no channels is reported as an error.
    require(channelCount > 0) { "M3U playlist contains no playable channels" }
    Log.i("NOVA-PROVIDER", "providerId=$providerId displayName=${safeName.take(80)} " +
        "type=M3U status=added source=ACCOUNT")
    _result.value = AddPlaylistResult("Playlist Added Successfully", true)
    } catch (error: Throwable) {
        val message = error.message?.takeUnless { it.isBlank() } ?: "Could not add playlist"
        _result.value = AddPlaylistResult("Error: $message", false)
    } finally { _busy.value = false }
}

/** Prepares the focused movie folder: watches its page rows and publishes the exact folder total. */
private suspend fun MoviesViewModel.runFolderFocusAndRefresh(
    scope: CoroutineScope,
    category: String,
) {
    val job = scope.coroutineContext[Job]
    val providerId = activeProviderId.filter { it > 0L }.first()
    var pageJob: Job? = null
    try {
        if (_selected.value != category) return
        val activeBefore = currentActiveProviderId()
        if (activeBefore == null || activeBefore != providerId) return
        val page = _requestedPage.value
        val requestGeneration = categoryPageRequestGeneration
        pageJob = watchFolderPageRows(
            scope,
            providerId,
            category,
            page,
            { rows -> applyFolderPageRows(job, category, providerId, page, requestGeneration, rows) },
            { requestPageReload() },
        )
        // Same sequence as the series folder, counting MOVIE rows.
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
        if (error is CancellationException) throw error
        if (_selected.value == category) {
            val activeNow = currentActiveProviderId()
            if (activeNow != null && activeNow == providerId) {
                _preparedCategory.value = null; _preparingCategory.value = null
                _pageState.value = _pageState.value.copy(errorText = "Catalog load failed; retry", loading = false)
            }
        }
    } finally {
        pageJob?.cancel()
        if (categoryPreparationJob == job) _countingCategory.value = null
    }
}
