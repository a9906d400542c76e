package app.search

import android.os.SystemClock
import android.util.Log
import com.quavezo.player.feature.live.LiveViewModel
import app.live.LiveCategoryPreparation
import androidx.lifecycle.ViewModel
import app.movies.ui.copy
import app.series.copy
import app.search.feedback.SearchActivationMonitor
import app.sync.SearchResults
import app.tasks.CrashLogger
import com.quavezo.player.feature.filter.ContentFilterViewModel
import com.quavezo.player.feature.movies.MovieDetailViewModel
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.search.SearchViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

/**
 * Coroutine work launched by the search, series, live, movie detail, movie list and filter screens.
 */
class BackgroundSyncTask private constructor(
    val kind: Int,
    val source: Any?,
    val owner: Any?,
    val argument: Any?,
    val stamp: Long,
    val startValue: Long
) : suspend (CoroutineScope) -> Unit {

    /**
     * Used for kinds 1 and 6, the page selectors: owner holds the view model, argument the folder
     * id and stamp the provider id.
     */
    constructor(viewModel: ViewModel, providerId: Long, categoryId: String, kind: Int) :
        this(kind, null, viewModel, categoryId, providerId, 0L)

    /**
     * Used for the folder refreshes of kinds 2, 4 and any other kind: source holds the view model,
     * owner the folder id, argument the reason, and stamp is passed on to the repository.
     */
    constructor(viewModel: ViewModel, categoryId: String, stamp: Long, reason: String, kind: Int) :
        this(kind, viewModel, categoryId, reason, stamp, 0L)

    /**
     * Kind 0. The fields are reused per kind: owner holds the request, argument the model and
     * stamp the search generation.
     */
    constructor(generation: Long, model: SearchViewModel, request: CurrentSearchRequest) :
        this(0, null, request, model, generation, 0L)

    /**
     * Kind 5: the movie id travels in startValue and the load generation in stamp.
     */
    constructor(model: MovieDetailViewModel, movieId: Long, generation: Long) :
        this(5, null, null, model, generation, movieId)

    internal constructor(
        source: Flow<*>,
        model: ContentFilterViewModel,
        items: List<*>,
        startValue: Long,
        generation: Long
    ) : this(3, source, model, items, generation, startValue)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 0 to 6 runs the movie folder refresh.
        when (kind) {
            0 -> runCurrentFolderSearch(scope)
            1 -> prepareSeriesPageSelector(scope)
            2 -> refreshSeriesCategory()
            3 -> collectContentFilter()
            4 -> refreshLiveCategory()
            5 -> loadMovieDetail(scope)
            6 -> prepareMoviePageSelector(scope)
            else -> refreshMovieCategory()
        }
    }

    private suspend fun runCurrentFolderSearch(scope: CoroutineScope) {
        val request = owner as CurrentSearchRequest
        val model = argument as SearchViewModel
        val generation = stamp
        try {
            val providerId = requireNotNull(request.providerId)
            val (results, pendingFolders, roomRevision) = model.catalog.withSearchIndex {
                model.searchCurrentFolder(providerId, request)
            }
            // A cancelled search must not publish results.
            scope.ensureActive()
            // A newer search or a changed request makes these results stale, so nothing is
            // published.
            if (generation == model.currentSearchGeneration && request == model.currentRequest()) {
                model.publishResults(results, SearchPublication(providerId, roomRevision, request.kind))
                if (pendingFolders.isNotEmpty()) {
                    model._searchError.value = "Still indexing: " + pendingFolders.joinToString(", ")
                }
                model._currentRunning.value = false
                SearchActivationMonitor.complete(model.currentFeedbackId)
                mapOf(
                    "providerId" to providerId.toString(),
                    "searchRevision" to request.revision.toString(),
                    "revisionMeaning" to "query-generation-only",
                    "roomRevision" to roomRevision.toString(),
                    "results" to (results.movies.size + results.series.size + results.channels.size).toString()
                )
                // Recording the query must never fail the search itself.
                runCatching { model.history.addQuery(request.query) }
            }
        } catch (e: CancellationException) {
            // Rethrown so the generic handler below does not report cancellation as a failure.
            throw e
        } catch (e: Exception) {
            // A cancelled search leaves without showing an error. The finally block still runs.
            scope.ensureActive()
            if (generation == model.currentSearchGeneration && request == model.currentRequest()) {
                // A folder that is not yet indexed shows the preparing state instead of clearing
                // the results.
                if (e is SearchStateException) {
                    model._searchError.value = "Catalog is still being prepared."
                    model.publishPreparing(e.publication)
                } else {
                    model.setResults(SearchResults(null, null, null, 7))
                    model._searchError.value = "Search could not finish. Try again."
                }
                SearchActivationMonitor.fail(model.currentFeedbackId)
                Log.w("QUAVEZO-SEARCH", "event=failed mode=CURRENT_FOLDER type=${e::class.simpleName}")
            }
        } finally {
            // Runs on success, failure and cancellation. Only the request request that still owns
            // the current generation resets the shared flag and feedback id.
            if (generation == model.currentSearchGeneration) {
                model._currentRunning.value = false
                model.currentFeedbackId = null
            }
        }
    }

    private suspend fun prepareSeriesPageSelector(scope: CoroutineScope) {
        val categoryId = argument as String
        val viewModel = owner as SeriesListViewModel
        val providerId = stamp
        val job = scope.coroutineContext[Job]
        val startedAt = SystemClock.elapsedRealtime()
        try {
            val total = viewModel.providerRepo.countCategoryRows(providerId, "SERIES", categoryId)
            // Selection or provider may have changed while counting; stale counts are dropped.
            if (viewModel._sel.value == categoryId && viewModel.currentActiveId() == providerId) {
                // Rounds up to whole pages of 12 and keeps at least one page, so coerceIn below
                // never gets an empty range. For example, 25 rows give 3 pages, and 0 rows give 1.
                val pages = maxOf(1, (total + 11) / 12)
                // A requested page past the end is pulled back. For example, page 5 with 3 pages
                // becomes 3.
                val page = viewModel._requestedPage.value.coerceIn(1, pages)
                viewModel._requestedPage.value = page
                viewModel.savedState["series_page"] = page
                viewModel.publishFolderTotal(providerId, categoryId, total)
                Log.i(
                    "QUAVEZO-PAGE",
                    "screen=SERIES event=selector-ready page=$page pages=$pages total=$total" +
                        " preserved=true source=ROOM elapsedMs=${SystemClock.elapsedRealtime() - startedAt}"
                )
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled selector does not show a load error.
            if (e is CancellationException) throw e
            if (viewModel._sel.value == categoryId && viewModel.currentActiveId() == providerId) {
                viewModel._pageState.value =
                    viewModel._pageState.value.copy(error = "Page selector load failed; retry")
            }
            // Follows the cause chain to the innermost throwable, whose cause is null.
            val root = generateSequence(e) { it.cause }.last()
            // qualifiedName is null for local and anonymous classes, hence the fallbacks.
            val rootName = root::class.qualifiedName ?: root::class.simpleName ?: "Throwable"
            Log.w(
                "QUAVEZO-PAGE",
                "screen=SERIES event=selector-failed rootException=$rootName message=" +
                    CrashLogger.redact(root.message ?: "none").replace('\n', ' ').take(240) +
                    " endpoint=get_series categoryId=$categoryId"
            )
        } finally {
            // Only the job that is still registered clears the slot, so a newer preparation
            // started meanwhile keeps its handle.
            if (viewModel.pageSelectorPreparationJob === job) {
                viewModel.pageSelectorPreparationJob = null
            }
        }
    }

    private suspend fun refreshSeriesCategory() {
        val reason = argument as String
        val categoryId = owner as String
        val viewModel = source as SeriesListViewModel
        // Suspends until a provider id is known.
        val providerId = viewModel.activeId.filterNotNull().first()
        if (viewModel._sel.value != categoryId ||
            !viewModel.providerRepo.isCategoryReady(providerId, "SERIES", categoryId) ||
            !viewModel.providerRepo.shouldRefreshCategory(providerId, "SERIES", categoryId, stamp)
        ) {
            return
        }
        try {
            val rows = viewModel.providerRepo.refreshCategoryAsync(providerId, "SERIES", categoryId, stamp).await()
            // Selection and provider are checked again after the await, because both can change
            // while the refresh runs.
            if (viewModel._sel.value == categoryId) {
                if (viewModel.currentActiveId() == providerId) {
                    viewModel.rememberFolderTotal(providerId, categoryId, rows)
                    viewModel._preparedMinimumCount.value = viewModel.minimumRowsOnRequestedPage(rows)
                    viewModel._preparedCategory.value = categoryId
                    viewModel._preparingCategory.value = null
                    viewModel.requestPageReload()
                }
            }
            // Logged even when the screen has moved on and was not updated.
            Log.i(
                "QUAVEZO-BG-SYNC",
                "screen=SERIES provider=$providerId categoryId=$categoryId reason=$reason rows=$rows" +
                    " scope=authoritative-room-refresh"
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Log.w(
                "QUAVEZO-BG-SYNC",
                "screen=SERIES provider=$providerId categoryId=$categoryId reason=$reason" +
                    " result=failed type=${e::class.simpleName}"
            )
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    private suspend fun collectContentFilter() {
        val viewModel = owner as ContentFilterViewModel
        val items = argument as List<*>
        var firstEmission = true
        (source as Flow<Any?>)
            .conflate()
            .distinctUntilChanged()
            .mapLatest { viewModel.buildFilterResult(it) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .collect { result ->
                viewModel.applyFilterResult(result, items, startValue, stamp, firstEmission)
                // Only the first applied result sees true.
                firstEmission = false
            }
    }

    private suspend fun prepareMoviePageSelector(scope: CoroutineScope) {
        val categoryId = argument as String
        val viewModel = owner as MoviesViewModel
        val providerId = stamp
        val job = scope.coroutineContext[Job]
        val startedAt = SystemClock.elapsedRealtime()
        try {
            val total = viewModel.providerRepo.countCategoryRows(providerId, "MOVIE", categoryId)
            if (viewModel._selected.value == categoryId && viewModel.currentActiveProviderId() == providerId) {
                val pages = maxOf(1, (total + 11) / 12)
                val page = viewModel._requestedPage.value.coerceIn(1, pages)
                viewModel._requestedPage.value = page
                viewModel.savedState["movie_page"] = page
                viewModel.publishFolderTotal(providerId, categoryId, total)
                Log.i(
                    "QUAVEZO-PAGE",
                    "screen=MOVIES event=selector-ready page=$page pages=$pages total=$total" +
                        " preserved=true source=ROOM elapsedMs=${SystemClock.elapsedRealtime() - startedAt}"
                )
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (viewModel._selected.value == categoryId && viewModel.currentActiveProviderId() == providerId) {
                viewModel._pageState.value =
                    viewModel._pageState.value.copy(errorMessage = "Page selector load failed; retry")
            }
            val root = generateSequence(e) { it.cause }.last()
            val rootName = root::class.qualifiedName ?: root::class.simpleName ?: "Throwable"
            Log.w(
                "QUAVEZO-PAGE",
                "screen=MOVIES event=selector-failed rootException=$rootName message=" +
                    CrashLogger.redact(root.message ?: "none").replace('\n', ' ').take(240) +
                    " endpoint=get_vod_streams categoryId=$categoryId"
            )
        } finally {
            if (viewModel.pageSelectorPreparationJob === job) {
                viewModel.pageSelectorPreparationJob = null
            }
        }
    }

    private suspend fun refreshLiveCategory() {
        val reason = argument as String
        val categoryId = owner as String
        val viewModel = source as LiveViewModel
        // Waits for a non-empty list, so providers.first() below cannot throw.
        val providers = viewModel.providers.filter { it.isNotEmpty() }.first()
        val providerId = (providers.firstOrNull { it.active } ?: providers.first()).id
        if (!viewModel.providerRepo.isCategoryReady(providerId, "LIVE", categoryId)) {
            // If the kind cannot be prepared, nothing more is done.
            if (!viewModel.providerRepo.prepareKind(providerId, "LIVE")) return
        }
        try {
            viewModel.providerRepo.syncKindAsync(providerId, "LIVE", true).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed sync of the whole kind still lets the folder refresh below run.
        }
        // The sync may have taken long, so selection, active provider and refresh eligibility are
        // checked again.
        if (viewModel._selectedCategory.value != categoryId ||
            activeLiveProviderId(viewModel) != providerId ||
            !viewModel.providerRepo.shouldRefreshCategory(providerId, "LIVE", categoryId, stamp)
        ) {
            return
        }
        try {
            val rows = viewModel.providerRepo.refreshCategoryAsync(providerId, "LIVE", categoryId, stamp).await()
            if (viewModel._selectedCategory.value == categoryId && activeLiveProviderId(viewModel) == providerId) {
                // The row limit is capped at 20. For example, 57 rows give 20 and 8 give 8. Zero
                // rows reset the preparation to its default.
                viewModel._categoryPreparation.value = if (rows > 0) {
                    LiveCategoryPreparation(
                        providerId, null,
                        categoryId,
                        rows.coerceAtMost(20), 0
                    )
                } else {
                    LiveCategoryPreparation(null, null, null, 0, 15)
                }
            }
            Log.i(
                "QUAVEZO-BG-SYNC",
                "screen=LIVE provider=$providerId categoryId=$categoryId reason=$reason rows=$rows"
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Log.w(
                "QUAVEZO-BG-SYNC",
                "screen=LIVE provider=$providerId categoryId=$categoryId reason=$reason" +
                    " result=failed type=${e::class.simpleName}"
            )
        }
    }

    /**
     * Reads the current list without waiting. The active provider is preferred, then the first
     * one, and null is returned when the list is empty, which never equals a provider id.
     */
    private fun activeLiveProviderId(viewModel: LiveViewModel): Long? {
        val active = viewModel.providers.value.firstOrNull { it.active }
            ?: viewModel.providers.value.firstOrNull()
        return active?.id
    }

    private suspend fun refreshMovieCategory() {
        val reason = argument as String
        val categoryId = owner as String
        val viewModel = source as MoviesViewModel
        // Suspends until a provider id is known.
        val providerId = viewModel.activeProviderId.filterNotNull().first()
        if (viewModel._selected.value != categoryId ||
            !viewModel.providerRepo.isCategoryReady(providerId, "MOVIE", categoryId)
        ) {
            return
        }
        // Refresh happens only when the repository judges the folder due for this stamp.
        if (!viewModel.providerRepo.shouldRefreshCategory(providerId, "MOVIE", categoryId, stamp)) {
            return
        }
        try {
            val rows = viewModel.providerRepo.refreshCategoryAsync(providerId, "MOVIE", categoryId, stamp).await()
            // Selection and provider are checked again after the await.
            if (viewModel._selected.value == categoryId) {
                if (viewModel.currentActiveProviderId() == providerId) {
                    viewModel.rememberFolderTotal(providerId, categoryId, rows)
                    viewModel._preparedMinimumCount.value = viewModel.minimumRowsOnRequestedPage(rows)
                    viewModel._preparedCategory.value = categoryId
                    viewModel._preparingCategory.value = null
                    viewModel.requestPageReload()
                }
            }
            Log.i(
                "QUAVEZO-BG-SYNC",
                "screen=MOVIES provider=$providerId categoryId=$categoryId reason=$reason rows=$rows" +
                    " scope=authoritative-room-refresh"
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Log.w(
                "QUAVEZO-BG-SYNC",
                "screen=MOVIES provider=$providerId categoryId=$categoryId reason=$reason" +
                    " result=failed type=${e::class.simpleName}"
            )
        }
    }

    private suspend fun loadMovieDetail(scope: CoroutineScope) {
        val movieId = startValue
        val model = argument as MovieDetailViewModel
        val generation = stamp
        try {
            val cached = model.catalog.movieDao.byId(movieId)
            scope.ensureActive()
            // A newer load makes this one stale, so it stops before touching state.
            if (generation != model.loadGeneration) return
            // The stored row is shown first, so the screen has content while the refresh runs.
            model._m.value = cached
            val catalog = model.catalog
            val refreshed = catalog.refreshQueue.submit { catalog.refreshMovie(movieId) }
            scope.ensureActive()
            if (generation != model.loadGeneration) return
            // A null refresh keeps the stored row.
            model._m.value = refreshed ?: cached
            val value = model._m.value
            if (value != null) {
                Log.i("QUAVEZO-DETAIL", "kind=MOVIE id=${value.id} rating=${value.rating} genre=${value.genre}")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures are only logged, and the cached value stays shown.
            scope.ensureActive()
            if (generation == model.loadGeneration) {
                Log.w("QUAVEZO-DETAIL", "kind=MOVIE id=$movieId event=detail-failed type=${e::class.simpleName}")
            }
        }
    }

}
