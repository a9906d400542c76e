/*
 * Supplies a pointer-input block that, in variant 0, runs tap detection with a
 * FocusSelectionLambda built from this handler's flag and states, plus a TapLambda over the click
 * state; any other variant returns Unit at once.
 */
package app.player.ui;

import app.compat.PointerInputCompat;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler implements PointerInputEventHandler {
    // Selects which of the merged handler bodies runs
    public final int variant;
    public final boolean enabled;
    public final Object data;
    public final MutableState state;
    public final Object handler;

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                MutableState seekState = (MutableState) this.data;
                MutableState clickState = (MutableState) this.handler;
                // The states map by position: `state` becomes the start callback, `data` the seek
                // callback and `handler` the click callback.
                Object result = PointerInputCompat.detectTapGestures(scope, new FocusSelectionLambda(this.enabled, scope, this.state, seekState, clickState), new app.parental.TapLambda(clickState, 2), continuation);
                // A suspended detectTapGestures returns COROUTINE_SUSPENDED, which must be passed
                // through so the coroutine can resume; any completed result is replaced by Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
        // Variant 1 (drag-to-threshold on a list) was moved out to PointerInputHandlerRemoved.
        return Unit.INSTANCE;
    }

    public PointerInputHandler(boolean enabled, MutableState state, MutableState data, MutableState handler) {
        this.variant = 0;
        this.enabled = enabled;
        this.state = state;
        this.data = data;
        this.handler = handler;
    }
}
