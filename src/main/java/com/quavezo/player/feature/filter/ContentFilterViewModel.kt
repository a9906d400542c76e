/*
 * Holds the state of a filter screen over one folder of movies or series, published to the UI as
 * StateFlows for folders, genres, criteria, paged results and progress. configure runs once to
 * load the folders and claim metadata preparation. startPreparation then launches
 * FilterPreparation for the single selected folder, keyed by kind and folder id.
 * applyPreparedFilter marks the filter applied, and refreshAppliedResults and loadMore page rows
 * from Room through loadFilteredPage. Three counters drop stale work: generation for selection and
 * genre results, queryGeneration for result pages, and focusedDetailGeneration for the detail
 * load. Screen start and stop attach and detach the Room observers and the preparation claim.
 */
package com.quavezo.player.feature.filter

import app.sync.loadFocusedDetail
import app.db.reminder.QuavezoSuspendTask
import app.search.BackgroundSyncTask
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavezo.player.data.db.CategoryListItem
import com.quavezo.player.data.db.FilterCoverage
import com.quavezo.player.data.db.FilterGridItem
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.SeriesEntity
import app.filter.FilterDetail
import app.filter.FilterPreparation
import app.filter.FilterProgress
import app.filter.SortOrder
import app.filter.ViewMode
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import app.playlist.HiddenCategoryCache
import app.playlist.LockedChannelStore
import app.sync.CatalogRepository
import app.sync.FilterPreparationOwner
import app.sync.ProviderRepository

/**
 * The repositories and stores are internal, so the helper tasks that receive this instance can use
 * them along with the internal flows.
 */
internal class ContentFilterViewModel(
    internal val providers: ProviderRepository,
    internal val catalog: CatalogRepository,
    internal val hiddenStore: HiddenCategoryCache,
    internal val lockedStore: LockedChannelStore
) : ViewModel() {
    internal val _folders = MutableStateFlow<List<CategoryListItem>>(emptyList())
    val folders: StateFlow<List<CategoryListItem>> = _folders.asStateFlow()

    internal val _selectedFolders = MutableStateFlow<Set<String>>(emptySet())
    val selectedFolders: StateFlow<Set<String>> = _selectedFolders.asStateFlow()

    private val _allFolders = MutableStateFlow(false)
    val allFolders: StateFlow<Boolean> = _allFolders.asStateFlow()

    internal val _genres = MutableStateFlow<List<String>>(emptyList())
    val genres: StateFlow<List<String>> = _genres.asStateFlow()

    private val _selectedGenres = MutableStateFlow<Set<String>>(emptySet())
    val selectedGenres: StateFlow<Set<String>> = _selectedGenres.asStateFlow()

    /**
     * Starts at 5.0, so a rating criterion is active by default and needsMetadataPreparation sees
     * rating > 0. setMinimumRating clamps values into 0..10.
     */
    private val _minimumRating = MutableStateFlow(5.0)
    val minimumRating: StateFlow<Double> = _minimumRating.asStateFlow()

    private val _sort = MutableStateFlow(SortOrder.NEWEST)
    val sort: StateFlow<SortOrder> = _sort.asStateFlow()

    /**
     * Grows page by page: a refresh replaces it, and loadMore appends the next page.
     */
    internal val _results = MutableStateFlow<List<FilterGridItem>>(emptyList())
    val results: StateFlow<List<FilterGridItem>> = _results.asStateFlow()

    internal val _totalCount = MutableStateFlow(0)
    val totalCount: StateFlow<Int> = _totalCount.asStateFlow()

    internal val _progress = MutableStateFlow(FilterProgress())
    val progress: StateFlow<FilterProgress> = _progress.asStateFlow()

    internal val _ready = MutableStateFlow(false)
    val ready: StateFlow<Boolean> = _ready.asStateFlow()

    internal val _entryError = MutableStateFlow<String?>(null)
    val entryError: StateFlow<String?> = _entryError.asStateFlow()

    internal val _filterCoverage = MutableStateFlow<FilterCoverage?>(null)
    val filterCoverage: StateFlow<FilterCoverage?> = _filterCoverage.asStateFlow()

    internal val _awaitingMetadata = MutableStateFlow(false)
    val awaitingMetadata: StateFlow<Boolean> = _awaitingMetadata.asStateFlow()

    internal val _hasApplied = MutableStateFlow(false)
    val hasApplied: StateFlow<Boolean> = _hasApplied.asStateFlow()

    internal val _metadataPending = MutableStateFlow<Any?>(null)
    val metadataPending: StateFlow<Any?> = _metadataPending.asStateFlow()

    internal val _focusedDetail = MutableStateFlow<FilterDetail?>(null)
    val focusedDetail: StateFlow<FilterDetail?> = _focusedDetail.asStateFlow()

    /**
     * Doubles as the in-flight flag for any result query, not only for appended pages.
     */
    internal val _loadingMore = MutableStateFlow(false)
    val loadingMore: StateFlow<Boolean> = _loadingMore.asStateFlow()

    /**
     * An identity object that marks this view model's claim in activeFilterPreparation and is
     * handed to releasePreparation.
     */
    private val preparationOwner = Any()
    /**
     * Makes configure run its body only once per view model.
     */
    private var configured = false
    internal var providerId: Long? = null
    internal var kind = "MOVIE"
    internal var originCategoryId = ""
    internal var screenActive = false
    /**
     * Bumped when a preparation starts and on invalidate or cancel. Preparation, genre and
     * metadata work carry the value they started with, and applyFilterResult drops lists from an
     * older one.
     */
    internal var generation = 0L
    /**
     * Key of the prepared selection, for example "MOVIE:42". An empty string means none, which
     * forces startPreparation to prepare again.
     */
    internal var preparedSelectionKey = ""
    internal var filterJob: Job? = null
    private var focusedDetailJob: Job? = null
    internal var focusedDetailGeneration = 0L
    private var genreObserverJob: Job? = null
    private var metadataObserverJob: Job? = null
    /**
     * Bumped for every new result query and on a criteria change or cancel. loadFilteredPage and
     * finishResultQuery ignore calls carrying an older value.
     */
    private var queryGeneration = 0L
    /**
     * Set when a refresh was asked for while a query was running; finishResultQuery replays it.
     */
    private var pendingResultsRefresh = false

    fun configure(initialKind: String, initialCategoryId: String) {
        if (configured) return
        configured = true

        // Any kind other than SERIES, in any case, becomes MOVIE: "series" gives SERIES, "tv"
        // gives MOVIE.
        kind = initialKind.uppercase(Locale.ROOT).let { if (it == "SERIES") "SERIES" else "MOVIE" }
        originCategoryId = initialCategoryId
        viewModelScope.launch {
            // The folder load (QuavezoSuspendTask case 12): the active provider, its
            // visible folders, the origin folder selected and prepared (or the entry error).
            QuavezoSuspendTask(12, this@ContentFilterViewModel, 0L, null, null).invoke(this)
            // Runs after the folder load, because claimPreparation returns early while providerId
            // is still null.
            claimPreparation()
        }
    }

    fun onScreenStarted() {
        screenActive = true
        // Re-claims on each start because onScreenStopped released the claim.
        claimPreparation()
        // Only a ready screen reloads folder names and restarts the observers that onScreenStopped
        // stopped.
        if (_ready.value) {
            providerId?.let { id ->
                viewModelScope.launch {
                    _folders.value = catalog.categoryNames(id, kind)
                }
            }
            observeGenresFromRoom()
            observeMetadataFromRoom()
        }
    }

    fun onScreenStopped() {
        screenActive = false
        // clear = false keeps the last detail on screen, while the generation bump still discards
        // the running detail load.
        cancelFocusedDetail(clear = false)
        providers.releasePreparation(preparationOwner)
        stopRoomObservers()
    }

    // Registers this screen as the owner of the provider's metadata preparation for the
    // selected folder and wakes the provider's worker.
    fun claimPreparation() {
        // Reads the fields into locals once, so the checks and the key below use the same values.
        val providerId = providerId ?: return
        if (!screenActive || originCategoryId.isBlank()) return
        val kind = kind
        val categoryId = originCategoryId
        val owner = preparationOwner
        // The owner is set and the wakeup sent inside the providers lock, so code that
        // synchronizes on the same object sees both together.
        synchronized(providers) {
            val contentType = kind.uppercase(Locale.ROOT)
            // Blank folder ids and ids starting with "__" are never claimed; other kinds are
            // skipped as well.
            if (contentType !in setOf("MOVIE", "SERIES") || categoryId.isBlank() || categoryId.startsWith("__")) {
                return
            }
            providers.activeFilterPreparation = FilterPreparationOwner(
                owner,
                ProviderRepository.preparationKey(providerId, contentType, categoryId)
            )
            // trySend never suspends; if the provider has no wakeup channel, nothing is woken.
            providers.preparationWakeups[providerId]?.trySend(Unit)
        }
    }

    fun mode(): ViewMode = ViewMode.LIGHT

    /**
     * Ignored until ready. criteriaChanged empties the results, so the new order shows only after
     * the next apply.
     */
    fun setSort(value: SortOrder) {
        if (!_ready.value) return
        criteriaChanged()
        _sort.value = value
    }

    fun prepareSelection() {
        startPreparation(applyAfter = false)
    }

    fun applyFilter() {
        // Refused while a preparation is running or before the folder is ready.
        if (!_ready.value || _progress.value.running) return
        val ids = selectedCategoryIds()
        if (ids.size != 1) return
        // A selection that isn't prepared yet is prepared first, with applyAfter so the apply
        // follows.
        if (preparedSelectionKey != selectionKey(ids)) {
            startPreparation(applyAfter = true)
            return
        }
        applyPreparedFilter()
    }

    /**
     * Does the same reset as invalidatePreparedSelection, but also releases the preparation claim,
     * bumps queryGeneration so an in-flight page is dropped, and logs the cancel.
     */
    fun cancelFiltering() {
        cancelFocusedDetail()
        providers.releasePreparation(preparationOwner)
        generation += 1
        queryGeneration += 1
        filterJob?.cancel()
        filterJob = null
        stopRoomObservers()
        _metadataPending.value = null
        _filterCoverage.value = null
        _awaitingMetadata.value = false
        _hasApplied.value = false
        pendingResultsRefresh = false
        preparedSelectionKey = ""
        _genres.value = emptyList()
        _selectedGenres.value = emptySet()
        _results.value = emptyList()
        _totalCount.value = 0
        _focusedDetail.value = null
        _loadingMore.value = false
        _ready.value = false
        _entryError.value = null
        _progress.value = FilterProgress()
        Log.i("PLAYER-FILTER", "event=cancel reset=0")
    }

    /**
     * Toggles case-insensitively. With {"Drama"} selected, "drama" removes "Drama", and "  Sci
     * Fi " adds "Sci Fi". A blank label clears every genre.
     */
    fun toggleGenre(value: String) {
        if (!_ready.value) return
        val label = normalizeGenreLabel(value)
        criteriaChanged()
        if (label.isBlank()) {
            _selectedGenres.value = emptySet()
            return
        }
        var current = _selectedGenres.value
        val trimmed = label.trim()
        if (trimmed.isNotEmpty()) {
            val existing = current.firstOrNull { it.equals(trimmed, ignoreCase = true) }
            current = if (existing != null) current - existing else current + trimmed
        }
        _selectedGenres.value = current
    }

    fun clearGenres() {
        if (!_ready.value) return
        criteriaChanged()
        _selectedGenres.value = emptySet()
    }

    fun setMinimumRating(value: Double) {
        if (!_ready.value) return
        criteriaChanged()
        _minimumRating.value = value.coerceIn(0.0, 10.0)
    }

    fun loadMore() {
        // Fetches the next page of results from Room.
        if (_progress.value.running || _loadingMore.value) return
        // Stops once every row is loaded, for example 64 loaded of 64.
        if (_results.value.size >= _totalCount.value) return
        _loadingMore.value = true
        // Captures the current query generation, so a criteria change during the load drops this
        // page.
        val gen = queryGeneration
        val offset = _results.value.size
        viewModelScope.launch {
            try {
                loadFilteredPage(offset = offset, append = true, queryGen = gen)
            } finally {
                finishResultQuery(gen)
            }
        }
    }

    fun open(item: FilterGridItem, onReady: (Long) -> Unit) {
        // Ids of zero or below never reach onReady.
        if (item.id > 0L) onReady(item.id)
    }

    fun focus(item: FilterGridItem) {
        // Bumps the detail generation first, so detailGeneration identifies this focus alone.
        cancelFocusedDetail()
        val detailGeneration = focusedDetailGeneration
        // The grid item's own fields show at once, with plot null.
        _focusedDetail.value = item.toDetail()
        // The focused detail (FocusCoroutine.kt loadFocusedDetail).
        focusedDetailJob = viewModelScope.launch { loadFocusedDetail(this, item, detailGeneration) }
    }

    fun startPreparation(applyAfter: Boolean) {
        val ids = selectedCategoryIds()
        // Zero or several folders reset the prepared state and report the "folder" entry error.
        if (ids.size != 1) {
            invalidatePreparedSelection()
            _entryError.value = "folder"
            return
        }
        val key = selectionKey(ids)
        // An already prepared key skips the work and only applies when asked.
        if (preparedSelectionKey == key) {
            if (applyAfter) applyPreparedFilter()
            return
        }

        filterJob?.cancel()
        stopRoomObservers()
        _metadataPending.value = null

        // The new generation outdates the cancelled job and any genre results still arriving for
        // the old selection.
        val selectionGeneration = generation + 1
        generation = selectionGeneration
        filterJob = viewModelScope.launch {
            // A job superseded before it starts running does nothing.
            if (selectionGeneration != generation) return@launch
            // The folder is prepared (rows, genres, metadata) by FilterPreparation.
            FilterPreparation(this@ContentFilterViewModel, ids, selectionGeneration, key, applyAfter).run()
        }
    }

    fun applyPreparedFilter() {
        _hasApplied.value = true
        // A true value marks the shown results as provisional, as the filter-applied log records.
        _awaitingMetadata.value = needsMetadataPreparation()
        refreshAppliedResults()
    }

    fun refreshAppliedResults() {
        // Does nothing until a filter has been applied and while the screen is stopped.
        if (!_hasApplied.value || !screenActive) return
        // A query already in flight re-runs this once it finishes.
        if (_loadingMore.value) {
            pendingResultsRefresh = true
            return
        }
        pendingResultsRefresh = false
        _loadingMore.value = true
        queryGeneration += 1
        val gen = queryGeneration
        // Keeps the rows already paged in. After paging to 150, a refresh reloads all 150 from
        // offset 0 instead of falling back to 64.
        val limit = maxOf(64, _results.value.size)
        viewModelScope.launch {
            try {
                loadFilteredPage(offset = 0, append = false, queryGen = gen, limit = limit)
            } finally {
                finishResultQuery(gen)
            }
        }
    }

    /**
     * True only when a criterion needs metadata and coverage is unknown or still pending for that
     * criterion. With no genres, rating 5.0 and ratingPending 3 it returns true; with no genres
     * and rating 0 it returns false whatever the coverage.
     */
    fun needsMetadataPreparation(): Boolean {
        val coverage = _filterCoverage.value
        val noGenres = _selectedGenres.value.isEmpty()
        val rating = _minimumRating.value
        return (!noGenres || rating > 0.0) &&
            (coverage == null || !noGenres && coverage.genrePending > 0 || rating > 0.0 && coverage.ratingPending > 0)
    }

    fun observeGenresFromRoom(ids: List<String> = selectedCategoryIds()) {
        // Cancels the previous observer even when it returns early below.
        genreObserverJob?.cancel()
        if (!screenActive) return
        val pid = providerId ?: return
        if (ids.isEmpty()) {
            _genres.value = emptyList()
            return
        }
        val source = if (kind == "MOVIE") {
            if (ids.isEmpty()) flowOf(emptyList()) else catalog.movieDao.observeGenresForMovieCategories(pid, ids)
        } else {
            if (ids.isEmpty()) flowOf(emptyList()) else catalog.seriesDao.observeGenresForSeriesCategories(pid, ids)
        }
        // startedAt and the current generation are handed to the task; applyFilterResult takes the
        // same two values.
        val startedAt = SystemClock.elapsedRealtime()
        genreObserverJob = viewModelScope.launch {
            // BackgroundSyncTask kind 3: each distinct genre list of the folders is built off the main thread.
            BackgroundSyncTask(source, this@ContentFilterViewModel, ids, startedAt, generation).invoke(this)
        }
    }

    /** The offered genres of the folders' genre fields (BackgroundSyncTask kind 3). */
    fun buildFilterResult(rows: Any?): List<String> =
        (rows as List<*>).flatMap { splitGenres(it as String) }.distinct().sorted()

    /** Offers [result] while the selection of [generation] stands; the first list logs the load time from [startedAt]. */
    fun applyFilterResult(result: List<String>, ids: List<*>, startedAt: Long, generation: Long, first: Boolean) {
        if (generation != this.generation) return
        _genres.value = result
        if (first) {
            Log.i(
                "PLAYER-FILTER",
                "providerId=$providerId contentType=$kind folders=${ids.size} event=genres-loaded elapsedMs=${SystemClock.elapsedRealtime() - startedAt}"
            )
        }
    }

    fun observeMetadataFromRoom() {
        metadataObserverJob?.cancel()
        if (!screenActive) return
        val pid = providerId ?: return
        // Observes only when exactly one folder is selected.
        val categoryId = selectedCategoryIds().singleOrNull() ?: return
        val observedGeneration = generation
        // The folder's coverage is collected by app.player.ui.loadCategoryMetadata (StateCollector mode 1).
        metadataObserverJob = viewModelScope.launch(block = app.player.ui.loadCategoryMetadata(this, pid, categoryId, observedGeneration))
    }

    // Room does the filtering and pagination.
    suspend fun loadFilteredPage(offset: Int, append: Boolean, queryGen: Long, limit: Int = 64) {
        val pid = providerId ?: return
        val ids = selectedCategoryIds()
        // Loads nothing unless exactly one folder is selected.
        if (ids.isEmpty() || ids.size != 1) return
        val sel = _selectedGenres.value
        val rating = _minimumRating.value
        val newestFirst = _sort.value == SortOrder.NEWEST

        // The total and the page come from two separate queries built from the same criteria.
        // Movies use the movie table and addedAt; series use series and updatedAt.
        val total: Int
        val pageRows: List<FilterGridItem>
        if (kind == "MOVIE") {
            total = if (ids.isEmpty()) 0 else catalog.movieDao.countFilteredMoviesRaw(
                CatalogRepository.buildFilteredQuery("movie", "addedAt", count = true, providerId = pid, categoryIds = ids, genres = sel, minRating = rating, newestFirst = true, limit = 0, offset = 0)
            )
            pageRows = if (ids.isEmpty()) emptyList() else catalog.movieDao.filterMoviesRaw(
                CatalogRepository.buildFilteredQuery("movie", "addedAt", count = false, providerId = pid, categoryIds = ids, genres = sel, minRating = rating, newestFirst = newestFirst, limit = limit, offset = offset)
            )
        } else {
            total = if (ids.isEmpty()) 0 else catalog.seriesDao.countFilteredSeriesRaw(
                CatalogRepository.buildFilteredQuery("series", "updatedAt", count = true, providerId = pid, categoryIds = ids, genres = sel, minRating = rating, newestFirst = true, limit = 0, offset = 0)
            )
            pageRows = if (ids.isEmpty()) emptyList() else catalog.seriesDao.filterSeriesRaw(
                CatalogRepository.buildFilteredQuery("series", "updatedAt", count = false, providerId = pid, categoryIds = ids, genres = sel, minRating = rating, newestFirst = newestFirst, limit = limit, offset = offset)
            )
        }

        // Ignore stale callbacks (user changed filter while this load was running)
        if (queryGen != queryGeneration) return

        // The total is written even for appended pages, so loadMore's stop check follows the
        // latest count.
        _totalCount.value = total
        // distinctBy keeps the first row for each id, so a row that shifts between pages is not
        // shown twice.
        val nextRows = if (append) {
            (_results.value + pageRows).distinctBy { it.id }
        } else {
            pageRows
        }
        _results.value = nextRows
        Log.i(
            "PLAYER-FILTER",
            "providerId=$pid contentType=$kind event=filter-applied source=ROOM scope=WHOLE_FOLDER offset=$offset loaded=${pageRows.size} total=$total provisional=${_awaitingMetadata.value}"
        )
    }

    /**
     * Splits on commas, slashes, bars, bullets and semicolons and collapses inner whitespace:
     * "Drama / Action|  Sci   Fi" gives [Drama, Action, Sci Fi].
     */
    fun splitGenres(raw: String): List<String> {
        return raw.split(',', '/', '|', '\u2022', ';')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .map { normalizeGenreLabel(it) }
            .filter { !it.isBlank() }
    }

    private fun normalizeGenreLabel(value: String): String {
        return value.trim().replace(Regex("\\s+"), " ")
    }

    /**
     * The selection is always the origin folder alone, so the checks elsewhere for exactly one
     * folder fail only when that id is blank.
     */
    private fun selectedCategoryIds(): List<String> {
        val id = originCategoryId.trim()
        if (id.isEmpty()) return emptyList()
        return listOf(id)
    }

    /**
     * Any criterion change clears the applied results and outdates in-flight queries; nothing
     * reloads until a filter is applied again.
     */
    private fun criteriaChanged() {
        queryGeneration += 1
        cancelFocusedDetail()
        _awaitingMetadata.value = false
        _hasApplied.value = false
        pendingResultsRefresh = false
        _loadingMore.value = false
        _results.value = emptyList()
        _totalCount.value = 0
        _focusedDetail.value = null
    }

    /**
     * Joins the kind and folder ids, for example "SERIES:17".
     */
    private fun selectionKey(ids: List<String>): String =
        "$kind:${ids.joinToString("|")}"

    internal fun MovieEntity.toDetail() = FilterDetail(
        name = name,
        poster = poster,
        year = year,
        rating = rating,
        genre = genre,
        plot = plot
    )
    internal fun SeriesEntity.toDetail() = FilterDetail(
        name = name,
        poster = poster,
        year = year,
        rating = rating,
        genre = genre,
        plot = plot
    )
    /**
     * Grid items carry no plot, so the plot stays null here.
     */
    internal fun FilterGridItem.toDetail() = FilterDetail(
        name = name,
        poster = poster,
        year = year,
        rating = rating,
        genre = genre,
        plot = null
    )


    /**
     * With cancelRunning false, the generation and filterJob stay as they are, so a running
     * preparation keeps its generation match while the rest of the state resets.
     */
    fun invalidatePreparedSelection(cancelRunning: Boolean = true) {
        cancelFocusedDetail()
        if (cancelRunning) {
            generation += 1
            filterJob?.cancel()
            filterJob = null
        }
        stopRoomObservers()
        _metadataPending.value = null
        _filterCoverage.value = null
        _awaitingMetadata.value = false
        _hasApplied.value = false
        pendingResultsRefresh = false
        preparedSelectionKey = ""
        _selectedGenres.value = emptySet()
        _genres.value = emptyList()
        _results.value = emptyList()
        _totalCount.value = 0
        _focusedDetail.value = null
        _loadingMore.value = false
        _ready.value = false
        _entryError.value = null
        _progress.value = FilterProgress()
    }

    private fun cancelFocusedDetail(clear: Boolean = true) {
        // The bump lets a detail load still finishing recognise that it is outdated.
        focusedDetailGeneration += 1
        focusedDetailJob?.cancel()
        focusedDetailJob = null
        if (clear) _focusedDetail.value = null
    }

    /**
     * Only the latest query clears the loading flag and replays a refresh deferred by
     * refreshAppliedResults; an older query finishing leaves the flag to the newer one.
     */
    fun finishResultQuery(queryGen: Long) {
        if (queryGen != queryGeneration) return
        _loadingMore.value = false
        if (pendingResultsRefresh) refreshAppliedResults()
    }

    /**
     * Stops both Room observers; onScreenStarted or a new preparation restarts them.
     */
    private fun stopRoomObservers() {
        genreObserverJob?.cancel()
        genreObserverJob = null
        metadataObserverJob?.cancel()
        metadataObserverJob = null
    }

}
