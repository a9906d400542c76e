package app.ui.playlist;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;

/**
 * Builds a fresh FloatRef on every invocation, so accumulated drag distance is never shared
 * between two pointer-input scopes.
 */
public final class DragPointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final long[] scrollState;
    public final boolean vertical;
    public final ra.z_2 animationSpec;
    public final x0.i1_2 dispatcher;
    public final q.a_2 listState;

    public DragPointerHandler(long[] scrollState, boolean vertical, ra.z_2 animationSpec, x0.i1_2 dispatcher, q.a_2 listState, int kind) {
        this.kind = kind;
        this.scrollState = scrollState;
        this.vertical = vertical;
        this.animationSpec = animationSpec;
        this.dispatcher = dispatcher;
        this.listState = listState;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Ref.FloatRef floatRef;
        switch (this.kind) {
            case 0: {
                floatRef = new Ref.FloatRef();
                // The threshold scales with the scope's b(). A value of 2.0 gives 52.
                float threshold = ((f2.t0_2) scope).b() * 26;
                // The start callback, both stop callbacks and the drag handler all receive the
                // same FloatRef.
                Object result = u.g0_2.e(scope, new DragStartCallback(floatRef, 0), new DragStopCallback(floatRef, 0), new DragStopCallback(floatRef, 1),
                        new DragGestureHandler(floatRef, threshold, scrollState, vertical, animationSpec, dispatcher, listState, 0), continuation);
                // The suspension marker is returned unchanged so the caller can suspend. Any other
                // result is reported as Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                floatRef = new Ref.FloatRef();
                float threshold = ((f2.t0_2) scope).b() * 26;
                // The other kind uses callback kinds 2, 5 and 6 and handler kind 1, which routes
                // steps to throttledLaunch.
                Object result = u.g0_2.e(scope, new DragStartCallback(floatRef, 2), new DragStopCallback(floatRef, 5), new DragStopCallback(floatRef, 6),
                        new DragGestureHandler(floatRef, threshold, scrollState, vertical, animationSpec, dispatcher, listState, 1), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
