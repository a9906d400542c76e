@file:JvmName("MovieScreenComponents")
@file:JvmMultifileClass

package app.movies.ui

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.series.PosterCard
import app.series.GridPagerGesture
import app.series.PageLoadAction
import app.series.PageLoadLauncher
import app.series.SeriesComposeLambda
import androidx.compose.runtime.NonRestartableComposable
import app.series.SeriesScreenKt
import app.tasks.WatchedLabelComposable
import app.ui.search.PreflightResult
import app.ui.search.SearchButtons
import coil.compose.AsyncImage
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.MovieGridItem

/*
 * The leaves of the movies screen that the compiled pieces call (MoviesContent, MovieConnectedPage,
 * MovieGridItems, SearchFilterContent's movie branch, PageChangeRunner's movie kinds): the movie twins of
 * the series screen's leaves (SeriesScreenKt), written from their callers.
 */

/**
 * The page bar over the grid (MoviesContent): the folder's page strip with its select / step / leave actions; it
 * restarts through SeriesComposeLambda kind 1.
 */
@Composable
@NonRestartableComposable
fun pageBar(
    totalPages: Int, pageIndex: Int, focusRequester: FocusRequester, onSelect: (Int) -> Unit, onPrevious: () -> Unit,
    onNext: () -> Unit, onDown: () -> Unit, onFocusGrid: () -> Unit, onRetry: () -> Unit,
) {
    currentComposer.startRestartGroup(PAGE_BAR_KEY)
    SeriesScreenKt.SeriesPageStrip(totalPages, pageIndex, focusRequester, onSelect, onPrevious, onNext, onDown, onFocusGrid, onRetry, currentComposer, 0)
    currentComposer.endRestartGroup()?.updateScope(
        SeriesComposeLambda(totalPages, pageIndex, focusRequester, onSelect, onPrevious, onNext, onDown, onFocusGrid, onRetry, 0, 1) as (Composer, Int) -> Unit
    )
}

private const val PAGE_BAR_KEY = -2105566181

/**
 * The focused movie's header above the grid (MoviesContent): its restart scope is MovieGridItemLambda, which
 * draws it again through [movieDetails].
 */
@Composable
@NonRestartableComposable
fun movieHeader(item: MovieGridItem?, entity: MovieEntity?, posterUrl: String?) {
    val composer = currentComposer
    composer.startRestartGroup(-1709125470)
    movieDetails(item, entity, posterUrl)
    composer.endRestartGroup()?.updateScope { c, _ -> MovieGridItemLambda(item, entity, posterUrl, 0, 0).invoke(c, 1) }
}

/**
 * The focused movie's details: poster, title, year • rating, genre and plot; the stored entity counts only when it
 * is the focused movie's. No movie focused leaves the header's room empty.
 */
@Composable
fun movieDetails(item: MovieGridItem?, entity: MovieEntity?, posterUrl: String?) {
    if (item == null) {
        Spacer(Modifier.height(132.dp))
        return
    }
    val details = entity?.takeIf { it.id == item.id }
    Row(Modifier.fillMaxWidth().padding(start = 12.dp, top = 8.dp, bottom = 8.dp).testTag("movie_details")) {
        AsyncImage(model = posterUrl, contentDescription = item.name, modifier = Modifier.size(74.dp, 111.dp))
        Column(Modifier.padding(start = 12.dp)) {
            Text(item.name)
            val year = details?.year ?: item.year
            val rating = details?.rating ?: item.rating
            val line = listOfNotNull(year?.toString(), rating?.let { String.format(java.util.Locale.ROOT, "%.1f", it) }).joinToString(" • ")
            if (line.isNotEmpty()) Text(line)
            details?.genre?.takeIf { it.isNotBlank() }?.let { Text(it) }
            details?.plot?.takeIf { it.isNotBlank() }?.let { Text(it, maxLines = 3) }
        }
    }
}

/** One poster of the grid (MovieGridItems): focus selects it, a click opens it; a watched movie carries the watched mark. */
@NonRestartableComposable
@Composable
fun movieCard(
    item: MovieGridItem, posterUrl: String?, watched: Boolean, aspectRatio: Float, modifier: Modifier,
    onFocus: () -> Unit, onClick: () -> Unit,
) {
    // Restarts through the movie card kind of GridPagerGesture.
    currentComposer.startRestartGroup(MOVIE_CARD_KEY)
    movieCardContent(item, posterUrl, watched, aspectRatio, modifier, onFocus, onClick)
    currentComposer.endRestartGroup()?.updateScope(GridPagerGesture(item, posterUrl, watched, aspectRatio, modifier, onFocus, onClick, 1, 2) as (Composer, Int) -> Unit)
}

private const val MOVIE_CARD_KEY = 1514297104

@NonRestartableComposable
@Composable
private fun movieCardContent(
    item: MovieGridItem, posterUrl: String?, watched: Boolean, aspectRatio: Float, modifier: Modifier,
    onFocus: () -> Unit, onClick: () -> Unit,
) {
    val watchedMark = WatchedLabelComposable(1, watched)
    // The card is as wide as the grid's poster ratio makes a 198 dp tall poster (132 dp at 2:3).
    PosterCard(item.id, item.name, posterUrl, modifier, onFocus, onClick, null, 198f * aspectRatio, { watchedMark.invoke(currentComposer, 0) })
}

/** The search tile of the movies top bar (SearchFilterContent's movie branch); it restarts through PageLoadAction's movie kind. */
@Composable
@NonRestartableComposable
fun searchBar(onClick: () -> Unit, onDown: () -> Unit, onRight: () -> Unit, modifier: Modifier) {
    currentComposer.startRestartGroup(SEARCH_BAR_KEY)
    SearchButtons.SearchButton(PreflightResult.SEARCH, onClick, modifier, onDown, null, onRight, null, 0f, currentComposer, 6, 208)
    currentComposer.endRestartGroup()?.updateScope(PageLoadAction(onClick, onDown, onRight, modifier, 0, 1) as (Composer, Int) -> Unit)
}

private const val SEARCH_BAR_KEY = 1309712742

/** The filter tile of the movies top bar (SearchFilterContent's movie branch); it restarts through PageLoadLauncher's movie kind. */
@Composable
@NonRestartableComposable
fun filterBar(onClick: () -> Unit, onDown: () -> Unit, onLeft: () -> Unit, onRight: () -> Unit, modifier: Modifier) {
    currentComposer.startRestartGroup(FILTER_BAR_KEY)
    SearchButtons.SearchButton(PreflightResult.FILTER, onClick, modifier, onDown, onLeft, onRight, null, 0f, currentComposer, 6, 192)
    currentComposer.endRestartGroup()?.updateScope(PageLoadLauncher(onClick, onDown, onLeft, onRight, modifier, 0, 2) as (Composer, Int) -> Unit)
}

private const val FILTER_BAR_KEY = 1866373410

/**
 * Leaves the TV page strip (PageChangeRunner kinds 2 and 3): the strip hides and the focus goes to the last column of
 * row [row] (0 or 1) of the grid.
 */
fun exitTvStrip(stripVisible: MutableState<Boolean>, stripRow: MutableIntState, focusedIndex: MutableIntState, pageState: MutableState<MoviePageState>, row: Int) {
    stripVisible.value = false
    stripRow.intValue = row.coerceIn(0, 1)
    setRowOffset(focusedIndex, row.coerceIn(0, 1) * 6 + 5)
    Log.i("ORBIT-PAGE", "screen=MOVIES event=tv-strip-exit row=${row.coerceIn(0, 1)} page=${pageState.value.currentPage}")
}
