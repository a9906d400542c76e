/*
 * Installs drag detection for a pointer input scope. Each call creates a fresh accumulator and a
 * threshold of 26 times the screen density, then hands both to a DragGestureHandler as the drag
 * callback. The accumulator is shared with three other callbacks passed to detectDragGestures. The
 * two kinds differ only in which variant numbers they give those callbacks and the handler.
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
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;

public final class DragPointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final long[] scrollState;
    public final boolean vertical;
    public final CoroutineScope animationSpec;
    public final MutableIntState dispatcher;
    public final Animatable listState;

    public DragPointerHandler(long[] scrollState, boolean vertical, CoroutineScope animationSpec, MutableIntState dispatcher, Animatable listState, int kind) {
        this.kind = kind;
        this.scrollState = scrollState;
        this.vertical = vertical;
        this.animationSpec = animationSpec;
        this.dispatcher = dispatcher;
        this.listState = listState;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // A new FloatRef is created on each invoke, so every pointer input session starts its
        // total from zero rather than reusing an earlier session's total.
        Ref.FloatRef floatRef;
        switch (this.kind) {
            case 0: {
                floatRef = new Ref.FloatRef();
                // getDensity is pixels per dp, so the threshold is 26 dp in pixels. For example,
                // density 2.75 gives 71.5.
                float threshold = scope.getDensity() * 26;
                // All four callbacks receive the same floatRef, so any of them can alter the total
                // that DragGestureHandler compares against threshold.
                Object result = DragGestureDetectorKt.detectDragGestures(scope, new FloatResetLambda(floatRef, 0), new FloatResetAction(floatRef, 0), new FloatResetAction(floatRef, 1),
                        new DragGestureHandler(floatRef, threshold, scrollState, vertical, animationSpec, dispatcher, listState, 0), continuation);
                // If detectDragGestures suspends, the suspension marker is returned so the caller
                // suspends too. Any other completion result is replaced by Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Every kind other than 0 uses variants 2, 5 and 6 for the start, end and
            // cancel-position callbacks, and handler kind 1. The threshold rule is the same.
            default: {
                floatRef = new Ref.FloatRef();
                float threshold = scope.getDensity() * 26;
                Object result = DragGestureDetectorKt.detectDragGestures(scope, new FloatResetLambda(floatRef, 2), new FloatResetAction(floatRef, 5), new FloatResetAction(floatRef, 6),
                        new DragGestureHandler(floatRef, threshold, scrollState, vertical, animationSpec, dispatcher, listState, 1), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
