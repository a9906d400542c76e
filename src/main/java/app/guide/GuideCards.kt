@file:JvmName("GuideCards")

package app.guide

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.EpgEntity
import com.quavezo.player.feature.guide.GuideGridViewModel
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * The pieces of the TV guide (GuideScreenKt) that its compiled form named but the tree lacks: the
 * contents of a programme cell (the channel card is ScreenContent variant 5), and the effect that reloads the programmes
 * of the listed channels.
 */

/** The cell's start time, "HH:mm" as the guide's time bar writes it (composition runs on one thread). */
private val cellTimeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

/** A programme cell: its title and start time; the one on now in the primary text colour. */
@Composable
fun programmeCardContent(programme: EpgEntity, isNow: Boolean): @Composable ColumnScope.() -> Unit = {
    val color = Color((if (isNow) theme.AppTheme.textPrimary else theme.AppTheme.textSecondary).toULong())
    Text(
        text = programme.title,
        modifier = Modifier.padding(start = 8.dp, top = 6.dp, end = 8.dp),
        color = color,
        fontSize = 13.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
    Text(
        text = cellTimeFormat.format(Date(programme.startMs)),
        modifier = Modifier.padding(horizontal = 8.dp),
        color = color,
        fontSize = 11.sp,
        maxLines = 1,
    )
}

/** The guide's LaunchedEffect on the channel list: loads the programmes of the listed channels. */
fun reloadProgrammes(viewModel: GuideGridViewModel, channels: State<List<ChannelEntity>>): suspend CoroutineScope.() -> Unit = {
    viewModel.reloadFor(channels.value)
}
