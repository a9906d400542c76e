/*
 * Wraps an action together with a reset of one MutableState. Ids 0 and 1 run the action and then
 * set the state to false, while every other id sets it to null before running the action.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateResetAction implements Function0 {

    public final int $id;

    public final MutableState state;

    public final Function0 action;

    public StateResetAction(Function0 action, MutableState mutableState, int id) {
        this.$id = id;
        this.action = action;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.$id;
        Function0 action = this.action;
        MutableState mutableState = this.state;
        switch (id) {
            case 0:
                // The action runs first, so an exception from it leaves the state unchanged.
                action.invoke();
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // Clearing first means the action already sees null, and the state stays null even
                // if the action throws.
                mutableState.setValue(null);
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(null);
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                mutableState.setValue(null);
                action.invoke();
                return Unit.INSTANCE;
            default:
                mutableState.setValue(null);
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
