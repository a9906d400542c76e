@file:JvmName("CheckedListItemKt")

package app.player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.shadow.focusBorder

/**
 * A row of the player's track lists (the subtitle "Off" row is SetupContent kind 1): [label] with a
 * check mark when [checked], full width, 48 high, 10 corners, a click runs [onClick].
 * The same composable as PlayerControlsKt.CheckedListItem (app/player/ui/PlayerControlsKt.java,
 * still out of the build with the player controls): Java callers write
 * `CheckedListItemKt.CheckedListItem(onClick, label, checked, composer, changed)` (the compiled
 * PlayerControlsKt form takes (changed, onClick, label, composer, checked)). When PlayerControlsKt
 * builds, its own copy goes and its callers point here.
 */
@Composable
fun CheckedListItem(onClick: () -> Unit, label: String, checked: Boolean) {
    val shape = RoundedCornerShape(10.dp)
    Row(
        Modifier.fillMaxWidth()
            .let { focusBorder(it, shape, null, 1f, 6) }
            .heightIn(min = 48.dp)
            .clip(shape)
            .background(Color(if (checked) 0xFF422435 else 0xFF1D2029))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f), color = Color.White, fontSize = 16.sp)
        if (checked) {
            Text("\u2713", color = Color(0xFFFF4F83), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
    }
}
