/*
 * Packs four unrelated click handlers into one Function0, chosen by caseIndex. The constructors
 * store each case's captures in the untyped fields first to fourth and in state, and invoke casts
 * them back to the types its case expects, so a field means something different in each case. Case
 * 0 sends the episode at a chosen index for analysis, and case 1 handles a back action against a
 * filter state. Case 2 opens a watch-history entry, and every other index starts channel analysis,
 * sometimes after a check call.
 */
package app.series;

import kotlin.collections.CollectionsKt;
import app.favorite.ToastManager;
import app.filter.FilterDropdown;
import kotlin.Unit;
import app.parental.StateUpdateCallback;

import com.quavezo.player.data.db.EpisodeEntity;
import com.quavezo.player.data.db.WatchHistoryEntity;
import com.quavezo.player.feature.home.HomeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import com.quavezo.player.data.db.SeriesEntity;
import com.quavezo.player.feature.filter.ContentFilterViewModel;
import com.quavezo.player.feature.series.SeriesDetailViewModel;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import android.util.Log;
import app.collections2.LiveScreenSupport;
import app.live.ChannelPlaybackState;
import app.shadow.StateSetter;
import app.tasks.SwitchLambda;
import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.feature.live.LiveViewModel;

public final class DeferredAction2 implements Function0 {

    /**
     * Picks the branch of invoke; the generic constructor stores whatever value it is given, and
     * any value other than 0, 1 and 2 runs the default branch.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Case 0 and case 2 read this as a MutableIntState; only case 1 and the default branch write
     * to it or pass it on.
     */
    public final MutableState state;

    /**
     * Builds case 0. The index state is read only when the action runs, so the episode used is the
     * one selected at click time.
     */
    public DeferredAction2(
        List episodes,
        SeriesDetailViewModel viewModel,
        SeriesEntity seriesItem,
        MutableIntState indexState,
        MutableState pendingEpisode
    ) {
        this.caseIndex = 0;
        this.third = episodes;
        this.first = viewModel;
        this.second = seriesItem;
        this.state = indexState;
        this.fourth = pendingEpisode;
    }

    /**
     * Used for case 1 and the default branch. The parameter names do not line up with the fields
     * they fill, so follow the assignments when adding a call.
     */
    public DeferredAction2(
        Object third,
        Object first,
        State fourth,
        MutableState second,
        MutableState third1,
        int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.state = third1;
    }

    /**
     * Builds case 2, the click of a card of the Recent screen (app.home.ui.HomeScreen): contentType
     * is the screen's tab state, read when the card is clicked.
     */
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

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                List episodes = (List) this.third;
                SeriesDetailViewModel viewModel = (SeriesDetailViewModel) this.first;
                SeriesEntity seriesItem = (SeriesEntity) this.second;
                int index = ((MutableIntState) this.state).getIntValue();
                MutableState pendingEpisode = (MutableState) this.fourth;
                // getOrNull yields null for any index outside 0..size-1, for example index 3 in a
                // list of three episodes, so a stale or negative index shows a toast instead of
                // throwing.
                EpisodeEntity selectedEpisode = (EpisodeEntity) CollectionsKt.getOrNull(episodes, index);
                if (selectedEpisode == null) {
                    ToastManager.show$default(
                        ToastManager.INSTANCE,
                        "No episode selected",
                        null,
                        6
                    );
                    return Unit.INSTANCE;
                }
                // The name and provider id come from the series. Nothing is returned here, so the
                // outcome arrives only through the callback built around pendingEpisode.
                viewModel.resolveEpisodeForAnalysis(
                    seriesItem.getName(),
                    seriesItem.getProviderId(),
                    selectedEpisode,
                    new StateUpdateCallback(pendingEpisode, 25)
                );
                return Unit.INSTANCE;
            }
            case 1: {
                ContentFilterViewModel viewModel = (ContentFilterViewModel) this.third;
                Function0 onBackClick = (Function0) this.first;
                State isSearchFocused = (MutableState) this.fourth;
                MutableState tempFilter = (MutableState) this.second;
                // There are three outcomes. When the flag held in fourth is false, filtering is
                // cancelled before going back. When it is true and the temporary filter is not
                // NONE, that filter is committed to state and the temporary one is reset.
                // Otherwise it only goes back.
                if (!((Boolean) isSearchFocused.getValue()).booleanValue()) {
                    viewModel.cancelFiltering();
                    onBackClick.invoke();
                } else if ((FilterDropdown) tempFilter.getValue() != FilterDropdown.NONE) {
                    // The value is read before the temporary state is reset to NONE; reversing the
                    // two writes would commit NONE.
                    FilterDropdown newFilter = (FilterDropdown) tempFilter.getValue();
                    this.state.setValue(newFilter);
                    tempFilter.setValue(FilterDropdown.NONE);
                } else {
                    onBackClick.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                WatchHistoryEntity entry = (WatchHistoryEntity) this.first;
                HomeViewModel homeViewModel = (HomeViewModel) this.second;
                List movieList = (List) this.third;
                Function2 onMovieOpenRequested = (Function2) this.fourth;
                int contentType = ((MutableIntState) this.state).getIntValue();
                // Only a kind equal to LIVE ignoring case (so live or Live also match), while the
                // tab value is 2, goes through playLiveFromHistory with the list and callback.
                // Everything else goes to playFromHistory and is then opened directly with its
                // stream URL and title.
                if (contentType == 2 && StringsKt.equals(entry.getKind(), "LIVE", true)) {
                    homeViewModel.playLiveFromHistory(movieList, entry, onMovieOpenRequested);
                } else {
                    homeViewModel.playFromHistory(entry);
                    onMovieOpenRequested.invoke(entry.getStreamUrl(), entry.getTitle());
                }
                return Unit.INSTANCE;
            }
            default: {
                ChannelEntity channel = (ChannelEntity) this.third;
                LiveViewModel viewModel = (LiveViewModel) this.first;
                State switchAnalysisChannel = (MutableState) this.fourth;
                State checkAppAccess = (MutableState) this.second;
                // When the playback state yields a non-null id, it is logged, and the function
                // held in the second state is called with that id and a SwitchLambda carrying the
                // channel and analysis states. With no id, analysis of the channel starts straight
                // away.
                Long reportChannelId =
                    LiveScreenSupport.currentChannelId((ChannelPlaybackState) switchAnalysisChannel.getValue());
                MutableState pendingAnalysisChannel = this.state;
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
                return Unit.INSTANCE;
            }
        }
    }
}
