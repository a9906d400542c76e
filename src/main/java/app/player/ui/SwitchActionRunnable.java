package app.player.ui;

/**
 * Deferred call to PlayerControlsKt.finishSeekDrag with the five stored states. caseIndex only
 * selects the final boolean argument.
 */
public final class SwitchActionRunnable implements fa.a_2 {
    public final int caseIndex;
    public final ScaledLevel state;
    public final x0.a1_2 positionState;
    public final x0.a1_2 offsetState;
    public final x0.a1_2 activeState;
    public final x0.a1_2 previewState;

    public SwitchActionRunnable(ScaledLevel scaledLevel, x0.a1_2 positionState, x0.a1_2 offsetState, x0.a1_2 activeState, x0.a1_2 previewState, int i) {
        this.caseIndex = i;
        this.state = scaledLevel;
        this.positionState = positionState;
        this.offsetState = offsetState;
        this.activeState = activeState;
        this.previewState = previewState;
    }

    @Override
    public final Object a() {
        // Index 0 passes true. Every other index, negatives included, passes false.
        switch (this.caseIndex) {
            case 0:
                PlayerControlsKt.finishSeekDrag(this.state, this.positionState, this.offsetState, this.activeState, this.previewState, true);
                break;
            default:
                PlayerControlsKt.finishSeekDrag(this.state, this.positionState, this.offsetState, this.activeState, this.previewState, false);
                break;
        }
        return s9.g0_2.a;
    }
}
