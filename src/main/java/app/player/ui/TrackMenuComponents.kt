@file:JvmName("TrackMenuComponents")

package app.player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The pieces of the player's audio and subtitle menu (AudioTrackMenu) that it calls and the tree lacks,
 * drawn as the controls draw their rows (PlayerControlsKt.CheckedListItem: 10 corners, a tick on the
 * chosen row; the accent and focus colours of PlayerControls2's buttons).
 */

/** The menu's close button (mobile only): "✕", a click runs [onClose]. */
@Composable
fun CloseButton(onClose: () -> Unit) {
    Text("\u2715", Modifier.testTag("player_track_menu_close").clickable(onClick = onClose).padding(8.dp), color = Color.White, fontSize = 20.sp)
}

/**
 * One row of the menu: the entry's label, a tick while it is selected; reached through [focusRequester].
 * OK or a tap runs [onInteraction] (the controls' auto-hide restarts) and [onClick]; focus changes go to [onFocus].
 */
@Composable
fun TrackRow(
    entry: TrackMenuEntry, focusRequester: FocusRequester, compact: Boolean, onClick: () -> Unit,
    onInteraction: () -> Unit, onFocus: (Boolean) -> Unit,
) {
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(10.dp)
    Row(
        Modifier.testTag("player_track_row").fillMaxWidth().heightIn(min = if (compact) 40.dp else 48.dp)
            .focusRequester(focusRequester)
            .onFocusChanged { focused = it.isFocused; onFocus(it.isFocused) }
            .background(if (focused) Color.White else if (entry.selected) Color(0xFF422435) else Color(0xFF1D2029), shape)
            .border(1.dp, if (focused) Color(0xFF7B173D) else Color.Transparent, shape)
            .clickable { onInteraction(); onClick() }
            .padding(horizontal = 14.dp, vertical = if (compact) 8.dp else 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val content = if (focused) Color.Black else Color.White
        Text(entry.label, Modifier.weight(1f), color = content, fontSize = if (compact) 14.sp else 16.sp, maxLines = 1)
        if (entry.selected) Text("\u2713", color = if (focused) Color.Black else Color(0xFFFF4F83), fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }
}
