package app.tasks;

import app.gates.GateState;

public final class ConditionalInvokeLambda implements fa.a_2 {
    public final int kind;
    public final GateState state;
    public final fa.a_2 callback;

    public ConditionalInvokeLambda(GateState state, fa.a_2 callback, int kind) {
        super();
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        // Both kinds behave the same way. The callback runs only while state.open is false, and
        // the unit value is returned either way.
        switch (this.kind) {
            case 0:
                if (!this.state.open) {
                    this.callback.a();
                }

                return s9.g0_2.a;
            case 1:
            default:
                if (!this.state.open) {
                    this.callback.a();
                }

                return s9.g0_2.a;
        }
    }
}
