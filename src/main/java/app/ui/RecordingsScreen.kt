@file:JvmName("AppHelpersKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.material3.Button
import androidx.tv.material3.Text
import app.recording.actions.PlayRecordingAction
import app.recording.actions.RemoveRecordingAction
import com.quavezo.player.feature.recordings.RecordingsViewModel

/**
 * The recordings route (NavRouteContent calls it with a null view model, which resolves the screen's
 * own; its restart lambda is app.tasks.LambdaDispatcher kind 8): the saved recordings of
 * [RecordingsViewModel.items], one row each with its title and status, a play button that hands
 * ("file://" + filePath, title) to [onPlay] (PlayRecordingAction) and a delete button
 * (RemoveRecordingAction). The compiled row (app/recording/actions/ListItemContent.java variant 0,
 * still out of the build) reads its labels from the app string table; these are plain labels.
 */
@Composable
fun RecordingsScreen(onPlay: (String, String) -> Unit, viewModel: RecordingsViewModel?) {
    val model = viewModel ?: hiltViewModel<RecordingsViewModel>()
    val recordings by model.items.collectAsState()
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Recordings", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        if (recordings.isEmpty()) {
            Text("No recordings yet", color = Color(0xFFB0B3BA), fontSize = 16.sp)
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(recordings, key = { it.id }) { recording ->
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(recording.title, color = Color.White, fontSize = 16.sp)
                        Text(recording.status, color = Color(0xFFB0B3BA), fontSize = 12.sp)
                    }
                    Button(onClick = PlayRecordingAction(onPlay, recording, 0)::invoke) { Text("Play") }
                    Button(onClick = RemoveRecordingAction(model, recording, 0)::invoke) { Text("Delete") }
                }
            }
        }
    }
}
