package app.parental;

import app.util2.AppHelpers;

/**
 * Writes an Integer into state. Mode 0 goes through AppHelpers.setIntState, while modes 1, 2 and
 * any other value call state.h directly and behave alike.
 */
public final class IntStateSetter implements fa.c_2 {

    public final int mode;
    public final x0.i1_2 state;

    public IntStateSetter(x0.i1_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object h(Object object) {

        int mode = this.mode;
        // A null argument fails here with NullPointerException on unboxing.
        int intValue = (Integer) object;
        switch (mode) {
            case 0:
                AppHelpers.setIntState(this.state, intValue);
                break;
            case 1:
                this.state.h(intValue);
                break;
            case 2:
                this.state.h(intValue);
                break;
            default:
                this.state.h(intValue);
                break;
        }

        return s9.g0_2.a;
    }
}
