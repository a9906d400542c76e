package app.tasks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.live.LiveViewModel

/**
 * Another name of [RelaySession] (DeferredAction2's live kind makes it as SwitchLambda): what runs
 * once the live screen's preview controller has let a running preview go for a channel's report. The controller
 * calls it with whether the preview's view was detached, so it runs RelaySession's kind 15, which keeps [channel] selected in
 * [switchAnalysisChannel] (the preview state) and resolves its analysis target into [pendingAnalysisChannel].
 */
class SwitchLambda(
    channel: ChannelEntity,
    viewModel: LiveViewModel,
    val switchAnalysisChannel: State<*>,
    pendingAnalysisChannel: MutableState<*>,
    val kind: Int,
) : (Boolean) -> Unit {
    private val session = RelaySession(channel, viewModel, switchAnalysisChannel, pendingAnalysisChannel, kind)

    override fun invoke(detached: Boolean) {
        session.invoke(detached)
    }
}
