/*
 * Pointer input handler that turns a horizontal drag into a page request. Each run creates one
 * FloatRef and shares it among the four callbacks given to detectHorizontalDragGestures.
 * SwipeResetAction zeroes the ref at drag start, DragDeltaHandler adds each delta to it,
 * SwipePageGesture compares the total with a density-based threshold at drag end, and
 * FloatResetAction handles cancel. Kind 0 builds the series variants of these callbacks, and any
 * other kind builds the movie variants.
 */
package app.series;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.jvm.internal.Ref;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.ui.playlist.FloatResetAction;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerGestureHandler implements PointerInputEventHandler {

    public final int kind;
    /**
     * Passed to SwipeResetAction, which sets it to false when a drag starts.
     */
    public final MutableState pageState;
    public final Function1 onPageSelected;
    /**
     * Passed to SwipePageGesture as the page state it reads at drag end.
     */
    public final MutableState loading;

    public PagerGestureHandler(MutableState mutableState, Function1 function1, MutableState mutableState2, int i) {
        this.kind = i;
        this.pageState = mutableState;
        this.onPageSelected = function1;
        this.loading = mutableState2;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // A fresh ref for each run, shared by all four callbacks, so they all see one
                // running total.
                Ref.FloatRef floatRef = new Ref.FloatRef();
                // swipe threshold: 64 dp in pixels
                float b = pointerInputScope.getDensity() * 64;
                Function1 onDragStart = new SwipeResetAction(floatRef, this.pageState, 0);
                // A drag must total at least b pixels in either direction to request a page; at
                // density 2.0 that is 128 px.
                Function0 onDragEnd = new SwipePageGesture(floatRef, b, this.onPageSelected, this.loading, 0);
                FloatResetAction onDragCancel = new FloatResetAction(floatRef, 2);
                Function2 onDrag = new DragDeltaHandler(floatRef, 0);
                Object result = DragGestureDetectorKt.detectHorizontalDragGestures(pointerInputScope, onDragStart, onDragEnd, onDragCancel, onDrag, continuation);
                // COROUTINE_SUSPENDED is passed back so the caller suspends; a completed result is
                // replaced by Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                Ref.FloatRef floatRef2 = new Ref.FloatRef();
                float b2 = pointerInputScope.getDensity() * 64;
                Function1 onDragStart2 = new SwipeResetAction(floatRef2, this.pageState, 1);
                Function0 onDragEnd2 = new SwipePageGesture(floatRef2, b2, this.onPageSelected, this.loading, 1);
                FloatResetAction onDragCancel2 = new FloatResetAction(floatRef2, 7);
                // DragDeltaHandler kind 2 sums deltas just as kind 0 does.
                Function2 onDrag2 = new DragDeltaHandler(floatRef2, 2);
                Object result2 = DragGestureDetectorKt.detectHorizontalDragGestures(pointerInputScope, onDragStart2, onDragEnd2, onDragCancel2, onDrag2, continuation);
                return result2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result2;
            }
        }
    }
}
