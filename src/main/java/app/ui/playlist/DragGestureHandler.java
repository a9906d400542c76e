/*
 * Receives each drag event and adds the movement along whichever axis moved more to a running
 * total in a shared FloatRef. When the total reaches the threshold, it calls throttledLaunch with
 * a direction, zeroes the total and consumes the event. DragPointerHandler creates it with a
 * threshold of density times 26 and the same FloatRef it gives its other gesture callbacks. Both
 * kinds run the same code, and all remaining fields pass through unchanged to throttledLaunch.
 */
package app.ui.playlist;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.*;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.*;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DragGestureHandler implements Function2 {
    public final int kind;
    /**
     * The running total lives in this shared reference, not in a local variable, so it survives
     * between events of one drag. Other callbacks built with the same reference can also see or
     * change it.
     */
    public final Ref.FloatRef positions;
    /**
     * Threshold in pixels. With density 2, it is 2 * 26 = 52.
     */
    public final float threshold;
    public final long[] scrollState;
    public final boolean vertical;
    public final CoroutineScope animationSpec;
    public final MutableIntState dispatcher;
    public final Animatable listState;

    public DragGestureHandler(Ref.FloatRef positions, float threshold, long[] scrollState, boolean vertical, CoroutineScope animationSpec, MutableIntState dispatcher, Animatable listState, int kind) {
        this.kind = kind;
        this.positions = positions;
        this.threshold = threshold;
        this.scrollState = scrollState;
        this.vertical = vertical;
        this.animationSpec = animationSpec;
        this.dispatcher = dispatcher;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        PointerInputChange change = (PointerInputChange) p0;
        // The drag amount arrives as a packed long. The high 32 bits are read as the x float's
        // bits and the low 32 bits as the y float's bits.
        long dragAmount = PlaylistScreensKt.packedOffset(p1);
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(change, "change");
                float abs = Math.abs(Float.intBitsToFloat((int) (dragAmount >> 32)));
                long packed = dragAmount;
                int yBits = (int) (packed & 4294967295L);
                // follow whichever axis moved further
                float intBitsToFloat = Float.intBitsToFloat(abs >= Math.abs(Float.intBitsToFloat(yBits)) ? (int) (packed >> 32) : yBits);
                Ref.FloatRef floatRef = this.positions;
                floatRef.element += intBitsToFloat;
                // With threshold 52, totals of 30 and then 25 reach 55 on the second event, so one
                // step fires. The threshold is only reached once the accumulated total crosses it.
                if (Math.abs(floatRef.element) >= threshold) {
                    // A negative total maps to direction 1 and a positive total to -1. For
                    // example, a total of -55 gives 1.
                    int direction = floatRef.element < 0.0f ? 1 : -1;
                    PlaylistScreensKt.throttledLaunch(scrollState, vertical, animationSpec, dispatcher, listState, direction);
                    // Resetting to zero means the next step needs another full threshold. A single
                    // large event fires at most one step, and any excess beyond the threshold is
                    // dropped.
                    floatRef.element = 0.0f;
                    // The event is consumed only when a step fires. Smaller movements stay
                    // unconsumed for other pointer handlers.
                    change.consume();
                }
                return unit;
            }
            // The default kind has the same accumulate, compare, launch and reset logic, with its
            // own local names.
            default: {
                Intrinsics.checkNotNullParameter(change, "change");
                float abs2 = Math.abs(Float.intBitsToFloat((int) (dragAmount >> 32)));
                long packed2 = dragAmount;
                int yBits2 = (int) (packed2 & 4294967295L);
                float intBitsToFloat2 = Float.intBitsToFloat(abs2 >= Math.abs(Float.intBitsToFloat(yBits2)) ? (int) (packed2 >> 32) : yBits2);
                Ref.FloatRef floatRef2 = this.positions;
                floatRef2.element += intBitsToFloat2;
                // Same as kind 0 (the favourite hub's wheel), through the same throttledLaunch.
                if (Math.abs(floatRef2.element) >= threshold) {
                    int direction2 = floatRef2.element < 0.0f ? 1 : -1;
                    PlaylistScreensKt.throttledLaunch(scrollState, vertical, animationSpec, dispatcher, listState, direction2);
                    floatRef2.element = 0.0f;
                    change.consume();
                }
                return unit;
            }
        }
    }
}
