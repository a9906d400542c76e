package app.live;

import app.collections2.LiveScreenSupport;
import com.quavezo.player.feature.live.LiveViewModel;

import java.util.List;

/**
 * Moves the active channel one step: variant 0 goes backward and any other value goes forward, to
 * the index returned by nextUnlockedIndex.
 */
public final class ChannelWindowScroller implements fa.a_2 {

    public final int variant;

    public final List $channels;

    /**
     * Captured when this action was built, not read from the pane at click time.
     */
    public final int $currentIndex;

    public final LiveViewModel $viewModel;

    public final x0.a1_2 $paneState;

    public final q1.z_2 $focusRequester;

    public ChannelWindowScroller(List $channels, int $currentIndex, LiveViewModel $viewModel, x0.a1_2 $paneState, q1.z_2 $focusRequester, int variant) {
        this.variant = variant;
        this.$channels = $channels;
        this.$currentIndex = $currentIndex;
        this.$viewModel = $viewModel;
        this.$paneState = $paneState;
        this.$focusRequester = $focusRequester;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                q1.z_2 focusRequester = this.$focusRequester;
                Number previousUnlocked = LiveScreenSupport.nextUnlockedIndex(this.$channels, this.$currentIndex, -1);
                // A null result means there is no target in that direction. Pane, window and focus
                // then stay unchanged.
                if (previousUnlocked != null) {
                    int previousIndex = previousUnlocked.intValue();
                    x0.a1_2 pane = this.$paneState;
                    // The pane takes the new index before the channel window is ensured for it.
                    pane.setValue(PresentedLivePane.withActiveIndex((PresentedLivePane) pane.getValue(), previousIndex));
                    this.$viewModel.ensureChannelWindow(previousIndex);
                    // A failed focus request goes to m5.u_2.v instead of propagating, so the index
                    // change already made is kept.
                    try {
                        q1.z_2.a(focusRequester);
                    } catch (Throwable failure) {
                        m5.u_2.v(failure);
                    }
                }
                break;
            default:
                q1.z_2 focusRequester2 = this.$focusRequester;
                Number nextUnlocked = LiveScreenSupport.nextUnlockedIndex(this.$channels, this.$currentIndex, 1);
                if (nextUnlocked != null) {
                    int nextIndex = nextUnlocked.intValue();
                    x0.a1_2 pane2 = this.$paneState;
                    pane2.setValue(PresentedLivePane.withActiveIndex((PresentedLivePane) pane2.getValue(), nextIndex));
                    this.$viewModel.ensureChannelWindow(nextIndex);
                    try {
                        q1.z_2.a(focusRequester2);
                    } catch (Throwable failure) {
                        m5.u_2.v(failure);
                    }
                }
                break;
        }
        return s9.g0_2.a;
    }
}
