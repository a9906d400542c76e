/*
 * Captures the state, position, visibility and callbacks of a TrackSelectionPanel call. When
 * invoked with a composer and an Integer, it composes TrackSelectionPanel again with those
 * captured values and returns Unit.
 */
package app.player.ui;

import app.playback2.PlaybackState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrackOptionsContentLambda implements Function2 {
    /**
     * state is forwarded unchanged, and this class reads none of its contents.
     */
    public final PlaybackState state;
    public final long positionMs;
    public final boolean isVisible;
    public final Function0 onDismiss;
    public final Function1 onAudioSelected;
    public final Function1 onSubtitleSelected;
    public final Function1 onDelaySelected;
    public final Function0 onBack;

    public TrackOptionsContentLambda(PlaybackState state, long positionMs, boolean isVisible, Function0 onDismiss, Function1 onAudioSelected, Function1 onSubtitleSelected, Function1 onDelaySelected, Function0 onBack, int changed) {
        this.state = state;
        this.positionMs = positionMs;
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
        this.onAudioSelected = onAudioSelected;
        this.onSubtitleSelected = onSubtitleSelected;
        this.onDelaySelected = onDelaySelected;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts require a Composer first and an Integer second, and the Integer's value plays
        // no part in the call.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed flags here always start from the constant 1, whatever the caller passed, and
        // updateChangedFlags derives the value handed to the panel.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PlayerControlsKt.TrackSelectionPanel(this.state, this.positionMs, this.isVisible, this.onDismiss, this.onAudioSelected, this.onSubtitleSelected, this.onDelaySelected, this.onBack, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
