package app.tasks

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Card
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.Text
import app.shadow.focusBorder

/**
 * One option card of the device-interface choice (SetupContent kind 2: "TV / Android Box" and
 * "Mobile / Tablet"): a focusable card with a bold [title] over a grey [subtitle]; a click picks the
 * option. Compiled callers write `android.support.v4.media.session.a_2.M(title, subtitle, onClick,
 * modifier, composer, changed)` (its restart lambda is app.ui.playlist.AppComponent variant 2).
 * The focus border is the app's selector halo (FocusBorders.focusBorder, mode left at NONE).
 */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.NonRestartableComposable
@Composable
fun DeviceInterfaceCard(title: String, subtitle: String, onClick: () -> Unit, modifier: Modifier) {
    androidx.compose.runtime.currentComposer.startRestartGroup(-1309584329)
    DeviceInterfaceCardContent(title, subtitle, onClick, modifier)
    androidx.compose.runtime.currentComposer.endRestartGroup()?.updateScope(
        app.ui.playlist.AppComponent(title, subtitle, onClick, modifier, 0, 2) as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

@Composable
private fun DeviceInterfaceCardContent(title: String, subtitle: String, onClick: () -> Unit, modifier: Modifier) {
    val shape = RoundedCornerShape(14.dp)
    Card(
        onClick = onClick,
        modifier = focusBorder(modifier, shape, null, 2f, 2),
        shape = CardDefaults.shape(shape),
        colors = CardDefaults.colors(containerColor = Color(0xFF161B26), focusedContainerColor = Color(0xFF243049)),
    ) {
        Text(title, modifier = Modifier.padding(start = 20.dp, top = 18.dp, end = 20.dp), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(6.dp))
        Text(subtitle, modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 18.dp), color = Color(0xFFBDBDC7), fontSize = 14.sp)
    }
}
