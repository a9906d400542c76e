/*
 * One callback class serving several screen actions, picked by kind, each acting on a shared
 * MutableState given at construction. Most kinds write into that state: a focus flag, a chosen
 * analysis target, a string, or a true flag once layout happens. One kind only reads it to log a
 * focus error, and one reads a page count from it to build an animated page transition. The cast
 * applied to the state's value differs by kind, so the state passed in must hold the type that
 * kind expects.
 */
package app.matches;

import android.util.Log;

import app.movies.ui.MoviePageState;
import app.movies.ui.MovieScreenComponents;
import app.player.ui.OverlayEffectLambda;
import app.sourceanalysis.SourceAnalysisTarget;
import app.ui.AppHelpersKt;
import app.ui.search.ScreenArea;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import app.compat.ComposeAnimationCompat;

public final class ScreenActionLambda implements Function1 {
    // Selects which action this lambda performs
    public final int kind;
    public final MutableState state;

    public ScreenActionLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object invoke) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            case 0: {
                // Kinds 0 and 2 behave the same: they store whether the element now has focus as a
                // Boolean.
                FocusState focusState = (FocusState) invoke;
                Intrinsics.checkNotNullParameter(focusState, "it");
                state.setValue(Boolean.valueOf(focusState.isFocused()));
                return unit;
            }
            case 1: {
                // Replaces the state's value with the selected target; the argument must be
                // non-null.
                SourceAnalysisTarget target = (SourceAnalysisTarget) invoke;
                Intrinsics.checkNotNullParameter(target, "it");
                state.setValue(target);
                return unit;
            }
            case 2: {
                FocusState focusState = (FocusState) invoke;
                Intrinsics.checkNotNullParameter(focusState, "it");
                state.setValue(Boolean.valueOf(focusState.isFocused()));
                return unit;
            }
            case 3: {
                Boolean focused = (Boolean) invoke;
                // Logs only when focus is gained while the state's area is CONTENT; losing focus,
                // or any other area, does nothing.
                if (focused.booleanValue() == true) {
                    String tag = "ACME-FOCUS-ERROR";
                    int zero = MovieScreenComponents.zero;
                    ScreenArea area = (ScreenArea) state.getValue();
                    if (area == ScreenArea.CONTENT) {
                        Log.e(tag, "error=FOLDER_STOLE_FOCUS screen=MOVIES");
                    }
                }
                return unit;
            }
            case 4: {
                String it = (String) invoke;
                Intrinsics.checkNotNullParameter(it, "it");
                int zero = MovieScreenComponents.zero;
                state.setValue(it);
                return unit;
            }
            case 5: {
                AnimatedContentTransitionScope parameters = (AnimatedContentTransitionScope) invoke;
                Intrinsics.checkNotNullParameter(parameters, "$this$AnimatedContent");
                int initialPage = ((Number) parameters.getInitialState()).intValue();
                int targetPage = ((Number) parameters.getTargetState()).intValue();
                int zero = MovieScreenComponents.zero;
                // Direction for both slides comes from isCyclicallyBefore applied to the initial
                // and target pages with the total page count read from state.
                boolean before = AppHelpersKt.isCyclicallyBefore(initialPage, targetPage, ((MoviePageState) state.getValue()).totalPages);
                FiniteAnimationSpec enterSpec = AnimationSpecKt.tween(1300, 0, EasingKt.getFastOutSlowInEasing());
                // Incoming content slides vertically and scales up from 0.965, both over 1300 ms
                // with fast-out-slow-in easing.
                EnterTransition enter = EnterExitTransitionKt.slideInVertically(enterSpec, new OverlayEffectLambda(10, before)).plus(ComposeAnimationCompat.scaleIn(AnimationSpecKt.tween(1300, 0, EasingKt.getFastOutSlowInEasing()), 0.965F));
                FiniteAnimationSpec exitSpec = AnimationSpecKt.tween(1300, 0, EasingKt.getFastOutSlowInEasing());
                // Outgoing content slides vertically and fades to 0 over the same 1300 ms;
                // OverlayEffectLambda kinds 10 and 11 receive the direction flag to supply the
                // enter and exit offsets.
                return AnimatedContentKt.togetherWith(enter, EnterExitTransitionKt.slideOutVertically(exitSpec, new OverlayEffectLambda(11, before)).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(1300, 0, EasingKt.getFastOutSlowInEasing()), 0.0F)));
            }
            case 6: {
                LayoutCoordinates it = (LayoutCoordinates) invoke;
                Intrinsics.checkNotNullParameter(it, "it");
                int zero = MovieScreenComponents.zero;
                // Called with layout coordinates, it ignores them and sets the state to true.
                state.setValue(Boolean.TRUE);
                return unit;
            }
            default: {
                LayoutCoordinates it = (LayoutCoordinates) invoke;
                Intrinsics.checkNotNullParameter(it, "it");
                // Marks loading through MovieScreenComponents.setLoading on the shared state; the
                // coordinates are unused.
                MovieScreenComponents.setLoading(state, true);
                return unit;
            }
        }
    }
}
