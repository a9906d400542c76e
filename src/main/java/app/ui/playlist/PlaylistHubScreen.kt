package app.ui.playlist

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavezo.player.feature.playlist.PlaylistContentViewModel

/**
 * The playlist hub (route `playlist-content/{providerId}/{playlistName}`, app.work.Dimensions.PlaylistScreen):
 * the opened playlist becomes the active provider and its provider message is read (as SyncSectionJob
 * kind 0 does), then the sections of the playlist open from here. The six actions are the route's, in
 * the order app/tasks/NavRouteContent passes them: back, live, movies, then the controller's route action
 * and the two actions of the back-stack entry.
 */
@Composable
fun PlaylistHubScreen(
    providerId: Long,
    playlistName: String,
    onBack: () -> Unit,
    onLive: () -> Unit,
    onMovies: () -> Unit,
    onRouteAction: () -> Unit,
    onEntryAction: () -> Unit,
    onEntryAction2: () -> Unit,
    viewModel: PlaylistContentViewModel?,
) {
    val model = viewModel ?: hiltViewModel<PlaylistContentViewModel>()
    val message by model.providerMessage.collectAsState()
    LaunchedEffect(providerId) {
        model.selectProvider(providerId)
        Log.i("NOVA-NAV", "stage=hub-ready provider=$providerId")
        model.loadProviderMessage(providerId)
    }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(playlistName)
        message?.let { Text(it) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = onLive) { Text("Live TV") }
            Button(onClick = onMovies) { Text("Movies") }
            Button(onClick = onRouteAction) { Text("Series") }
            Button(onClick = onEntryAction) { Text("Replays") }
            Button(onClick = onEntryAction2) { Text("Check playlist") }
            Button(onClick = onBack) { Text("Back") }
        }
    }
}
