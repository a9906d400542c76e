package app.parental;

import app.util2.AppHelpers;

public final class PinDigitPushHandler extends ga.k_2 implements fa.c_2 {
    public final int mode;
    public final x0.a1_2 pinState;
    public final x0.i1_2 cursorState;
    public final x0.a1_2 confirmState;
    public final x0.a1_2 errorState;

    public PinDigitPushHandler(x0.a1_2 mutableState, x0.i1_2 mutableIntState, x0.a1_2 mutableState2, x0.a1_2 mutableState3, int i) {
        // h takes one argument and unboxes it as a Character. A null argument throws
        // NullPointerException and any other type throws ClassCastException.
        super(1, ga.l_2.class, "pushDigit", "PinSetDialog$pushDigit(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;C)V", 0);
        this.mode = i;
        // Both branches store the same four states in the same fields. mode only selects a branch
        // in h, and both branches of h make the same call.
        switch (i) {
            case 1:
                this.pinState = mutableState;
                this.cursorState = mutableIntState;
                this.confirmState = mutableState2;
                this.errorState = mutableState3;
                break;
            default:
                this.pinState = mutableState;
                this.cursorState = mutableIntState;
                this.confirmState = mutableState2;
                this.errorState = mutableState3;
                break;
        }
    }

    @Override
    public final Object h(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    char cCharValue = (Character) obj;
                    x0.a1_2 mutableState2 = this.confirmState;
                    x0.a1_2 mutableState = this.errorState;
                    // The int state goes second, between the PIN state and the confirm and error
                    // states.
                    AppHelpers.onDigitPin(this.pinState, cursorState, mutableState2, mutableState, cCharValue);
                    return s9.g0_2.a;
                }
            default:
                {
                    char cCharValue2 = (Character) obj;
                    x0.a1_2 mutableState2 = this.confirmState;
                    x0.a1_2 mutableState = this.errorState;
                    AppHelpers.onDigitPin(this.pinState, cursorState, mutableState2, mutableState, cCharValue2);
                    return s9.g0_2.a;
                }
        }
    }
}
