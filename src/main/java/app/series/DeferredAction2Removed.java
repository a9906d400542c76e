package app.series;

import app.collections2.LiveScreenSupport;
import app.home.ui.Unit;
import app.live.ChannelPlaybackState;
import app.shadow.StateSetter;
import app.tasks.SwitchLambda;
import android.util.Log;

import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.feature.live.LiveViewModel;

import fa.Function2;
import x0.MutableState;
import x0.State;


/**
 * Kind of DeferredAction2 left out of the build: the default kind (live channel report, LiveViewModel), built by no
 * caller, over LiveScreenSupport.channelIdOf, app.live.ChannelPlaybackState and app.tasks.SwitchLambda kind 15, which
 * exist nowhere; moved out unchanged (kind 2, the Recent screen's card click, is back in DeferredAction2).
 */
public final class DeferredAction2Removed {

    public final Object invoke() {
        switch (caseIndex) {
            // Handles every caseIndex other than 0, 1 and 2.
            default: {
                ChannelEntity channel = (ChannelEntity) this.third;
                LiveViewModel viewModel = (LiveViewModel) this.first;
                State switchAnalysisChannel = (MutableState) this.fourth;
                State checkAppAccess = (MutableState) this.second;
                Long reportChannelId =
                    LiveScreenSupport.channelIdOf((ChannelPlaybackState) switchAnalysisChannel.getValue());
                MutableState pendingAnalysisChannel = this.state;
                // With a channel id present, the switch is gated by the function held in
                // checkAppAccess, which gets the id and a continuation. With no id, resolution
                // starts at once and its result is written to pendingAnalysisChannel.
                if (reportChannelId != null) {
                    Log.i(
                        "NOVA-PREVIEW",
                        "stop reason=report channel=" + reportChannelId
                    );
                    ((Function2) checkAppAccess.getValue()).invoke(
                        reportChannelId,
                        new SwitchLambda(channel, viewModel, switchAnalysisChannel, pendingAnalysisChannel, 15)
                    );
                } else {
                    viewModel.resolveForAnalysis(
                        channel,
                        new StateSetter(pendingAnalysisChannel, 22)
                    );
                }
                return Unit.UNIT;
            }
        }
    }
}
