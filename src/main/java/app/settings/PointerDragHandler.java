package app.settings;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import app.checks.FloatRef;
import app.checks.IntRef;
import app.continuation.Continuation;
import app.feature.coroutines.DragDetector;
import app.functions.Function0;
import app.functions.Function1;
import app.home.ui.Unit;
import app.intrinsics.CoroutineSingletons;
import app.player.ui.FocusOrderLambda;
import app.pointer.PointerInputScope;
import app.pointer.ScopeTest;
import app.series.GridPagerGesture;
import app.ui.playlist.FloatResetAction;

/**
 * Pointer-input handler that runs drag detection for one session. The drag callbacks share one
 * float ref and one int ref, so they see each other's updates during a gesture.
 */
public final class PointerDragHandler implements PointerInputEventHandler {
    public final int sessionId;
    public final List pointers;
    public final boolean enabled;
    public final Function0 onDragStart;
    public final Function1 onDragEnd;

    public PointerDragHandler(int sessionId, Function0 onDragStart, Function1 onDragEnd, List pointers, boolean enabled) {
        this.sessionId = sessionId;
        this.pointers = pointers;
        this.enabled = enabled;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        FloatRef floatRef = new FloatRef();
        IntRef intRef = new IntRef(0);
        // The int ref starts at sessionId, and the drag-start lambda is given the same value as
        // its starting point.
        int start = intRef.count = sessionId;
        // Fixed 26 dp distance converted to pixels. For example, a density of 2.0 gives 52 px.
        float f = 26 * ((ScopeTest) pointerInputScope).getDensity();
        Object obj = DragDetector.detectDragGestures(pointerInputScope, new FocusOrderLambda(floatRef, intRef, start, 2),
                new FloatResetAction(floatRef, 3), new FloatResetAction(floatRef, 4),
                new GridPagerGesture(floatRef, f, intRef, pointers, enabled, onDragStart, onDragEnd), continuation);
        // The suspension marker is passed back unchanged so the caller suspends. Any other result
        // means detection finished, and Unit is returned.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.UNIT;
    }
}
