/*
 * Composed-modifier body that adds the halo only when thickness is positive and mode is
 * SelectorHaloMode.NONE; otherwise it returns the incoming modifier untouched. When active, it
 * remembers a Boolean focus state, passes its current value into a SelectorHaloModifier, and
 * chains onFocusChanged with a remembered StateSetter of kind 0 that writes focus changes back.
 * Because the state is read during composition, a focus change recomposes this block and rebuilds
 * the halo modifier with the new flag.
 */
package app.shadow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShadowModifier implements Function3 {
    public final float thickness;
    public final SelectorHaloMode mode;
    public final Shape shape;
    public final float factor;

    public ShadowModifier(float thickness, SelectorHaloMode mode, Shape shape, float factor) {
        this.thickness = thickness;
        this.mode = mode;
        this.shape = shape;
        this.factor = factor;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // Each started replace group must be ended on every path: the active path ends this one
        // before returning modifierU, and the inactive path ends it before returning modifier.
        composer.startReplaceGroup(1536882123);
        // Float.compare counts 0, −0.0 and negative values as no thickness.
        boolean inactive = Float.compare(this.thickness, 0) <= 0 || this.mode != SelectorHaloMode.NONE;
        if (!inactive) {
            composer.startReplaceGroup(1884277991);
            Object objT = composer.rememberedValue();
            // The state is created only when T() returns the Composer.Companion.getEmpty() marker,
            // then stored with q0.
            // Later calls reuse that same instance.
            if (objT == Composer.Companion.getEmpty()) {
                objT = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objT);
            }
            final MutableState mutableState = (MutableState) objT;
            composer.endReplaceGroup();
            boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            float f = this.thickness;
            Shape shape = this.shape;
            float f2 = this.factor;
            SelectorHaloMode selectorHaloMode = this.mode;
            Intrinsics.checkNotNullParameter(shape, "shape");
            Intrinsics.checkNotNullParameter(selectorHaloMode, "exception");
            Modifier modifierA = ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), new SelectorHaloModifier(f, zBooleanValue, selectorHaloMode, shape, f2, false, false, 1.0f));
            composer.startReplaceGroup(1884282687);
            // Remembered in its own slot, so the same setter instance, bound to the same state, is
            // reused across recompositions.
            Object objT2 = composer.rememberedValue();
            if (objT2 == Composer.Companion.getEmpty()) {
                objT2 = new StateSetter(mutableState, 0);
                composer.updateRememberedValue(objT2);
            }
            composer.endReplaceGroup();
            Modifier modifierU = FocusChangedModifierKt.onFocusChanged(modifierA, (Function1) objT2);
            composer.endReplaceGroup();
            return modifierU;
        }
        composer.endReplaceGroup();
        return modifier;
    }
}
