/*
 * Adapts a MutableIntState into a Kotlin Function1: invoke unboxes its Integer argument, writes it
 * with setIntValue and returns Unit. Each branch of the mode switch does the same write, so the
 * stored mode does not change the outcome.
 */
package app.parental;

import androidx.compose.runtime.MutableIntState;

public final class IntStateSetter implements kotlin.jvm.functions.Function1 {

    public final int mode;
    public final MutableIntState state;

    public IntStateSetter(MutableIntState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {

        int mode = this.mode;
        // A non-Integer argument fails this cast, and a null argument fails the unboxing.
        int intValue = (Integer) object;
        switch (mode) {
            case 0:
                this.state.setIntValue(intValue);
                break;
            case 1:
                this.state.setIntValue(intValue);
                break;
            case 2:
                this.state.setIntValue(intValue);
                break;
            default:
                this.state.setIntValue(intValue);
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
