/*
 * Defers a call to finishScrub with the captured scrub state and four MutableStates, so a
 * no-argument callback can end a scrub later. caseIndex 0 passes true as the last argument and
 * every other value passes false; nothing else differs between the cases.
 */
package app.player.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchActionRunnable implements Function0 {
    public final int caseIndex;
    public final ScaledLevel state;
    public final MutableState positionState;
    public final MutableState offsetState;
    public final MutableState activeState;
    public final MutableState previewState;

    /**
     * caseIndex comes last, while the states come first in the order finishScrub expects.
     */
    public SwitchActionRunnable(ScaledLevel scaledLevel, MutableState positionState, MutableState offsetState, MutableState activeState, MutableState previewState, int i) {
        this.caseIndex = i;
        this.state = scaledLevel;
        this.positionState = positionState;
        this.offsetState = offsetState;
        this.activeState = activeState;
        this.previewState = previewState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                PlayerControlsKt.finishScrub(this.state, this.positionState, this.offsetState, this.activeState, this.previewState, true);
                break;
            default:
                PlayerControlsKt.finishScrub(this.state, this.positionState, this.offsetState, this.activeState, this.previewState, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
