/*
 * Drives a catalog search screen. Query, mode, provider and folder context are held as StateFlows,
 * and two kinds of search are run in viewModelScope: a current-folder search and an all-folders
 * search. Any change to query, mode or context invalidates the running search. It bumps a
 * generation counter, cancels the job and bumps searchRevision, so requests and generations
 * captured earlier no longer match. Every result set passes through visibleSearchRows, which drops
 * hidden folders and locked channels or folders, before setResults or publishResults update both
 * the results flow and the UI snapshot. Activation feedback ids from SearchActivationMonitor are
 * tracked per search and cancelled when their search is replaced or abandoned.
 */
package com.quavezo.player.feature.search

import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audit.PageStateStore
import dagger.hilt.android.lifecycle.HiltViewModel
import diagnostics.ActionComposables
import app.telemetry.Telemetry
import app.search.feedback.AnalyticsCategory
import app.search.feedback.SearchActivationMonitor
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.playlist.ChannelLoader
import app.playlist.HiddenCategoryCache
import app.playlist.LockedChannelStore
import app.playlist.RecentQueriesRepo
import app.search.AllFoldersSearchJob
import app.search.BackgroundSyncTask
import app.search.CatalogRead
import app.search.CurrentSearchRequest
import app.search.SearchRowFilter
import app.search.capResults
import app.search.LoadCatalogEntry
import app.search.SearchMode
import app.search.SearchProgress
import app.search.SearchPublication
import app.search.SearchSignalHolder
import app.search.SearchStateException
import app.search.SearchTask
import app.search.SearchUiSnapshot
import app.sync.CatalogRepository
import app.sync.ItemFlowHolder
import app.sync.ProviderRepository
import app.sync.SearchResults
import app.sync.StreamItem

/**
 * The prefs parameter is not stored as a property; it is only used to derive language below.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    internal val provider: ProviderRepository,
    internal val catalog: CatalogRepository,
    private val playback: ItemFlowHolder,
    private val catalogUi: PageStateStore,
    internal val history: RecentQueriesRepo,
    private val hiddenStore: HiddenCategoryCache,
    private val lockedStore: LockedChannelStore,
    prefs: ChannelLoader,
) : ViewModel() {

    /**
     * Stays subscribed upstream for 5 s after the last collector leaves, so a brief unsubscribe
     * does not restart the mapping; "en" is reported until prefs emit.
     */
    val language: StateFlow<String> = prefs.userPrefs.map { it.language }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), "en")

    /**
     * Gates acknowledgeCatalog: publications are only acknowledged while this is true, and
     * setScreenVisible is the writer in this class.
     */
    internal val screenVisible = MutableStateFlow(false)
    /**
     * Its signals() flow is what the collector in init reacts to.
     */
    private val revisionTracker = SearchSignalHolder()
    /**
     * Written only by publishResults; setResults reuses its current value when rebuilding the
     * snapshot.
     */
    private val _publishedCatalogRevision = MutableStateFlow<SearchPublication?>(null)
    val publishedCatalogRevision: StateFlow<SearchPublication?> = _publishedCatalogRevision.asStateFlow()
    /**
     * True while an all-folders search started with background = true may still run; it is reset
     * by cancelAllFoldersSearch or by the job's finally block.
     */
    private val _backgroundRequery = MutableStateFlow(false)
    val backgroundRequery: StateFlow<Boolean> = _backgroundRequery.asStateFlow()

    /**
     * Holds the raw, untrimmed text; every consumer trims it, and the debounce key also lowercases
     * it.
     */
    internal val _q = MutableStateFlow("")
    val query: StateFlow<String> = _q.asStateFlow()

    /**
     * The same empty value is written again whenever results are cleared by invalidation or
     * cancellation.
     */
    private val _results = MutableStateFlow(SearchResults(null, null, null, 7))
    val results: StateFlow<SearchResults> = _results.asStateFlow()

    /**
     * Replaced on every publish; publishPreparing keeps the existing results and publication and
     * adds the observed publication.
     */
    private val _uiSnapshot = MutableStateFlow(SearchUiSnapshot(null, null, 3))
    val uiSnapshot: StateFlow<SearchUiSnapshot> = _uiSnapshot.asStateFlow()

    internal val _mode = MutableStateFlow(SearchMode.CURRENT_FOLDER)
    val mode: StateFlow<SearchMode> = _mode.asStateFlow()

    /**
     * Reset to this value by cancelAllFoldersSearch; startAllFoldersSearch sets SearchProgress(0).
     */
    internal val _progress = MutableStateFlow(SearchProgress(1))
    val progress: StateFlow<SearchProgress> = _progress.asStateFlow()

    /**
     * Starts as an empty list until the history repository emits, and shares the same 5 s
     * WhileSubscribed window as language.
     */
    @Suppress("UNCHECKED_CAST")
    val recent: StateFlow<List<String>> = (history.queriesFlow as Flow<List<String>>)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    // current-screen context
    val providerId = MutableStateFlow<Long?>(null)
    /**
     * setContext always stores this uppercased, so comparisons elsewhere are against "LIVE",
     * "MOVIE", "SERIES" or "ALL".
     */
    val contentKind = MutableStateFlow("ALL")
    /**
     * An empty string means no folder, and ids starting with "__" are treated as pseudo folders by
     * runCurrentFolderSearch and visibleSearchRows.
     */
    val currentCategoryId = MutableStateFlow("")
    /**
     * Written only by setContext; nothing in this class reads it.
     */
    private val currentCategoryName = MutableStateFlow("")

    // bumped on every invalidation of the current-folder search
    val searchRevision = MutableStateFlow(0L)
    /**
     * The request the running current-folder job was started for; an identical new request while
     * that job is active reuses it instead of restarting.
     */
    private var activeCurrentRequest: CurrentSearchRequest? = null
    private var currentSearchJob: Job? = null
    /**
     * Incremented on each current-folder start and on each invalidation; a job's captured value
     * equals it only while that job is the latest.
     */
    internal var currentSearchGeneration = 0L
    /**
     * The feedback id from runRequest, kept separately from currentFeedbackId so invalidation and
     * dismissal cancel both.
     */
    private var submittedFeedbackId: Long? = null
    internal var currentFeedbackId: Long? = null
    internal var allFeedbackId: Long? = null
    internal var allSearchJob: Job? = null
    internal var allSearchGeneration = 0L
    internal var allSearchCurrentFolderId: String? = null
    /**
     * Set on an all-folders submit and cleared when cancelAllFoldersSearch runs with clearResults.
     */
    private var allSubmittedQuery: String? = null
    /**
     * True from the start of a current-folder search; invalidation resets it, and
     * startCurrentFolderSearch completes feedback at once if it is already false.
     */
    internal val _currentRunning = MutableStateFlow(false)
    val currentRunning: StateFlow<Boolean> = _currentRunning.asStateFlow()
    internal val _searchError = MutableStateFlow<String?>(null)
    val searchError: StateFlow<String?> = _searchError.asStateFlow()

    init {
        // SearchTask kind 0: the first active provider is the current one.
        viewModelScope.launch { SearchTask(this@SearchViewModel, 0)() }
        // SearchTask kind 2: the current-folder search as the query is typed (300 ms after the last change).
        viewModelScope.launch { SearchTask(this@SearchViewModel, 2)() }
        // Query commits and retries only invalidate the current-folder search. Provider and
        // section changes also cancel the all-folders search. Mode, catalog and page-settled
        // signals are ignored here.
        viewModelScope.launch { revisionTracker.signals().collect { signal ->
            when (signal) {
                is SearchSignal.QueryCommitted,
                is SearchSignal.Retry -> invalidateCurrentSearch()
                is SearchSignal.ProviderChanged,
                is SearchSignal.SectionChanged -> {
                    invalidateCurrentSearch()
                    cancelAllFoldersSearch()
                }
                is SearchSignal.ModeChanged,
                is SearchSignal.CatalogAvailable,
                is SearchSignal.ActivePageSettled -> Unit
            }
        } }

        viewModelScope.launch {
            combine(_q, _mode, providerId, contentKind, currentCategoryId) { query, mode, provider, _, _ ->
                if (mode != SearchMode.CURRENT_FOLDER) return@combine null
                // A missing provider is keyed as -1, matching the -1L used in the emitted scope
                // and in the logs.
                val scope = (provider ?: -1L).toString()
                "$scope\u001f${query.trim().lowercase(Locale.ROOT)}"
            }
                .distinctUntilChanged()
                .drop(1)
                .collect { scopeQuery ->
                    if (scopeQuery != null) {
                        // Only logged for non-null keys; switching into ALL_FOLDERS yields null,
                        // which is distinct but emits no signal.
                        Log.i(TAG, "$scopeQuery event=debounce-cancel")
                        // The scope is read from the live flows at emit time, so it carries the
                        // untrimmed category and current kind rather than the values in the key.
                        SearchSignalBus.tryEmit(SearchSignal.QueryCommitted(
                            SearchRequestScope(
                                providerId.value ?: -1L, contentKind.value,
                                currentCategoryId.value, _mode.value, _q.value.trim(),
                            ),
                        ))
                    }
                }
        }
        // Signals section changes only in CURRENT_FOLDER mode and only for LIVE, MOVIE or SERIES.
        // A blank kind becomes "ALL" and maps to null like any other section, and drop(1) again
        // skips the startup combination.
        viewModelScope.launch {
            combine(contentKind, _mode, currentCategoryId) { kind, mode, category ->
                val section = kind.ifBlank { "ALL" }.uppercase(Locale.ROOT)
                if (mode != SearchMode.CURRENT_FOLDER ||
                    (section != "LIVE" && section != "MOVIE" && section != "SERIES")
                ) {
                    null
                } else {
                    // The provider and query are read from the flows when the combination changes,
                    // not passed through combine.
                    SearchSignal.SectionChanged(
                        SearchRequestScope(
                            providerId = providerId.value ?: -1L,
                            searchSection = section,
                            folderId = category,
                            mode = mode,
                            query = _q.value.trim(),
                        ),
                    )
                }
            }
                .distinctUntilChanged()
                .drop(1)
                .collect { signal -> if (signal != null) SearchSignalBus.tryEmit(signal) }
        }
    }

    /**
     * Includes searchRevision, so after any invalidation a previously captured request no longer
     * equals this one; startCurrentFolderSearch relies on that to reject stale requests.
     */
    internal fun currentRequest(): CurrentSearchRequest = CurrentSearchRequest(
        _q.value.trim(), _mode.value, providerId.value,
        contentKind.value, currentCategoryId.value,
        searchRevision.value,
    )

    /**
     * The generation is bumped before the job is cancelled and searchRevision is bumped after, so
     * both the running job and any request captured earlier become stale. Feedback for both the
     * submitted and current ids is cancelled first.
     */
    private fun invalidateCurrentSearch(clearResults: Boolean = true) {
        SearchActivationMonitor.cancel(submittedFeedbackId)
        submittedFeedbackId = null
        SearchActivationMonitor.cancel(currentFeedbackId)
        currentFeedbackId = null
        _currentRunning.value = false
        _searchError.value = null
        currentSearchGeneration += 1
        currentSearchJob?.cancel()
        currentSearchJob = null
        activeCurrentRequest = null
        searchRevision.value = searchRevision.value + 1
        Telemetry.log(
            "Search revision",
            "query generation ${searchRevision.value}; committed catalog observer active",
        )
        ActionComposables.record("searchRevision" to searchRevision.value.toString(), "revisionMeaning" to "query-generation-only")
        // Callers that pass false keep the visible results while the search is reset.
        if (clearResults) setResults(SearchResults(null, null, null, 7))
    }

    internal fun publishPreparing(publication: SearchPublication) {
        // Keeps the previous results and published revision and records the publication being
        // waited for as the observed one.
        _uiSnapshot.value = SearchUiSnapshot(_uiSnapshot.value.results, _uiSnapshot.value.publication, publication, true)
        ActionComposables.record(
            "providerId" to publication.providerId.toString(),
            "section" to publication.kind,
            "roomRevision" to publication.revision.toString(),
            "status" to "preparing",
        )
    }

    /**
     * Sets the three values in order, results first, so results and uiSnapshot agree once the last
     * write lands.
     */
    internal fun publishResults(results: SearchResults, publication: SearchPublication?) {
        _results.value = results
        _publishedCatalogRevision.value = publication
        _uiSnapshot.value = SearchUiSnapshot(results, publication, 0)
    }

    /**
     * Unlike publishResults, this leaves the published catalog revision untouched and carries it
     * into the new snapshot.
     */
    internal fun setResults(result: SearchResults) {
        _results.value = result
        _uiSnapshot.value = SearchUiSnapshot(result, _publishedCatalogRevision.value, 0)
    }

    /**
     * The new feedback id replaces the old one, which is cancelled. The previous job is cancelled
     * and the generation bumped before the provider check, so a missing provider leaves no
     * all-folders job running.
     */
    private fun startAllFoldersSearch(text: String, feedbackId: Long?, background: Boolean = false) {
        _backgroundRequery.value = background
        SearchActivationMonitor.cancel(allFeedbackId)
        allFeedbackId = feedbackId
        _searchError.value = null
        SearchActivationMonitor.markRunning(feedbackId)
        allSearchJob?.cancel()
        allSearchGeneration += 1
        // Captured locally so the finally block can tell whether a newer start or a cancellation
        // has happened since.
        val generation = allSearchGeneration
        val request = currentRequest()
        val pid = request.providerId ?: return
        val kind = request.kind
        _progress.value = SearchProgress(0)

        // AllFoldersSearchJob runs the search; the row filter hides hidden folders and locked rows.
        allSearchJob = viewModelScope.launch(SearchRowFilter { p, r -> visibleSearchRows(p, r) }) {
            try {
                AllFoldersSearchJob(pid, generation, this@SearchViewModel, request, kind, text, background).run()
            } finally {
                // Runs on completion, failure or cancellation, but a superseded job never clears
                // the flag a newer background job has set.
                if (generation == allSearchGeneration) _backgroundRequery.value = false
            }
        }
    }

    /**
     * The all-folders search of LIVE or of every section (kind ALL), read in the job's transaction;
     * returns the visible rows and the revision they were read at.
     */
    internal suspend fun persistAndSearchStreams(
        read: CatalogRead,
        providerId: Long,
        query: String,
        contentType: String,
    ): Pair<SearchResults, Long> {
        // For "ALL", sections not ready are skipped, and if none is ready searchAvailableSections
        // throws SearchStateException. Other kinds search one section directly through the
        // transaction's catalog.
        val found = if (contentType == "ALL") {
            // The request has an empty folder id and ALL_FOLDERS mode, so scopeReady ignores
            // folders for each section.
            searchAvailableSections(providerId, CurrentSearchRequest(query, SearchMode.ALL_FOLDERS, providerId, contentType, "", searchRevision.value)).first
        } else {
            visibleSearchRows(providerId, read.catalog.searchAll(providerId, query, contentType))
        }
        // The revision is read from the same CatalogRead, tying the rows to the state they were
        // read from.
        return capResults(found) to read.providerRevision(providerId)
    }

    private fun startCurrentFolderSearch(request: CurrentSearchRequest, feedbackId: Long? = null) {
        // Stale requests, a missing provider or queries under 3 characters complete the feedback
        // without searching. For example, "ab" completes at once, and a request captured before a
        // query change differs in revision.
        if (request != currentRequest() || request.providerId == null || request.query.length < 3) {
            SearchActivationMonitor.complete(feedbackId)
            return
        }
        // A repeat of the running request only adopts the new feedback id; if the job has already
        // cleared _currentRunning, the feedback is completed immediately.
        if (activeCurrentRequest == request && currentSearchJob?.isActive == true) {
            if (feedbackId != null) {
                currentFeedbackId = feedbackId
                SearchActivationMonitor.markRunning(feedbackId)
                if (!_currentRunning.value) SearchActivationMonitor.complete(feedbackId)
            }
            return
        }
        SearchActivationMonitor.cancel(currentFeedbackId)
        currentFeedbackId = feedbackId
        currentSearchJob?.cancel()
        // The generation is bumped after cancelling, and the new value is handed to the task so
        // its later publish can be checked against currentSearchGeneration.
        currentSearchGeneration += 1
        val generation = currentSearchGeneration
        activeCurrentRequest = request
        _currentRunning.value = true
        _searchError.value = null
        SearchActivationMonitor.markRunning(feedbackId)
        // BackgroundSyncTask kind 0: the search, then its results (or the preparing state) if still current.
        currentSearchJob = viewModelScope.launch { BackgroundSyncTask(generation, this@SearchViewModel, request)(this) }
    }

    /** A typed current-folder request (SearchTask kind 2's handler): its search starts, with no activation. */
    internal fun startTypedSearch(request: CurrentSearchRequest) {
        // All-folders requests are ignored here; they only start through runRequest.
        if (request.mode == SearchMode.CURRENT_FOLDER) startCurrentFolderSearch(request)
    }

    /**
     * The current-folder search of [request] (kind 0's step): its rows, the sections still indexing (none: a folder
     * search covers one section) and the committed revision of the section searched.
     */
    internal suspend fun searchCurrentFolder(providerId: Long, request: CurrentSearchRequest): Triple<SearchResults, List<String>, Long> {
        val results = runCurrentFolderSearch(request)
        // The revision is that of the searched section, read after the search itself.
        return Triple(results, emptyList(), catalog.catalogRevision(providerId, request.kind))
    }

    private suspend fun runCurrentFolderSearch(request: CurrentSearchRequest): SearchResults {
        // A request without a provider yields the empty result rather than an error.
        val pid = request.providerId ?: return SearchResults(null, null, null, 7)
        // LoadCatalogEntry gives the publication the search waits for while the scope is not ready.
        val pending = LoadCatalogEntry(this, pid, request, request.kind)() as SearchPublication?
        if (pending != null) {
            Log.w(TAG, "providerId=$pid contentType=${request.kind} mode=CURRENT_FOLDER event=blocked reason=catalog-not-ready source=ROOM")
            // The pending publication travels with the exception to the caller, which can show it
            // as preparing.
            throw SearchStateException(pending)
        }

        val startedAt = SystemClock.elapsedRealtime()
        val kind = request.kind
        val category = request.categoryId
        val query = request.query

        // LIVE treats any "__" prefix as no folder, while MOVIE and SERIES only treat "__ALL__"
        // and "__TOP__" that way. Folder searches of movies and series pass
        // PER_FOLDER_RESULT_LIMIT, but the live folder search does not.
        val src: SearchResults = when (kind) {
            "LIVE" -> if (!category.isBlank() && !category.startsWith("__")) SearchResults(catalog.dao.searchLiveFolder(pid, category, query.trim()), null, null, 6) else catalog.searchAll(pid, query, "LIVE")
            "MOVIE" -> if (!category.isBlank() && category !in listOf("__ALL__", "__TOP__")) SearchResults(null, catalog.searchMovies(pid, category, query, PER_FOLDER_RESULT_LIMIT), null, 5) else SearchResults(null, catalog.searchAll(pid, query, "MOVIE").movies, null, 5)
            "SERIES" -> if (!category.isBlank() && category !in listOf("__ALL__", "__TOP__")) SearchResults(null, null, catalog.searchSeries(pid, category, query, PER_FOLDER_RESULT_LIMIT), 3) else SearchResults(null, null, catalog.searchAll(pid, query, "SERIES").series, 3)
            else -> catalog.searchAll(pid, query, kind)
        }

        // Counted before visibility filtering, so the log can report more rows than are shown.
        val totalResultCount = src.channels.size + src.movies.size + src.series.size
        val elapsedMs = SystemClock.elapsedRealtime() - startedAt
        Log.i(TAG, "providerId=$pid contentType=$kind mode=CURRENT_FOLDER categoryId=$category resultCount=$totalResultCount elapsedMs=$elapsedMs")

        // Only a real folder id is authorized, so a locked folder being browsed still shows its
        // own rows, while pseudo folders authorize nothing.
        return visibleSearchRows(pid, src, category.takeIf { !it.isBlank() && !it.startsWith("__") })
    }

    /**
     * For a concrete section, committed rows for the folder or a ready section are enough.
     * Otherwise, including kind "ALL", the whole provider catalog must be ready. In ALL_FOLDERS
     * mode the folder is "".
     */
    internal suspend fun scopeReady(pid: Long, request: CurrentSearchRequest): Boolean {
        if (request.kind in listOf("MOVIE", "SERIES", "LIVE")) {
            val folder = if (request.mode == SearchMode.CURRENT_FOLDER) request.categoryId else ""
            if (catalog.hasCommittedRows(pid, request.kind, folder)) return true
            if (provider.isSectionReady(pid, request.kind)) return true
        }
        return provider.isCatalogReady(pid)
    }

    /** Searches every section the provider offers; returns the rows and the sections not ready yet. */
    private suspend fun searchAvailableSections(
        pid: Long,
        request: CurrentSearchRequest,
    ): Pair<SearchResults, List<String>> {
        val kind = provider.providerDao.byId(pid)?.kind
        // A provider not found has a null kind, which is neither M3U kind, so all three sections
        // are tried.
        val sections = if (kind != "M3U" && kind != "M3U_LOCAL") {
            listOf("LIVE", "MOVIE", "SERIES")
        } else {
            listOf("LIVE")
        }
        // Each section is checked with a copy of the request for that section, in LIVE, MOVIE,
        // SERIES order.
        val ready = sections.filter { scopeReady(pid, CurrentSearchRequest.copy(request, it, 0L, 0x20)) }
        if (ready.isEmpty()) {
            throw SearchStateException(
                SearchPublication(pid, catalog.catalogRevision(pid, "ALL"), "ALL"),
            )
        }
        val channels = if ("LIVE" in ready) catalog.searchAll(pid, request.query, "LIVE").channels else emptyList()
        val movies = if ("MOVIE" in ready) catalog.searchAll(pid, request.query, "MOVIE").movies else emptyList()
        val series = if ("SERIES" in ready) catalog.searchAll(pid, request.query, "SERIES").series else emptyList()
        val visible = visibleSearchRows(pid, SearchResults(channels, movies, series))
        // The second value lists the sections skipped; for example, ready [LIVE] of three yields
        // [MOVIE, SERIES].
        return visible to (sections - ready.toSet())
    }

    /**
     * Takes the first current value of the hidden and locked flows, so it suspends until each has
     * emitted. With both empty, the input is returned as is.
     */
    private suspend fun visibleSearchRows(
        pid: Long,
        result: SearchResults,
        authorizedFolder: String? = null,
    ): SearchResults {
        val hidden = hiddenStore.dataSource.first()
        val locked = lockedStore.lockedIds.first()
        if (hidden.isEmpty() && locked.isEmpty()) return result
        // Locked channels, hidden folders and locked folders other than the authorized one are filtered out.
        fun visible(kind: String, categoryId: String?, remoteId: String): Boolean {
            // Channel locks are keyed by remote id and apply only to LIVE rows.
            if (kind == "LIVE" && lockedStore.key(pid, remoteId) in locked) return false
            // Rows without a category are checked only against channel locks.
            if (categoryId != null) {
                if (HiddenCategoryCache.buildKey(pid, kind, categoryId) in hidden) return false
                // Folder locks use a "CAT:kind:id" key; the authorized folder is exempt from locks
                // but not from being hidden.
                if (categoryId != authorizedFolder &&
                    lockedStore.key(pid, "CAT:" + kind + ":" + categoryId) in locked
                ) {
                    return false
                }
            }
            return true
        }
        return SearchResults(
            result.channels.filter { visible("LIVE", it.categoryId, it.remoteId) },
            result.movies.filter { visible("MOVIE", it.categoryId, it.remoteId) },
            result.series.filter { visible("SERIES", it.categoryId, it.remoteId) },
        )
    }

    internal fun acknowledgeCatalog(publication: SearchPublication?) {
        // Acknowledges only while visible and only for the provider and kind currently in context;
        // a null publication is ignored.
        if (publication != null && screenVisible.value) {
            val providerIdValue = providerId.value
            if (providerIdValue != null && publication.providerId == providerIdValue && publication.kind == contentKind.value) {
                catalogUi.acknowledge(this, publication.providerId, publication.kind, publication.revision)
            }
        }
    }

    fun setScreenVisible(visible: Boolean) {
        screenVisible.value = visible
        // Hiding detaches and skips acknowledgement.
        if (!visible) { catalogUi.detach(this); return }
        val scopedProvider = providerId.value
        if (scopedProvider != null) catalogUi.attach(this, scopedProvider, contentKind.value)
        // On becoming visible, any publication observed while hidden is acknowledged now.
        acknowledgeCatalog(_uiSnapshot.value.observedPublication)
    }

    /** On-screen keyboard keys; these only edit the query. */
    fun append(c: Char) = setQuery(query.value + c)

    /**
     * On an empty query dropLast returns "", which equals the current value, so setQuery returns
     * without invalidating.
     */
    fun backspace() = setQuery(query.value.dropLast(1))

    fun submitSearch() {
        // The request is captured at submit time; its searchRevision lets startCurrentFolderSearch
        // drop it if the query or context has changed before the callback runs.
        val request = currentRequest()
        SearchActivationMonitor.begin(
            "ok",
            if (request.mode == SearchMode.ALL_FOLDERS) {
                AnalyticsCategory.ALL_FOLDERS
            } else {
                AnalyticsCategory.CURRENT_FOLDER
            },
            // The submit callback: ActionLambda kind 21 runs [runRequest].
            app.parental.ActionLambda(this, 21, request) as (Long) -> Unit,
        )
    }

    /** The submitted [request] under its activation feedback id (the submit callback's body). */
    fun runRequest(request: CurrentSearchRequest, feedbackId: Long) {
        // run is used so that return@run can end the body early.
        run {
            submittedFeedbackId = feedbackId
            ActionComposables.record("queryLength" to _q.value.length.toString(), "control" to "ok")
            // Short queries complete the feedback instead of failing it; a missing provider fails
            // it and sets the error message.
            if (request.query.length < 3) {
                SearchActivationMonitor.complete(feedbackId)
                return@run
            }
            if (request.providerId == null) {
                _searchError.value = "Select a playlist before searching."
                SearchActivationMonitor.fail(feedbackId)
                return@run
            }
            if (request.mode == SearchMode.ALL_FOLDERS) {
                allSubmittedQuery = request.query
                startAllFoldersSearch(request.query, feedbackId)
            } else {
                startCurrentFolderSearch(request, feedbackId)
            }
        }
    }

    fun setQuery(s: String) {
        if (s == _q.value) return
        // Invalidation happens before the new value is stored. The debounce collector in init then
        // sees the changed key and emits QueryCommitted, which invalidates once more.
        invalidateCurrentSearch()
        cancelAllFoldersSearch()
        _q.value = s
    }

    fun setMode(value: SearchMode) {
        if (_mode.value == value) return
        invalidateCurrentSearch()
        cancelAllFoldersSearch()
        _mode.value = value
        Log.i(TAG, "event=mode mode=$value")
    }

    fun setContext(kind: String, categoryId: String = "", categoryName: String = "") {
        // Only kind and folder changes invalidate; a name change alone just updates
        // currentCategoryName. All three values are stored either way.
        if (kind.uppercase(Locale.ROOT) != contentKind.value || categoryId != currentCategoryId.value) {
            invalidateCurrentSearch()
            cancelAllFoldersSearch()
        }
        contentKind.value = kind.uppercase(Locale.ROOT); currentCategoryId.value = categoryId; currentCategoryName.value = categoryName
        Log.i(TAG, "providerId=${providerId.value ?: -1L} contentType=${contentKind.value} categoryId=$categoryId event=context")
    }

    fun clear() {
        invalidateCurrentSearch()
        cancelAllFoldersSearch()
        _q.value = ""
    }

    /**
     * With clearResults false the job is still cancelled and progress reset, but allSubmittedQuery
     * and the shown results are kept.
     */
    fun cancelAllFoldersSearch(clearResults: Boolean = true) {
        if (clearResults) allSubmittedQuery = null
        SearchActivationMonitor.cancel(allFeedbackId)
        allFeedbackId = null
        allSearchGeneration += 1
        allSearchCurrentFolderId = null
        allSearchJob?.cancel()
        allSearchJob = null
        if (clearResults) setResults(SearchResults(null, null, null, 7))
        // Progress and backgroundRequery are reset even when no all-folders job was running.
        _progress.value = SearchProgress(1)
        _backgroundRequery.value = false
        Log.i(TAG, "event=cancel-all-folders reset=0")
    }

    fun clearHistory() { viewModelScope.launch { SearchTask(this@SearchViewModel, 3)() } }

    fun openLiveResult(id: Long, onPlay: (String, String) -> Unit) {
        // Looks up the id in _results, not the snapshot; an unknown id returns without publishing
        // or calling onPlay.
        val channel = _results.value.channels.firstOrNull { it.id == id } ?: return
        playback.publishItem(
            StreamItem(
                channel.providerId,
                "LIVE",
                channel.remoteId,
                channel.name,
                channel.logo,
                channel.streamUrl,
                null,
            ),
        )
        onPlay(channel.streamUrl, channel.name)
    }

    override fun onCleared() {
        catalogUi.detach(this)
        // Feedback is cancelled on clear; the jobs end with viewModelScope.
        dismissFeedback()
        super.onCleared()
    }

    fun dismissFeedback() {
        // Cancels all three feedback ids but leaves running jobs and results untouched.
        SearchActivationMonitor.cancel(submittedFeedbackId)
        submittedFeedbackId = null
        SearchActivationMonitor.cancel(currentFeedbackId)
        SearchActivationMonitor.cancel(allFeedbackId)
        currentFeedbackId = null
        allFeedbackId = null
    }

    companion object {
        private const val TAG = "PLAYER-SEARCH"
        /**
         * Passed to the movie and series folder searches in runCurrentFolderSearch.
         */
        private const val PER_FOLDER_RESULT_LIMIT = 100
    }

}
