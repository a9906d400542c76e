@file:JvmName("PlayerUiKt")
@file:JvmMultifileClass

package app.player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import app.compat.textUnitOf
import app.playback2.ContentArea
import app.playback2.PlaybackMode
import app.playback2.PlaybackState
import app.playback2.VlcTrack
import androidx.compose.foundation.rememberScrollState
import com.quavezo.player.feature.player.QuavezoPlayerActivity

/**
 * The player's Back button (app.tasks.ActionWrapper kind 1 is its restart): the ArrowBack icon (21),
 * a 6 gap and a "Back" label of size 13, 46 high with 12 corners, drawn as the compiled player
 * controls draw their top-corner back button (PlayerControls2: test tag "player_back", background
 * 0xFF7B173D while focused and 0xE605070C otherwise, border 0xFF7B173D). A click runs [onClick].
 * (PlayerUiKt is the facade of the compiled player UI; its other members are not written.)
 */
@Composable
fun BackButton(onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(12.dp)
    val accent = Color(0xFF7B173D)
    Row(
        Modifier.testTag("player_back")
            .height(46.dp)
            .background(if (focused) accent else Color(0xE605070C), shape)
            .border(1.dp, accent, shape)
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", Modifier.size(21.dp), tint = Color.White)
        Spacer(Modifier.width(6.dp))
        Text("Back", color = Color.White, fontSize = 13.sp)
    }
}

/** The three stops (0, 0.3, 1) of the TV controls' panel scrim (PlayerControls2), as packed colours. */
const val scrimStart: Long = 0x00000000L
const val scrimMiddle: Long = 0x99000000L
const val scrimEnd: Long = 0xE6000000L

/** The message the TV controls show beside the buttons: the player's error, blank while it plays. */
fun statusMessage(state: PlaybackState): String = state.error?.message.orEmpty()

/** The Settings button's second line (PlayerControls2): whether a subtitle track is on. */
fun settingsLabel(state: PlaybackState): String =
    if (state.capabilities.selectedSubtitleTrackId >= 0) "Subtitles on" else "Subtitles off"

/** A focus border: a white ring of [width] while [focused] (PlayerControls2's back button). */
fun focusBorder(modifier: Modifier, focused: Boolean, shape: Shape, exception: Any?, width: Float, mask: Int): Modifier =
    if (focused) modifier.border((width * 2).dp, Color.White, shape) else modifier

/**
 * One button of the TV controls (PlayerControls2): [label] over an optional [subtitle], tagged [tag],
 * reached through [self]; the D-pad moves to [left] / [right] / [up] / [down] (FocusSelectionLambda
 * variant 1, which lets it take the focus only when [enabled]). OK runs [onClick] when
 * [enabled]; [primary] fills it with the accent, [accent] draws its border in the accent. Every focus
 * change goes to [onFocus] (SeekBarStateUpdater mode 2) and a click to [onInteraction] first (the
 * controls' auto-hide restarts).
 */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.NonRestartableComposable
@Composable
fun TrackItemLabelContent(
    label: String, self: FocusRequester, enabled: Boolean, primary: Boolean, accent: Boolean, subtitle: String?, tag: String,
    left: FocusRequester, right: FocusRequester, up: FocusRequester, down: FocusRequester,
    onClick: () -> Unit, onInteraction: () -> Unit, onFocus: (Boolean) -> Unit,
    height: Float, width: Float, labelSize: Long, subLabelSize: Long, border: Float,
    contentPaddingX: Float, contentPaddingY: Float, labelPaddingX: Float, labelPaddingY: Float,
) {
    androidx.compose.runtime.currentComposer.startRestartGroup(TRACK_ITEM_LABEL_KEY)
    val focusedState = remember { mutableStateOf(false) }
    val focused = focusedState.value
    val shape = RoundedCornerShape(8.dp)
    val accentColor = Color(0xFF7B173D)
    val background = when {
        focused -> Color.White
        primary -> accentColor
        else -> Color(0xCC14161C)
    }
    val content = if (focused) Color.Black else if (enabled) Color.White else Color(0x66FFFFFF)
    Column(
        Modifier.testTag(tag)
            .padding(horizontal = contentPaddingX.dp, vertical = contentPaddingY.dp)
            .heightIn(min = height.dp).widthIn(min = width.dp)
            .focusRequester(self)
            .focusProperties(FocusSelectionLambda(up, down, left, right, enabled) as FocusProperties.() -> Unit)
            .onFocusChanged(SeekBarStateUpdater(onFocus, focusedState, 2) as (FocusState) -> Unit)
            .background(background, shape)
            .border(border.dp, if (accent || focused) accentColor else Color(0x33FFFFFF), shape)
            .clickable(enabled = enabled) { onInteraction(); onClick() }
            .padding(horizontal = labelPaddingX.dp, vertical = labelPaddingY.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(label, color = content, fontSize = textUnitOf(labelSize), fontWeight = FontWeight.SemiBold, maxLines = 1)
        if (!subtitle.isNullOrBlank()) Text(subtitle, color = content.copy(alpha = 0.8f), fontSize = textUnitOf(subLabelSize), maxLines = 1)
    }
    // Its restart is ScreenItemLambda, which calls it again with the same arguments.
    androidx.compose.runtime.currentComposer.endRestartGroup()?.updateScope(
        ScreenItemLambda(
            label, self, enabled, primary, accent, subtitle, tag, left, right, up, down, onClick, onInteraction, onFocus,
            height, width, labelSize, subLabelSize, border, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY,
            0, 0, 0,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

private const val TRACK_ITEM_LABEL_KEY = -1263931102

/**
 * The TV controls' seek bar (PlayerControls2): the position over [durationMs] with both times, reached
 * through [self]; Left / Right seek 10 s back / on through [onSeekBy], Down goes to [down] (Play). Taking the focus
 * reports the area SEEK_BAR to [onFocus] (SeekBarStateUpdater mode 0).
 */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.NonRestartableComposable
@Composable
fun SeekBar(
    self: FocusRequester, positionMs: Long, durationMs: Long, down: FocusRequester, onSeekBy: (Long) -> Unit,
    onInteraction: () -> Unit, onFocus: (Any?) -> Unit, trackHeight: Float, thumbSize: Float, textSize: Long,
    spacing: Float, height: Float,
) {
    androidx.compose.runtime.currentComposer.startRestartGroup(SEEK_BAR_KEY)
    val focusedState = remember { mutableStateOf(false) }
    val focused = focusedState.value
    val fraction = if (durationMs > 0L) (positionMs.toFloat() / durationMs).coerceIn(0f, 1f) else 0f
    Row(
        Modifier.testTag("player_seek_bar").fillMaxWidth().height(height.dp)
            .focusRequester(self)
            .focusProperties { this.down = down }
            .onFocusChanged(SeekBarStateUpdater(onFocus, focusedState, 0) as (FocusState) -> Unit)
            .onKeyEvent {
                if (it.type != KeyEventType.KeyDown) return@onKeyEvent false
                when (it.key) {
                    Key.DirectionLeft -> { onInteraction(); onSeekBy(-10_000L); true }
                    Key.DirectionRight -> { onInteraction(); onSeekBy(10_000L); true }
                    else -> false
                }
            }
            .focusable(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(QuavezoPlayerActivity.formatTime(positionMs), color = Color.White, fontSize = textUnitOf(textSize))
        Spacer(Modifier.width(spacing.dp))
        Box(Modifier.weight(1f).height((if (focused) thumbSize else trackHeight).dp).background(Color(0x55FFFFFF))) {
            Box(Modifier.fillMaxWidth(fraction).fillMaxHeight().background(if (focused) Color.White else Color(0xFF7B173D)))
        }
        Spacer(Modifier.width(spacing.dp))
        Text(QuavezoPlayerActivity.formatTime(durationMs), color = Color.White, fontSize = textUnitOf(textSize))
    }
    // Its restart is PlayerSurfaceContent, which calls it again with the same arguments.
    androidx.compose.runtime.currentComposer.endRestartGroup()?.updateScope(
        PlayerSurfaceContent(
            self, positionMs, durationMs, down, onSeekBy, onInteraction, onFocus, trackHeight, thumbSize, textSize,
            spacing, height, 0,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

private const val SEEK_BAR_KEY = -1263931101

/**
 * The TV controls' audio and subtitle menu (PlayerControls2's overlay, the compiled TrackSelectionMenu whose
 * restart is PlayerContentLambda2): one entry a row (TrackMenuEntry) - the audio tracks, "Off" and the subtitle
 * tracks, the audio delay steps and the per-content memory - each ticked when it is the one in force, drawn by
 * the compiled AudioTrackMenu (whose SubtitleActionHandler hands a chosen row to [onSelectAudio],
 * [onSelectSubtitle], [onChangeDelay] or [onToggleRemember]). The chosen subtitle row (else the first) takes the focus.
 */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.NonRestartableComposable
@Composable
fun playerOverlay(
    state: PlaybackState, compact: Boolean, onBack: () -> Unit, onSelectAudio: (Any?) -> Unit, onSelectSubtitle: (Any?) -> Unit,
    audioDelayMs: Long, rememberAudio: Boolean, onChangeDelay: (Any?) -> Unit, onToggleRemember: () -> Unit,
    onInteraction: () -> Unit, onFocus: (Boolean) -> Unit,
) {
    androidx.compose.runtime.currentComposer.startRestartGroup(PLAYER_OVERLAY_KEY)
    val entries = trackMenuEntries(state, audioDelayMs, rememberAudio)
    val focusRequesters = remember(entries.size) { List(entries.size) { FocusRequester() } }
    val scrollState = rememberScrollState()
    LaunchedEffect(Unit) {
        val chosen = entries.indexOfFirst { it.kind == "SUBTITLE" && it.selected }
        runCatching { focusRequesters[chosen.coerceAtLeast(0)].requestFocus() }
    }
    BoxWithConstraints(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomEnd,
        content = AudioTrackMenu(
            compact, scrollState, onBack, entries, focusRequesters, onSelectAudio, onSelectSubtitle, onChangeDelay, audioDelayMs,
            onToggleRemember, onInteraction, onFocus,
        ) as @Composable BoxWithConstraintsScope.() -> Unit,
    )
    // Its restart is PlayerContentLambda2, which calls it again with the same arguments.
    androidx.compose.runtime.currentComposer.endRestartGroup()?.updateScope(
        PlayerContentLambda2(
            state, compact, onBack, onSelectAudio, onSelectSubtitle, audioDelayMs, rememberAudio, onChangeDelay,
            onToggleRemember, onInteraction, onFocus, 0,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

private const val PLAYER_OVERLAY_KEY = -1263931103

/**
 * The menu's rows for [state]: each audio track and subtitle track under its language name, ticked by its own id
 * (a track is chosen by its id, "Off" is -1), then the delay steps of 50 ms and the memory toggle.
 */
fun trackMenuEntries(state: PlaybackState, audioDelayMs: Long, rememberAudio: Boolean): List<TrackMenuEntry> {
    val caps = state.capabilities
    val entries = ArrayList<TrackMenuEntry>()
    for (track in caps.audioTracks) {
        track as VlcTrack
        entries.add(TrackMenuEntry("Audio", PlayerControlsKt.languageName(track), "AUDIO", track.id, track.id == caps.selectedAudioTrackId))
    }
    entries.add(TrackMenuEntry("Subtitles", "Off", "SUBTITLE", -1, caps.selectedSubtitleTrackId < 0))
    for (track in caps.subtitleTracks) {
        track as VlcTrack
        entries.add(TrackMenuEntry("Subtitles", PlayerControlsKt.languageName(track), "SUBTITLE", track.id, track.id == caps.selectedSubtitleTrackId))
    }
    val delaySection = "Audio delay ($audioDelayMs ms)"
    entries.add(TrackMenuEntry(delaySection, "\u221250 ms", "DELAY_MINUS", null, false))
    entries.add(TrackMenuEntry(delaySection, "Reset to 0 ms", "DELAY_RESET", null, audioDelayMs == 0L))
    entries.add(TrackMenuEntry(delaySection, "+50 ms", "DELAY_PLUS", null, false))
    entries.add(TrackMenuEntry(delaySection, "Remember for this channel: " + if (rememberAudio) "On" else "Off", "REMEMBER_AUDIO", null, rememberAudio))
    return entries
}

/**
 * The TV player layout over the video (the remote's D-pad layout): the compiled TV controls
 * PlayerControls2 in a BoxWithConstraints, with one focus requester per control (back, seek bar,
 * previous, -10 s, play, +10 s, next, settings, video size) that its buttons name as their D-pad
 * neighbours. When the controls come up, Play takes the focus; when a panel closes, the button that opened it.
 */
@Composable
fun PlayerControls(
    title: String, state: PlaybackState, controlsVisible: Boolean, trackPanelVisible: Boolean, sizePanelVisible: Boolean,
    canPlayPrevious: Boolean, canPlayNext: Boolean, audioDelayMs: Long, rememberAudio: Boolean, mode: PlaybackMode, allowSeries: Boolean,
    onPlayPause: () -> Any?, onSeekBy: (Long) -> Unit, onPreviousEpisode: () -> Any?, onNextEpisode: () -> Any?,
    onLivePrevious: () -> Any?, onLiveNext: () -> Any?, onOpenTrackMenu: () -> Any?, onOpenSizeMenu: () -> Any?,
    onSelectAudio: (Any?) -> Any?, onSelectSubtitle: (Any?) -> Any?, onChangeDelay: (Any?) -> Any?, onToggleRemember: () -> Any?,
    onUserInteraction: () -> Any?, onPanelBack: () -> Any?, onExit: () -> Any?,
    onSelectMode: (Any?) -> Any?, onApplyMode: (ContentArea, PlaybackMode?) -> Unit,
) {
    val back = remember { FocusRequester() }
    val seek = remember { FocusRequester() }
    val prev = remember { FocusRequester() }
    val rewind = remember { FocusRequester() }
    val play = remember { FocusRequester() }
    val forward = remember { FocusRequester() }
    val next = remember { FocusRequester() }
    val settings = remember { FocusRequester() }
    val size = remember { FocusRequester() }
    val caps = state.capabilities
    val live = caps.live
    val panelOpen = trackPanelVisible || sizePanelVisible
    // -10s / +10s are there only for seekable on-demand content and Next only when there is one: Play's and Settings'
    // side neighbours skip the ones that can't take the focus (as PlayerControls2's own Prev / Next / +10s neighbours do).
    val seekable = !live && caps.seekable
    // A panel's Back gives the focus back to the button that opened it (Settings, Video Size) a frame after the
    // buttons are drawn again: ControlsFocusEffect, as the touch layout's Video Size button has it,
    // run beside the buttons (in the controls' own content, where they are composed).
    val trackReturn = remember { mutableStateOf(false) }
    val sizeReturn = remember { mutableStateOf(false) }
    if (!controlsVisible && !panelOpen) return
    LaunchedEffect(controlsVisible) {
        if (controlsVisible && !panelOpen) runCatching { play.requestFocus() }
    }
    // A focus gained (true from a button, or the area it names: SEEK_BAR, BACK) restarts the auto-hide.
    val onFocus = { focus: Any? -> if (focus != false) onUserInteraction() }
    BoxWithConstraints(
        Modifier.fillMaxSize().testTag("tv_player_controls"),
        contentAlignment = Alignment.BottomCenter,
        content = controls@{
            LaunchedEffect(trackPanelVisible, controlsVisible, block = ControlsFocusEffect(trackPanelVisible, controlsVisible, settings, trackReturn, null))
            LaunchedEffect(sizePanelVisible, controlsVisible, block = ControlsFocusEffect(sizePanelVisible, controlsVisible, size, sizeReturn, null))
            (PlayerControls2(
            title, false, controlsVisible && !panelOpen, trackPanelVisible, state, onPanelBack, onSelectAudio, onSelectSubtitle,
            audioDelayMs, rememberAudio, onChangeDelay, onToggleRemember, onUserInteraction, onFocus, sizePanelVisible, mode,
            onSelectMode, allowSeries, onApplyMode, back, onExit, seekable, seek, caps, play, onSeekBy, prev,
            canPlayPrevious, rewind, settings, onLivePrevious, onPreviousEpisode, if (seekable) rewind else prev,
            if (seekable) forward else if (canPlayNext) next else settings, onPlayPause, forward, canPlayNext, next, onLiveNext,
            onNextEpisode, size, onOpenTrackMenu, onOpenSizeMenu, if (canPlayNext) next else if (seekable) forward else play,
        ) as Function3<BoxWithConstraintsScope, androidx.compose.runtime.Composer, Int, Unit>).invoke(this@controls, currentComposer, 0)
        },
    )
}

/**
 * The player controls as the player activity's content (ContentLambda2 0) calls them, 41 arguments in its order:
 * the layout of the device over the player's state - on a TV the remote's layout above (PlayerControls2), else the
 * touch layout (PlayerControlsKt.PlayerControls). A live stream can always zap back and on. What the arguments
 * leave out (whether the controls and their panels are up, the audio delay and its memory, the url) the layouts
 * read from the hosting player activity. The sleep timer, casting, the favourite, the side and info panels and the
 * lock have no control in the built layouts.
 */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.NonRestartableComposable
@Composable
fun PlayerControls(
    title: String, state: PlaybackState, canPlayPrevious: Boolean, canPlayNext: Boolean, isLive: Boolean,
    hasSubtitleTracks: Boolean, hasAudioTracks: Boolean, subtitlesVisible: Boolean, controlsLocked: Boolean,
    onPlayPause: () -> Any?, onSeekTo: (Any?) -> Any?, onPreviousEpisode: () -> Any?, onNextEpisode: () -> Any?,
    onOpenTrackMenu: () -> Any?, onOpenSizeMenu: () -> Any?, onSelectAudio: (Any?) -> Any?, onSelectSubtitle: (Any?) -> Any?,
    sleepTimerRemainingMs: Long, isCasting: Boolean, onChangeDelay: (Any?) -> Any?, onToggleRemember: () -> Any?,
    onUserInteraction: () -> Any?, onSleepTimer: (Any?) -> Any?, onLivePrevious: () -> Any?, onLiveNext: () -> Any?,
    onOpenSidePanel: () -> Any?, onOpenInfo: () -> Any?, isTvDevice: Boolean, onBackPressed: () -> Any?, onExit: () -> Any?,
    sourceName: String?, favorite: Boolean, onSeekPreview: (Any?) -> Any?, onScrubActiveChange: (Any?) -> Any?,
    onShowControls: () -> Any?, onToggleControls: () -> Any?, mode: PlaybackMode, onSelectMode: (Any?) -> Any?,
    allowSeries: Boolean, onApplyMode: (Any?, Any?) -> Any?,
) {
    androidx.compose.runtime.currentComposer.startRestartGroup(PLAYER_CONTROLS_KEY)
    val activity = androidx.activity.compose.LocalActivity.current as QuavezoPlayerActivity
    val onSeekBy = { by: Long -> onSeekTo((state.positionMs + by).coerceAtLeast(0L)); Unit }
    val onSubtitle = { id: Any? -> onSelectSubtitle(id ?: -1) }
    val onPanelBack = { activity.closePanels() }
    val applyMode = { area: ContentArea, chosen: PlaybackMode? -> onApplyMode(area, chosen); Unit }
    if (isTvDevice) PlayerControls(
        title, state, activity.controlsVisibleState.value, activity.trackPanelVisibleState.value,
        activity.qualityPanelVisibleState.value, isLive || canPlayPrevious, isLive || canPlayNext, activity.audioDelayMs,
        activity.isAudioMemoryEnabled, mode, allowSeries, onPlayPause, onSeekBy, onPreviousEpisode, onNextEpisode,
        onLivePrevious, onLiveNext, onOpenTrackMenu, onOpenSizeMenu, onSelectAudio, onSubtitle, onChangeDelay,
        onToggleRemember, onUserInteraction, onPanelBack, onExit, onSelectMode, applyMode,
    ) else PlayerControlsKt.PlayerControls(
        title, activity.playbackUrl, state, activity.controlsVisibleState.value, state.capabilities.seekable && !isLive,
        activity.trackPanelVisibleState.value, activity.qualityPanelVisibleState.value, isLive || canPlayPrevious,
        isLive || canPlayNext, onPlayPause, onSeekBy, onSeekTo, onPreviousEpisode, onNextEpisode, onOpenTrackMenu,
        onOpenSizeMenu, onSelectAudio, onSubtitle, activity.audioDelayMs, activity.isAudioMemoryEnabled, onChangeDelay,
        onToggleRemember, onUserInteraction, onScrubActiveChange, onShowControls, onToggleControls, onLivePrevious,
        onLiveNext, onPanelBack, onExit, mode, onSelectMode, allowSeries, applyMode, currentComposer, 0, 0, 0, 0,
    )
    // Its restart is PlayerScreenContent, which calls it again with the same arguments.
    androidx.compose.runtime.currentComposer.endRestartGroup()?.updateScope(
        PlayerScreenContent(
            title, state, canPlayPrevious, canPlayNext, isLive, hasSubtitleTracks, hasAudioTracks, subtitlesVisible,
            controlsLocked, onPlayPause, onSeekTo, onPreviousEpisode, onNextEpisode, onOpenTrackMenu, onOpenSizeMenu,
            onSelectAudio, onSelectSubtitle, sleepTimerRemainingMs, isCasting, onChangeDelay, onToggleRemember,
            onUserInteraction, onSleepTimer, onLivePrevious, onLiveNext, onOpenSidePanel, onOpenInfo, isTvDevice,
            onBackPressed, onExit, sourceName, favorite, onSeekPreview, onScrubActiveChange, onShowControls,
            onToggleControls, mode, onSelectMode, allowSeries, onApplyMode, 0, 0,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

private const val PLAYER_CONTROLS_KEY = -1263931100
