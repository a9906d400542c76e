package app.tasks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.shadow.StateSetter
import app.sourceanalysis.SourceAnalysisTarget
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.live.LiveViewModel

/**
 * What runs once the live screen's preview controller has let a running preview go for a channel's report
 * (DeferredAction2's live kind hands it over with the previewed channel's id): kind 15 resolves [channel]'s analysis
 * target into [pendingAnalysisChannel], as DeferredAction2 does at once when no preview runs. [switchAnalysisChannel]
 * is the preview state the report switched away from.
 */
class SwitchLambda(
    private val channel: ChannelEntity,
    private val viewModel: LiveViewModel,
    val switchAnalysisChannel: State<*>,
    private val pendingAnalysisChannel: MutableState<*>,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        viewModel.resolveForAnalysis(channel, StateSetter(pendingAnalysisChannel, 22) as (SourceAnalysisTarget?) -> Unit)
    }
}
