@file:JvmName("SeriesScreenParts")

package app.series

import android.util.Log
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import app.snapshot.Snapshot
import app.ui.search.ScreenArea
import coil.Coil
import coil.request.ImageRequest
import com.quavezo.player.data.db.SeriesGridItem
import com.quavezo.player.feature.series.SeriesListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/*
 * The small lambdas and effects of SeriesScreenKt.SeriesScreen (the series catalog screen) whose
 * compiled classes are not in the tree (the release build's a9.*, a0.*, a5.c_2, a7.*, f0.k1_2, f9.e_2,
 * x2_2, z1_2, z2_2, w1_2 and the poster prefetch z5.e_2.v): plain functions named after what they
 * do, worked out from their call sites, their keys and the view model they drive. The effects are
 * returned as suspend blocks (Function2 for EffectsKt.LaunchedEffect from Java).
 */

/** The page numbers of the page strip: a window of up to seven pages around [current]. */
fun pageWindow(current: Int, count: Int): List<Int> {
    if (count <= 0) return emptyList()
    val start = (current - 3).coerceIn(1, (count - 6).coerceAtLeast(1))
    val end = (start + 6).coerceAtMost(count)
    return (start..end).toList()
}

/** onFocusChanged callback that keeps [state] equal to the focus of the element. */
fun focusTracker(state: MutableState<Boolean>): (FocusState) -> Unit = { state.value = it.isFocused }

/** remember { FocusRequester() } as the compiled code writes it (the slot was found empty). */
fun newRememberedFocusRequester(composer: Composer): FocusRequester {
    val requester = FocusRequester()
    composer.updateRememberedValue(requester)
    return requester
}

/** Initial values of the screen's saveable states. */
fun noFocusTarget(): () -> MutableState<String?> = { mutableStateOf(null) }
fun firstStripRow(): () -> MutableIntState = { mutableIntStateOf(0) }
fun noRestoreKey(): () -> MutableState<String?> = { mutableStateOf(null) }
fun noFocusedIndex(): () -> MutableIntState = { mutableIntStateOf(-1) }
fun hidden(): () -> MutableState<Boolean> = { mutableStateOf(false) }

/** onPageSelected of the page strip and the swipe gesture: asks the view model for [page]. */
fun selectPage(model: SeriesListViewModel, pageState: State<*>): (Int) -> Unit = { page ->
    if (page != (pageState.value as SeriesPageState).currentPage) {
        Log.i("ORBIT-PAGE", "screen=SERIES event=page-select page=$page")
    }
    model.selectPage(page)
}

/**
 * Prefetches the posters of the next page (the release build's z5.e_2.v): while more pages can be
 * loaded, [loader] (SeriesListViewModel.nextPagePosters) names them and Coil loads them into its caches.
 */
@androidx.compose.runtime.NonRestartableComposable
@Composable
fun PrefetchNextPagePosters(
    providerId: Long?,
    categoryId: String?,
    currentPage: Int,
    canLoadMore: Boolean,
    loader: suspend (Long, String, Int) -> List<String>,
) {
    currentComposer.startRestartGroup(PREFETCH_NEXT_PAGE_POSTERS_KEY)
    PrefetchNextPagePostersEffect(providerId, categoryId, currentPage, canLoadMore, loader)
    // Its restart is ContentLambda mode 1 (Dimensions.timedOption).
    currentComposer.endRestartGroup()?.updateScope(
        app.settings.ContentLambda(providerId, categoryId, currentPage, canLoadMore, loader as Function4<Any?, Any?, Any?, Any?, Any?>, 0) as (Composer, Int) -> Unit
    )
}

private const val PREFETCH_NEXT_PAGE_POSTERS_KEY = -1205314482

@Composable
private fun PrefetchNextPagePostersEffect(
    providerId: Long?,
    categoryId: String?,
    currentPage: Int,
    canLoadMore: Boolean,
    loader: suspend (Long, String, Int) -> List<String>,
) {
    val context = LocalContext.current
    LaunchedEffect(providerId, categoryId, currentPage, canLoadMore) {
        if (!canLoadMore || providerId == null || categoryId == null) return@LaunchedEffect
        val urls = runCatching { loader(providerId, categoryId, currentPage) }.getOrDefault(emptyList())
        val imageLoader = Coil.imageLoader(context)
        urls.forEach { imageLoader.enqueue(ImageRequest.Builder(context).data(it).build()) }
    }
}

/** Focuses the page strip when it becomes visible. */
fun stripFocusEffect(stripVisible: State<Boolean>, stripFocus: FocusRequester): suspend CoroutineScope.() -> Unit = {
    if (stripVisible.value) {
        delay(16)
        runCatching { stripFocus.requestFocus() }
    }
}

/**
 * Opens the page strip once it was asked for and the page count is known: the strip starts on the
 * current page; the request is dropped when there is a single page.
 */
fun stripRequestEffect(
    stripRequested: MutableState<Boolean>,
    pageState: State<*>,
    stripFocusedPage: MutableIntState,
    stripVisible: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    val page = pageState.value as SeriesPageState
    if (stripRequested.value && !page.isLoading) {
        stripRequested.value = false
        if (page.totalPages > 1) {
            stripFocusedPage.intValue = page.currentPage
            stripVisible.value = true
        }
    }
}

/** On a page change: the grid goes back to its top (SelectionResetter, series mode). */
fun pageChangeEffect(
    gridState: LazyGridState,
    lastGridPage: MutableIntState,
    pageState: State<*>,
    gridLoaded: MutableState<Boolean>,
    gridLoadVersion: MutableIntState,
    focusedIndex: MutableIntState,
): suspend CoroutineScope.() -> Unit {
    val resetter = SelectionResetter(0, gridState, lastGridPage, pageState as State<Any?>, gridLoaded, gridLoadVersion, focusedIndex)
    return { resetter(this) }
}

/**
 * Once a page has settled (loaded, with rows), a pending grid index gets its focus request: the
 * settled index is remembered so the same page does not ask twice.
 */
fun settleEffect(
    items: List<*>,
    pageState: State<*>,
    lastSettledIndex: MutableIntState,
    pendingFocus: MutableState<Boolean>,
    focusedIndex: MutableIntState,
    focusRequestVersion: MutableIntState,
): suspend CoroutineScope.() -> Unit = {
    val page = pageState.value as SeriesPageState
    val index = focusedIndex.intValue
    if (!page.isLoading && items.isNotEmpty() && index in items.indices && index != lastSettledIndex.intValue) {
        lastSettledIndex.intValue = index
        pendingFocus.value = true
        focusRequestVersion.intValue = focusRequestVersion.intValue + 1
    }
}

/**
 * The first restore of the screen (the series twin of the movies' RestoreSessionJob): a pending
 * snapshot (coming back from a series) selects its folder, puts the screen in the content area and
 * asks GridFocusRestoreSuspend for a "RESTORE" transfer to the snapshot's series; a screen already in
 * the content area asks the same for the view model's folder and last focused series.
 */
fun restoreEffect(
    snapshot: Snapshot?,
    model: SeriesListViewModel,
    restoredCategory: MutableState<Any?>,
    focusArea: MutableState<Any?>,
    focusTarget: MutableState<Any?>,
    scrollAnchor: MutableState<Any?>,
    initialRestoreDone: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    if (snapshot?.categoryId != null) {
        if (model.selectedCategory.value != snapshot.categoryId) model.selectCategory(snapshot.categoryId)
        restoredCategory.value = snapshot.categoryId
        focusArea.value = ScreenArea.CONTENT
        focusTarget.value = snapshot.categoryId
        scrollAnchor.value = "RESTORE"
        SeriesFocus.setTransferFlag(initialRestoreDone, true)
    } else if (focusArea.value == ScreenArea.CONTENT) {
        focusTarget.value = model.selectedCategory.value
        scrollAnchor.value = "RESTORE"
        SeriesFocus.setTransferFlag(initialRestoreDone, true)
    }
}

/** While the folder's page count is unknown and nothing counts it, the view model counts its pages. */
fun countingEffect(
    categoryId: String,
    model: SeriesListViewModel,
    countingCategory: State<Any?>,
    pageState: State<*>,
): suspend CoroutineScope.() -> Unit = {
    val page = pageState.value as SeriesPageState
    if (!page.isLoading && page.totalPages <= 0 && countingCategory.value != categoryId) {
        model.preparePageSelector()
    }
}

/** Keeps focus on the focused grid index once it is laid out (FocusStabilizer, series mode). */
fun focusEffect(
    items: List<*>,
    gridState: LazyGridState,
    focusedIndex: MutableIntState,
    pendingFocus: State<Boolean>,
    itemFocus: FocusRequester,
): suspend CoroutineScope.() -> Unit {
    val stabilizer = FocusStabilizer(0, items, gridState, focusedIndex, pendingFocus, itemFocus)
    return { stabilizer(this) }
}

/** The panel's item (kind 18 copies it) is loaded after a short pause: its genre and synopsis, also where no tile takes focus. */
fun focusedDetailsEffect(
    focusedGridItem: State<Any?>,
    model: SeriesListViewModel,
): suspend CoroutineScope.() -> Unit = {
    delay(150)
    (focusedGridItem.value as? SeriesGridItem)?.let { model.focusSeries(it.id) }
}

/**
 * A newly loaded page (new catalog revision, loading over): the content version moves on, missing
 * artwork of the rows is recovered, and in the content area focus goes to the first row when the
 * focused series is not on the page.
 */
fun pageLoadedEffect(
    items: List<*>,
    model: SeriesListViewModel,
    pageState: State<*>,
    previousPageToken: MutableState<Any?>,
    focusArea: State<Any?>,
    contentVersion: MutableIntState,
    focusedGridItem: MutableState<Any?>,
    pendingFocus: MutableState<Boolean>,
    focusedIndex: MutableIntState,
    focusRequestVersion: MutableIntState,
): suspend CoroutineScope.() -> Unit = {
    val page = pageState.value as SeriesPageState
    if (!page.isLoading) {
        if (previousPageToken.value != page.catalogRevision) {
            previousPageToken.value = page.catalogRevision
            contentVersion.intValue = contentVersion.intValue + 1
        }
        val rows = items.filterIsInstance<SeriesGridItem>()
        if (rows.isNotEmpty()) model.recoverVisibleArtwork(rows)
        val focused = focusedGridItem.value as SeriesGridItem?
        if (focusArea.value == ScreenArea.CONTENT && rows.isNotEmpty() && (focused == null || rows.none { it.id == focused.id })) {
            focusedGridItem.value = null
            focusedIndex.intValue = 0
            pendingFocus.value = true
            focusRequestVersion.intValue = focusRequestVersion.intValue + 1
        }
    }
}

/**
 * The page strip of the series page body (SeriesPageContent), at [modifier]: SeriesScreenKt.SeriesPageStrip with the
 * page count, the current page, its focus and the strip's key actions.
 */
@Composable
fun PageSelector(
    pageCount: Int,
    currentPage: Int,
    focusRequester: FocusRequester,
    onPageSelected: (Int) -> Unit,
    onUp: () -> Unit,
    onDown: () -> Unit,
    onLeft: () -> Unit,
    onRight: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier,
) {
    androidx.compose.foundation.layout.Box(modifier) {
        SeriesScreenKt.SeriesPageStrip(pageCount, currentPage, focusRequester, onPageSelected, onUp, onDown, onLeft, onRight, onBack, currentComposer, 0)
    }
}

/** The series screen's state writer that the compiled focus pieces call (GridFocusRestoreSuspend kind 0). */
object SeriesFocus {
    fun setTransferFlag(receiver: MutableState<Boolean>, value: Boolean) {
        receiver.value = value
    }
}
