/*
 * A Function0 that calls callback only when state.open is false, and always returns Unit. Kind 0,
 * kind 1 and every other kind run the same check.
 */
package app.tasks;

import app.gates.GateState;

public final class ConditionalInvokeLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final GateState state;
    public final kotlin.jvm.functions.Function0 callback;

    public ConditionalInvokeLambda(GateState state, kotlin.jvm.functions.Function0 callback, int kind) {
        super();
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // open is read at each invoke, so a gate opened after construction suppresses the
                // callback.
                if (!this.state.open) {
                    this.callback.invoke();
                }

                return kotlin.Unit.INSTANCE;
            case 1:
            default:
                if (!this.state.open) {
                    this.callback.invoke();
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
