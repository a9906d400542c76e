@file:JvmName("SeriesConnectedPages")

package app.series

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.zIndex
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.internal.rememberComposableLambda
import app.ui.isCyclicallyBefore

/**
 * The series grid pane (SeriesConnectedPage): the page of posters SeriesListContent's state points at,
 * drawn by SeriesGridAnimatedContent and rolled vertically to the next/previous page (the roll goes up
 * when the new page comes after the old one in the folder's cyclic page order, as the movie pane does).
 * Above the grid, at the top end, the search / filter / page tiles (SearchFilterContent, series kind 0) in
 * SeriesScreenKt.ToolbarRow; outside fit-to-screen mode (TV), while the page strip is open, not while the folder is
 * still being counted, and when the folder has pages, the TV page strip at the centre end (SeriesPageStrip: up/down step
 * the page, left/right leave it for the grid's first/second row, back returns the focus to the grid). In fit-to-screen mode ([SeriesConnectedPage.enabled]) the posters take the aspect ratio that fits
 * 6 columns and 2 rows into the pane, else 2:3.
 */
@Composable
fun SeriesConnectedPageContent(page: SeriesConnectedPage, scope: BoxWithConstraintsScope) {
    val aspectRatio = if (page.enabled) {
        // The divisor 6 matches the column count of SeriesGridAnimatedContent.
        val spacing = 24f
        val width = ((scope.maxWidth.value - spacing) / 6f).coerceAtLeast(1f)
        val height = ((scope.maxHeight.value - spacing) / 2f).coerceAtLeast(1f)
        (width / height).coerceIn(0.35f, 1.35f)
    } else {
        0.6666667f
    }
    val headerModifier = with(scope) { Modifier.align(Alignment.TopEnd) }.padding(top = 8.dp, end = 6.dp).zIndex(30f)
    val headerContent = SearchFilterContent(
        page.onSeriesClick, page.folderId, page.posterUrl, page.folders, page.onPosterLoad, page.onRetry, page.onBack,
        page.onFavorite, page.currentFolder, page.uiState, page.onRefresh, page.viewModel, page.isLoading, page.scrollState,
        page.onFolderClick, page.folderRequester, page.onScroll, page.onItemFocus, 0,
    )
    SeriesScreenKt.ToolbarRow(headerModifier, rememberComposableLambda(-1931245132, true, headerContent), currentComposer, 48)
    val grid = SeriesGridAnimatedContent(
        page.layoutParams, page.contentPadding, page.styleConfig, page.enabled, page.seriesEntities, page.watchedIds,
        aspectRatio, page.isSelected, page.hasFocus, page.onPosterLoad, page.viewModel, page.focusArea,
        page.selectedFolder, page.searchQuery, page.folderId, page.uiState, page.onSelect, page.isLoading,
        page.onFolderClick, page.onKeyEvent, page.onItemLongPress, page.onLeft, page.onRight, page.onScroll,
        page.folderState, page.folderRequester, page.onUp, page.onDown, page.selectedSeries, page.listState,
        page.onItemFocus, page.onRetry, page.onDismiss, page.sortOrder,
    )
    AnimatedContent(
        targetState = page.onItemLongPress.intValue,
        modifier = Modifier.fillMaxSize().clipToBounds(),
        transitionSpec = {
            val totalPages = (page.uiState.value as SeriesPageState).totalPages
            val before = isCyclicallyBefore(initialState, targetState, totalPages)
            val spec = tween<androidx.compose.ui.unit.IntOffset>(1300, 0, FastOutSlowInEasing)
            (slideInVertically(spec) { height -> if (before) height else -height } +
                scaleIn(tween(1300, 0, FastOutSlowInEasing), 0.965f))
                .togetherWith(
                    slideOutVertically(spec) { height -> if (before) -height else height } +
                        fadeOut(tween(1300, 0, FastOutSlowInEasing), 0f),
                )
        },
        label = "series-connected-page-vertical-roll",
    ) { pageIndex ->
        grid.invoke(this, pageIndex, currentComposer, 0)
    }
    val pageState = page.uiState.value as SeriesPageState
    if (!page.enabled && page.isLoading.value == true && page.currentFolder.value != page.folderId && pageState.totalPages > 0) {
        val stripModifier = with(scope) { Modifier.align(Alignment.CenterEnd) }.padding(end = 44.dp).zIndex(24f)
            .testTag("series_tv_page_strip")
        androidx.compose.foundation.layout.Box(stripModifier) {
            SeriesScreenKt.SeriesPageStrip(
                pageState.totalPages, page.scrollState.intValue, page.folderState,
                PageSelectListener(page.onSelect, page.scrollState, page.folderKey, page.uiState, 0),
                ResetPagingAction(page.scrollState, page.uiState, page.folderKey, 2),
                ResetPagingAction(page.scrollState, page.uiState, page.folderKey, 3),
                PageChangeRunner(page.isLoading, page.onFolderClick, page.listState, page.uiState, 0),
                PageChangeRunner(page.isLoading, page.onFolderClick, page.listState, page.uiState, 1),
                ErrorRetryAction(scope, page.isLoading, page.folderRequester, 1),
                currentComposer, 0,
            )
        }
    }
}
