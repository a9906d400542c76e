@file:JvmName("VideoSizePanelKt")

package app.player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import app.playback2.ContentArea
import app.playback2.PlaybackMode
import app.playback2.PlaybackState

/**
 * The video-size sheet of the player controls (the compiled controls call it as the app composable
 * `a_2.V(mode, onSelect, onBack, state, allowSeries, onApply)`, shown while the controls' sheet flag is set):
 * over a dimmed screen (a tap outside closes it) it shows the sheet body, [VideoSizeScreen],
 * with what that body takes: one focus requester per mode, the remembered scope (CONTENT at first) and the
 * modes in order. A pick goes as WorkLambda kind 2 sends it: to [onApply] with the chosen scope when given,
 * else to [onSelect]; [onApply] with a null mode removes the scope's own choice ("Inherit" / "Reset").
 * [allowSeries] offers the series scope (an episode of a known series). Its restart is
 * PlayerActionLambda (variant 1), which calls it again with the same arguments.
 */
@androidx.compose.runtime.NonRestartableComposable
@Composable
fun VideoSizePanel(
    mode: PlaybackMode,
    onSelect: (PlaybackMode) -> Unit,
    onBack: () -> Unit,
    state: PlaybackState?,
    allowSeries: Boolean,
    onApply: ((ContentArea, PlaybackMode?) -> Unit)?,
) {
    currentComposer.startRestartGroup(VIDEO_SIZE_PANEL_KEY)
    val items = remember { PlaybackMode.entries.map { FocusRequester() } }
    val selectedScope = remember { mutableStateOf(ContentArea.CONTENT) }
    Box(
        Modifier.fillMaxSize().background(Color(0xB3000000)).clickable(onClick = onBack),
        contentAlignment = Alignment.Center,
    ) {
        val body = remember(items, mode, onBack, state, onApply, allowSeries, onSelect) {
            VideoSizeScreen(items, mode, onBack, state, onApply, allowSeries, selectedScope, PlaybackMode.entries, onSelect)
        }
        Box(Modifier.clickable(enabled = false) {}) {
            body.invoke(currentComposer, 0)
        }
    }
    currentComposer.endRestartGroup()?.updateScope(
        PlayerActionLambda(mode, onSelect, onBack, state, allowSeries, onApply, 0) as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

private const val VIDEO_SIZE_PANEL_KEY = -1263931104
