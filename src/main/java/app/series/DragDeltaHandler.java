/*
 * Drag callback that records each horizontal delta in a FloatRef shared with the other swipe
 * callbacks and consumes the pointer change. Kind 1 overwrites the ref with the latest delta,
 * while every other kind adds to it.
 */
package app.series;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DragDeltaHandler implements Function2 {

    public final int kind;
    public final Ref.FloatRef dragOffset;

    public DragDeltaHandler(Ref.FloatRef floatRef, int i) {
        this.kind = i;
        this.dragOffset = floatRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        PointerInputChange pointerInputChange = (PointerInputChange) obj;
        float floatValue = ((Float) obj2).floatValue();
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(pointerInputChange, "change");
                // Summing makes the ref hold the total since it was last zeroed by
                // SwipeResetAction or SwipePageGesture, e.g. deltas -30, -25 and -20 give -75.
                this.dragOffset.element += floatValue;
                pointerInputChange.consume();
                break;
            case 1:
                // Kind 1 calls consume() before the write and skips the named argument check the other
                // kinds do.
                pointerInputChange.consume();
                // The ref keeps only the last delta here: -30 then -25 leaves -25.
                this.dragOffset.element = floatValue;
                break;
            default:
                Intrinsics.checkNotNullParameter(pointerInputChange, "change");
                this.dragOffset.element += floatValue;
                pointerInputChange.consume();
                break;
        }
        return Unit.INSTANCE;
    }
}
