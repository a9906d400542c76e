package app.matches;

import android.util.Log;

import app.movies.ui.MoviePageState;
import app.movies.ui.MovieScreenComponents;
import app.player.ui.OverlayEffectLambda;
import app.sourceanalysis.SourceAnalysisTarget;
import app.ui.AppHelpersKt;
import app.ui.search.ScreenArea;
import f2.LogFormat;
import j2.a0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import p.m0_2;
import p.s_2;
import p.t0_2;
import q.q1_2;
import q1.d0_2;
import q1.e0_2;
import x0.a1_2;

/**
 * One class backs several callbacks: kind picks the branch, and state is the holder that branch
 * reads or writes. Each branch casts its argument to its own type, so passing the wrong type
 * throws ClassCastException.
 */
public final class ScreenActionLambda implements Function1 {
    // Selects which action this lambda performs
    public final int kind;
    public final a1_2 state;

    public ScreenActionLambda(a1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object invoke) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        a1_2 state = this.state;
        switch (kind) {
            case 0: {
                // Cases 0 and 2 do the same work.
                d0_2 focusState = (d0_2) invoke;
                Intrinsics.checkNotNullParameter(focusState, "it");
                LogFormat.updateFocusState((e0_2) focusState, state);
                return unit;
            }
            case 1: {
                SourceAnalysisTarget target = (SourceAnalysisTarget) invoke;
                Intrinsics.checkNotNullParameter(target, "it");
                state.setValue(target);
                return unit;
            }
            case 2: {
                d0_2 focusState = (d0_2) invoke;
                Intrinsics.checkNotNullParameter(focusState, "it");
                LogFormat.updateFocusState((e0_2) focusState, state);
                return unit;
            }
            case 3: {
                Boolean focused = (Boolean) invoke;
                // Unboxing throws on a null argument. An error is logged only when focus is gained
                // while the area is CONTENT.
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
                s_2 parameters = (s_2) invoke;
                Intrinsics.checkNotNullParameter(parameters, "$this$AnimatedContent");
                int initialPage = ((Number) parameters.b()).intValue();
                int targetPage = ((Number) parameters.c()).intValue();
                int zero = MovieScreenComponents.zero;
                // The same direction flag feeds both the enter and exit transitions so the two
                // pages move consistently.
                boolean before = AppHelpersKt.isCyclicallyBefore(initialPage, targetPage, ((MoviePageState) state.getValue()).totalPages);
                // All four specs use identical parameters so the enter and exit animations run in
                // step.
                q1_2 enterSpec = q.b_2.o(1300, 6, null);
                t0_2 enter = m0_2.e(new OverlayEffectLambda(10, before), enterSpec).a(m0_2.c(q.b_2.o(1300, 6, null), 0.965F));
                q1_2 exitSpec = q.b_2.o(1300, 6, null);
                return p.j_2.c(enter, m0_2.f(new OverlayEffectLambda(11, before), exitSpec).a(m0_2.d(q.b_2.o(1300, 6, null))));
            }
            case 6: {
                a0_2 it = (a0_2) invoke;
                Intrinsics.checkNotNullParameter(it, "it");
                int zero = MovieScreenComponents.zero;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            // Any kind other than 0 to 6 lands here, not only 7.
            default: {
                a0_2 it = (a0_2) invoke;
                Intrinsics.checkNotNullParameter(it, "it");
                MovieScreenComponents.setLoading(state, true);
                return unit;
            }
        }
    }
}
