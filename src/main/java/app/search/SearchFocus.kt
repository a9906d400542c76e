@file:JvmName("SearchFocus")

package app.search

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import com.quavezo.player.feature.search.SearchViewModel
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import app.search.feedback.SearchActivationMonitor

// Focus helpers of the search screens (SearchScreenKt, SearchScreenContent), which the release build
// had merged into shared holder classes.

/** The focus zoom of a tile: [scale] while [focused], else 1, animated. */
@Composable
fun focusScale(focused: Boolean, scale: Float): Float =
    animateFloatAsState(if (focused) scale else 1f, label = "focus-scale").value

/**
 * Tags a control of the search screen and reports its focus to the search feedback monitor
 * (SearchActivationMonitor.setControlObserved), so an activation can tell which control started it.
 * [kind] says what the control is: clickable, explicit-focus or parent.
 */
fun observedControl(modifier: Modifier, control: String, kind: String): Modifier =
    modifier.testTag(control).onFocusChanged { SearchActivationMonitor.setControlObserved("$kind:$control", it.isFocused) }

/** The background of a highlighted (selected or focused) result row: a warm gold gradient. */
fun highlightBrush(highlighted: Boolean): Brush =
    if (highlighted) Brush.verticalGradient(listOf(Color(0xFF5A4517), Color(0xFF2A1F0B)))
    else Brush.verticalGradient(listOf(Color(0xFF171216), Color(0xFF09080A)))

/** The small busy spinner of the search screens (the inline "Searching…" row). */
@Composable
fun LoadingIndicator(modifier: Modifier) {
    CircularProgressIndicator(modifier = modifier, color = Color(0xFFFFD76A), strokeWidth = 2.dp)
}

/** The recent queries (SearchViewModel.recent) under the empty-query hint; a click searches that query again. */
@Composable
fun RecentQueries(viewModel: SearchViewModel) {
    val recent = viewModel.recent.collectAsState().value
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (query in recent) {
            Text(query, Modifier.testTag("recent:$query").clickable { viewModel.setQuery(query); viewModel.submitSearch() }, color = Color(0xFFB0B8C8))
        }
    }
}
