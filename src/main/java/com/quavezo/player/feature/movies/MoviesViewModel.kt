/*
 * Backs the movies screen by turning the provider list, the selected folder, the locked and
 * authorized folders and the sort preference into page queries and UI state flows. Explicit page
 * requests are built from the query, the requested page, a reload nonce and the catalog revision.
 * They are collected latest-only in init and handed to the page loader, which writes _pageState.
 * Real folders, whose ids do not start with "__", go through a preparation path: a cached folder
 * total publishes counts at once, otherwise a counting job runs. Page changes in real folders are
 * loaded on demand before _requestedPage moves. Folder, page, grid scroll and focus are mirrored
 * into SavedStateHandle.
 */
package com.quavezo.player.feature.movies

import app.sync.runFolderFocusAndRefresh
import app.db.reminder.QuavezoSuspendTask
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import artwork.ArtworkUrls
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.MovieGridItem
import dagger.hilt.android.lifecycle.HiltViewModel
import logging.CatalogLog
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import app.series.FlowCollectorAdapter2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.FlowCollector
import app.movies.ui.MovieQueryFlow
import app.movies.ui.MoviePagingQuery
import app.series.PagedLoadCoroutine
import app.search.BackgroundSyncTask
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import app.audit.PageStateStore
import app.playlist.ContentSort
import app.playlist.HiddenCategoryCache
import app.playlist.LockedChannelStore
import app.playlist.ChannelLoader
import app.lock.pin.PrivateItemIndex
import app.movies.ui.MoviePageState
import app.movies.ui.MoviesUiState
import app.movies.ui.copy
import app.movies.ui.pages
import app.sync.CatalogRepository
import app.sync.ItemFlowHolder
import app.sync.ProviderRepository
import app.sync.StreamItem
import app.sync.WatchHistoryRepository
import app.sync.*
import app.recording.MovieProviderScanContinuation
import kotlinx.coroutines.flow.filterNotNull

/**
 * onScreenStarted and onScreenStopped are meant to be called in pairs: they attach and detach the
 * catalog observer, and start and cancel the section refresh.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class MoviesViewModel @Inject constructor(
    internal val providerRepo: ProviderRepository,
    @JvmField val catalog: CatalogRepository,
    val catalogObservers: PageStateStore,
    private val hiddenStore: HiddenCategoryCache,
    private val lockedStore: LockedChannelStore,
    internal val history: WatchHistoryRepository,
    private val playback: ItemFlowHolder,
    private val privatePlayback: PrivateItemIndex,
    @JvmField val savedState: SavedStateHandle,
    private val userPrefs: ChannelLoader,
) : ViewModel() {

    /**
     * One identity object for the whole view model, so the detach in onScreenStopped and onCleared
     * matches the attach made in onScreenStarted.
     */
    val catalogObserverOwner = Any()

    /**
     * Hot only while something collects it, plus five seconds after the last collector leaves. It
     * is an empty list until the first emission, so currentActiveProviderId() returns null then
     * and most entry points return early.
     */
    private val providers = providerRepo.observeProviders().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * distinctUntilChanged means the combines and flatMapLatest below re-run only when the id
     * itself changes, not on every emission of the provider list.
     */
    @Suppress("UNCHECKED_CAST")
    internal val activeProviderId: Flow<Long?> = (FlowCollectorAdapter2(providers, 0) as Flow<Long?>)
        .distinctUntilChanged()
    /**
     * A StateFlow view of the same id for the UI; it is null until the first id arrives.
     */
    val activePlaylistId: StateFlow<Long?> = activeProviderId
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Restored from saved state, else the NEW virtual folder. Ids starting with "__" are virtual
     * folders: they skip counting, on-demand loads and stale refreshes throughout.
     */
    @JvmField val _selected = MutableStateFlow(savedState.get<String>(KeysMovies.MOVIE_CATEGORY) ?: NEW)
    val selectedCategory = _selected.asStateFlow()
    /**
     * Holds the lock key, not the folder id, of the one locked folder the user has unlocked. A new
     * authorization replaces the old one, and the page queries subtract this key from the locked
     * set.
     */
    private val _authorizedLockedCategory = MutableStateFlow<String?>(null)
    /**
     * Masked to null while no provider is active, so an authorization made under one provider is
     * not reported while there is none.
     */
    val authorizedLockedCategory = combine(activeProviderId, _authorizedLockedCategory) { provider, authorized ->
        if (provider == null) null else authorized
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    /**
     * Starts true and is cleared by the provider scan (MovieProviderScanContinuation, run in init for each active
     * provider) and by refresh() (SyncSectionJob's MOVIE kind).
     */
    internal val _refreshing = MutableStateFlow(true)
    val refreshing = _refreshing.asStateFlow()
    /**
     * Holds the last catalog open failure; catalogOpenError exposes only its message.
     */
    internal val _catalogOpenFailure = MutableStateFlow<app.provider.CatalogOpenFailure?>(null)
    /**
     * Null while no provider is active, even if a failure is stored.
     */
    val catalogOpenError = combine(activeProviderId, _catalogOpenFailure) { provider, failure ->
        if (provider == null) null else failure?.message
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    private var categoryRefreshJob: Job? = null
    /**
     * The on-demand page load in flight; a newer load cancels it, and so do a folder change and
     * onCleared.
     */
    private var categoryDemandJob: Job? = null
    /**
     * The folder whose on-demand load is in flight, so a cancel reaches that folder even when it
     * differs from the selection.
     */
    private var categoryDemandId: String? = null
    /**
     * Incremented for each on-demand load; a load that finishes after a newer one started finds a
     * different value and drops its result.
     */
    @JvmField var categoryPageRequestGeneration = 0L
    internal var categoryPreparationJob: Job? = null
    internal var pageSelectorPreparationJob: Job? = null
    /**
     * Read by acknowledgeVisible, so revisions are acknowledged only while the screen is started.
     */
    var screenVisible = false

    /**
     * The real folder being counted with no rows to show yet; it is null when its total is already
     * known or its rows are on screen.
     */
    @JvmField val _preparingCategory = MutableStateFlow<String?>(null)
    /**
     * Set together with _preparedMinimumCount when a folder's total is known, giving the grid the
     * number of rows the requested page must hold.
     */
    internal val _preparedCategory = MutableStateFlow<String?>(null)
    internal val _preparedMinimumCount = MutableStateFlow(0)
    internal val _focusedMovieInfo = MutableStateFlow<MovieEntity?>(null)
    val focusedMovieInfo = _focusedMovieInfo.asStateFlow()
    private var focusedInfoJob: Job? = null
    private var artworkRecoveryJob: Job? = null
    /**
     * Id lists of the most recent visible pages, newest first and at most four, as kept by
     * recoverVisibleArtwork.
     */
    private var artworkWindows: List<List<Long>> = emptyList()
    /**
     * Allows at most three artwork lookups to run at once.
     */
    private val artworkRecoverySemaphore = Semaphore(3)
    /**
     * Ids already sent for recovery since the visible window last changed; add() returning false
     * filters out duplicates.
     */
    private val artworkRecoveryRequested = ConcurrentHashMap.newKeySet<Long>()
    /**
     * Movie id to recovered poster URL, pruned to the ids in artworkWindows.
     */
    private val _recoveredMovieArtwork = MutableStateFlow<Map<Long, String>>(emptyMap())
    val recoveredMovieArtwork = _recoveredMovieArtwork.asStateFlow()
    @JvmField val pagingGeneration = AtomicLong(0L)
    /**
     * A restored page below 1, such as 0, becomes page 1.
     */
    @JvmField val _requestedPage = MutableStateFlow((savedState.get<Int>(KeysMovies.MOVIE_PAGE) ?: 1).coerceAtLeast(1))
    val requestedPage = _requestedPage.asStateFlow()
    /**
     * Only changes to this value matter: each increment makes explicitPageRequests emit the same
     * query and page again.
     */
    private val _pageReloadNonce = MutableStateFlow(0L)
    internal val _pageState = MutableStateFlow(MoviePageState())
    val pageState = _pageState.asStateFlow()
    /**
     * Keyed "providerId:categoryId" by folderTotalKey. Values are never negative, because
     * rememberFolderTotal clamps them.
     */
    internal val folderTotalCache = ConcurrentHashMap<String, Int>()

    /**
     * Hidden category keys are passed into the category query; with no provider the list is empty.
     */
    val categories = combine(
        activeProviderId,
        hiddenStore.hiddenKeys,
    ) { provider, hidden ->
        provider to hidden
    }.flatMapLatest { (provider, hidden) ->
        if (provider == null) flowOf(emptyList()) else catalog.observeCategories(provider, "MOVIE", hidden)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Blocked keys are the locked set minus the authorized key. For example, with locked {k1, k2}
     * and k1 authorized, the blocked keys are {k2}. distinctUntilChanged on the data class keeps
     * paging from restarting on equal queries, transformLatest drops the previous paging stream
     * when the query changes, and cachedIn shares the data across collectors for the life of
     * viewModelScope.
     */
    @Suppress("UNCHECKED_CAST")
    val pagedMovies: Flow<PagingData<MovieGridItem>> = combine(
        activeProviderId,
        _selected,
        lockedStore.lockedIds,
        _authorizedLockedCategory,
        userPrefs.userPrefs.map { it.contentSort }.distinctUntilChanged(),
    ) { provider, selected, locked, authorizedLock, duplicateMode ->
        PageQuery(provider, selected, locked - setOfNotNull(authorizedLock), duplicateMode)
    }.distinctUntilChanged().transformLatest<PageQuery, PagingData<MovieGridItem>> { query ->
        // MovieQueryFlow case 1: a locked folder that is not authorized pages nothing.
        val blocked = query.providerId != null && lockedStore.key(query.providerId, "CAT:MOVIE:${query.categoryId}") in query.blockedKeys
        MovieQueryFlow(1, this@MoviesViewModel).invoke(this as FlowCollector<Any?>, MoviePagingQuery(query.providerId, query.categoryId, blocked, query.contentSort))
    }.cachedIn(viewModelScope)

    /**
     * Builds the same query shape as pagedMovies but without distinctUntilChanged, so every
     * upstream emission reaches explicitPageRequests.
     */
    private val explicitPageQueryBase = combine(
        activeProviderId,
        _selected,
        lockedStore.lockedIds,
        _authorizedLockedCategory,
        userPrefs.userPrefs.map { it.contentSort }.distinctUntilChanged(),
    ) { provider, selected, locked, authorizedLock, duplicateMode ->
        PageQuery(provider, selected, locked - setOfNotNull(authorizedLock), duplicateMode)
    }

    /**
     * Downstream ignores the revision value; a new committed revision only re-emits the page
     * request so the page reloads. With no provider it is a single 0.
     */
    private val committedRevisions = activeProviderId.flatMapLatest { provider ->
        if (provider == null) flowOf(0L) else catalog.observeRevision(provider, "MOVIE")
    }

    /**
     * Emits a request for every upstream change, including an unchanged query and page paired with
     * a new nonce or revision, so reloads are never swallowed as duplicates.
     */
    private val explicitPageRequests = combine(
        explicitPageQueryBase,
        _requestedPage,
        _pageReloadNonce,
        committedRevisions,
    ) { query, requestedPage, reload, _ ->
        PageRequest(query = query, page = requestedPage, reload = reload)
    }

    init {
        viewModelScope.launch {
            // collectLatest cancels a page load still in flight when a newer request arrives, so
            // only the latest request writes _pageState (PagedLoadCoroutine.loadMoviePage). A locked
            // folder that is not authorized is blocked: its counts are published, never its rows.
            explicitPageRequests.collectLatest { request ->
                val query = request.query
                val blocked = query.providerId != null && lockedStore.key(query.providerId, "CAT:MOVIE:${query.categoryId}") in query.blockedKeys
                PagedLoadCoroutine.loadMoviePage(this@MoviesViewModel, Triple(MoviePagingQuery(query.providerId, query.categoryId, blocked, query.contentSort), request.page, request.reload))
            }
        }
    }

    /**
     * Data-class equality drives distinctUntilChanged in pagedMovies. blockedKeys holds only the
     * lock keys still enforced after authorization.
     */
    private data class PageQuery(
        val providerId: Long?,
        val categoryId: String,
        val blockedKeys: Set<String>,
        val contentSort: ContentSort,
    )

    /**
     * reload carries the nonce, so two requests for the same page differ after requestPageReload.
     */
    private data class PageRequest(
        val query: PageQuery,
        val page: Int,
        val reload: Long,
    )

    /**
     * isSelectedFolderLocked reads .value synchronously; under WhileSubscribed that value is kept
     * current only while something collects this flow.
     */
    val lockedFolders = lockedStore.lockedIds
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())

    @Suppress("UNCHECKED_CAST")
    val watchedMovieIds = activeProviderId.transformLatest<Long?, Set<String>> { provider ->
        MovieQueryFlow(3, this@MoviesViewModel).invoke(this as FlowCollector<Any?>, provider)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())

    /**
     * Typed combine overloads take at most five flows, so the three preparation flows are first
     * packed into a Triple.
     */
    val uiState = combine(categories, selectedCategory, refreshing, watchedMovieIds, combine(_preparingCategory, _preparedCategory, _preparedMinimumCount) { loading, ready, minimum -> Triple(loading, ready, minimum) }) { cats, sel, ref, watched, preparation ->
        val (loading, ready, minimum) = preparation
        MoviesUiState(cats, sel, ref, watched, loading, ready, minimum)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), MoviesUiState(emptyList<Any>(), NEW, false, emptySet<Any>(), null, null, 0))

    /**
     * The folder whose count is running; ensureCategoryReady checks it with categoryPreparationJob
     * so the same count is not restarted.
     */
    internal val _countingCategory = MutableStateFlow<String?>(null)
    val countingCategory = _countingCategory.asStateFlow()

    init {
        // Each active provider's MOVIE section is opened: from its published cache, else synced first.
        viewModelScope.launch { activeProviderId.filterNotNull().collectLatest { MovieProviderScanContinuation(this@MoviesViewModel)(it) } }
        viewModelScope.launch {
            // drop(1) skips the revision emitted when collection starts, so only later revisions
            // clear the folder totals cached for the current provider.
            committedRevisions.drop(1).collect {
                currentActiveProviderId()?.let { providerId -> clearFolderTotals(providerId) }
            }
        }
    }

    /** Syncs the active playlist's MOVIE section again (SyncSectionJob, its MOVIE kind). */
    fun refresh() {
        viewModelScope.launch { app.ui.playlist.SyncSectionJob(app.ui.playlist.SyncSectionJob.MOVIE_SECTION_REFRESH, 0L, this@MoviesViewModel).invoke(null) }
    }

    /**
     * go publishes the item to playback first and then hands the URL and name to the caller.
     */
    fun play(movie: MovieEntity, onReady: (String, String) -> Unit) {
        fun go(url: String) {
            playback.publishItem(StreamItem(movie.providerId, "MOVIE", movie.remoteId, movie.name, movie.poster, url, null))
            onReady(url, movie.name)
        }
        // URLs with this scheme must be resolved through the provider repository first. If
        // resolution returns null, nothing is published and onReady is never called.
        if (!movie.streamUrl.startsWith("stalker://")) {
            go(movie.streamUrl)
            return
        }
        viewModelScope.launch {
            val link = providerRepo.resolveStream(movie.providerId, "MOVIE", movie.remoteId) ?: return@launch
            go(link)
        }
    }

    /**
     * Jobs tied to the old folder are cancelled first so none writes state after the switch, and
     * the page is reset to 1. There are three paths: a virtual folder only reloads; a real folder
     * with no cached total is marked preparing and counted; a cached total, for example 30 on page
     * 1, publishes min(30, 12) = 12 prepared rows and starts a background revalidate.
     */
    fun selectCategory(id: String) {
        if (_selected.value == id) return
        cancelSelectedFolderDemandLoad("category-change")
        categoryPreparationJob?.cancel()
        pageSelectorPreparationJob?.cancel()
        pageSelectorPreparationJob = null
        artworkRecoveryJob?.cancel()
        focusedInfoJob?.cancel()
        categoryRefreshJob?.cancel()
        _countingCategory.value = null
        // Virtual folders never look up a total here.
        val knownTotal = if (!id.startsWith("__")) {
            cachedFolderTotal(id)
        } else {
            null
        }
        _preparingCategory.value = null
        _preparedCategory.value = null
        _preparedMinimumCount.value = 0
        // The loading state for page 1 is published before _selected changes, so collectors see a
        // loading page and not the old folder's rows under the new folder.
        _pageState.value = MoviePageState(currentPage = 1, loading = true)
        _requestedPage.value = 1
        savedState[KeysMovies.MOVIE_PAGE] = 1
        if (!id.startsWith("__") && knownTotal == null) _preparingCategory.value = id
        knownTotal?.let {
            _preparedCategory.value = id
            _preparedMinimumCount.value = minimumRowsOnRequestedPage(it)
        }
        _selected.value = id
        currentActiveProviderId()?.let { providerRepo.prioritizeFolder(it, "MOVIE", id) }
        savedState[KeysMovies.MOVIE_CATEGORY] = id
        // Focus and grid positions referred to the old folder's grid, so they are cleared.
        savedState[KeysMovies.MOVIE_FOCUS] = null
        savedState[KeysMovies.MOVIE_GRID_INDEX] = 0
        savedState[KeysMovies.MOVIE_GRID_OFFSET] = 0
        savedState[KeysMovies.MOVIE_FOCUSED_GRID_INDEX] = 0
        if (id.startsWith("__")) {
            requestPageReload()
        } else if (knownTotal == null) {
            ensureCategoryReady(id)
        } else {
            Log.i("QUAVEZO-FOLDER-PREP", "screen=MOVIES category=$id result=total-cache-hit total=$knownTotal action=background-revalidate")
            // 21,600,000 ms is six hours; the folder is refreshed only if its data is older than
            // that.
            refreshSelectedFolderIfStale(id, 21_600_000L, "reentry")
        }
    }

    /**
     * Returns false for items without a category id. It checks only the locked set, so an
     * authorized folder still reports true.
     */
    fun isSelectedFolderLocked(movie: MovieGridItem): Boolean =
        movie.categoryId?.let { categoryId ->
            lockedStore.key(movie.providerId, "CAT:MOVIE:$categoryId") in lockedFolders.value
        } == true

    /**
     * Returns at once for blank, virtual or no-longer-selected folders, so a late focus call for
     * another folder does nothing. A cached total publishes the prepared count and revalidates;
     * otherwise counting starts, unless the same folder is already being counted.
     */
    fun ensureCategoryReady(id: String) {
        if (id.isBlank() || id.startsWith("__") || _selected.value != id) return
        currentActiveProviderId()?.let { providerRepo.prioritizeFolder(it, "MOVIE", id) }
        cachedFolderTotal(id)?.let { total ->
            _preparingCategory.value = null
            _preparedCategory.value = id
            _preparedMinimumCount.value = minimumRowsOnRequestedPage(total)
            refreshSelectedFolderIfStale(id, 21_600_000L, "focus")
            return
        }
        if (_countingCategory.value == id && categoryPreparationJob?.isActive == true) return
        categoryPreparationJob?.cancel()
        // A folder whose rows are already on screen skips the preparing state.
        val hasCachedPage = _pageState.value.pages.any {
            it.categoryId == id && it.providerId == currentActiveProviderId()
        }
        _preparingCategory.value = if (hasCachedPage) null else id
        _preparedCategory.value = null
        _preparedMinimumCount.value = 0
        _countingCategory.value = id
        // The folder focus (FocusCoroutine.kt): page rows watched while counting, then the stale refresh.
        categoryPreparationJob = viewModelScope.launch { runFolderFocusAndRefresh(this, id) }
    }

    /**
     * The compareAndSet loop increments atomically under concurrent callers, and each call leaves
     * a new value, so the request collector sees a change.
     */
    fun requestPageReload() {
        CatalogLog.event(
            "QUAVEZO-CATALOG-REVISION",
            "page-reload-request",
            mapOf("section" to "MOVIE", "pageReloaded" to "pending"),
        )
        // Bumping the nonce re-emits the current explicit page request.
        while (true) {
            val current = _pageReloadNonce.value
            if (_pageReloadNonce.compareAndSet(current, current + 1L)) break
        }
    }

    /**
     * With 5 known pages, page 9 becomes 5; with an unknown total (0), only the lower bound of 1
     * applies. Asking for the current page while not loading does nothing. Real folders commit the
     * page only after the on-demand load succeeds, while virtual folders commit it at once here.
     */
    fun selectPage(page: Int) {
        val total = _pageState.value.totalPages
        val requested = if (total > 0) page.coerceIn(1, total) else page.coerceAtLeast(1)
        if (_requestedPage.value == requested && !_pageState.value.loading) return
        if (!_selected.value.orEmpty().startsWith("__")) {
            loadSelectedFolderPageOnDemand(requested, "page-select")
            return
        }
        _requestedPage.value = requested
        savedState[KeysMovies.MOVIE_PAGE] = requested
        savedState[KeysMovies.MOVIE_FOCUS] = null
        savedState[KeysMovies.MOVIE_GRID_INDEX] = 0
        savedState[KeysMovies.MOVIE_GRID_OFFSET] = 0
        savedState[KeysMovies.MOVIE_FOCUSED_GRID_INDEX] = 0
        Log.i("QUAVEZO-PAGE", "screen=MOVIES event=select page=$requested")
    }

    /**
     * If no provider is known yet, only screenVisible is set. Otherwise the observer is attached
     * and the page reloaded, then a cataloged folder is revalidated or an uncataloged one
     * prepared. Last, the section refresh replaces any previous one.
     */
    fun onScreenStarted() {
        screenVisible = true
        val provider = currentActiveProviderId() ?: return
        catalogObservers.attach(catalogObserverOwner, provider, "MOVIE")
        requestPageReload()
        providerRepo.onSectionVisible(provider, "MOVIE")
        val selected = _selected.value
        if (!selected.startsWith("__")) {
            if (providerRepo.isFolderCataloged(provider, "MOVIE", selected)) {
                refreshSelectedFolderIfStale(selected, 21_600_000L, "screen-start")
            } else {
                ensureCategoryReady(selected)
            }
        }
        screenRefreshJob?.cancel()
        screenRefreshJob = viewModelScope.launch { providerRepo.refreshSectionIfStale(provider, "MOVIE") }
    }

    /**
     * Undoes onScreenStarted: the observer is detached, the section refresh cancelled and the
     * section reported hidden.
     */
    fun onScreenStopped() {
        screenVisible = false
        catalogObservers.detach(catalogObserverOwner)
        screenRefreshJob?.cancel()
        screenRefreshJob = null
        currentActiveProviderId()?.let { providerRepo.onSectionHidden(it, "MOVIE") }
    }

    fun markPrivate(movie: MovieGridItem) {
        privatePlayback.addPrivateItem(movie.providerId, "MOVIE", movie.remoteId)
    }

    /**
     * catalog.item may give null, and onReady receives it as is; the callback runs in
     * viewModelScope.
     */
    fun resolveMovieForAnalysis(movieId: Long, onReady: (MovieEntity?) -> Unit) {
        viewModelScope.launch {
            onReady(catalog.item(movieId))
        }
    }

    /**
     * Cancelling the previous job keeps a slow lookup for an earlier movie from finishing after
     * the newer one.
     */
    fun focusMovie(movieId: Long) {
        focusedInfoJob?.cancel()
        // The focus job (QuavezoSuspendTask case 16): the row at once, its missing detail fetched.
        focusedInfoJob = viewModelScope.launch { QuavezoSuspendTask(16, this@MoviesViewModel, movieId, null, null).invoke(this) }
    }

    /**
     * Returns an empty list when the request is stale (another provider, folder or page) or when
     * the folder is locked or hidden; authorization is not consulted here. On page 2 the offset is
     * 2 × 12 = 24, the first rows of page 3, with a limit of 3. Rows without a poster are dropped,
     * so fewer than three may come back.
     */
    suspend fun nextPagePosters(pid: Long, folder: String, currentPage: Int): List<String> {
        if (currentActiveProviderId() != pid || folder != _selected.value || currentPage != _pageState.value.currentPage) {
            return emptyList()
        }
        val key = lockedStore.key(pid, "CAT:MOVIE:$folder")
        if (key in lockedStore.lockedIds.first()) return emptyList()
        val blocked = hiddenStore.hiddenKeys.first()
        if (HiddenCategoryCache.buildKey(pid, "MOVIE", folder) in blocked) return emptyList()
        val duplicateMode = userPrefs.userPrefs.first().contentSort
        return catalog.loadMovies(
            pid, folder, duplicateMode,
            currentPage * PAGE_SIZE, 3,
        ).mapNotNull { it.poster }
    }

    override fun onCleared() {
        catalogObservers.detach(catalogObserverOwner)
        cancelSelectedFolderDemandLoad("viewmodel-cleared")
        // Picks the provider the same way as currentActiveProviderId: the active one, else the
        // first.
        providers.value.firstOrNull { it.active }?.id?.let { providerRepo.onSectionHidden(it, "MOVIE") }
            ?: providers.value.firstOrNull()?.id?.let { providerRepo.onSectionHidden(it, "MOVIE") }
        super.onCleared()
    }

    /**
     * Clears the authorization only when it belongs to this folder; another folder's authorization
     * is left alone.
     */
    fun relockCategory(id: String) {
        val provider = currentActiveProviderId() ?: return
        if (_authorizedLockedCategory.value == lockedStore.key(provider, "CAT:MOVIE:$id")) {
            _authorizedLockedCategory.value = null
        }
    }

    /**
     * The default is evaluated at call time. A caller that passes the provider it saw earlier gets
     * false if the active provider has changed since, and then nothing is authorized.
     */
    fun authorizeLockedCategory(id: String, expectedProviderId: Long? = currentActiveProviderId()): Boolean {
        val provider = currentActiveProviderId() ?: return false
        if (expectedProviderId == null || provider != expectedProviderId) return false
        val key = lockedStore.key(provider, "CAT:MOVIE:$id")
        _authorizedLockedCategory.value = key
        return true
    }

    /**
     * Acknowledges a revision only while visible and only for a snapshot of the current provider
     * and folder, so stale snapshots are not acknowledged.
     */
    fun acknowledgeVisible(snapshot: MoviePageState) {
        val providerId = snapshot.providerId ?: return
        if (!screenVisible) return
        if (providerId == currentActiveProviderId() && snapshot.categoryId == _selected.value) {
            catalogObservers.acknowledge(catalogObserverOwner, providerId, "MOVIE", snapshot.catalogRevision)
        }
    }

    fun rememberGrid(index: Int, offset: Int) {
        savedState[KeysMovies.MOVIE_GRID_INDEX] = index
        savedState[KeysMovies.MOVIE_GRID_OFFSET] = offset
    }

    /**
     * These getters return 0 when nothing has been saved.
     */
    fun getGridIndex(): Int = savedState[KeysMovies.MOVIE_GRID_INDEX] ?: 0
    fun getGridOffset(): Int = savedState[KeysMovies.MOVIE_GRID_OFFSET] ?: 0

    fun rememberGridEntered(value: Boolean) {
        savedState[KeysMovies.MOVIE_GRID_ENTERED] = value
    }

    fun getGridEntered(): Boolean = savedState[KeysMovies.MOVIE_GRID_ENTERED] ?: false

    fun rememberFocusedGridIndex(index: Int) {
        savedState[KeysMovies.MOVIE_FOCUSED_GRID_INDEX] = index
    }

    /**
     * Falls back to the saved scroll index when no focused index was stored.
     */
    fun getLastFocusedGridIndex(): Int = savedState[KeysMovies.MOVIE_FOCUSED_GRID_INDEX] ?: getGridIndex()

    fun rememberMovieFocus(remoteId: String) {
        savedState[KeysMovies.MOVIE_FOCUS] = remoteId
    }

    fun getLastFocusedMovieId(): String? = savedState[KeysMovies.MOVIE_FOCUS]

    /**
     * Only the first PAGE_SIZE items are considered. With windows [A, B, C, D], a new page E gives
     * [E, A, B, C], and D's recovered artwork is dropped; page B gives [B, A, C, D]. A window
     * change cancels the running lookups and clears the requested set, so interrupted ids can be
     * requested again.
     */
    fun recoverVisibleArtwork(items: List<MovieGridItem>) {
        val page = items.take(PAGE_SIZE).map { it.id }
        if (page != artworkWindows.firstOrNull()) {
            artworkRecoveryJob?.cancel()
            artworkRecoveryRequested.clear()
            // The newest visible window goes first; only the last four windows keep recovered artwork.
            artworkWindows = (listOf(page) + artworkWindows.filterNot { it == page })
                .take(4)
            val keep = artworkWindows.flatten().toSet()
            _recoveredMovieArtwork.update { current -> current.filterKeys { it in keep } }
        }
        val missing = items.take(PAGE_SIZE).filter { item ->
            ArtworkUrls.needsRecovery(item.poster) && item.id !in _recoveredMovieArtwork.value &&
                artworkRecoveryRequested.add(item.id)
        }
        if (missing.isEmpty()) return
        artworkRecoveryJob = viewModelScope.launch {
            missing.map { item ->
                launch(Dispatchers.IO) {
                    // ensureActive after getting the permit stops a cancelled job from starting a
                    // lookup it waited for.
                    val poster = artworkRecoverySemaphore.withPermit { currentCoroutineContext().ensureActive(); providerRepo.resolveMissingMovieArtwork(item.id) }
                    if (!poster.isNullOrBlank()) {
                        // Checked again so a poster that arrives after cancellation is not written
                        // into the map.
                        currentCoroutineContext().ensureActive()
                        _recoveredMovieArtwork.update { current -> current + (item.id to poster) }
                    }
                }
            }.joinAll()
        }
    }

    fun rememberFolderTotal(providerId: Long, categoryId: String, total: Int) {
        folderTotalCache[folderTotalKey(providerId, categoryId)] = total.coerceAtLeast(0)
    }

    /**
     * The prefix includes the colon, so clearing provider 7 uses "7:" and leaves provider 70's
     * totals alone.
     */
    fun clearFolderTotals(providerId: Long) {
        CatalogLog.event(
            "QUAVEZO-CATALOG-REVISION",
            "folder-count-invalidation",
            mapOf("providerId" to providerId.toString(), "section" to "MOVIE", "uiInvalidated" to "true"),
        )
        val prefix = "$providerId:"
        folderTotalCache.keys.filter { it.startsWith(prefix) }.forEach { folderTotalCache.remove(it) }
    }

    /**
     * Real folders use a cached total only while the repository reports them cataloged; otherwise
     * the cached value is ignored and null is returned.
     */
    private fun cachedFolderTotal(categoryId: String): Int? {
        val providerId = currentActiveProviderId() ?: return null
        return if (categoryId.startsWith("__") || providerRepo.isFolderCataloged(providerId, "MOVIE", categoryId)) {
            folderTotalCache[folderTotalKey(providerId, categoryId)]
        } else null
    }

    /**
     * A total of 25 gives (25 + 11) / 12 = 3 pages, and 0 gives 1 page. The state is resized in
     * place only when every published row is from this folder, the provider and folder are
     * current, and the current page equals the requested page and still fits. Being on page 4 when
     * the total drops to 30 (3 pages) reloads instead.
     */
    fun publishFolderTotal(providerId: Long, categoryId: String, total: Int) {
        rememberFolderTotal(providerId, categoryId, total)
        val normalized = total.coerceAtLeast(0)
        val totalPages = ((normalized + PAGE_SIZE - 1) / PAGE_SIZE).coerceAtLeast(1)
        val current = _pageState.value
        val pagePublicationMatches = current.pages.isNotEmpty() && current.pages.all {
            it.categoryId == categoryId
        }
        val canResizeInPlace = _selected.value == categoryId &&
            currentActiveProviderId() == providerId &&
            pagePublicationMatches &&
            current.currentPage == _requestedPage.value &&
            current.currentPage <= totalPages
        if (canResizeInPlace) {
            // Only the pagination metrics change; the rows on screen stay as they are.
            _pageState.value = current.copy(totalItems = normalized, totalPages = totalPages, loading = false, errorMessage = null)
            Log.i(
                "QUAVEZO-PAGE",
                "screen=MOVIES category=$categoryId page=${current.currentPage} pages=$totalPages total=$total rows=${current.pages.size} totalSource=PREPARED_NO_RELOAD",
            )
        } else {
            requestPageReload()
        }
    }

    /**
     * One refresh at a time: a call made while one is active is dropped, even for another folder
     * or reason. Virtual folders are ignored.
     */
    fun refreshSelectedFolderIfStale(
        id: String,
        maxAgeMs: Long,
        reason: String,
    ) {
        if (id.startsWith("__")) return
        if (categoryRefreshJob?.isActive == true) return
        categoryRefreshJob = viewModelScope.launch {
            BackgroundSyncTask(this@MoviesViewModel, id, maxAgeMs, reason, 7).invoke(this)
        }
    }

    /**
     * As an extension on the caller's scope, the watcher is a child job of that scope. isCurrent
     * is checked on each emission, so rows for a superseded folder or page are ignored.
     */
    fun CoroutineScope.watchFolderPageRows(
        providerId: Long,
        categoryId: String,
        page: Int,
        isCurrent: () -> Boolean,
        onRows: () -> Unit,
    ): Job = launch {
        catalog.observeFolderPage(providerId, categoryId, page).collect {
            if (isCurrent()) onRows()
        }
    }

    /**
     * Calls for page 2 and then page 3 get generations n and n + 1, so if page 2's load returns
     * late, its n differs and its result is dropped. Cancellation is rethrown so it propagates;
     * other failures only clear the loading flag and keep the current page. finally clears
     * categoryDemandId only while it still names this folder.
     */
    fun loadSelectedFolderPageOnDemand(targetPage: Int, reason: String) {
        val categoryId = _selected.value.orEmpty()
        if (categoryId.isBlank() || categoryId.startsWith("__")) return
        val provider = currentActiveProviderId() ?: return
        val page = targetPage.coerceAtLeast(1)
        categoryPageRequestGeneration += 1L
        val generation = categoryPageRequestGeneration
        categoryDemandJob?.cancel(CancellationException("Superseded by Room page $page"))
        categoryDemandId = categoryId
        _pageState.value = _pageState.value.copy(loading = true, errorMessage = null)
        categoryDemandJob = viewModelScope.launch {
            try {
                val total = providerRepo.loadFolderPage(provider, "MOVIE", categoryId, page, reason)
                if (_selected.value != categoryId || generation != categoryPageRequestGeneration) return@launch
                rememberFolderTotal(provider, categoryId, total)
                _requestedPage.value = page
                savedState[KeysMovies.MOVIE_PAGE] = page
                savedState[KeysMovies.MOVIE_FOCUS] = null
                savedState[KeysMovies.MOVIE_GRID_INDEX] = 0
                savedState[KeysMovies.MOVIE_GRID_OFFSET] = 0
                savedState[KeysMovies.MOVIE_FOCUSED_GRID_INDEX] = 0
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                if (_selected.value != categoryId || generation != categoryPageRequestGeneration) return@launch
                _pageState.value = _pageState.value.copy(loading = false)
            } finally {
                if (categoryDemandId == categoryId) categoryDemandId = null
            }
        }
    }

    /**
     * Loads the page after the current one; a current page of 0 is treated as 1, so page 2 is
     * loaded.
     */
    fun loadSelectedFolderRemainderOnDemand(reason: String) {
        val page = _pageState.value.currentPage.coerceAtLeast(1)
        loadSelectedFolderPageOnDemand((page + 1).coerceAtLeast(2), reason)
    }

    /**
     * Prefers the folder with a load in flight over the selection, then tells the repository and
     * cancels the local job.
     */
    fun cancelSelectedFolderDemandLoad(reason: String) {
        val provider = currentActiveProviderId() ?: return
        val categoryId = categoryDemandId ?: _selected.value
        if (categoryId.isBlank() || categoryId.startsWith("__")) return
        providerRepo.cancelFolderDemand(provider, "MOVIE", categoryId, reason)
        categoryDemandJob?.cancel(CancellationException("Movie folder demand abandoned: $reason"))
        categoryDemandJob = null
        categoryDemandId = null
    }

    /**
     * Runs only for a real folder whose page count is still unknown (0), and only when no
     * preparation job is already active.
     */
    fun preparePageSelector() {
        val categoryId = _selected.value
        if (categoryId.isBlank() || categoryId.startsWith("__")) return
        val provider = currentActiveProviderId() ?: return
        if (_pageState.value.totalPages > 0) return
        if (pageSelectorPreparationJob?.isActive == true) return
        providerRepo.prioritizeFolder(provider, "MOVIE", categoryId)
        pageSelectorPreparationJob = viewModelScope.launch {
            BackgroundSyncTask(this@MoviesViewModel, provider, categoryId, 6).invoke(this)
        }
    }

    private var screenRefreshJob: Job? = null

    /**
     * For a total of 30 on page 3, the page starts at 36, the 24 rows before it leave 6 rows, so
     * 6. On page 4 the result is -6, clamped to 0. Long arithmetic keeps large page numbers from
     * overflowing.
     */
    fun minimumRowsOnRequestedPage(total: Int): Int {
        val requested = _requestedPage.value.coerceAtLeast(1)
        val pageStart = requested.toLong() * PAGE_SIZE
        val rowsBeforeRequestedPage = pageStart - PAGE_SIZE
        return (total.toLong() - rowsBeforeRequestedPage).coerceIn(0L, PAGE_SIZE.toLong()).toInt()
    }

    fun folderTotalKey(providerId: Long, categoryId: String): String =
        "$providerId:$categoryId"

    /**
     * Returns the active provider, else the first one, else null when the list is empty.
     */
    fun currentActiveProviderId(): Long? {
        val provider = providers.value
        return (provider.firstOrNull { it.active } ?: provider.firstOrNull())?.id
    }

    /**
     * NEW and TOP are virtual folder ids; their "__" prefix selects the virtual-folder paths.
     * PAGE_SIZE is the row count used in all page math.
     */
    companion object {
        const val NEW = "__NEW__"
        const val TOP = "__TOP__"
        const val PAGE_SIZE = 12
    }

    /**
     * SavedStateHandle keys for the screen state kept across process recreation.
     */
    private object KeysMovies {
        const val MOVIE_GRID_INDEX = "movie_grid_index"
        const val MOVIE_GRID_OFFSET = "movie_grid_offset"
        const val MOVIE_GRID_ENTERED = "movie_grid_entered"
        const val MOVIE_FOCUSED_GRID_INDEX = "movie_focused_grid_index"
        const val MOVIE_FOCUS = "movie_focus"
        const val MOVIE_CATEGORY = "movie_category"
        const val MOVIE_PAGE = "movie_page"
    }
}
