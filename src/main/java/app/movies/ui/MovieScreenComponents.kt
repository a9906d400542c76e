@file:JvmName("MovieScreenComponents")
@file:JvmMultifileClass

package app.movies.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import app.series.GridFocusRestoreSuspend
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.sourceanalysis.ContentKind
import app.sourceanalysis.SourceAnalysisTarget
import app.text2.AdultFolderFilter
import app.ui.search.CategoryWheelItem
import app.snapshot.SnapshotStore
import app.ui.search.ScreenArea
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.CategoryListItem
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.MovieGridItem
import com.quavezo.player.feature.movies.MoviesViewModel
import app.feature.coroutines.MultiCaseSuspendLambda
import com.quavezo.player.feature.parental.ParentalViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Route `movies` (and `analysis/movies` with [analysisMode]): the movies screen. It holds the screen's state and
 * draws the compiled body MoviesContent (folder column "MOVIES" with the NEW and TOP folders first, the focused
 * movie's header, the search / filter / page tiles, the page of 12 posters of the selected folder rolled by page,
 * watched marks, the TV page strip). A locked folder (locked by the provider or in the parental settings, or an
 * adult folder) asks the parental PIN before it opens; one folder stays unlocked at a time. A poster opens the
 * movie details ([onOpenMovie] with the movie id), or in analysis mode hands the movie to [onAnalyze].
 * [onOpenSearch] and [onOpenFilter] open the search and the filter of the selected folder (folder id, folder name);
 * [onOpenParental] opens the parental settings, where a PIN is set when none is (the PIN prompt says so).
 */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.NonRestartableComposable
@Composable
fun MovieScreen(
    onOpenMovie: (Long) -> Unit,
    onOpenSearch: (String, String) -> Unit,
    onOpenFilter: ((String, String) -> Unit)? = null,
    onOpenParental: () -> Unit,
    analysisMode: Boolean = false,
    onAnalyze: ((SourceAnalysisTarget) -> Unit)? = null,
    viewModel: MoviesViewModel? = null,
) {
    androidx.compose.runtime.currentComposer.startRestartGroup(MOVIE_SCREEN_KEY)
    val model = viewModel ?: hiltViewModel<MoviesViewModel>()
    val scope = rememberCoroutineScope()
    // The screen tells the view model when it is shown, so it refreshes stale folders only then
    // (CoroutineAction kind 25: started and stopped with the screen's lifecycle).
    val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner.current
    val startCount = remember { mutableIntStateOf(0) }
    DisposableEffect(model, lifecycleOwner, effect = remember(model, lifecycleOwner) {
        app.parental.CoroutineAction(lifecycleOwner, model, startCount, 25) as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult
    })
    val uiState = model.uiState.collectAsState() as MutableState<MoviesUiState>
    val pageState = model.pageState.collectAsState() as MutableState<MoviePageState>
    val countingCategory = model.countingCategory.collectAsState() as MutableState<String?>
    val lockedKeys = model.lockedFolders.collectAsState() as MutableState<Set<String>?>
    val authorized = model.authorizedLockedCategory.collectAsState()
    val focusedInfo = model.focusedMovieInfo.collectAsState()
    val recovered by model.recoveredMovieArtwork.collectAsState()
    val isMobile = LocalConfiguration.current.smallestScreenWidthDp < 600 &&
        (LocalConfiguration.current.uiMode and android.content.res.Configuration.UI_MODE_TYPE_MASK) != android.content.res.Configuration.UI_MODE_TYPE_TELEVISION
    val ui = uiState.value
    val selectedId = ui.selectedCategoryId ?: MoviesViewModel.NEW
    // The folders as the pieces check them: an adult folder is locked of itself (LockedChannelsViewModel.autoLocked).
    val folders = remember(ui.categories) {
        ui.categories.filterIsInstance<CategoryEntity>().map { CategoryListItem(it.providerId, it.remoteId, it.name, it.locked || AdultFolderFilter.matches(it.name)) }
    }
    val wheelItems = remember(folders, lockedKeys.value) {
        listOf(CategoryWheelItem(MoviesViewModel.NEW, "New"), CategoryWheelItem(MoviesViewModel.TOP, "Top")) +
            folders.map { f ->
                val locked = f.locked || lockedKeys.value?.contains("${f.providerId}:CAT:MOVIE:${f.remoteId}") == true
                CategoryWheelItem(f.remoteId, f.name + if (locked) "  [locked]" else "")
            }
    }
    val folderName = when (selectedId) {
        MoviesViewModel.NEW -> "New"
        MoviesViewModel.TOP -> "Top"
        else -> folders.firstOrNull { it.remoteId == selectedId }?.name ?: "Current folder"
    }
    val page = pageState.value
    val pageItems = page.pages.take(12)
    // The posters' artwork: a recovered poster replaces the row's when the row has none that loads.
    val movieDetails = remember { mutableStateOf<Map<Long, MovieEntity>>(emptyMap()) }
    val focusedEntity = remember { mutableStateOf<MovieEntity?>(null) }
    LaunchedEffect(focusedInfo.value) {
        val info = focusedInfo.value
        focusedEntity.value = info
        if (info != null) movieDetails.value = movieDetails.value + (info.id to info)
    }
    val shownItems = remember(pageItems, recovered) {
        pageItems.map { item -> recovered[item.id]?.let { MovieGridItem(item.id, item.providerId, item.remoteId, item.name, it, item.categoryId, item.year, item.rating) } ?: item }
    }
    // Focus requesters of the strip, the folder column, the tiles and the grid's edges.
    val stripFocus = remember { FocusRequester() }
    val folderFocus = remember { FocusRequester() }
    val searchFocus = remember { FocusRequester() }
    val filterFocus = remember { FocusRequester() }
    val firstItemFocus = remember { FocusRequester() }
    val lastItemFocus = remember { FocusRequester() }
    // The TV page strip: its focused page, whether it shows, whether it was asked for.
    val stripPage = remember(selectedId) { mutableIntStateOf(page.currentPage) }
    val stripVisible = remember(selectedId) { mutableStateOf(false) }
    val stripRequested = remember(selectedId) { mutableStateOf(false) }
    val stripRow = remember(selectedId) { mutableIntStateOf(0) }
    // Focus bookkeeping of the folder column and the grid.
    val focusTarget = remember { mutableStateOf<String?>(null) }
    val initialRestoreDone = remember { mutableStateOf(false) }
    val scrollAnchor = remember { mutableStateOf("CENTER") }
    // The snapshot the opened poster left (OpenMovieAction), taken once: the folder shown and whether the grid is in
    // front start from it (CategoryModeLambda 0 / 1), else from the view model.
    val restoreSnapshot = remember { SnapshotStore.instance.takePendingSnapshot() }
    val restoredCategory = rememberSaveable(init = CategoryModeLambda(restoreSnapshot, model, 0) as () -> MutableState<String?>)
    val unlockedFolder = remember { mutableStateOf<String?>(null) }
    val pinFolder = remember { mutableStateOf<String?>(null) }
    val pinMovie = remember { mutableStateOf<MovieGridItem?>(null) }
    val focusArea = rememberSaveable(init = CategoryModeLambda(restoreSnapshot, model, 1) as () -> MutableState<ScreenArea>)
    val contentVersion = remember { mutableIntStateOf(0) }
    val focusedMovie = remember { mutableStateOf<MovieGridItem?>(null) }
    val focusedGridItem = remember { mutableStateOf<MovieGridItem?>(null) }
    val focusedIndex = remember { mutableIntStateOf(-1) }
    val enterIndex = remember { mutableIntStateOf(0) }
    val pendingColumn = remember { mutableIntStateOf(0) }
    val clickedIndex = remember { mutableIntStateOf(-1) }
    val focusRequestVersion = remember { mutableIntStateOf(0) }
    val enterPositioned = remember { mutableStateOf(false) }
    val exitPositioned = remember { mutableStateOf(false) }
    val focusPending = remember { mutableStateOf(false) }
    val expectedFocusId = remember { mutableStateOf<Long?>(null) }
    val shownPage = remember(selectedId) { mutableIntStateOf(page.currentPage) }
    val loadedPages = remember(selectedId) { mutableStateMapOf<Int, List<MovieGridItem>>() }
    val gridState = rememberLazyGridState(model.getGridIndex(), model.getGridOffset())
    val watchedIds = ui.watchedMovieIds as Set<*>
    // The page shown rolls to the page the view model loaded; its rows are kept by page number; after the next
    // frame the page shown is acknowledged (MultiCaseSuspendLambda kind 22).
    LaunchedEffect(page.currentPage, shownItems) {
        loadedPages[page.currentPage] = shownItems
        shownPage.intValue = page.currentPage
        MultiCaseSuspendLambda(22, model, pageState)(this)
    }
    // The TV strip asked for (the page tile) opens once the folder has pages.
    LaunchedEffect(stripRequested.value, page.totalPages, page.loading) {
        if (stripRequested.value && page.totalPages > 0 && !page.loading) {
            stripRequested.value = false
            stripPage.intValue = page.currentPage.coerceIn(1, page.totalPages)
            stripVisible.value = true
        }
    }
    LaunchedEffect(stripVisible.value) { if (stripVisible.value) runCatching { stripFocus.requestFocus() } }
    // The header shows the movie the focus rests on; its stored details are read for it.
    LaunchedEffect(focusedGridItem.value) {
        val item = focusedGridItem.value ?: return@LaunchedEffect
        delay(120)
        focusedMovie.value = item
        model.focusMovie(item.id)
    }
    // The folder column takes the focus once its folders are laid out (its focus request rises with contentVersion).
    LaunchedEffect(folders.size) {
        delay(150)
        if (focusArea.value == ScreenArea.FOLDER) contentVersion.intValue++
    }
    // A folder pick, page down or restore hands the focus to the grid once the folder's rows show
    // (GridFocusRestoreSuspend kind 1: focusTarget names the folder, scrollAnchor the reason, initialRestoreDone
    // the pending transfer; enterIndex is the grid index whose tile takes firstItemFocus and marks exitPositioned).
    LaunchedEffect(focusArea.value, initialRestoreDone.value, focusTarget.value, selectedId, shownItems.size, shownItems.firstOrNull()?.id,
        exitPositioned.value, ui.preparingCategoryId, ui.preparedCategoryId, ui.preparedMinimumCount) {
        GridFocusRestoreSuspend(1, shownItems, selectedId, null, model, model.getLastFocusedGridIndex(), model.getGridIndex(), gridState,
            model.getGridOffset(), focusTarget, uiState, focusArea, scrollAnchor, initialRestoreDone, enterIndex, exitPositioned,
            focusPending, expectedFocusId, firstItemFocus)(this)
    }
    // Back from a movie: its folder is selected again (unlocked again if it was for the session) and the grid takes the
    // focus (RestoreSessionJob, once the playlist is known; without a snapshot a grid in front asks the same).
    val activeProvider = model.activeProviderId.collectAsState(model.currentActiveProviderId()) as MutableState<Long?>
    LaunchedEffect(activeProvider.value) {
        (RestoreSessionJob(restoreSnapshot, model, activeProvider, unlockedFolder, restoredCategory, focusArea, focusTarget, scrollAnchor,
            initialRestoreDone, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // The folder shown follows the folders listed (FolderStateJob): a selected folder that is locked
    // and not unlocked sends the focus back to the folder column on it; one no longer listed falls back to NEW, and the
    // column's folder to the selected one when its own is gone. The written wheel's Top row counts as listed.
    val folderApplied = remember { mutableStateOf(false) }
    val listedFolders = remember(folders) {
        if (folders.isEmpty()) folders else listOf(CategoryListItem(folders.first().providerId, MoviesViewModel.TOP, "Top", false)) + folders
    }
    LaunchedEffect(folders, selectedId) {
        (FolderStateJob(selectedId, listedFolders, model, wheelItems, lockedKeys, unlockedFolder, authorized, focusArea, focusTarget,
            initialRestoreDone, focusPending, expectedFocusId, restoredCategory, focusedGridItem, focusedMovie, folderApplied, null)
            as suspend CoroutineScope.() -> Unit)(this)
    }
    // A new catalog revision of the page while the grid is in front keeps the focused movie (by remote id, else the last
    // focus position) or, when the page is empty, sends the focus back to the folder column
    // (GridFocusRestoreJob; the revision seen is taken once from the first pass).
    val previousPageToken = remember { mutableStateOf(page.catalogRevision) }
    LaunchedEffect(page.catalogRevision, page.loading, shownItems) {
        (GridFocusRestoreJob(shownItems, selectedId, model, pageState, previousPageToken, focusArea, restoredCategory, contentVersion,
            focusedGridItem, clickedIndex, enterPositioned, focusedIndex, focusRequestVersion, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // A move in the grid (MoviesKeyHandler) or a restore sets the tile index to focus (focusedIndex, with a new
    // focusRequestVersion): once that tile is placed (enterPositioned) it takes the focus, scrolled into view first
    // (FocusStabilizer, its movies mode; the series screen runs mode 0 with the same keys).
    LaunchedEffect(focusRequestVersion.intValue, focusedIndex.intValue, shownItems.size, enterPositioned.value) {
        app.series.FocusStabilizer(1, shownItems, gridState, focusedIndex, enterPositioned, lastItemFocus)(this)
    }
    val onPageSelected = remember(model) { { p: Int -> model.selectPage(p) } }
    // A poster of a locked folder opened while the folder is not unlocked asks the PIN too.
    LaunchedEffect(pinMovie.value) { if (pinMovie.value != null) pinFolder.value = selectedId }
    val onAnalyzeMovie: (MovieEntity?) -> Unit = { entity ->
        if (entity != null && onAnalyze != null) onAnalyze(SourceAnalysisTarget(entity.providerId, ContentKind.MOVIE, entity.remoteId, entity.name, entity.streamUrl, null, null))
    }
    val content = MoviesContent(
        isMobile, selectedId, stripFocus, stripPage, onPageSelected, pageState, stripVisible, shownItems, focusTarget,
        countingCategory, initialRestoreDone, scrollAnchor, folderFocus, folders, wheelItems, restoredCategory, lockedKeys,
        unlockedFolder, authorized as MutableState<String?>, pinFolder, model, focusArea, uiState, contentVersion,
        focusedMovie, movieDetails, focusedEntity, remember { mutableStateOf<String?>(null) }, stripRow, onOpenSearch, folderName,
        focusedIndex, searchFocus, onOpenFilter ?: { _, _ -> }, filterFocus, stripRequested, enterPositioned, focusRequestVersion,
        shownPage, loadedPages, gridState, Modifier, watchedIds, enterIndex, exitPositioned, analysisMode, onAnalyzeMovie,
        { id: Long -> onOpenMovie(id) }, pinMovie, firstItemFocus, lastItemFocus, focusPending, expectedFocusId,
        focusedGridItem, pendingColumn, clickedIndex,
    )
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        BoxWithConstraints(Modifier.fillMaxSize()) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
        val folderToOpen = pinFolder.value
        if (folderToOpen != null) {
            // A locked folder opens only with the parental PIN (the route entry's ParentalViewModel).
            val parental = hiltViewModel<ParentalViewModel>()
            var pin by remember(folderToOpen) { mutableStateOf("") }
            val pinConfigured by parental.pinConfigured.collectAsState()
            // No PIN set yet: ia.UiSupport.PinRequiredDialog ("Adult content locked"); Set PIN opens the
            // parental settings, Cancel leaves the folder closed.
            if (pinConfigured == false) {
                ia.UiSupport.PinRequiredDialog("Cancel", onOpenParental) { pinFolder.value = null; pinMovie.value = null }
            } else Column(
                Modifier.align(Alignment.Center).background(Color(0xFF202020)).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text("Enter the parental PIN", color = Color.White)
                OutlinedTextField(value = pin, onValueChange = { pin = it }, label = { Text("PIN") })
                Button(onClick = {
                    val entered = pin
                    pin = ""
                    scope.launch {
                        if (parental.check(entered) && model.authorizeLockedCategory(folderToOpen)) {
                            unlockedFolder.value = folderToOpen
                            pinFolder.value = null
                            val movie = pinMovie.value
                            pinMovie.value = null
                            if (movie != null) onOpenMovie(movie.id) else model.selectCategory(folderToOpen)
                        }
                    }
                }) { Text("Unlock") }
                Button(onClick = { pinFolder.value = null; pinMovie.value = null }) { Text("Cancel") }
            }
        }
    }
    // Back from the grid returns to the folder column.
    androidx.activity.compose.BackHandler(enabled = focusArea.value == ScreenArea.CONTENT) { focusArea.value = ScreenArea.FOLDER }
    // Its restart is app/settings/DispatchLambda kind 2, which calls it again with the same arguments.
    androidx.compose.runtime.currentComposer.endRestartGroup()?.updateScope(
        app.settings.DispatchLambda(onOpenMovie, onOpenSearch, onOpenFilter, onOpenParental, analysisMode, onAnalyze, viewModel, 0, 0)
            as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

private const val MOVIE_SCREEN_KEY = 1606418838
