package app.player.ui;

import app.playback2.PlaybackState;

/**
 * Re-invokes TrackSelectionPanel with the captured values, passing every field through unchanged.
 * The constructor's changed argument is never stored.
 */
public final class TrackOptionsContentLambda implements fa.e_2 {
    public final PlaybackState state;
    public final long positionMs;
    public final boolean isVisible;
    public final fa.a_2 onDismiss;
    public final fa.c_2 onAudioSelected;
    public final fa.c_2 onSubtitleSelected;
    public final fa.c_2 onDelaySelected;
    public final fa.a_2 onBack;

    public TrackOptionsContentLambda(PlaybackState state, long positionMs, boolean isVisible, fa.a_2 onDismiss, fa.c_2 onAudioSelected, fa.c_2 onSubtitleSelected, fa.c_2 onDelaySelected, fa.a_2 onBack, int changed) {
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
    public final Object f(Object composerArg, Object changedArg) {
        x0.n_2 composer = (x0.n_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flag passed on is always computed from the constant 1. changedArg is only cast, so a
        // non-Integer argument throws ClassCastException.
        int updateChangedFlags = x0.s_2.K(1);
        PlayerControlsKt.TrackSelectionPanel(this.state, this.positionMs, this.isVisible, this.onDismiss, this.onAudioSelected, this.onSubtitleSelected, this.onDelaySelected, this.onBack, composer, updateChangedFlags);
        return s9.g0_2.a;
    }
}
