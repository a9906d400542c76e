/*
 * Drives a paged series grid for the active provider. Provider, selected folder, sort, requested
 * page, a reload counter and the catalog revision are combined into `explicitPageRequests`, which
 * `loadNextPage` and the collectors started in `init` turn into `_pageState`. Folder totals are
 * cached under "providerId:categoryId" keys and feed the preparing and prepared flags in
 * `uiState`, so a folder with a known total can show its page count without waiting. Selection,
 * page and grid position are mirrored into `SavedStateHandle` keys so they survive recreation.
 * `onScreenStarted` attaches, retains and reloads, `onScreenStopped` detaches and releases, and
 * `onCleared` releases whatever is still held.
 */
package com.quavezo.player.feature.series

import app.sync.runSeriesFolderFocus
import app.db.reminder.QuavezoSuspendTask
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import artwork.ArtworkUrls
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.SeriesGridItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest
import app.series.LoadSeriesSuspend
import app.series.FlowCollectorAdapter2
import app.search.BackgroundSyncTask
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import app.recording.SeriesProviderScanContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import logging.CatalogLog
import app.audit.PageStateStore
import app.playlist.HiddenCategoryCache
import app.playlist.LockedChannelStore
import app.playlist.ChannelLoader
import app.sync.CatalogRepository
import app.sync.ProviderRepository
import app.sync.WatchHistoryRepository
import app.sync.*
import app.series.copy
import app.series.gridItems
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.SeriesEntity
import app.playlist.ContentSort
import app.series.SeriesPageState
import app.series.SeriesListCollector
import app.series.PagedLoadCoroutine
import app.series.SeriesUiState
import com.quavezo.player.data.db.CategoryListItem
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

@OptIn(ExperimentalCoroutinesApi::class)
public class SeriesListViewModel(
    val providerRepo: ProviderRepository,
    @JvmField val catalog: CatalogRepository,
    val catalogObservers: PageStateStore,
    val hiddenStore: HiddenCategoryCache,
    private val lockedStore: LockedChannelStore,
    val history: WatchHistoryRepository,
    @JvmField val savedState: SavedStateHandle,
    private val userPrefs: ChannelLoader,
) : ViewModel() {

    /**
     * Identity token passed to `attach`, `acknowledge` and `detach`, so every call on
     * `catalogObservers` refers to the same registration.
     */
    val catalogObserverOwner = Any()
    /**
     * Set true in `onScreenStarted` and false in `onScreenStopped`; `acknowledgeVisible` does
     * nothing while it is false.
     */
    var screenVisible = false
    /**
     * Holds `emptyList()` until a collector subscribes and the repository emits, so
     * `currentActiveId()` returns null before that.
     */
    private val providers: StateFlow<List<ProviderEntity>> = providerRepo.observeProviders()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), emptyList())
    /**
     * `distinctUntilChanged` makes every `flatMapLatest` and `collectLatest` built on this flow
     * restart only when the id really changes, not on each provider-list emission.
     */
    @Suppress("UNCHECKED_CAST")
    val activeId: Flow<Long?> = (FlowCollectorAdapter2(providers, 1) as Flow<Long?>)
        .distinctUntilChanged()

    /** Selected SERIES category, restored from saved state. */
    @JvmField val _sel = MutableStateFlow(savedState.get<String>("series_category") ?: SeriesListViewModel.NEW)
    val selectedCategory: StateFlow<String> = _sel.asStateFlow()
    /**
     * Starts true, so the first `uiState` built from real values reports refreshing until
     * something writes false.
     */
    val _refreshing = MutableStateFlow(true)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()
    /**
     * Stores the latest catalog open failure; it is cleared nowhere in this class.
     */
    val _catalogOpenFailure = MutableStateFlow<app.provider.CatalogOpenFailure?>(null)
    /**
     * The message is shown only while an active id exists, so a stored failure is hidden when
     * there are no providers.
     */
    val catalogOpenError: StateFlow<String?> =
        combine(activeId, _catalogOpenFailure) { id, failure -> failure?.takeIf { id != null }?.message }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), null)

    /** Folder whose on-demand page load is currently running. */
    var categoryDemandId: String? = null
    /**
     * Cancelled before each new on-demand load and in `cancelSelectedFolderDemandLoad`, so at most
     * one demand load runs at a time.
     */
    var categoryDemandJob: Job? = null
    /**
     * Pre-incremented for every on-demand request and handed to `loadPageOnDemand`, so later
     * requests always carry a larger number.
     */
    @JvmField var categoryPageRequestGeneration = 0L
    /**
     * Checked for `isActive` in `preparePageSelector` to avoid a second count, and cancelled and
     * nulled when the category changes.
     */
    var pageSelectorPreparationJob: Job? = null

    /** Category currently being prepared. */
    @JvmField val _preparingCategory = MutableStateFlow<String?>(null)

    /** Folder whose total is already known. */
    val _preparedCategory = MutableStateFlow<String?>(null)
    /** Minimum number of rows expected on the requested page of the prepared folder. */
    val _preparedMinimumCount = MutableStateFlow(0)

    /** Generation counter for paging work. */
    @JvmField val pagingGeneration = AtomicLong(0L)

    /**
     * Restored from "series_page" and raised to at least 1, so a missing, zero or negative saved
     * value starts on page 1.
     */
    @JvmField val _requestedPage = MutableStateFlow(
        (savedState.get<Int>("series_page") ?: 1).coerceAtLeast(1),
    )
    val requestedPage: StateFlow<Int> = _requestedPage.asStateFlow()

    /** Bumped to force a reload of the current page. */
    private val _pageReloadNonce = MutableStateFlow(0L)
    /**
     * Single source for the rows, page numbers, totals and loading or error flags of the visible
     * page.
     */
    val _pageState = MutableStateFlow(SeriesPageState())
    val pageState: StateFlow<SeriesPageState> = _pageState.asStateFlow()

    /** Folder totals keyed by "providerId:categoryId". */
    val folderTotalCache = ConcurrentHashMap<String, Int>()

    /**
     * Written by the focus job started in `focusSeries`.
     */
    val _focusedSeriesInfo = MutableStateFlow<SeriesEntity?>(null)
    val focusedSeriesInfo: StateFlow<SeriesEntity?> = _focusedSeriesInfo.asStateFlow()

    /**
     * Replaced on every `focusSeries` call and cancelled on category change, so only the newest
     * focus runs.
     */
    private var focusedInfoJob: Job? = null

    /** Most recent visible artwork windows, newest first. */
    private var artworkWindows: List<List<Long>> = emptyList()
    /** Limits artwork recovery to three concurrent requests. */
    val artworkRecoverySemaphore = Semaphore(3)
    /**
     * Series ids already queued for poster recovery. `add` returns false for a duplicate, so an id
     * is queued once until a new window clears the set.
     */
    val artworkRecoveryRequested = ConcurrentHashMap.newKeySet<Long>()
    /**
     * Starts empty and is pruned to the ids of the retained artwork windows each time the visible
     * window changes.
     */
    val _recoveredSeriesArtwork = MutableStateFlow(
        emptyMap<Long, String>(),
    )
    /** Recovered poster URLs keyed by series id. */
    val recoveredSeriesArtwork: StateFlow<Map<Long, String>> =
        _recoveredSeriesArtwork.asStateFlow()

    /**
     * Cancelled when the visible window changes and when the category changes.
     */
    private var artworkRecoveryJob: Job? = null

    /**
     * The counting job started by `ensureCategoryReady`; it is cancelled before a new count and on
     * category change.
     */
    var categoryPreparationJob: Job? = null
    /**
     * The background refresh of one folder; while it is active, `refreshSelectedFolderIfStale`
     * starts nothing new.
     */
    private var categoryRefreshJob: Job? = null
    /**
     * Runs `loadScreen` for the current start of the screen and is cancelled on stop and on
     * restart.
     */
    private var screenRefreshJob: Job? = null

    /** Series categories of the active provider, without hidden ones. */
    val categories: StateFlow<List<CategoryEntity>> =
        combine(activeId, hiddenStore.hiddenKeys) { id, hidden -> id to hidden }
            .flatMapLatest { (id, hidden) ->
                if (id == null) {
                    // With no active provider the folder list is empty instead of keeping the
                    // previous provider's folders.
                    flowOf(emptyList())
                } else {
                    // A folder is dropped when its key built from provider id, "SERIES" and remote
                    // id is in the hidden set, so hiding or unhiding re-filters at once.
                    catalog.observeCategories(id, "SERIES").map { list ->
                        list.filter { HiddenCategoryCache.buildKey(id, "SERIES", it.remoteId) !in hidden }
                    }
                }
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), emptyList())

    /** Paged rows of the selected category. */
    @Suppress("UNCHECKED_CAST")
    val pagedSeries: Flow<PagingData<SeriesGridItem>> =
        combine(
            activeId,
            _sel,
            userPrefs.userPrefs.map { it.contentSort }.distinctUntilChanged(),
        ) { id, category, sort -> Triple(id, category, sort) }
            .transformLatest<Triple<Long?, String, ContentSort>, PagingData<SeriesGridItem>> { query ->
                // LoadSeriesSuspend case 1: the provider's folder paged by the Room source of its sort.
                LoadSeriesSuspend(1, this@SeriesListViewModel).invoke(this as FlowCollector<Any?>, query)
            }
            .cachedIn(viewModelScope)

    /**
     * The same provider, category and sort triple that drives `pagedSeries`, reused as the base of
     * explicit page requests.
     */
    private val explicitPageQueryBase = combine(
        activeId,
        _sel,
        userPrefs.userPrefs.map { it.contentSort }.distinctUntilChanged(),
    ) { id, category, sort -> Triple(id, category, sort) }

    /**
     * Emits 0 while there is no provider; otherwise each new committed SERIES revision emits and
     * makes `explicitPageRequests` produce a fresh request.
     */
    private val committedRevisions = activeId
        .flatMapLatest { id -> if (id == null) flowOf(0L) else catalog.observeRevision(id, "SERIES") }

    /**
     * Emits again when any of provider, category, sort, page, reload counter or revision changes.
     * Bumping only the counter re-requests the same page, for example page 2 with counter 4
     * becoming counter 5.
     */
    val explicitPageRequests = combine(
        explicitPageQueryBase,
        _requestedPage,
        _pageReloadNonce,
        committedRevisions,
    ) { base, page, nonce, revision -> Triple(base, page, nonce to revision) }

    /**
     * Starts the two `SeriesListCollector` loops for the life of `viewModelScope`.
     */
    init {
        viewModelScope.launch { SeriesListCollector(0, this@SeriesListViewModel)() }
        viewModelScope.launch { SeriesListCollector(1, this@SeriesListViewModel)() }
    }

    /**
     * Loads the page the current request names (PagedLoadCoroutine); [reset] (a new active provider)
     * first drops the rows of the previous provider.
     */
    suspend fun loadNextPage(reset: Boolean) {
        // `first()` on a `combine` suspends until every source has emitted at least once, so this
        // waits for provider, sort and revision to be known.
        val request = explicitPageRequests.first()
        // The state is replaced only on reset when the provider differs. For example, a state for
        // provider 3 and a request for provider 5 becomes an empty loading state at the requested
        // page, while the same provider keeps its rows.
        if (reset && _pageState.value.providerId != request.first.first) _pageState.value = SeriesPageState(currentPage = request.second, isLoading = true)
        PagedLoadCoroutine.loadSeriesPage(this, request)
    }

    /** Ids of watched series for the active provider: the series of its played episodes (the player's "EPISODE" rows). */
    val watchedSeriesIds: StateFlow<Set<String>> = activeId
        .flatMapLatest { id -> if (id == null) flowOf(emptySet()) else history.watchHistoryDao.observeRecentByKind(id, "EPISODE", 1500)
            .map { rows -> rows.mapNotNullTo(HashSet()) { it.parentRemoteId } } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), emptySet())

    /** Combined state of the content region. */
    val uiState: StateFlow<SeriesUiState> = combine(
        categories,
        selectedCategory,
        refreshing,
        watchedSeriesIds,
        combine(_preparingCategory, _preparedCategory, _preparedMinimumCount) { preparing, prepared, minimum ->
            Triple(preparing, prepared, minimum)
        },
    ) { categories, selected, refreshing, watched, (preparing, prepared, minimum) ->
        // The screen's compiled pieces read the folders as list rows (CategoryListItem).
        SeriesUiState(categories.map { CategoryListItem(it.providerId, it.remoteId, it.name, it.locked) }, selected, refreshing,
            watched, preparing, prepared, minimum)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000L),
        SeriesUiState(emptyList<Any>(), SeriesListViewModel.NEW, false, emptySet<Any>(), null, null, 0),
    )

    /** Category currently being counted. */
    val _countingCategory = MutableStateFlow<String?>(null)
    /**
     * Tells `ensureCategoryReady` which folder is being counted, so a repeated call for the same
     * folder does not restart the count.
     */
    val countingCategory: StateFlow<String?> = _countingCategory.asStateFlow()

    init {
        // Watches catalog changes for as long as the ViewModel lives, independent of screen
        // visibility.
        viewModelScope.launch { observeCatalogChanges() }
        // Each active provider's SERIES section is opened: from its published cache, else synced first.
        viewModelScope.launch { activeId.filterNotNull().collectLatest { SeriesProviderScanContinuation(this@SeriesListViewModel)(it) } }
    }

    /**
     * Synthetic "__" ids and folders that the repository reports as prepared use the cache. Any
     * other folder returns null even when a stale entry is present, and null is also returned
     * without an active provider.
     */
    private fun cachedFolderTotal(categoryId: String): Int? {
        val id = currentActiveId() ?: return null
        if (categoryId.startsWith("__") || providerRepo.isFolderPrepared(id, "SERIES", categoryId)) {
            return folderTotalCache[folderTotalKey(id, categoryId)]
        }
        return null
    }

    /**
     * Logs the invalidation and then removes every key starting with "providerId:". The colon in
     * the prefix keeps provider 7 from removing "70:…" entries.
     */
    fun clearFolderTotals(providerId: Long) {
        CatalogLog.event(
            "QUAVEZO-CATALOG-REVISION",
            "folder-count-invalidation",
            mapOf(
                "providerId" to providerId.toString(),
                "section" to "SERIES",
                "uiInvalidated" to "true",
            ),
        )
        val prefix = "$providerId:"
        folderTotalCache.keys.filter { it.startsWith(prefix) }.forEach { folderTotalCache.remove(it) }
    }

    /**
     * Prefers the provider flagged active and falls back to the first one; it returns null only
     * for an empty list.
     */
    fun currentActiveId(): Long? {
        val list = providers.value
        return (list.firstOrNull { it.active } ?: list.firstOrNull())?.id
    }

    /**
     * The key format is shared by `rememberFolderTotal`, `cachedFolderTotal` and
     * `clearFolderTotals`, and their prefix logic depends on it.
     */
    fun folderTotalKey(providerId: Long, categoryId: String): String =
        "$providerId:$categoryId"

    /**
     * The count is computed as `total − (page−1)·PAGE_SIZE` and clamped to 0..PAGE_SIZE, with the
     * offset in `Long` so large pages cannot overflow. For a total of 30, page 1 gives 12, page 3
     * gives 6 and page 4 gives 0.
     */
    fun minimumRowsOnRequestedPage(total: Int): Int {
        val offset = (_requestedPage.value.coerceAtLeast(1) - 1).toLong() *
            SeriesListViewModel.PAGE_SIZE
        return (total - offset).coerceIn(0L, SeriesListViewModel.PAGE_SIZE.toLong()).toInt()
    }

    /**
     * Stores a folder total. When the current page already shows rows of that
     * folder, the total is published without a reload; otherwise the page is reloaded.
     */
    fun publishFolderTotal(providerId: Long, categoryId: String, total: Int) {
        rememberFolderTotal(providerId, categoryId, total)
        // Ceiling of total/12, matching `PAGE_SIZE`, with at least one page: 0 gives 1, 25 gives 3
        // and 24 gives 2.
        val pages = maxOf(1, (total.coerceAtLeast(0) + 11) / 12)
        val current = _pageState.value
        val rows = current.gridItems
        val page = current.currentPage
        // True only when the page holds rows and every row belongs to this folder; an empty page
        // always falls through to a reload.
        val rowsInFolder = rows.isNotEmpty() && rows.all { it.categoryId == categoryId }
        if (_sel.value == categoryId) {
            val id = currentActiveId()
            // Totals are patched in place only for the selected folder of the active provider,
            // when the shown page is the requested one and still within the new page count.
            // Otherwise the rows could belong to a page that no longer exists.
            if (id != null && id == providerId && rowsInFolder &&
                page == _requestedPage.value && page <= pages
            ) {
                _pageState.value = current.copy(
                    totalItems = total.coerceAtLeast(0),
                    totalPages = pages,
                    isLoading = false,
                    error = null,
                )
                Log.i(
                    "QUAVEZO-PAGE",
                    "screen=SERIES category=$categoryId page=$page pages=$pages total=$total " +
                        "rows=${rows.size} totalSource=PREPARED_NO_RELOAD",
                )
                return
            }
        }
        // Every other case, including a total for a folder that is not selected, reloads the
        // current page.
        requestPageReload()
    }

    /** Stores a folder total, clamped at zero. */
    fun rememberFolderTotal(providerId: Long, categoryId: String, total: Int) {
        // A negative total is stored as 0, so callers never read a negative count from the cache.
        folderTotalCache[folderTotalKey(providerId, categoryId)] = total.coerceAtLeast(0)
    }

    /** Forces a reload of the current page. */
    fun requestPageReload() {
        CatalogLog.event(
            "QUAVEZO-CATALOG-REVISION",
            "page-reload-request",
            mapOf("section" to "SERIES", "pageReloaded" to "pending"),
        )
        // Raising the counter is enough to make `explicitPageRequests` emit the same page again.
        _pageReloadNonce.update { it + 1L }
    }

    /**
     * Launches `collectFolderPageRows` in the receiver scope; the callee takes `page` first,
     * unlike this signature.
     */
    fun CoroutineScope.watchFolderPageRows(
        providerId: Long,
        categoryId: String,
        page: Int,
        isCurrent: () -> Boolean,
        onRows: () -> Unit,
    ): Job = launch {
        collectFolderPageRows(page, providerId, categoryId, isCurrent, onRows)
    }

    /**
     * The revision is acknowledged only while the screen is visible and the snapshot's provider
     * and category match the active provider and selection. A snapshot with no provider is
     * ignored.
     */
    fun acknowledgeVisible(snapshot: SeriesPageState) {
        val providerId = snapshot.providerId ?: return
        if (!screenVisible) return
        val id = currentActiveId()
        if (id != null && providerId == id && snapshot.categoryId == _sel.value) {
            catalogObservers.acknowledge(catalogObserverOwner, providerId, "SERIES", snapshot.catalogRevision)
        }
    }

    /**
     * Loads one page of the selected folder; an earlier demand load is
     * cancelled first.
     */
    fun loadSelectedFolderPageOnDemand(targetPage: Int, reason: String) {
        // Synthetic and blank selections have no provider folder to load on demand.
        val categoryId = _sel.value
        if (categoryId.isBlank() || categoryId.startsWith("__")) return
        val providerId = currentActiveId() ?: return
        val safeTarget = targetPage.coerceAtLeast(1)
        // The generation is taken before the previous job is cancelled, so the new load always
        // holds the highest number.
        val generation = ++categoryPageRequestGeneration
        categoryDemandJob?.cancel(
            CancellationException("Superseded by Room page $safeTarget"),
        )
        categoryDemandId = categoryId
        // Marks the page as loading and clears the error while keeping the current rows on screen
        // until the new page arrives.
        _pageState.value = _pageState.value.copy(isLoading = true, error = null)
        categoryDemandJob = viewModelScope.launch {
            loadPageOnDemand(providerId, categoryId, safeTarget, generation, reason)
        }
    }

    /** Requests the page after the current one. */
    fun loadSelectedFolderRemainderOnDemand(reason: String) {
        // A `currentPage` of 0 becomes 1, so the target is at least 2. The target is not clamped
        // to `totalPages` here.
        val current = _pageState.value.currentPage.coerceAtLeast(1)
        loadSelectedFolderPageOnDemand((current + 1).coerceAtLeast(2), reason)
    }

    /**
     * Without an active provider nothing is released or cancelled.
     */
    fun cancelSelectedFolderDemandLoad(reason: String) {
        val id = currentActiveId() ?: return
        // Falls back to the selection when no demand load is recorded, so the repository release
        // still names a folder.
        val categoryId = categoryDemandId ?: _sel.value
        if (categoryId.isBlank() || categoryId.startsWith("__")) return
        // The repository demand is released even when no job is running.
        providerRepo.releaseFolderDemand(id, "SERIES", categoryId, reason)
        categoryDemandJob?.cancel(
            CancellationException("Series folder demand abandoned: $reason"),
        )
        categoryDemandJob = null
        categoryDemandId = null
    }

    /**
     * Uses a cached folder total when there is one; otherwise starts counting
     * the selected folder.
     */
    fun ensureCategoryReady(id: String) {
        // Only the currently selected provider folder is prepared; other ids return immediately.
        if (id.isBlank() || id.startsWith("__") || _sel.value != id) return
        currentActiveId()?.let { providerRepo.prioritizeFolder(it, "SERIES", id) }
        val cachedTotal = cachedFolderTotal(id)
        // On a cache hit the folder is marked prepared at once with its minimum row count, and a
        // refresh runs only if the data is older than 6 hours.
        if (cachedTotal != null) {
            _preparingCategory.value = null
            _preparedCategory.value = id
            _preparedMinimumCount.value = minimumRowsOnRequestedPage(cachedTotal)
            refreshSelectedFolderIfStale(
                id = id,
                maxAgeMs = 6L * 60L * 60L * 1_000L,
                reason = "focus",
            )
            return
        }
        // A count already running for the same folder is left alone instead of being restarted.
        if (_countingCategory.value == id && categoryPreparationJob?.isActive == true) return
        categoryPreparationJob?.cancel()
        // When the page already holds rows of this folder and provider, no preparing indicator is
        // shown while counting.
        val alreadyReady = _pageState.value.gridItems.any {
            it.categoryId == id && it.providerId == currentActiveId()
        }
        _preparingCategory.value = if (alreadyReady) null else id
        _preparedCategory.value = null
        _preparedMinimumCount.value = 0
        _countingCategory.value = id

        // The folder focus (FocusCoroutine.kt): page rows watched while counting, then the stale refresh.
        categoryPreparationJob = viewModelScope.launch { runSeriesFolderFocus(this, id) }
    }

    /** Refreshes a provider folder in the background unless a refresh is already running. */
    fun refreshSelectedFolderIfStale(id: String, maxAgeMs: Long, reason: String) {
        // Synthetic ids are skipped. While any refresh is active, even one for another folder,
        // this call starts nothing, which is why `selectCategory` cancels the old refresh first.
        if (id.startsWith("__") ||
            categoryRefreshJob?.isActive == true
        ) return
        categoryRefreshJob = viewModelScope.launch {
            BackgroundSyncTask(this@SeriesListViewModel, id, maxAgeMs, reason, 2).invoke(this)
        }
    }

    /**
     * Up to three posters from the start of the page after [currentPage],
     * for the current folder only.
     */
    suspend fun nextPagePosters(pid: Long, folder: String, currentPage: Int): List<String> {
        // Returns nothing when the request is stale: a different provider, folder or current page
        // than the screen now shows.
        val id = currentActiveId()
            ?: return emptyList()
        if (pid != id || folder != _sel.value ||
            currentPage != _pageState.value.currentPage
        ) {
            return emptyList()
        }
        // Locked or hidden folders yield no posters, so nothing from them is prefetched.
        val lockKey = lockedStore.key(pid, "CAT:SERIES:$folder")
        if (lockKey in lockedStore.lockedIds.first()) {
            return emptyList()
        }
        if (HiddenCategoryCache.buildKey(pid, "SERIES", folder) in hiddenStore.hiddenKeys.first()) {
            return emptyList()
        }
        val seriesSort = userPrefs.userPrefs.first().contentSort
        // The 0-based offset `currentPage·PAGE_SIZE` is the first row of the next page (page 1
        // gives offset 12). At most three rows are read, and `mapNotNull` can return fewer
        // posters.
        return catalog.seriesPage(
            pid,
            folder,
            seriesSort,
            currentPage * SeriesListViewModel.PAGE_SIZE,
            3,
        ).mapNotNull { it.poster }
    }

    /**
     * Releases the observer, any demand load and the retained section; the provider is chosen with
     * the same fallback as `currentActiveId`.
     */
    override fun onCleared() {
        catalogObservers.detach(catalogObserverOwner)
        cancelSelectedFolderDemandLoad("viewmodel-cleared")
        // Releases the active provider's SERIES section.
        val id = providers.value.firstOrNull { it.active }?.id ?: providers.value.firstOrNull()?.id
        if (id != null) {
            providerRepo.releaseSection(id, "SERIES")
        }
        super.onCleared()
    }

    /** Registers the screen with the active provider and refreshes the selected folder. */
    fun onScreenStarted() {
        // Visibility is set first so `acknowledgeVisible` works for pages loaded during this
        // start.
        screenVisible = true
        val id = currentActiveId() ?: return
        // Attach, reload and retain happen in this order before any folder work, and all of it is
        // skipped without an active provider.
        catalogObservers.attach(catalogObserverOwner, id, "SERIES")
        requestPageReload()
        providerRepo.retainSection(id, "SERIES")
        val selected = _sel.value
        if (!selected.startsWith("__")) {
            // A prepared folder is only revalidated after 6 hours; an unprepared one is counted
            // through `ensureCategoryReady`.
            if (providerRepo.isFolderPrepared(id, "SERIES", selected)) {
                refreshSelectedFolderIfStale(
                    id = selected,
                    maxAgeMs = 6L * 60L * 60L * 1_000L,
                    reason = "screen-start",
                )
            } else {
                ensureCategoryReady(selected)
            }
        }
        // Only one `loadScreen` runs per start; a repeated start replaces it.
        screenRefreshJob?.cancel()
        screenRefreshJob = viewModelScope.launch { loadScreen(id) }
    }

    /** Releases what [onScreenStarted] registered. */
    fun onScreenStopped() {
        screenVisible = false
        catalogObservers.detach(catalogObserverOwner)
        screenRefreshJob?.cancel()
        screenRefreshJob = null
        // Returns before releasing when no provider is active, after visibility, detach and job
        // cancel are already done.
        providerRepo.releaseSection(currentActiveId() ?: return, "SERIES")
    }

    /** Syncs the active playlist's SERIES section again (SyncSectionJob kind 5). */
    fun refresh() {
        // Each call launches a new sync job; a running one is not cancelled first.
        viewModelScope.launch { app.ui.playlist.SyncSectionJob(5, 0L, this@SeriesListViewModel).invoke(null) }
    }

    fun selectCategory(id: String) {
        // Re-selecting the current category does nothing, so its jobs and page are kept.
        if (_sel.value == id) return

        // All work tied to the old folder is stopped before any state for the new one is written.
        cancelSelectedFolderDemandLoad("category-change")
        categoryPreparationJob?.cancel(); pageSelectorPreparationJob?.cancel(); pageSelectorPreparationJob = null
        artworkRecoveryJob?.cancel()
        focusedInfoJob?.cancel()
        categoryRefreshJob?.cancel()
        _countingCategory.value = null

        // The total is looked up before the reset, and synthetic ids never use the cache.
        val cachedTotal = if (!id.startsWith("__")) cachedFolderTotal(id) else null
        _preparingCategory.value = null
        _preparedCategory.value = null
        _preparedMinimumCount.value = 0
        // The page is reset to an empty loading page 1 both in memory and in saved state, before
        // the selection changes.
        _pageState.value = SeriesPageState(currentPage = 1, isLoading = true)
        _requestedPage.value = 1
        savedState["series_page"] = 1
        if (!id.startsWith("__") && cachedTotal == null) _preparingCategory.value = id
        if (cachedTotal != null) {
            _preparedCategory.value = id
            _preparedMinimumCount.value = minimumRowsOnRequestedPage(cachedTotal)
        }
        // `_sel` changes only after page and preparation state are reset, so flows combining
        // `_sel` see page 1 and the new flags.
        _sel.value = id
        currentActiveId()?.let { providerRepo.prioritizeFolder(it, "SERIES", id) }
        savedState["series_category"] = id
        // Focus and grid positions from the old folder are cleared so the new folder opens at its
        // top.
        savedState.set<String>("series_focus", null)
        savedState["series_grid_index"] = 0
        savedState["series_grid_offset"] = 0
        savedState["series_focused_grid_index"] = 0

        // Synthetic entries have no provider folder, so they only reload the page.
        if (id.startsWith("__")) {
            // Synthetic entries (TOP/NEW) have no provider folder to prepare.
            requestPageReload()
            return
        }
        if (cachedTotal == null) {
            ensureCategoryReady(id)
        } else {
            Log.i(
                "QUAVEZO-FOLDER-PREP",
                "screen=SERIES category=$id result=total-cache-hit total=$cachedTotal " +
                    "action=background-revalidate",
            )
            // 21,600,000 ms is 6 hours, the same age limit as the other revalidation calls.
            refreshSelectedFolderIfStale(
                id, 21_600_000L, "reentry",
            )
        }
    }

    /** Clamps the page to the known page count. */
    fun selectPage(page: Int) {
        // With a known count the page is clamped to 1..total, for example 9 becomes 4 when there
        // are 4 pages. With no count only the lower bound of 1 applies.
        val total = _pageState.value.totalPages
        val target = if (total > 0) page.coerceIn(1, total) else page.coerceAtLeast(1)
        // Re-selecting the shown page is ignored unless that page is still loading.
        if (_requestedPage.value == target && !_pageState.value.isLoading) return
        // Provider folders load through the on-demand path, which does not write `_requestedPage`
        // or saved state in this method.
        if (!_sel.value.startsWith("__")) {
            loadSelectedFolderPageOnDemand(target, "page-select")
            return
        }
        // Synthetic categories change the requested page directly and reset the saved focus and
        // grid position.
        _requestedPage.value = target
        savedState["series_page"] = target
        savedState.set<String>("series_focus", null)
        savedState["series_grid_index"] = 0
        savedState["series_grid_offset"] = 0
        savedState["series_focused_grid_index"] = 0
        Log.i("QUAVEZO-PAGE", "screen=SERIES event=select page=$target")
    }

    fun rememberSeriesFocus(remoteId: String) { savedState["series_focus"] = remoteId }
    fun rememberFocusedGridIndex(index: Int) { savedState["series_focused_grid_index"] = index }
    fun getLastFocusedSeriesId(): String? = savedState.get<String>("series_focus")
    /**
     * Without a saved focused index it falls back to the saved grid index, then to 0.
     */
    fun getLastFocusedGridIndex(): Int = savedState.get<Int>("series_focused_grid_index") ?: getGridIndex()
    fun getGridIndex(): Int = savedState.get<Int>("series_grid_index") ?: 0
    fun getGridOffset(): Int = savedState.get<Int>("series_grid_offset") ?: 0
    fun getGridEntered(): Boolean = savedState.get<Boolean>("series_grid_entered") ?: false
    /**
     * Index and offset are saved together so scroll restoration reads a matching pair.
     */
    fun rememberGrid(index: Int, offset: Int) {
        savedState["series_grid_index"] = index
        savedState["series_grid_offset"] = offset
    }

    fun rememberGridEntered(value: Boolean) { savedState["series_grid_entered"] = value }

    /** Counts the selected folder's pages for the page selector when they are not known yet. */
    fun preparePageSelector() {
        // Runs only for a provider folder whose page count is not known yet and when no count is
        // already running.
        val categoryId = _sel.value
        if (categoryId.isBlank() || categoryId.startsWith("__")) return
        val providerId = currentActiveId() ?: return
        if (_pageState.value.totalPages > 0 ||
            pageSelectorPreparationJob?.isActive == true
        ) return
        // Prioritizes the folder in the repository before the count job is launched.
        providerRepo.prioritizeFolder(providerId, "SERIES", categoryId)
        pageSelectorPreparationJob = viewModelScope.launch {
            BackgroundSyncTask(this@SeriesListViewModel, providerId, categoryId, 1).invoke(this)
        }
    }

    fun focusSeries(seriesId: Long) {
        // The previous focus job is cancelled so a slower earlier lookup cannot overwrite the
        // newer focus.
        focusedInfoJob?.cancel()
        // The focus job (QuavezoSuspendTask case 3): the row at once, its missing detail fetched.
        focusedInfoJob = viewModelScope.launch { QuavezoSuspendTask(3, this@SeriesListViewModel, seriesId, null, null).invoke(this) }
    }

    /** Recovers missing posters among the first page of visible items. */
    fun recoverVisibleArtwork(items: List<SeriesGridItem>) {
        // The window is the ids of at most the first `PAGE_SIZE` items, in order.
        val rows = items.take(SeriesListViewModel.PAGE_SIZE).map { it.id }
        // Only a window different from the newest one resets recovery; the same window seen again
        // keeps the requested set.
        if (rows != artworkWindows.firstOrNull()) {
            artworkRecoveryJob?.cancel()
            // Clearing the requested set lets ids from the new window be queued again.
            artworkRecoveryRequested.clear()
            // Keep up to three earlier windows next to the new one.
            artworkWindows = (listOf(rows) + artworkWindows.filterNot { it == rows })
                .take(4)
            // Recovered URLs for ids outside the four kept windows are dropped.
            val retainedIds = artworkWindows.flatten().toSet()
            _recoveredSeriesArtwork.update { current ->
                current.filterKeys { it in retainedIds }
            }
        }
        // Because of the `&&` order, `add` runs only for items that lack a poster and have none
        // recovered, so it both filters and marks them as requested.
        val missing = items.take(SeriesListViewModel.PAGE_SIZE).filter {
            ArtworkUrls.isMissing(it.poster) &&
                it.id !in _recoveredSeriesArtwork.value &&
                artworkRecoveryRequested.add(it.id)
        }
        if (missing.isEmpty()) return
        // Recovery is launched only when at least one newly missing poster was found.
        artworkRecoveryJob = viewModelScope.launch { recoverArtwork(missing) }
    }

    companion object {
        /**
         * Ids starting with "__" mark synthetic categories with no provider folder; `NEW` is the
         * default selection.
         */
        const val TOP = "__TOP__"; const val NEW = "__NEW__"
        /**
         * Rows per page, used in the offset and poster math; `publishFolderTotal` repeats it as 12
         * and 11.
         */
        const val PAGE_SIZE = 12
    }
}
