package app.live;

import app.collections2.LiveScreenSupport;
import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.feature.live.LiveViewModel;

/**
 * Click handler for one channel row. A favorite channel starts analysis and any other channel asks
 * for a centered preview. Both paths receive the analysis channel id state.
 */
public final class ChannelClickAction implements fa.a_2 {

    public final boolean $isFavorite;

    public final ChannelEntity $channel;

    public final LiveViewModel $viewModel;

    public final fa.c_2 $provisionalPlayMonitor;

    public final x0.a1_2 $analysisChannelId$delegate;

    public final x0.a1_2 $sessionState$delegate;

    public final x0.k1_2 $pendingPreviewRequest$delegate;

    public final x0.a1_2 $centerChannelIndex$delegate;

    public final x0.a1_2 $activatedPreviewChannelId$delegate;

    public ChannelClickAction(boolean $isFavorite, ChannelEntity $channel, LiveViewModel $viewModel, fa.c_2 $provisionalPlayMonitor, x0.a1_2 $analysisChannelId$delegate, x0.a1_2 $sessionState$delegate, x0.k1_2 $pendingPreviewRequest$delegate, x0.a1_2 $centerChannelIndex$delegate, x0.a1_2 $activatedPreviewChannelId$delegate) {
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
    public final Object a() {
        // The flag was captured when this action was built, so a favorite toggled later still
        // takes the path it had then.
        if (this.$isFavorite) {
            LiveScreenSupport.startAnalysisForChannel(this.$viewModel, this.$provisionalPlayMonitor, this.$analysisChannelId$delegate, this.$sessionState$delegate, this.$channel);
        } else {
            LiveScreenSupport.requestCenterPreview(this.$pendingPreviewRequest$delegate, this.$centerChannelIndex$delegate, this.$activatedPreviewChannelId$delegate, this.$analysisChannelId$delegate, this.$channel);
        }
        return s9.g0_2.a;
    }
}
