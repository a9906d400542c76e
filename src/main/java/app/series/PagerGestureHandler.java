package app.series;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.ui.playlist.FloatResetAction;

/**
 * Installs swipe paging. Each pointer-input session gets its own offset, shared by its start, end,
 * cancel and drag callbacks.
 */
public final class PagerGestureHandler implements PointerInputEventHandler {

    public final int kind;
    public final x0.a1_2 pageState;
    public final fa.c_2 onPageSelected;
    public final x0.a1_2 loading;

    public PagerGestureHandler(x0.a1_2 mutableState, fa.c_2 function1, x0.a1_2 mutableState2, int i) {
        this.kind = i;
        this.pageState = mutableState;
        this.onPageSelected = function1;
        this.loading = mutableState2;
    }

    @Override
    public final Object invoke(f2.f0_2 pointerInputScope, w9.c_2 continuation) {
        switch (this.kind) {
            case 0: {
                // A new offset per invocation keeps separate sessions from sharing drag state.
                ga.v floatRef = new ga.v();
                // swipe threshold: 64 dp in pixels
                float b = ((f2.t0_2) pointerInputScope).b() * 64;
                fa.c_2 onDragStart = new SwipeResetAction(floatRef, this.pageState, 0);
                fa.a_2 onDragEnd = new SwipePageGesture(floatRef, b, this.onPageSelected, this.loading, 0);
                FloatResetAction onDragCancel = new FloatResetAction(floatRef, 2);
                fa.e_2 onDrag = new DragDeltaHandler(floatRef, 0);
                Object result = u.g0_2.f(pointerInputScope, onDragStart, onDragEnd, onDragCancel, onDrag, continuation);
                // Returns unit unless the gesture call suspends.
                return result != x9.a_2.COROUTINE_SUSPENDED ? s9.g0_2.a : result;
            }
            default: {
                ga.v floatRef2 = new ga.v();
                // Same 64 dp threshold. For example, a factor of 2.5 gives 160 px.
                float b2 = ((f2.t0_2) pointerInputScope).b() * 64;
                fa.c_2 onDragStart2 = new SwipeResetAction(floatRef2, this.pageState, 1);
                fa.a_2 onDragEnd2 = new SwipePageGesture(floatRef2, b2, this.onPageSelected, this.loading, 1);
                // The movie kind wires different callback variants: cancel kind 7 and drag kind 2,
                // where the series kind uses 2 and 0.
                FloatResetAction onDragCancel2 = new FloatResetAction(floatRef2, 7);
                fa.e_2 onDrag2 = new DragDeltaHandler(floatRef2, 2);
                Object result2 = u.g0_2.f(pointerInputScope, onDragStart2, onDragEnd2, onDragCancel2, onDrag2, continuation);
                return result2 != x9.a_2.COROUTINE_SUSPENDED ? s9.g0_2.a : result2;
            }
        }
    }
}
