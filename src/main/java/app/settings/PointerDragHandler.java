/*
 * Pointer-input handler that runs Compose drag detection. Each invocation creates a fresh float
 * cell and int cell, and shares them among the start, end, cancel and drag callbacks it builds.
 */
package app.settings;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.player.ui.FocusOrderLambda;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.series.GridPagerGesture;
import app.ui.playlist.FloatResetAction;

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
        Ref.FloatRef floatRef = new Ref.FloatRef();
        Ref.IntRef intRef = new Ref.IntRef();
        // The int cell starts at sessionId, and the same value is also handed separately to the
        // drag-start callback as its starting value.
        int start = intRef.element = sessionId;
        // Converts 26 dp to pixels with the current density (a density of 2.0 gives 52 px) and
        // passes it to the drag callback.
        float f = 26 * pointerInputScope.getDensity();
        // Arguments follow detectDragGestures' order: onDragStart, onDragEnd, onDragCancel,
        // onDrag. End and cancel get separate FloatResetAction instances working on the same float
        // cell.
        Object obj = DragGestureDetectorKt.detectDragGestures(pointerInputScope, new FocusOrderLambda(floatRef, intRef, start, 2),
                new FloatResetAction(floatRef, 3), new FloatResetAction(floatRef, 4),
                new GridPagerGesture(floatRef, f, intRef, pointers, enabled, onDragStart, onDragEnd), continuation);
        // Passes the suspension marker through when detection suspends; otherwise the handler
        // completes with Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
