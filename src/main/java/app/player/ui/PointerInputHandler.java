package app.player.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import app.feature.coroutines.s2_2;

/**
 * Two pointer handlers: variant 0 for taps and seeks, variant 1 for drag-to-threshold on a list.
 */
public final class PointerInputHandler implements PointerInputEventHandler {
    // Selects which of the merged handler bodies runs
    public final int variant;
    public final boolean enabled;
    public final Object data;
    public final x0.a1_2 state;
    public final Object handler;

    public PointerInputHandler(boolean enabled, List data, x0.a1_2 state, fa.c_2 handler) {
        this.variant = 1;
        this.enabled = enabled;
        this.data = data;
        this.state = state;
        this.handler = handler;
    }

    @Override
    public final Object invoke(f2.f0_2 scope, w9.c_2 continuation) {
        switch (this.variant) {
            case 0: {
                x0.a1_2 seekState = (x0.a1_2) this.data;
                x0.a1_2 clickState = (x0.a1_2) this.handler;
                // Variant 0 reuses `FocusSelectionLambda` variant 0 with the same three states.
                // The suspended marker is returned as is so the coroutine can resume. Any other
                // result becomes unit.
                Object result = s2_2.c(scope, new FocusSelectionLambda(this.enabled, scope, this.state, seekState, clickState), new app.parental.TapLambda(clickState, 2), continuation, 6);
                return result != x9.a_2.COROUTINE_SUSPENDED ? s9.g0_2.a : result;
            }
            default: {
                Object result;
                List list = (List) this.data;
                // When disabled or with an empty list, no drag detection is installed and the call
                // returns at once.
                if (!this.enabled || list.isEmpty()) {
                    return s9.g0_2.a;
                }
                // One `ga.v` instance is shared by the drag-start and drag handlers, so both see
                // the same accumulated distance.
                ga.v dragDistance = new ga.v();
                // The threshold is 22 scaled by `scope.b()`. For `b()` = 2 it is 44.
                float threshold = ((f2.t0_2) scope).b() * 22;
                app.ui.playlist.DragStartLambda onDragStart = new app.ui.playlist.DragStartLambda(dragDistance, 1);
                fa.c_2 callback = (fa.c_2) this.handler;
                app.parental.SwipeDragHandler onDrag = new app.parental.SwipeDragHandler(dragDistance, threshold, this.state, list, callback);
                result = u.g0_2.f(scope, onDragStart, new p8.a_2(12), new p8.a_2(12), onDrag, continuation);
                return result == x9.a_2.COROUTINE_SUSPENDED ? result : s9.g0_2.a;
            }
        }
    }

    public PointerInputHandler(boolean enabled, x0.a1_2 state, x0.a1_2 data, x0.a1_2 handler) {
        this.variant = 0;
        this.enabled = enabled;
        this.state = state;
        this.data = data;
        this.handler = handler;
    }
}
