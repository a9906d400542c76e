package app.series;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.ui.playlist.FloatResetAction;

/**
 * Installs swipe paging. Each pointer-input session gets its own offset, shared by its start, end,
 * cancel and drag callbacks.
 */
public final class PagerGestureHandler implements PointerInputEventHandler {

    public final int kind;
    public final androidx.compose.runtime.MutableState pageState;
    public final kotlin.jvm.functions.Function1 onPageSelected;
    public final androidx.compose.runtime.MutableState loading;

    public PagerGestureHandler(androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.kind = i;
        this.pageState = mutableState;
        this.onPageSelected = function1;
        this.loading = mutableState2;
    }

    @Override
    public final Object invoke(f2.f0_2 pointerInputScope, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // A new offset per invocation keeps separate sessions from sharing drag state.
                kotlin.jvm.internal.Ref.FloatRef floatRef = new kotlin.jvm.internal.Ref.FloatRef();
                // swipe threshold: 64 dp in pixels
                float b = ((f2.t0_2) pointerInputScope).b() * 64;
                kotlin.jvm.functions.Function1 onDragStart = new SwipeResetAction(floatRef, this.pageState, 0);
                kotlin.jvm.functions.Function0 onDragEnd = new SwipePageGesture(floatRef, b, this.onPageSelected, this.loading, 0);
                FloatResetAction onDragCancel = new FloatResetAction(floatRef, 2);
                kotlin.jvm.functions.Function2 onDrag = new DragDeltaHandler(floatRef, 0);
                Object result = u.g0_2.f(pointerInputScope, onDragStart, onDragEnd, onDragCancel, onDrag, continuation);
                // Returns unit unless the gesture call suspends.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            default: {
                kotlin.jvm.internal.Ref.FloatRef floatRef2 = new kotlin.jvm.internal.Ref.FloatRef();
                // Same 64 dp threshold. For example, a factor of 2.5 gives 160 px.
                float b2 = ((f2.t0_2) pointerInputScope).b() * 64;
                kotlin.jvm.functions.Function1 onDragStart2 = new SwipeResetAction(floatRef2, this.pageState, 1);
                kotlin.jvm.functions.Function0 onDragEnd2 = new SwipePageGesture(floatRef2, b2, this.onPageSelected, this.loading, 1);
                // The movie kind wires different callback variants: cancel kind 7 and drag kind 2,
                // where the series kind uses 2 and 0.
                FloatResetAction onDragCancel2 = new FloatResetAction(floatRef2, 7);
                kotlin.jvm.functions.Function2 onDrag2 = new DragDeltaHandler(floatRef2, 2);
                Object result2 = u.g0_2.f(pointerInputScope, onDragStart2, onDragEnd2, onDragCancel2, onDrag2, continuation);
                return result2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result2;
            }
        }
    }
}
