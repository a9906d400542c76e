package app.channels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import app.player.ui.ContentLambda
import app.sync.PlayerMode
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.EpgEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One catch-up channel of the replay screen (LockedChannelsContent kind 2 draws it per row):
 * its name, then a button per replayable programme ("HH:mm title"); a click plays the programme's replay address
 * ([onPlay] with url and title). [focusRequester] (the first row's) goes to the first programme. Restarted by
 * app.player.ui.ContentLambda kind 1.
 */
@NonRestartableComposable
@Composable
fun ChannelRow(channel: ChannelEntity, events: List<*>, onPlay: (String, String) -> Unit, focusRequester: FocusRequester?) {
    currentComposer.startRestartGroup(CHANNEL_ROW_KEY)
    val now = remember(events) { System.currentTimeMillis() }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(channel.name)
        events.filterIsInstance<EpgEntity>().forEachIndexed { index, event ->
            val url = PlayerMode.replayUrlForGuideEvent(channel, event, now)
            val modifier = if (index == 0 && focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier
            Button(onClick = { if (url != null) onPlay(url, event.title) }, modifier = modifier) {
                Text(SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(event.startMs)) + " " + event.title)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    currentComposer.endRestartGroup()?.updateScope(ContentLambda(channel, events, onPlay, focusRequester, 1) as (Composer, Int) -> Unit)
}

private const val CHANNEL_ROW_KEY = 1523207455
