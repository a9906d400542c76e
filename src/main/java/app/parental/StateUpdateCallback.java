/*
 * Implements many one-argument UI callbacks that each read or write one stored MutableState, with
 * kind choosing the body. Most kinds copy an incoming focus flag, text, target or layout result
 * into the state. Kinds 2 and 19 instead invoke a callback held in the state, and kind 18 styles a
 * graphics layer from a focus Boolean. Kind 27 logs a focus conflict, and unlisted kinds build an
 * AnimatedContent transition from a page count held in the state. The state's value type therefore
 * depends on the kind, and a wrong pairing fails at a cast inside invoke.
 */
package app.parental;

import android.util.Log;

import app.common.CommonUi;
import app.player.ui.OverlayEffectLambda;
import app.series.SeriesPageState;
import app.sourceanalysis.SourceAnalysisTarget;
import app.ui.search.ScreenArea;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import app.compat.ComposeAnimationCompat;
import app.compat.ComposeUiCompat;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class StateUpdateCallback implements kotlin.jvm.functions.Function1 {
    // Selects which body h runs.
    public final int kind;
    /**
     * The value type varies by kind: Boolean for focus, layout and layer kinds, String for text
     * kinds, and a Function0 or Function1 for kinds 2 and 19. It is a ScreenArea for 27, a
     * SourceAnalysisTarget for 25 and a SeriesPageState for the default.
     */
    public final androidx.compose.runtime.MutableState $definedValue;

    public StateUpdateCallback(androidx.compose.runtime.MutableState definedValue, int kind) {
        this.kind = kind;
        this.$definedValue = definedValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                {
                    // The cast comes before the null check, so an argument of any other FocusState
                    // class throws ClassCastException, while null reaches the check and throws
                    // there.
                    FocusStateImpl focusState = (FocusStateImpl) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                    // Writes false as well as true, so the state follows both gaining and losing
                    // focus. Kinds 0, 3 to 6, 8 to 11, 20, 23, 24 and 26 do the same.
                    this.$definedValue.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
                    return unit;
                }
            case 2:
                {
                    // The key event is ignored. The Function0 held in the state at call time runs,
                    // so a callback swapped into the state later is used without building a new
                    // object.
                    Object keyEvent = argument;
                    ((kotlin.jvm.functions.Function0) this.$definedValue.getValue()).invoke();
                    return unit;
                }
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((LayoutCoordinates) argument, "it");
                // Latches: the first layout sets true and nothing here resets it. The read skips a
                // write when the value is already true.
                if (!(Boolean) this.$definedValue.getValue()) {
                    this.$definedValue.setValue(Boolean.TRUE);
                }
                return unit;
            case 8:
                {
                    FocusStateImpl focusState = (FocusStateImpl) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                    this.$definedValue.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
                    return unit;
                }
            case 9:
                {
                    FocusStateImpl focusState = (FocusStateImpl) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                    this.$definedValue.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
                    return unit;
                }
            case 10:
                {
                    FocusStateImpl focusState = (FocusStateImpl) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                    this.$definedValue.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
                    return unit;
                }
            case 11:
                {
                    FocusStateImpl focusState = (FocusStateImpl) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                    this.$definedValue.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
                    return unit;
                }
            case 19:
                {
                    // The event goes to whatever Function1 the state holds at call time; that
                    // callback's result is dropped and Unit is returned.
                    Object keyEvent = argument;
                    ((kotlin.jvm.functions.Function1) this.$definedValue.getValue()).invoke(keyEvent);
                    return unit;
                }
            case 20:
                {
                    FocusStateImpl focusState = (FocusStateImpl) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                    this.$definedValue.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
                    return unit;
                }
            case 21:
                {
                    LayoutCoordinates coordinates = (LayoutCoordinates) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "it");
                    // Packed size: width in the high 32 bits, height in the low 32 bits.
                    boolean hasSize = (int) (ComposeUiCompat.getSize(coordinates) >> 32) > 0 && (int) (ComposeUiCompat.getSize(coordinates) & 0xffffffffL) > 0;
                    // A 0 by 120 size gives false and 300 by 120 gives true. The state is written
                    // on every call, so it can go back to false.
                    this.$definedValue.setValue(hasSize);
                    return unit;
                }
            case 22:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((LayoutCoordinates) argument, "it");
                // Unlike kind 7, this writes true on every call without reading the state first.
                this.$definedValue.setValue(Boolean.TRUE);
                return unit;
            case 23:
                {
                    FocusStateImpl focusState = (FocusStateImpl) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                    this.$definedValue.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
                    return unit;
                }
            case 24:
                {
                    FocusStateImpl focusState = (FocusStateImpl) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                    this.$definedValue.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
                    return unit;
                }
            case 26:
                {
                    FocusStateImpl focusState = (FocusStateImpl) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                    this.$definedValue.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
                    return unit;
                }
            case 27:
                // Only a true argument while the state holds CONTENT logs the error; false or any
                // other area does nothing. A null argument fails on unboxing.
                if ((Boolean) argument) {
                    if ((ScreenArea) this.$definedValue.getValue() == ScreenArea.CONTENT) {
                        Log.e("ACME-FOCUS-ERROR", "error=FOLDER_STOLE_FOCUS screen=SERIES");
                    }
                }
                return unit;
            case 28:
                {
                    String text = (String) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                    // Stores the text as given, empty strings included; kinds 12 to 17 do the
                    // same.
                    this.$definedValue.setValue(text);
                    return unit;
                }
            case 0:
                {
                    FocusStateImpl focusState = (FocusStateImpl) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                    this.$definedValue.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
                    return unit;
                }
            case 3:
                {
                    FocusStateImpl focusState = (FocusStateImpl) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                    this.$definedValue.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
                    return unit;
                }
            case 4:
                {
                    FocusStateImpl focusState = (FocusStateImpl) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                    this.$definedValue.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
                    return unit;
                }
            case 5:
                {
                    FocusStateImpl focusState = (FocusStateImpl) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                    this.$definedValue.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
                    return unit;
                }
            case 6:
                {
                    FocusStateImpl focusState = (FocusStateImpl) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                    this.$definedValue.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
                    return unit;
                }
            case 12:
                {
                    String text = (String) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                    this.$definedValue.setValue(text);
                    return unit;
                }
            case 13:
                {
                    String text = (String) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                    this.$definedValue.setValue(text);
                    return unit;
                }
            case 14:
                {
                    String text = (String) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                    this.$definedValue.setValue(text);
                    return unit;
                }
            case 15:
                {
                    String text = (String) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                    this.$definedValue.setValue(text);
                    return unit;
                }
            case 16:
                {
                    String text = (String) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                    this.$definedValue.setValue(text);
                    return unit;
                }
            case 17:
                {
                    String text = (String) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                    this.$definedValue.setValue(text);
                    return unit;
                }
            case 18:
                {
                    // Each layer property below re-reads the same Boolean focus state, so all of
                    // them flip together.
                    GraphicsLayerScope layerScope = (GraphicsLayerScope) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                    // Focused scales width by 1.045 and height by 1.04; unfocused returns both to
                    // 1.
                    layerScope.setScaleX(((Boolean) this.$definedValue.getValue()) ? 1.045F : 1.0F);
                    layerScope.setScaleY(((Boolean) this.$definedValue.getValue()) ? 1.04F : 1.0F);
                    // Both the offset and the factor scale by the density. With density 2.0, focused gives
                    // -20 and 40, unfocused gives 0 and 16.
                    layerScope.setTranslationY(((Boolean) this.$definedValue.getValue()) ? -(layerScope.getDensity() * 10) : 0.0F);
                    float elevation = ((Boolean) this.$definedValue.getValue()) ? 20 : 8;
                    layerScope.setShadowElevation(layerScope.getDensity() * elevation);
                    // Independent of focus: always the density times 22.
                    layerScope.setCameraDistance(layerScope.getDensity() * 22.0F);
                    return unit;
                }
            case 25:
                {
                    SourceAnalysisTarget target = (SourceAnalysisTarget) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "it");
                    // Replaces any earlier target with the one just picked.
                    this.$definedValue.setValue(target);
                    return unit;
                }
            default:
                {
                    // Reached for every kind not listed above, so such a kind needs Number page
                    // states and a SeriesPageState in the state.
                    AnimatedContentTransitionScope transitionScope = (AnimatedContentTransitionScope) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transitionScope, "$this$AnimatedContent");
                    // The initial and target states are page indices, read as ints from Numbers.
                    int initialPage = ((Number) transitionScope.getInitialState()).intValue();
                    int targetPage = ((Number) transitionScope.getTargetState()).intValue();
                    // The total page count is read from the state at each transition, so a change
                    // in page count affects the next transition.
                    boolean forward = CommonUi.isForward(initialPage, targetPage, ((SeriesPageState) this.$definedValue.getValue()).totalPages);
                    // All four specs use identical tween arguments; changing one alone makes
                    // enter and exit differ. The forward flag goes to OverlayEffectLambda kinds 4
                    // and 5.
                    FiniteAnimationSpec enterSpec = AnimationSpecKt.tween(1300, 0, EasingKt.getFastOutSlowInEasing());
                    // The enter slides in with an offset from OverlayEffectLambda kind 4 and grows
                    // from 0.965 of full size.
                    EnterTransition enter = EnterExitTransitionKt.slideInVertically(enterSpec, new OverlayEffectLambda(4, forward)).plus(ComposeAnimationCompat.scaleIn(AnimationSpecKt.tween(1300, 0, EasingKt.getFastOutSlowInEasing()), 0.965F));
                    FiniteAnimationSpec exitSpec = AnimationSpecKt.tween(1300, 0, EasingKt.getFastOutSlowInEasing());
                    // Returns a ContentTransform instead of Unit: the exit slides out with an
                    // offset from OverlayEffectLambda kind 5 and fades to 0. All parts run for
                    // 1300 ms with no delay.
                    return AnimatedContentKt.togetherWith(enter, EnterExitTransitionKt.slideOutVertically(exitSpec, new OverlayEffectLambda(5, forward)).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(1300, 0, EasingKt.getFastOutSlowInEasing()), 0.0F)));
                }
        }
    }
}
