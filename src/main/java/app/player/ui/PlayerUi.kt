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
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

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
