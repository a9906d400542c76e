@file:JvmName("LiveScreenSupport")
@file:JvmMultifileClass

package app.collections2

import android.content.Context
import android.os.SystemClock
import android.view.SurfaceView
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.live.PreviewLifecycleCoroutine
import app.live.PreviewStartCoroutine
import app.live.PreviewStateCoroutine
import app.live.PreviewStatus
import app.live.PreviewSurfaceFactory
import app.playback2.ProviderSession
import app.playback2.VlcPlayer
import app.tasks.ActionThunk
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.live.LiveViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The live list's in-list preview of the focused [channel] (the compiled LiveScreen's PreviewOverlay,
 * which exists nowhere, reduced to its playing part): while [previewMode] is on (focus is in the
 * channel list) PreviewLifecycleCoroutine makes a preview VlcPlayer (PlayerFactory mode PREVIEW), shown
 * on a small SurfaceView made by PreviewSurfaceFactory (its PreviewSurfaceCallback binds the surface to
 * the player), and PreviewStartCoroutine starts the channel's preview URL (LiveViewModel.resolvePreviewUrl)
 * once the surface is bound, again for every newly focused channel. When focus leaves the list the
 * coroutine shuts the player down (ShutdownHandler kind 4 clears the preview's state, so the surface
 * goes). PreviewStateCoroutine turns the player's state into the preview status: an error shows
 * "Preview unavailable", a picture shows the channel's name under it. Leaving the screen releases the
 * preview player. [onFrame] (the screen's QueuedFullscreenAction) hears of the first frame.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ChannelPreview(channel: ChannelEntity, viewModel: LiveViewModel, previewMode: Boolean = true, onFrame: Any? = null) {
    val context = LocalContext.current
    val playerState = remember { mutableStateOf<ProviderSession?>(null) }
    val surfaceState = remember { mutableStateOf<SurfaceView?>(null) }
    val boundState = remember { mutableStateOf(false) }
    val attachedState = remember { mutableStateOf<Any?>(null) }
    val surfaceChannelState = remember { mutableStateOf(0L) }
    val startedRequestState = remember { mutableStateOf(0L) }
    val previewChannelIdState = remember { mutableStateOf<Long?>(null) }
    val readyState = remember { mutableStateOf(false) }
    val visibleState = remember { mutableStateOf(false) }
    val playingIdState = remember { mutableStateOf(0L) }
    val statusState = remember(channel.id) { mutableStateOf(PreviewStatus.INITIAL) }
    val requestCounter = remember { longArrayOf(0L) }
    val centeredAtMs = remember(channel.id) { SystemClock.elapsedRealtime() }
    // The preview player is made while focus is in the channel list and shut down when it leaves.
    LaunchedEffect(previewMode) {
        (PreviewLifecycleCoroutine(previewMode, context, playerState, previewChannelIdState, boundState, readyState, visibleState, null)
            as suspend CoroutineScope.() -> Unit)(this)
    }
    DisposableEffect(Unit) {
        onDispose {
            // Leaving the screen releases the preview player still held.
            val player = playerState.value as? VlcPlayer
            playerState.value = null
            player?.runOnMain(ActionThunk(player, 8, { }))
        }
    }
    val player = playerState.value ?: return
    // Every newly focused channel (and every new preview player) is a new request, centred now.
    val requestId = remember(channel.id, player) { ++requestCounter[0] }
    val playback by player.state.collectAsState()
    key(player) {
        AndroidView(
            factory = previewSurface(PreviewSurfaceFactory(channel, centeredAtMs, player, surfaceState, boundState, attachedState, surfaceChannelState)),
            modifier = Modifier.size(320.dp, 180.dp),
        )
    }
    if (statusState.value == PreviewStatus.ERROR) {
        Text("Preview unavailable")
    } else if (visibleState.value) {
        Text(channel.name)
    }
    LaunchedEffect(channel.id) { surfaceChannelState.value = channel.id }
    LaunchedEffect(requestId, surfaceState.value, boundState.value) {
        PreviewStartCoroutine(
            true, requestId, channel, centeredAtMs, playerState, surfaceState, boundState, startedRequestState,
            viewModel, previewChannelIdState,
        ).invoke(this)
    }
    LaunchedEffect(channel.id, playback, previewMode) {
        val onEvent = { id: Long, ready: Boolean, error: Boolean ->
            if (id == channel.id) {
                readyState.value = ready
                visibleState.value = ready && !error
                // The screen's QueuedFullscreenAction learns of the first frame (channel id, first frame, queued fullscreen).
                (onFrame as? (Long, Boolean, Boolean) -> Unit)?.invoke(id, ready && !error, false)
            }
        }
        (PreviewStateCoroutine(channel.id, channel, playback, previewMode, centeredAtMs, onEvent, surfaceChannelState, previewChannelIdState, statusState, playingIdState, null)
            as suspend CoroutineScope.() -> Unit)(this)
    }
}

@Suppress("UNCHECKED_CAST")
private fun previewSurface(factory: PreviewSurfaceFactory): (Context) -> SurfaceView = factory as (Context) -> SurfaceView
