@file:JvmName("AppHelpersKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.material3.Text
import app.i18n.LocalAppStrings
import app.player.ui.CategoryList
import com.quavezo.player.feature.recordings.RecordingsViewModel
import java.util.Locale

/**
 * The recordings route (NavRouteContent calls it with a null view model, which resolves the screen's
 * own; its restart lambda is app.tasks.LambdaDispatcher kind 8): the saved recordings of
 * [RecordingsViewModel.items] in a LazyColumn whose content is CategoryList variant 2
 * (the rows app/recording/actions/ListItemContent, the recordings variant, keyed by the recording id,
 * EntityMapper kind 16): title and status, Play and
 * "Open with" (OpenRecordingChooserAction) for a finished recording, and Delete.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RecordingsScreen(onPlay: (String, String) -> Unit, viewModel: RecordingsViewModel?) {
    val model = viewModel ?: hiltViewModel<RecordingsViewModel>()
    val recordingsState = model.items.collectAsState()
    val recordings by recordingsState
    val context = LocalContext.current
    val strings = LocalAppStrings.current
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Recordings", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        if (recordings.isEmpty()) {
            Text("No recordings yet", color = Color(0xFFB0B3BA), fontSize = 16.sp)
        }
        // The list's content is CategoryList variant 2 (keys, content types and rows).
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = CategoryList(recordingsState, onPlay, context, strings, model) as LazyListScope.() -> Unit,
        )
    }
}

/**
 * A byte count for the recordings row (ListItemContent: "done" size, "running" downloaded / total):
 * B below 1 KB, then KB, MB, GB with one decimal (binary units).
 */
fun formatBytes(bytes: Long): String {
    if (bytes < 1024) return "$bytes B"
    val units = arrayOf("KB", "MB", "GB", "TB")
    var value = bytes / 1024.0
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", value, units[unit])
}
