@file:JvmName("MoviesScreenKt")

package app.movies

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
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

/** The top bar over the movies grid (MovieConnectedPage): the search, filter and page tiles in a column at the top end. */
@Composable
fun MoviesTopBar(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.CenterHorizontally, content = content)
}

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
