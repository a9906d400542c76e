package app.ui.search;

import fa.Function0;
import fa.Function1;

import app.checks.Intrinsics;

import q1.d0_2;
import q1.e0_2;

import app.home.ui.Unit;

import x0.MutableState;

/**
 * Callback that receives a d0_2 state, copies its b() flag into visibleState and runs onDone while
 * b() is true. Both variant branches do the same thing.
 */
public final class StateUpdateAction implements Function1 {
    public final int variant;
    public final Function0 onDone;
    public final MutableState visibleState;
    public final MutableState expandedState;

    public StateUpdateAction(Function0 onDone, MutableState visibleState, MutableState expandedState, int i) {
        this.variant = i;
        this.onDone = onDone;
        this.visibleState = visibleState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        MutableState mutableState = this.visibleState;
        MutableState mutableState2 = this.expandedState;
        Function0 action = this.onDone;
        switch (i) {
            case 0:
                d0_2 state = (d0_2) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                e0_2 stateImpl = (e0_2) state;
                // Visibility is written before onDone runs, so the callback already sees the new
                // value.
                mutableState.setValue(Boolean.valueOf(stateImpl.b()));
                // When b() is false, expandedState is also cleared, so it never stays expanded
                // while hidden.
                if (!stateImpl.b()) {
                    mutableState2.setValue(Boolean.FALSE);
                }
                if (stateImpl.b()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                d0_2 state2 = (d0_2) obj;
                Intrinsics.checkNotNullParameter(state2, "state");
                e0_2 stateImpl2 = (e0_2) state2;
                mutableState.setValue(Boolean.valueOf(stateImpl2.b()));
                if (!stateImpl2.b()) {
                    mutableState2.setValue(Boolean.FALSE);
                }
                if (stateImpl2.b()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
