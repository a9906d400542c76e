@file:JvmName("VideoSizePanelKt")

package app.player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.playback2.PlaybackMode
import app.playback2.PlaybackState

/**
 * The video-size sheet of the mobile player controls (the compiled controls call it as the app composable
 * `a_2.V(mode, onSelect, onBack, state, allowSeries, onApply)`, shown while the controls' sheet flag is set).
 * Its first-commit content, VideoSizeScreen, also offers the scope (content / series / global) of the choice and
 * the source summary; it is not built, so this sheet lists the modes only: the selected one with a check mark, a
 * pick goes as WorkLambda kind 2 sends it (to [onApply] with the scope, here none, when given, else to [onSelect]),
 * and Back closes the sheet. [allowSeries] only chose whether the series scope was offered.
 */
@Composable
fun VideoSizePanel(
    mode: PlaybackMode,
    onSelect: (PlaybackMode) -> Unit,
    onBack: () -> Unit,
    state: PlaybackState,
    allowSeries: Boolean,
    onApply: ((Any?, PlaybackMode) -> Unit)?,
) {
    Box(
        Modifier.fillMaxSize().background(Color(0xB3000000)).clickable(onClick = onBack),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier.widthIn(max = 420.dp)
                .background(Color(0xF50A0F12), RoundedCornerShape(18.dp))
                .border(1.dp, Color(0xFF676B7B), RoundedCornerShape(18.dp))
                .clickable(enabled = false) {}
                .padding(18.dp)
                .testTag("video_size_panel"),
        ) {
            Text("Video Size", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            for (option in PlaybackMode.values()) {
                val label = if (option == mode) option.name + "  \u2713" else option.name
                Text(
                    label,
                    Modifier.clickable { if (onApply != null) onApply(null, option) else onSelect(option) }
                        .padding(horizontal = 14.dp, vertical = 10.dp)
                        .testTag("video_size_" + option.name),
                    color = Color.White,
                    fontSize = 16.sp,
                )
            }
            Text(
                "Back",
                Modifier.clickable(onClick = onBack).padding(horizontal = 14.dp, vertical = 10.dp).testTag("video_size_back"),
                color = Color.White,
                fontSize = 16.sp,
            )
        }
    }
}
