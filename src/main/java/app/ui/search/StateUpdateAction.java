/*
 * Focus-change callback that mirrors the focused flag into visibleState. It clears expandedState
 * whenever focus is lost and runs onDone whenever the state reports focus. Both variants do the
 * same thing, and the two states and the action belong to the caller.
 */
package app.ui.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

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
                FocusStateImpl state = (FocusStateImpl) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                FocusState stateImpl = (FocusState) state;
                // Written first, so onDone already sees the new value when it runs.
                mutableState.setValue(Boolean.valueOf(stateImpl.isFocused()));
                // Losing focus only clears expandedState and never sets it to true, and gaining
                // focus leaves it as it was.
                if (!stateImpl.isFocused()) {
                    mutableState2.setValue(Boolean.FALSE);
                }
                if (stateImpl.isFocused()) {
                    // The callback keeps no record of the previous state, so onDone runs each time
                    // it is called with a focused state.
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                FocusStateImpl state2 = (FocusStateImpl) obj;
                Intrinsics.checkNotNullParameter(state2, "state");
                FocusState stateImpl2 = (FocusState) state2;
                mutableState.setValue(Boolean.valueOf(stateImpl2.isFocused()));
                if (!stateImpl2.isFocused()) {
                    mutableState2.setValue(Boolean.FALSE);
                }
                if (stateImpl2.isFocused()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
