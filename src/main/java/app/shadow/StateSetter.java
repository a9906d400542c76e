/*
 * One Function1 whose kind field picks the handler, with each instance bound to one MutableState.
 * Most kinds are setters: focus kinds store FocusState.isFocused, and others store a String, a
 * layout-triggered true, a cache key, an analysis target, a Function2 or a SurfaceView. Kinds 14
 * and 15 instead treat the state as holding a Function1 and call it with the float argument, and
 * kinds 18 and 20 read a Boolean flag from it to configure a graphics layer. Each case casts its
 * argument directly, so callers must pair every kind with an argument of the matching type.
 */
package app.shadow;

import android.view.SurfaceView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import app.sourceanalysis.SourceAnalysisTarget;

import favorites.CacheKeyFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StateSetter implements Function1 {
    /**
     * Selects the case in invoke; any value without its own case, negatives included, falls to the
     * default branch, which acts as a focus setter.
     */
    public final int kind;
    /**
     * Written by the setter kinds and read by kinds 8, 14, 15, 18 and 20.
     */
    public final MutableState value;

    public StateSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.value = mutableState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FocusState focusState = (FocusState) obj;
                // checkNotNullParameter throws on a null argument before the state is touched; the
                // same holds in every case that calls it.
                Intrinsics.checkNotNullParameter(focusState, "it");
                // Kinds 0, 3, 5, 9, 12, 16, 17, 19, 21, 27 and the default all do this: a focused
                // element stores true, an unfocused one false.
                this.value.setValue(Boolean.valueOf(focusState.isFocused()));
                return Unit.INSTANCE;
            // Cases 1, 2, 4, 6 and 24 are identical: the string is stored unchanged. Case 10
            // stores StringsKt.take(str5, 32) instead.
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                this.value.setValue(str);
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                this.value.setValue(str2);
                return Unit.INSTANCE;
            case 3:
                FocusState focusState2 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState2, "it");
                this.value.setValue(Boolean.valueOf(focusState2.isFocused()));
                return Unit.INSTANCE;
            case 4:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                this.value.setValue(str3);
                return Unit.INSTANCE;
            case 5:
                FocusState focusState3 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState3, "it");
                this.value.setValue(Boolean.valueOf(focusState3.isFocused()));
                return Unit.INSTANCE;
            case 6:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                this.value.setValue(str4);
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 and 11 set the flag on any layout callback; the coordinates are only
                // null-checked.
                Intrinsics.checkNotNullParameter((LayoutCoordinates) obj, "it");
                this.value.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter((LayoutCoordinates) obj, "it");
                MutableState mutableState = this.value;
                // Skips the write when the flag is already true, so this case only moves it from
                // false to true and never back.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 9:
                FocusState focusState4 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState4, "it");
                this.value.setValue(Boolean.valueOf(focusState4.isFocused()));
                return Unit.INSTANCE;
            case 10:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                // A 40-character string is cut to its first 32 characters; a 5-character one is
                // stored whole.
                this.value.setValue(StringsKt.take(str5, 32));
                return Unit.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter((LayoutCoordinates) obj, "it");
                this.value.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                FocusState focusState5 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState5, "it");
                this.value.setValue(Boolean.valueOf(focusState5.isFocused()));
                return Unit.INSTANCE;
            case 13:
                CacheKeyFactory cacheKeyFactory = (CacheKeyFactory) obj;
                Intrinsics.checkNotNullParameter(cacheKeyFactory, "it");
                this.value.setValue(cacheKeyFactory);
                return Unit.INSTANCE;
            case 14:
                // The state must hold a Function1 that accepts a Float; its result is discarded
                // here.
                Float f = (Float) obj;
                // getClass() serves as a null check: a null Float throws NullPointerException
                // before the stored function is called.
                f.getClass();
                ((Function1) this.value.getValue()).invoke(f);
                return Unit.INSTANCE;
            case 15:
                Float f2 = (Float) obj;
                f2.getClass();
                // This is the only case that returns the function's float result instead of
                // Unit.INSTANCE.
                return ((Number) ((Function1) this.value.getValue()).invoke(f2)).floatValue();
            case 16:
                FocusState focusState6 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState6, "it");
                this.value.setValue(Boolean.valueOf(focusState6.isFocused()));
                return Unit.INSTANCE;
            case 17:
                FocusState focusState7 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState7, "it");
                this.value.setValue(Boolean.valueOf(focusState7.isFocused()));
                return Unit.INSTANCE;
            case 18:
                // The same flag drives every setter in this case. With a density of 2 the shadow
                // elevation is 32 when true and 16 when false, while the camera distance is 36.
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                State state = this.value;
                // Every property is recomputed from the same flag on each run; when true, the
                // layer grows by 3.5 % on both axes and tilts −6° about the x axis instead of −3°.
                graphicsLayerScope.setScaleX(((Boolean) state.getValue()).booleanValue() ? 1.035f : 1.0f);
                graphicsLayerScope.setScaleY(((Boolean) state.getValue()).booleanValue() ? 1.035f : 1.0f);
                graphicsLayerScope.setRotationX(((Boolean) state.getValue()).booleanValue() ? -6.0f : -3.0f);
                graphicsLayerScope.setShadowElevation(graphicsLayerScope.getDensity() * (((Boolean) state.getValue()).booleanValue() ? 16 : 8));
                graphicsLayerScope.setCameraDistance(graphicsLayerScope.getDensity() * 18.0f);
                return Unit.INSTANCE;
            case 19:
                FocusState focusState8 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState8, "it");
                this.value.setValue(Boolean.valueOf(focusState8.isFocused()));
                return Unit.INSTANCE;
            case 20:
                // Unlike case 18, the two leading factors differ here (1.075 and 1.045). The
                // translationY offset is 0 whenever the flag is false.
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                State state2 = this.value;
                // Example with density 3: when the flag is true, the layer is 7.5 % wider, 4.5 %
                // taller, lifted 30 px and given elevation 66; when false, it gets elevation 27
                // and no lift, with camera distance 60 in both.
                graphicsLayerScope2.setScaleX(((Boolean) state2.getValue()).booleanValue() ? 1.075f : 1.0f);
                graphicsLayerScope2.setScaleY(((Boolean) state2.getValue()).booleanValue() ? 1.045f : 1.0f);
                graphicsLayerScope2.setTranslationY(((Boolean) state2.getValue()).booleanValue() ? -(graphicsLayerScope2.getDensity() * 10) : 0.0f);
                graphicsLayerScope2.setShadowElevation(graphicsLayerScope2.getDensity() * (((Boolean) state2.getValue()).booleanValue() ? 22 : 9));
                graphicsLayerScope2.setCameraDistance(graphicsLayerScope2.getDensity() * 20.0f);
                return Unit.INSTANCE;
            case 21:
                FocusState focusState9 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState9, "it");
                this.value.setValue(Boolean.valueOf(focusState9.isFocused()));
                return Unit.INSTANCE;
            case 22:
                // Kinds 22 and 23 are identical and store the target as given.
                SourceAnalysisTarget sourceAnalysisTarget = (SourceAnalysisTarget) obj;
                Intrinsics.checkNotNullParameter(sourceAnalysisTarget, "it");
                this.value.setValue(sourceAnalysisTarget);
                return Unit.INSTANCE;
            case 23:
                SourceAnalysisTarget sourceAnalysisTarget2 = (SourceAnalysisTarget) obj;
                Intrinsics.checkNotNullParameter(sourceAnalysisTarget2, "it");
                this.value.setValue(sourceAnalysisTarget2);
                return Unit.INSTANCE;
            case 24:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "it");
                this.value.setValue(str6);
                return Unit.INSTANCE;
            case 25:
                // Stores the function itself without calling it.
                Function2 function2 = (Function2) obj;
                Intrinsics.checkNotNullParameter(function2, "it");
                this.value.setValue(function2);
                return Unit.INSTANCE;
            case 26:
                // Keeps a reference to the SurfaceView in the state.
                SurfaceView surfaceView = (SurfaceView) obj;
                Intrinsics.checkNotNullParameter(surfaceView, "it");
                this.value.setValue(surfaceView);
                return Unit.INSTANCE;
            case 27:
                FocusState focusState10 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState10, "it");
                this.value.setValue(Boolean.valueOf(focusState10.isFocused()));
                return Unit.INSTANCE;
            default:
                FocusState focusState11 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState11, "it");
                this.value.setValue(Boolean.valueOf(focusState11.isFocused()));
                return Unit.INSTANCE;
        }
    }
}
