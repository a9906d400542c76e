package app.settings;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Pointer input handler that passes the action, wrapped in an ActionDispatcher with the same id,
 * to detectTapGestures as its onTap. Both dispatcher ids discard the action's result.
 */
public final class PointerActionHandler implements PointerInputEventHandler {

    public final int $id;

    // detectTapGestures' default onPress (its private NoPressGesture): does nothing.
    private static final kotlin.jvm.functions.Function3 NO_PRESS = (scope, offset, continuation) -> Unit.INSTANCE;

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
                Object result = TapGestureDetectorKt.detectTapGestures(pointerInputScope, null, null, NO_PRESS, new ActionDispatcher(action, 0), continuation);
                // The suspended marker is passed through so the caller suspends; any other result
                // becomes Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                Object result = TapGestureDetectorKt.detectTapGestures(pointerInputScope, null, null, NO_PRESS, new ActionDispatcher(action, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
