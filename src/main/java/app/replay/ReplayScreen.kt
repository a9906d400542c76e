package app.replay

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.focus.FocusRequester
import app.tasks.RelaySession
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavezo.player.feature.replay.ReplayViewModel

/**
 * The replays (catch-up) of one playlist (route `replays/{providerId}`, app.work.Dimensions.ProviderScreen):
 * what [ReplayViewModel.state] finds in the past 24 hours of the playlist's catch-up channels. [onPlay]
 * is the route's player action (url, title), called with a programme's replay address.
 */
@Composable
fun ReplayScreen(
    providerId: Long,
    onBack: () -> Unit,
    onPlay: (String, String) -> Unit,
    viewModel: ReplayViewModel?,
) {
    val model = viewModel ?: hiltViewModel<ReplayViewModel>()
    val state by remember(model, providerId) { model.state(providerId) }.collectAsState()
    BackHandler(onBack = onBack)
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Replays")
        Text(replayMessage(state))
        Button(onClick = onBack) { Text("Back") }
        // The catch-up channels with their programmes: RelaySession kind 3 fills the list
        // (LockedChannelsContent kind 2, one ChannelRow a channel); a programme's click plays it through [onPlay].
        val focus = remember { FocusRequester() }
        val stateHolder = rememberUpdatedState(state)
        LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp), content = RelaySession(state.channels, onPlay, focus, stateHolder, 3) as LazyListScope.() -> Unit)
    }
}

/** The line the screen shows for [value] (the states the view model logs). */
fun replayMessage(value: ReplayUiState): String = when (value.state) {
    ReplayScreenState.PROVIDER_SYNC_IN_PROGRESS -> "Preparing the playlist…"
    ReplayScreenState.NO_CATCHUP_CAPABLE_CHANNELS -> "No channel of this playlist offers replays."
    ReplayScreenState.NO_REPLAYABLE_PAST_EVENTS -> "No programme of the last 24 hours can be replayed."
    ReplayScreenState.DATA_LOAD_FAILED -> value.errorMessage ?: "Replays could not be loaded."
    ReplayScreenState.PLAYABLE_EVENTS_PRESENT ->
        "${value.playableEventCount} programme${if (value.playableEventCount == 1) "" else "s"} of the last 24 hours can be replayed on " +
            "${value.capableChannelCount} channel${if (value.capableChannelCount == 1) "" else "s"}."
}
