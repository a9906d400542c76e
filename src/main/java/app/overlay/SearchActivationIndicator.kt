package app.overlay

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.search.feedback.SearchActivationMonitor
import app.search.feedback.SearchFeedbackState

/**
 * The search activation indicator over the main screen (ScreenOverlay.render): while the process-wide
 * SearchActivationMonitor shows its indicator (SearchFeedbackState.zVisible: a search or search-tab
 * activation under way, until its result is drawn or its deadline passes), a progress ring sits in the
 * middle of the screen; otherwise nothing is drawn.
 */
@Composable
fun SearchActivationIndicator() {
    @Suppress("UNCHECKED_CAST")
    val state by (SearchActivationMonitor.stateReader as kotlinx.coroutines.flow.StateFlow<SearchFeedbackState>).collectAsState()
    if (state.zVisible) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.size(48.dp), color = Color.White)
        }
    }
}
