/*
 * Handles a click on a live channel along one of two paths, chosen by the favorite flag captured
 * at construction. A favorite starts analysis of that channel through LiveScreenSupport, using the
 * view model, a provisional play monitor and the analysis and session state holders. Any other
 * channel asks LiveScreenSupport for a center preview, using the pending-request, center-index,
 * activated-preview and analysis state holders. invoke only forwards these captured values and
 * keeps no state of its own.
 */
package app.live;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.collections2.LiveScreenSupport;
import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.feature.live.LiveViewModel;

public final class ChannelClickAction implements Function0 {

    public final boolean $isFavorite;

    public final ChannelEntity $channel;

    public final LiveViewModel $viewModel;

    public final Function1 $provisionalPlayMonitor;

    public final MutableState $analysisChannelId$delegate;

    public final MutableState $sessionState$delegate;

    public final MutableLongState $pendingPreviewRequest$delegate;

    /**
     * Passed to both helpers, so both paths can see the same analysis channel id state.
     */
    public final MutableState $centerChannelIndex$delegate;

    public final MutableState $activatedPreviewChannelId$delegate;

    public ChannelClickAction(boolean $isFavorite, ChannelEntity $channel, LiveViewModel $viewModel, Function1 $provisionalPlayMonitor, MutableState $analysisChannelId$delegate, MutableState $sessionState$delegate, MutableLongState $pendingPreviewRequest$delegate, MutableState $centerChannelIndex$delegate, MutableState $activatedPreviewChannelId$delegate) {
        this.$isFavorite = $isFavorite;
        this.$channel = $channel;
        this.$viewModel = $viewModel;
        this.$provisionalPlayMonitor = $provisionalPlayMonitor;
        this.$analysisChannelId$delegate = $analysisChannelId$delegate;
        this.$sessionState$delegate = $sessionState$delegate;
        this.$pendingPreviewRequest$delegate = $pendingPreviewRequest$delegate;
        this.$centerChannelIndex$delegate = $centerChannelIndex$delegate;
        this.$activatedPreviewChannelId$delegate = $activatedPreviewChannelId$delegate;
    }

    @Override
    public final Object invoke() {
        // The flag is fixed when the action is built, so one instance takes the same branch on
        // every click.
        if (this.$isFavorite) {
            LiveScreenSupport.startAnalysisForChannel(this.$viewModel, this.$provisionalPlayMonitor, this.$analysisChannelId$delegate, this.$sessionState$delegate, this.$channel);
        } else {
            LiveScreenSupport.requestCenterPreview(this.$pendingPreviewRequest$delegate, this.$centerChannelIndex$delegate, this.$activatedPreviewChannelId$delegate, this.$analysisChannelId$delegate, this.$channel);
        }
        // Returns Unit because a Kotlin Function0 must return a value.
        return Unit.INSTANCE;
    }
}
