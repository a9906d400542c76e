package app.ui.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavezo.player.feature.playlist.PlaylistContentViewModel

/**
 * The playlist hub (route `playlist-content/{providerId}/{playlistName}`, app.work.Dimensions.PlaylistScreen):
 * the opened playlist becomes the active provider and its provider message is read (SyncSectionJob
 * kind 0), then the sections of the playlist open from here. The six actions are the route's, in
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
    // The opening job (SyncSectionJob kind 0): the playlist becomes the active provider, its message is read.
    LaunchedEffect(providerId) { SyncSectionJob(0, providerId, model).invoke(null) }
    // The hub: the playlist's name and message above the wheel of its sections (PlaylistHeaderContent ->
    // RadialMenuContent); Up / Down or a drag turn it (KeyEventHandler2, DragPointerHandler), OK or a tap on the
    // selected entry opens it.
    val compact = LocalConfiguration.current.screenHeightDp < 600
    val entries = PlaylistMenuItem.entries
    val selection = remember { mutableIntStateOf(0) }
    val rotation = remember { Animatable(0f) }
    val lastStep = remember { LongArray(1) }
    val scope = rememberCoroutineScope()
    val wheelFocused = remember { mutableStateOf(false) }
    val focus = remember { FocusRequester() }
    val open: (Any?) -> Unit = { entry ->
        when (entry as PlaylistMenuItem) {
            PlaylistMenuItem.LIVE_TV -> onLive()
            PlaylistMenuItem.MOVIES -> onMovies()
            PlaylistMenuItem.SERIES -> onRouteAction()
            PlaylistMenuItem.REPLAYS -> onEntryAction()
            PlaylistMenuItem.CHECK_PLAYLIST -> onEntryAction2()
        }
    }
    BoxWithConstraints(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF05070B))
            .focusRequester(focus)
            // FocusChangeHandler kind 1: the wheel's focus flag (hasFocus), logged as NOVA-FOCUS.
            .onFocusChanged(FocusChangeHandler("PLAYLIST", wheelFocused, 1) as (androidx.compose.ui.focus.FocusState) -> Unit)
            .onKeyEvent { KeyEventHandler2(entries.size, open, lastStep, true, scope, selection, rotation, 0).invoke(it) as Boolean }
            .pointerInput(Unit, DragPointerHandler(lastStep, true, scope, selection, rotation, 0))
            .focusable(),
    ) {
        PlaylistHeaderContent(compact, playlistName, message, entries.size, rotation, lastStep, scope, open, selection, wheelFocused)
            .invoke(this, currentComposer, 0)
    }
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}
