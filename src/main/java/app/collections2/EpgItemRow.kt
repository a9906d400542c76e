@file:JvmName("LiveScreenSupport")
@file:JvmMultifileClass

package app.collections2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavezo.player.data.db.EpgEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One programme of a channel's EPG list (the live screen's programme overlay, app/live/EpgListOverlay,
 * and the search results, app/search/EpgSearchLambda): its time span and title, highlighted while on
 * air ([isCurrent]). Selecting the row calls [onSelect]. A programme that has started and offers
 * catch-up ([hasCatchup]) can be watched from its start ([onStart]); a programme still to come can be
 * remembered ([onEnd], a reminder at its start).
 */
@Composable
fun EpgItemRow(
    epg: EpgEntity,
    isCurrent: Boolean,
    hasCatchup: Boolean,
    onSelect: () -> Unit,
    onStart: () -> Unit,
    onEnd: () -> Unit,
) {
    val format = SimpleDateFormat("HH:mm", Locale.getDefault())
    val started = epg.startMs <= System.currentTimeMillis()
    // The app's (tv) scheme, whose surface is the palette's dark one: the texts take its content colour of the row's
    // background.
    val scheme = androidx.tv.material3.MaterialTheme.colorScheme
    CompositionLocalProvider(LocalContentColor provides if (isCurrent) scheme.onPrimaryContainer else scheme.onSurface) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isCurrent) scheme.primaryContainer else scheme.surface)
            .clickable(onClick = onSelect)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(format.format(Date(epg.startMs)) + " – " + format.format(Date(epg.endMs)))
        Column(Modifier.weight(1f)) {
            Text(epg.title)
            epg.description?.takeIf { it.isNotBlank() }?.let { Text(it, maxLines = 1) }
        }
        if (hasCatchup && started) TextButton(onClick = onStart, colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current)) { Text("From start") }
        if (!started) TextButton(onClick = onEnd, colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current)) { Text("Remind") }
    }
    }
}
