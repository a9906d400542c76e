package app.series;

import app.collections2.LiveScreenSupport;
import app.home.ui.Unit;
import app.live.ChannelPlaybackState;
import app.shadow.StateSetter;
import app.tasks.SwitchLambda;
import app.text2.StringMatchUtils;
import android.util.Log;

import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.data.db.WatchHistoryEntity;
import com.quavezo.player.feature.home.HomeViewModel;
import com.quavezo.player.feature.live.LiveViewModel;

import fa.Function2;
import x0.MutableIntState;
import x0.MutableState;
import x0.State;

import java.util.List;

/**
 * Kinds of DeferredAction2 left out of the build: kind 2 (history play, HomeViewModel) and the default
 * kind (live channel report, LiveViewModel) are built by no caller; moved out unchanged.
 */
public final class DeferredAction2Removed {

    public DeferredAction2(
        WatchHistoryEntity entry,
        HomeViewModel homeViewModel,
        List movieList,
        Function2 onMovieOpenRequested,
        MutableIntState contentType
    ) {
        this.caseIndex = 2;
        this.first = entry;
        this.second = homeViewModel;
        this.third = movieList;
        this.fourth = onMovieOpenRequested;
        this.state = contentType;
    }

    public final Object invoke() {
        switch (caseIndex) {
            case 2: {
                WatchHistoryEntity entry = (WatchHistoryEntity) this.first;
                HomeViewModel homeViewModel = (HomeViewModel) this.second;
                List movieList = (List) this.third;
                Function2 onMovieOpenRequested = (Function2) this.fourth;
                int contentType = ((MutableIntState) this.state).getIntValue();
                // Only contentType 2 with kind "LIVE", in any letter case, takes the live path,
                // which also receives the list and the open callback.
                if (contentType == 2 && StringMatchUtils.equalsIgnoreCase(entry.getKind(), "LIVE", true)) {
                    homeViewModel.playLiveFromHistory(movieList, entry, onMovieOpenRequested);
                } else {
                    // The history play is recorded before the open callback receives the stream
                    // URL and title.
                    homeViewModel.playFromHistory(entry);
                    onMovieOpenRequested.invoke(entry.getStreamUrl(), entry.getTitle());
                }
                return Unit.UNIT;
            }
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
