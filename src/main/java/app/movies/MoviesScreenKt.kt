@file:JvmName("MoviesScreenKt")

package app.movies

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.series.FocusComposeLambda
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.movies.ui.setIntState
import app.movies.ui.setRowOffset

/*
 * Members of the movies screen's file that the compiled pieces call (MovieConnectedPage, the movie kinds of
 * ContentLoadTask), written from their callers; the series twins are SeriesScreenKt.ToolbarRow / advanceTvStrip.
 */

/** The page the movies grid's TV strip starts at. */
const val INITIAL_PAGE: Int = 1

/**
 * The top bar over the movies grid (MovieConnectedPage): the search, filter and page tiles in a column at the top end;
 * it restarts through the FocusComposeLambda movie kind.
 */
@Composable
@NonRestartableComposable
fun MoviesTopBar(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    currentComposer.startRestartGroup(MOVIES_TOP_BAR_KEY)
    Column(modifier, verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.CenterHorizontally, content = content)
    currentComposer.endRestartGroup()?.updateScope(FocusComposeLambda(modifier, content as ComposableLambda, 48, 3) as (Composer, Int) -> Unit)
}

private const val MOVIES_TOP_BAR_KEY = -1931245133

/**
 * Leaves the TV page strip for the grid (ContentLoadTask kinds 2 and 3): the focus goes to the last column of row
 * [row] (0 or 1), clamped to the page's last movie, and the grid's focus request counter moves on. An empty page
 * keeps the strip.
 */
fun advanceRow(items: List<*>, stripVisible: MutableState<Boolean>, focusedIndex: MutableIntState, requestVersion: MutableIntState, row: Int) {
    if (items.isEmpty()) return
    val target = row.coerceIn(0, 1) * 6 + 5
    stripVisible.value = false
    setRowOffset(focusedIndex, minOf(target, items.lastIndex))
    setIntState(requestVersion, requestVersion.intValue + 1)
}
