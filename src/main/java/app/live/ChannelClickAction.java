package app.live;

import app.collections2.LiveScreenSupport;
import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.feature.live.LiveViewModel;

/**
 * Click handler for one channel row. A favorite channel starts analysis and any other channel asks
 * for a centered preview. Both paths receive the analysis channel id state.
 */
public final class ChannelClickAction implements kotlin.jvm.functions.Function0 {

    public final boolean $isFavorite;

    public final ChannelEntity $channel;

    public final LiveViewModel $viewModel;

    public final kotlin.jvm.functions.Function1 $provisionalPlayMonitor;

    public final androidx.compose.runtime.MutableState $analysisChannelId$delegate;

    public final androidx.compose.runtime.MutableState $sessionState$delegate;

    public final androidx.compose.runtime.MutableLongState $pendingPreviewRequest$delegate;

    public final androidx.compose.runtime.MutableState $centerChannelIndex$delegate;

    public final androidx.compose.runtime.MutableState $activatedPreviewChannelId$delegate;

    public ChannelClickAction(boolean $isFavorite, ChannelEntity $channel, LiveViewModel $viewModel, kotlin.jvm.functions.Function1 $provisionalPlayMonitor, androidx.compose.runtime.MutableState $analysisChannelId$delegate, androidx.compose.runtime.MutableState $sessionState$delegate, androidx.compose.runtime.MutableLongState $pendingPreviewRequest$delegate, androidx.compose.runtime.MutableState $centerChannelIndex$delegate, androidx.compose.runtime.MutableState $activatedPreviewChannelId$delegate) {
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
        // The flag was captured when this action was built, so a favorite toggled later still
        // takes the path it had then.
        if (this.$isFavorite) {
            LiveScreenSupport.startAnalysisForChannel(this.$viewModel, this.$provisionalPlayMonitor, this.$analysisChannelId$delegate, this.$sessionState$delegate, this.$channel);
        } else {
            LiveScreenSupport.requestCenterPreview(this.$pendingPreviewRequest$delegate, this.$centerChannelIndex$delegate, this.$activatedPreviewChannelId$delegate, this.$analysisChannelId$delegate, this.$channel);
        }
        return kotlin.Unit.INSTANCE;
    }
}
