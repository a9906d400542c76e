/*
 * Draws one round, clickable entry of the favourites wheel. RadialItem opens a restart group
 * around the plate. When the group ends, it hands the composer a ContentRowSlot built from the
 * same arguments, which the composer runs to recompose this entry alone. RadialItemPlate takes its
 * look from two flags: highlighted wins over selected for the fill and makes the border white,
 * while selected sets the thicker border and the bold text.
 */
package favorites

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

/**
 * One entry of the favourite hub's wheel (RadialMenuContent variant 1): a round plate of [size] with the section's
 * name, lit while [highlighted]; a tap runs [onClick] (the wheel turns to it, or opens it when it is the selected one).
 */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.NonRestartableComposable
@Composable
fun RadialItem(
    entry: ChannelItem,
    selected: Boolean,
    highlighted: Boolean,
    modifier: Modifier,
    size: Float,
    compact: Boolean,
    onClick: () -> Unit,
) {
    // Its restart is ContentRowSlot kind 1, its semantics SectionCallback's default kind.
    androidx.compose.runtime.currentComposer.startRestartGroup(-1077651529)
    RadialItemPlate(entry, selected, highlighted, modifier, size, compact, onClick)
    // endRestartGroup returns null when the group needs no restart, and then no restart lambda is
    // registered.
    androidx.compose.runtime.currentComposer.endRestartGroup()?.updateScope(
        app.ui.playlist.ContentRowSlot(entry, selected, highlighted, modifier, size, compact, onClick, 0, 1) as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun RadialItemPlate(
    entry: ChannelItem,
    selected: Boolean,
    highlighted: Boolean,
    modifier: Modifier,
    size: Float,
    compact: Boolean,
    onClick: () -> Unit,
) {
    // A 50 percent corner radius turns the square [size] box into a circle. For example,
    // highlighted and selected together give the red fill, a 2 dp white border and bold text,
    // while neither flag gives the dark fill and a 1 dp grey border.
    Box(
        modifier
            .size(size.dp)
            .clip(RoundedCornerShape(50))
            .background(if (highlighted) Color(0xFFB3202C) else if (selected) Color(0xFF3A2A30) else Color(0xFF1B2230))
            .border(if (selected) 2.dp else 1.dp, if (highlighted) Color.White else Color(0xFF5A6272), RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .semantics(properties = app.ui.playlist.SectionCallback(entry, selected, 3) as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit),
        contentAlignment = Alignment.Center,
    ) {
        // Compact drops the label from 16 to 11 sp, and a long name wraps, centred, inside the 6
        // dp padding.
        Text(
            entry.label,
            color = Color.White,
            fontSize = if (compact) 11.sp else 16.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(6.dp),
        )
    }
}
