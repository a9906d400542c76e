/*
 * Moves the live-channel focus one step to the previous or next unlocked channel. The direction
 * comes from the variant given at construction: 0 searches backward with step -1 and any other
 * value searches forward with step 1, starting from the current index. When a target exists, the
 * pane state gets the new active index, the view model is asked to ensure a channel window around
 * it, and then focus is requested. When no target exists, nothing changes.
 */
package app.live;

import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import app.compat.ComposeUiCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.collections2.LiveScreenSupport;
import com.quavezo.player.feature.live.LiveViewModel;

import java.util.List;

public final class ChannelWindowScroller implements Function0 {

    /**
     * 0 moves backward and every other value moves forward; no other values are checked.
     */
    public final int variant;

    public final List $channels;

    public final int $currentIndex;

    public final LiveViewModel $viewModel;

    public final MutableState $paneState;

    public final FocusRequester $focusRequester;

    public ChannelWindowScroller(List $channels, int $currentIndex, LiveViewModel $viewModel, MutableState $paneState, FocusRequester $focusRequester, int variant) {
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
                FocusRequester focusRequester = this.$focusRequester;
                // Null means no unlocked channel lies before the current index, so the pane, the
                // window and the focus are all left as they were.
                Number previousUnlocked = LiveScreenSupport.nextUnlockedIndex(this.$channels, this.$currentIndex, -1);
                if (previousUnlocked != null) {
                    int previousIndex = previousUnlocked.intValue();
                    MutableState pane = this.$paneState;
                    // The state gets the value that withActiveIndex returns for the current pane
                    // and the new index.
                    pane.setValue(PresentedLivePane.withActiveIndex((PresentedLivePane) pane.getValue(), previousIndex));
                    // Runs after the pane update and before the focus request; both branches keep
                    // this order.
                    this.$viewModel.ensureChannelWindow(previousIndex);
                    // A failed focus request is kept as a failed Result instead of propagating, so the index
                    // change already made is kept.
                    try {
                        ComposeUiCompat.requestFocus(focusRequester);
                    } catch (Throwable failure) {
                        ResultKt.createFailure(failure);
                    }
                }
                break;
            default:
                FocusRequester focusRequester2 = this.$focusRequester;
                // Same steps as the backward branch, searching with step 1 instead of -1.
                Number nextUnlocked = LiveScreenSupport.nextUnlockedIndex(this.$channels, this.$currentIndex, 1);
                if (nextUnlocked != null) {
                    int nextIndex = nextUnlocked.intValue();
                    MutableState pane2 = this.$paneState;
                    pane2.setValue(PresentedLivePane.withActiveIndex((PresentedLivePane) pane2.getValue(), nextIndex));
                    this.$viewModel.ensureChannelWindow(nextIndex);
                    try {
                        ComposeUiCompat.requestFocus(focusRequester2);
                    } catch (Throwable failure) {
                        ResultKt.createFailure(failure);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
