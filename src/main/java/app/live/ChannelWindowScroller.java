package app.live;

import app.collections2.LiveScreenSupport;
import com.quavezo.player.feature.live.LiveViewModel;

import java.util.List;

/**
 * Moves the active channel one step: variant 0 goes backward and any other value goes forward, to
 * the index returned by nextUnlockedIndex.
 */
public final class ChannelWindowScroller implements kotlin.jvm.functions.Function0 {

    public final int variant;

    public final List $channels;

    /**
     * Captured when this action was built, not read from the pane at click time.
     */
    public final int $currentIndex;

    public final LiveViewModel $viewModel;

    public final androidx.compose.runtime.MutableState $paneState;

    public final androidx.compose.ui.focus.FocusRequester $focusRequester;

    public ChannelWindowScroller(List $channels, int $currentIndex, LiveViewModel $viewModel, androidx.compose.runtime.MutableState $paneState, androidx.compose.ui.focus.FocusRequester $focusRequester, int variant) {
        this.variant = variant;
        this.$channels = $channels;
        this.$currentIndex = $currentIndex;
        this.$viewModel = $viewModel;
        this.$paneState = $paneState;
        this.$focusRequester = $focusRequester;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                androidx.compose.ui.focus.FocusRequester focusRequester = this.$focusRequester;
                Number previousUnlocked = LiveScreenSupport.nextUnlockedIndex(this.$channels, this.$currentIndex, -1);
                // A null result means there is no target in that direction. Pane, window and focus
                // then stay unchanged.
                if (previousUnlocked != null) {
                    int previousIndex = previousUnlocked.intValue();
                    androidx.compose.runtime.MutableState pane = this.$paneState;
                    // The pane takes the new index before the channel window is ensured for it.
                    pane.setValue(PresentedLivePane.withActiveIndex((PresentedLivePane) pane.getValue(), previousIndex));
                    this.$viewModel.ensureChannelWindow(previousIndex);
                    // A failed focus request goes to m5.u_2.v instead of propagating, so the index
                    // change already made is kept.
                    try {
                        app.compat.ComposeUiCompat.requestFocus(focusRequester);
                    } catch (Throwable failure) {
                        kotlin.ResultKt.createFailure(failure);
                    }
                }
                break;
            default:
                androidx.compose.ui.focus.FocusRequester focusRequester2 = this.$focusRequester;
                Number nextUnlocked = LiveScreenSupport.nextUnlockedIndex(this.$channels, this.$currentIndex, 1);
                if (nextUnlocked != null) {
                    int nextIndex = nextUnlocked.intValue();
                    androidx.compose.runtime.MutableState pane2 = this.$paneState;
                    pane2.setValue(PresentedLivePane.withActiveIndex((PresentedLivePane) pane2.getValue(), nextIndex));
                    this.$viewModel.ensureChannelWindow(nextIndex);
                    try {
                        app.compat.ComposeUiCompat.requestFocus(focusRequester2);
                    } catch (Throwable failure) {
                        kotlin.ResultKt.createFailure(failure);
                    }
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
