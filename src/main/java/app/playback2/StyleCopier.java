/*
 * Function object that copies a FreezeWindow through FreezeWindow.copyWith, taking timing from the
 * elapsedMs of the PlaybackSample it holds. The constructor's int picks which variant invoke
 * applies.
 */
package app.playback2;

import app.playback2.FreezeWindow;
import app.playback2.PlaybackSample;

public final class StyleCopier implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PlaybackSample state;

    public StyleCopier(PlaybackSample nodeCandidate, int i) {
        this.kind = i;
        this.state = nodeCandidate;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 writes elapsedMs into two argument slots of copyWith; any other kind writes it
        // only into the later slot, and the final argument differs between the two variants.
        switch (this.kind) {
            case 0:
                FreezeWindow freezeWindow = (FreezeWindow) obj;
                PlaybackSample nodeCandidate = this.state;
                return FreezeWindow.copyWith(freezeWindow, null, false, nodeCandidate.elapsedMs, null, null, nodeCandidate.elapsedMs, null, 183);
            default:
                FreezeWindow freezeWindow2 = (FreezeWindow) obj;
                return FreezeWindow.copyWith(freezeWindow2, null, false, null, null, null, this.state.elapsedMs, null, 191);
        }
    }
}
