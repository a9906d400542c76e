/*
 * Sets up a drag gesture over a list: when invoked with a pointer scope, it installs drag handling
 * that works against the given state, list and callback. The constructor fixes variant to 1, so
 * invoke always takes the default branch. A drag-start lambda and the drag handler are built
 * around one shared ga.v instance, so state either of them writes there is seen by the other
 * during the gesture.
 */
package app.player.ui;

import java.util.List;

/**
 * Blocks of PointerInputHandler moved out unchanged: variant 1 (drag-to-threshold on a list) and its
 * constructor; nothing in the tree builds that variant (only PlayerControlsContent builds variant 0).
 */
public final class PointerInputHandlerRemoved {
    private final int variant;
    private final boolean enabled;
    private final Object data;
    private final x0.a1_2 state;
    private final Object handler;

    public PointerInputHandlerRemoved(boolean enabled, List data, x0.a1_2 state, fa.c_2 handler) {
        this.variant = 1;
        this.enabled = enabled;
        this.data = data;
        this.state = state;
        this.handler = handler;
    }

    public final Object invoke(f2.f0_2 scope, w9.c_2 continuation) {
        switch (this.variant) {
            default: {
                Object result;
                List list = (List) this.data;
                // When disabled or given an empty list, it returns s9.g0_2.a at once and installs
                // no drag handling.
                if (!this.enabled || list.isEmpty()) {
                    return s9.g0_2.a;
                }
                ga.v dragDistance = new ga.v();
                // The threshold is 22 times the value scope.b() returns.
                float threshold = ((f2.t0_2) scope).b() * 22;
                app.ui.playlist.DragStartLambda onDragStart = new app.ui.playlist.DragStartLambda(dragDistance, 1);
                fa.c_2 callback = (fa.c_2) this.handler;
                app.parental.SwipeDragHandler onDrag = new app.parental.SwipeDragHandler(dragDistance, threshold, this.state, list, callback);
                result = u.g0_2.f(scope, onDragStart, new p8.a_2(12), new p8.a_2(12), onDrag, continuation);
                // A suspended result is passed up so the caller suspends; any other result becomes
                // s9.g0_2.a.
                return result == x9.a_2.COROUTINE_SUSPENDED ? result : s9.g0_2.a;
            }
        }
    }
}
