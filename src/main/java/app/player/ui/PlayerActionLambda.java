package app.player.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.playback2.PlaybackMode;
import app.playback2.PlaybackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two composable wrappers. `subject`, `target` and `callback` hold different types per variant and
 * are cast back in `f`. Variant 1 restarts the player's video-size sheet (VideoSizePanelKt.VideoSizePanel);
 * variant 0 (a FocusableItem restart) stands in the listed PlayerActionLambdaRemoved.java.
 */
public final class PlayerActionLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final Object subject;
    public final Object target;
    public final boolean enabled;
    public final Function0 onAction;
    public final Object callback;
    public final Function1 onValue;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            default: {
                PlaybackMode panelState = (PlaybackMode) this.subject;
                PlaybackState uiState = (PlaybackState) this.target;
                Function2 content = (Function2) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The argument order differs from storage order: `onValue` and `onAction` come
                // before `uiState`.
                VideoSizePanelKt.VideoSizePanel(panelState, this.onValue, this.onAction, uiState, this.enabled, content, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 1. `callback` holds the content `Function2`.
     */
    public PlayerActionLambda(PlaybackMode subject, Function1 onValue, Function0 onAction, PlaybackState target, boolean enabled, Function2 callback, int flags) {
        this.variant = 1;
        this.subject = subject;
        this.onValue = onValue;
        this.onAction = onAction;
        this.target = target;
        this.enabled = enabled;
        this.callback = callback;
    }
}
