@file:JvmName("LiveScreenSupport")
@file:JvmMultifileClass

package app.collections2

import android.content.Context
import android.os.SystemClock
import android.view.SurfaceView
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import app.live.PreviewOverlayContent
import com.quavezo.player.data.db.EpgEntity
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
import app.diagnostic.PreviewLoadJob
import app.live.PreviewLifecycleCoroutine
import app.live.PreviewStartCoroutine
import app.live.PreviewStateCoroutine
import app.live.PreviewStatus
import app.live.PreviewSurfaceFactory
import app.playback2.ProviderSession
import app.tasks.RelaySession
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.staticCompositionLocalOf
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.live.LiveViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The right-hand part of the live screen (the compiled LiveScreen's PreviewOverlay; its restart is
 * app/live/PreviewOverlayContent): the screen's shortcuts ([onGuide], [onSearch], [onParental], [onBack], each
 * button with its FocusRequester), the small preview of the previewed [channel] with its programme on air and
 * the next one, and the list under it ([content]). [channel] is the centred channel; its picture shows while
 * a centre press asked for its preview ([previewIds] holds the channel previewed) and the guide is not open.
 * While [previewMode] is on (focus is in the channel list) PreviewLifecycleCoroutine makes a preview VlcPlayer
 * (PlayerFactory mode PREVIEW), shown on a small SurfaceView made by PreviewSurfaceFactory (its
 * PreviewSurfaceCallback binds the surface to the player), and PreviewStartCoroutine starts the channel's
 * preview URL (LiveViewModel.resolvePreviewUrl) once the surface is bound, again for every press
 * ([requestId]) and every new preview player. When focus leaves the list the coroutine shuts the player down
 * (ShutdownHandler kind 4 clears the preview's state, so the surface goes). PreviewStateCoroutine turns the
 * player's state into the preview status: an error shows "Preview unavailable" with Retry ([onRetry]), a
 * picture shows the channel's name under it. Leaving the screen releases the preview player. [onFrame] (the
 * screen's QueuedFullscreenAction) hears of the first frame. On the picture Up / Down step the channels
 * ([onUp], [onDown]), Left goes to the folders ([onLeft], [folderFocus]), the centre key or a tap presses the
 * channel ([onPress]: the second press opens it fullscreen). Opening the guide ([guideOpen]) moves the focus
 * into it ([guidePanelFocus]).
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun PreviewOverlay(
    channel: ChannelEntity?,
    modifier: Modifier,
    viewModel: LiveViewModel,
    nowProgramme: EpgEntity?,
    nextProgramme: EpgEntity?,
    previewMode: Boolean,
    requestId: Long,
    previewIds: Set<Long>,
    nowMs: Long,
    onFrame: (Long, Boolean, Boolean) -> Unit,
    onPress: (ChannelEntity) -> Unit,
    onGuide: () -> Unit,
    onSearch: () -> Unit,
    onParental: () -> Unit,
    onBack: () -> Unit,
    content: @Composable () -> Unit,
    guideFocus: FocusRequester,
    searchFocus: FocusRequester,
    parentalFocus: FocusRequester,
    backFocus: FocusRequester,
    previewFocus: FocusRequester,
    listFocus: FocusRequester,
    folderFocus: FocusRequester,
    contentFocus: FocusRequester,
    guidePanelFocus: FocusRequester,
    onUp: () -> Unit,
    onDown: () -> Unit,
    onLeft: () -> Unit,
    onRetry: () -> Unit,
    guideOpen: Boolean,
) {
    currentComposer.startRestartGroup(PREVIEW_OVERLAY_KEY)
    val previewed = channel?.takeIf { it.id in previewIds && !guideOpen }
    Column(modifier) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            listOf(Triple("Guide", onGuide, guideFocus), Triple("Search", onSearch, searchFocus), Triple("Parental", onParental, parentalFocus), Triple("Back", onBack, backFocus))
                .forEach { (label, action, focus) ->
                    TextButton(
                        onClick = action,
                        // The screen's text colour: the theme's primary (the brand red) is hard to read on its dark background.
                        colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current),
                        modifier = Modifier.focusRequester(focus).focusProperties {
                            left = folderFocus
                            down = if (guideOpen) guidePanelFocus else if (previewed != null) previewFocus else contentFocus
                        },
                    ) { Text(label) }
                }
        }
        if (previewed != null) {
            val focusedNow = remember { mutableStateOf(false) }
            Column(
                Modifier.focusRequester(previewFocus)
                    .focusProperties { up = guideFocus; down = listFocus; left = folderFocus }
                    .onFocusChanged { focusedNow.value = it.hasFocus }
                    .onPreviewKeyEvent { event ->
                        if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                        when (event.key) {
                            Key.DirectionUp -> { onUp(); true }
                            Key.DirectionDown -> { onDown(); true }
                            Key.DirectionLeft -> { onLeft(); runCatching { folderFocus.requestFocus() }; true }
                            Key.DirectionCenter, Key.Enter -> { onPress(previewed); true }
                            else -> false
                        }
                    }
                    .clickable { onPress(previewed) },
            ) {
                ChannelPreview(previewed, viewModel, previewMode || focusedNow.value, requestId, onFrame, onRetry)
                nowProgramme?.let { Text("On air: " + it.title + " (" + ((it.endMs - nowMs) / 60_000L).coerceAtLeast(0L) + " min left)") }
                nextProgramme?.let { Text("Then: " + it.title) }
            }
        }
        Box(Modifier.weight(1f).fillMaxWidth().focusRequester(contentFocus)) { content() }
    }
    LaunchedEffect(guideOpen) { if (guideOpen) runCatching { guidePanelFocus.requestFocus() } }
    currentComposer.endRestartGroup()?.updateScope(
        PreviewOverlayContent(
            channel, modifier, viewModel, nowProgramme, nextProgramme, previewMode, requestId, previewIds, nowMs, onFrame, onPress,
            onGuide, onSearch, onParental, onBack, (content as Any) as (Any?, Any?) -> Any?, guideFocus, searchFocus, parentalFocus, backFocus, previewFocus, listFocus,
            folderFocus, contentFocus, guidePanelFocus, onUp, onDown, onLeft, onRetry, guideOpen, 0,
        ) as (Composer, Int) -> Unit
    )
}

private const val PREVIEW_OVERLAY_KEY = 1192713450

/** Sets the live screen's preview controller (LiveScreen provides it to the preview). */
internal val LocalPreviewController = staticCompositionLocalOf<(Any?) -> Unit> { {} }

/** The preview's picture and status (PreviewOverlay's playing part). */
@Composable
@Suppress("UNCHECKED_CAST")
private fun ChannelPreview(channel: ChannelEntity, viewModel: LiveViewModel, previewMode: Boolean, pressId: Long, onFrame: Any?, onRetry: () -> Unit) {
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
    // The preview's status timer (PreviewLoadJob kind 1): LOADING, then STILL_LOADING while the channel shows no picture.
    LaunchedEffect(channel.id, previewMode) { PreviewLoadJob(channel, previewMode, centeredAtMs, statusState, playerState).invoke(this) }
    // The preview player is made while focus is in the channel list and shut down when it leaves.
    LaunchedEffect(previewMode) {
        (PreviewLifecycleCoroutine(previewMode, context, playerState, previewChannelIdState, boundState, readyState, visibleState, null)
            as suspend CoroutineScope.() -> Unit)(this)
    }
    // The live screen's preview controller is this session's shutdown (RelaySession kind 14 sets it to ContentLambda
    // kind 8); the session still held is released when the preview goes.
    DisposableEffect(playerState.value, RelaySession(LocalPreviewController.current, playerState, boundState, previewChannelIdState, 14)
        as DisposableEffectScope.() -> DisposableEffectResult)
    val player = playerState.value ?: return
    // Every newly focused channel (and every new preview player) is a new request, centred now.
    val requestId = remember(channel.id, player, pressId) { ++requestCounter[0] }
    val playback by player.state.collectAsState()
    key(player) {
        AndroidView(
            factory = previewSurface(PreviewSurfaceFactory(channel, centeredAtMs, player, surfaceState, boundState, attachedState, surfaceChannelState)),
            modifier = Modifier.size(320.dp, 180.dp),
        )
    }
    if (statusState.value == PreviewStatus.ERROR) {
        Text("Preview unavailable")
        TextButton(onClick = onRetry, colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current)) { Text("Retry") }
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
