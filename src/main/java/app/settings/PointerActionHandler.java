package app.settings;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.home.ui.Unit;
import f2.PointerInputScope;
import fa.Function0;
import w9.Continuation;
import x9.CoroutineSingletons;

/**
 * Pointer input handler that passes the action, wrapped in an ActionDispatcher with the same id,
 * to u.s2_2.c. Both dispatcher ids discard the action's result.
 */
public final class PointerActionHandler implements PointerInputEventHandler {

    public final int $id;

    public final Function0 action;

    public PointerActionHandler(Function0 action, int id) {
        this.$id = id;
        this.action = action;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        int id = this.$id;
        Function0 action = this.action;
        switch (id) {
            case 0: {
                Object result = u.s2_2.c(pointerInputScope, null, new ActionDispatcher(action, 0), continuation, 7);
                // The suspended marker is passed through so the caller suspends; any other result
                // becomes Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                Object result = u.s2_2.c(pointerInputScope, null, new ActionDispatcher(action, 1), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
