@file:JvmName("LiveScreenSupport")
@file:JvmMultifileClass

package app.collections2

import android.content.Context
import android.os.SystemClock
import android.view.SurfaceView
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.live.PreviewStartCoroutine
import app.live.PreviewSurfaceFactory
import app.playback2.PlayerFactory
import app.playback2.ProviderSession
import app.tasks.ActionThunk
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.live.LiveViewModel

/**
 * The live list's in-list preview of the focused [channel] (the compiled LiveScreen's PreviewOverlay,
 * which exists nowhere, reduced to its playing part): a preview VlcPlayer (PlayerFactory mode
 * PREVIEW, as PreviewLifecycleCoroutine makes it) on a small SurfaceView made by PreviewSurfaceFactory
 * (its PreviewSurfaceCallback binds the surface to the player), and PreviewStartCoroutine starting
 * the channel's preview URL (LiveViewModel.resolvePreviewUrl) once the surface is bound, again for
 * every newly focused channel. Leaving the screen releases the preview player.
 */
@Composable
fun ChannelPreview(channel: ChannelEntity, viewModel: LiveViewModel) {
    val context = LocalContext.current
    val playerState = remember { mutableStateOf<ProviderSession?>(null) }
    val surfaceState = remember { mutableStateOf<SurfaceView?>(null) }
    val boundState = remember { mutableStateOf(false) }
    val attachedState = remember { mutableStateOf<Any?>(null) }
    val surfaceChannelState = remember { mutableStateOf(0L) }
    val startedRequestState = remember { mutableStateOf(0L) }
    val previewChannelIdState = remember { mutableStateOf<Long?>(null) }
    val requestCounter = remember { longArrayOf(0L) }
    // Every newly focused channel is a new request, centred now.
    val requestId = remember(channel.id) { ++requestCounter[0] }
    val centeredAtMs = remember(channel.id) { SystemClock.elapsedRealtime() }
    DisposableEffect(Unit) {
        // A preview player is made once for the screen and released when it goes.
        val player = PlayerFactory.createPlayer(PlayerFactory(context.applicationContext, false), false, 2)
        playerState.value = player
        onDispose {
            playerState.value = null
            player.runOnMain(ActionThunk(player, 8, { }))
        }
    }
    val player = playerState.value ?: return
    AndroidView(
        factory = previewSurface(PreviewSurfaceFactory(channel, centeredAtMs, player, surfaceState, boundState, attachedState, surfaceChannelState)),
        modifier = Modifier.size(320.dp, 180.dp),
    )
    LaunchedEffect(requestId, surfaceState.value, boundState.value) {
        PreviewStartCoroutine(
            true, requestId, channel, centeredAtMs, playerState, surfaceState, boundState, startedRequestState,
            viewModel, previewChannelIdState,
        ).invoke(this)
    }
}

@Suppress("UNCHECKED_CAST")
private fun previewSurface(factory: PreviewSurfaceFactory): (Context) -> SurfaceView = factory as (Context) -> SurfaceView
