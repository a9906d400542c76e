@file:JvmName("GuideCards")

package app.guide

import androidx.compose.runtime.State
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.guide.GuideGridViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The piece of the TV guide (GuideScreenKt) that its compiled form named but the tree lacks: the effect that reloads
 * the programmes of the listed channels (the channel card is ScreenContent variant 5, a programme cell PlayerContentLambda
 * kind 5).
 */

/** The guide's LaunchedEffect on the channel list: loads the programmes of the listed channels. */
fun reloadProgrammes(viewModel: GuideGridViewModel, channels: State<List<ChannelEntity>>): suspend CoroutineScope.() -> Unit = {
    viewModel.reloadFor(channels.value)
}
