/*
 * Adapts a no-argument action to a one-argument function: the argument is ignored and the action
 * runs once per call. Id 2 returns the action's own result, and every other id returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {

    /**
     * Picks the return behaviour; ids 0 and 1 and any value other than 2 behave alike.
     */
    public final int $id;

    public final Function0 action;

    public ActionDispatcher(Function0 action, int id) {
        this.$id = id;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int id = this.$id;
        Function0 action = this.action;
        switch (id) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                return action.invoke();
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
