package app.parental;

import android.util.Log;

import app.common.CommonUi;
import app.log.LogFormat;
import app.player.ui.PlayerControlsKt;
import app.player.ui.SlideOffsetLambda;
import app.rows.LineRows;
import app.series.SeriesPageState;
import app.series.SeriesScreenKt;
import app.sourceanalysis.SourceAnalysisTarget;
import app.ui.search.ScreenArea;

/**
 * One-argument callback with 29 bodies sharing one state. Depending on kind, that state holds a
 * string, a boolean, a callback, a target, a screen area or a page state. Kinds 29 and above fall
 * to the default body.
 */
public final class StateUpdateCallback implements fa.c_2 {
    // Selects which body h runs.
    public final int kind;
    public final x0.a1_2 $definedValue;

    public StateUpdateCallback(x0.a1_2 definedValue, int kind) {
        this.kind = kind;
        this.$definedValue = definedValue;
    }

    @Override // fa.c_2
    public final Object h(Object argument) {
        s9.g0_2 unit = s9.g0_2.a;
        switch (this.kind) {
            case 0:
                {
                    q1.d0_2 focusState = (q1.d0_2) argument;
                    ga.m_2.f(focusState, "it");
                    // The focus kinds (0, 1, 3 to 6, 8 to 11, 20, 23, 24 and 26) all pass the
                    // focus state and the shared state to LogFormat.logFocus.
                    LogFormat.logFocus((q1.e0_2) focusState, this.$definedValue);
                    return unit;
                }
            case 1:
                {
                    q1.d0_2 focusState = (q1.d0_2) argument;
                    ga.m_2.f(focusState, "it");
                    LogFormat.logFocus((q1.e0_2) focusState, this.$definedValue);
                    return unit;
                }
            case 2:
                {
                    r1.e_2 keyEvent = (r1.e_2) argument;
                    int stable = PlayerControlsKt.$stable;
                    ((fa.a_2) this.$definedValue.getValue()).a();
                    return unit;
                }
            case 3:
                {
                    q1.d0_2 focusState = (q1.d0_2) argument;
                    ga.m_2.f(focusState, "it");
                    LogFormat.logFocus((q1.e0_2) focusState, this.$definedValue);
                    return unit;
                }
            case 4:
                {
                    q1.d0_2 focusState = (q1.d0_2) argument;
                    ga.m_2.f(focusState, "it");
                    LogFormat.logFocus((q1.e0_2) focusState, this.$definedValue);
                    return unit;
                }
            case 5:
                {
                    q1.d0_2 focusState = (q1.d0_2) argument;
                    ga.m_2.f(focusState, "it");
                    LogFormat.logFocus((q1.e0_2) focusState, this.$definedValue);
                    return unit;
                }
            case 6:
                {
                    q1.d0_2 focusState = (q1.d0_2) argument;
                    ga.m_2.f(focusState, "it");
                    LogFormat.logFocus((q1.e0_2) focusState, this.$definedValue);
                    return unit;
                }
            case 7:
                ga.m_2.f((j2.a0_2) argument, "it");
                // Writes only on a call that finds false; once true, later calls leave the state
                // alone.
                if (!(Boolean) this.$definedValue.getValue()) {
                    this.$definedValue.setValue(Boolean.TRUE);
                }
                return unit;
            case 8:
                {
                    q1.d0_2 focusState = (q1.d0_2) argument;
                    ga.m_2.f(focusState, "it");
                    LogFormat.logFocus((q1.e0_2) focusState, this.$definedValue);
                    return unit;
                }
            case 9:
                {
                    q1.d0_2 focusState = (q1.d0_2) argument;
                    ga.m_2.f(focusState, "it");
                    LogFormat.logFocus((q1.e0_2) focusState, this.$definedValue);
                    return unit;
                }
            case 10:
                {
                    q1.d0_2 focusState = (q1.d0_2) argument;
                    ga.m_2.f(focusState, "it");
                    LogFormat.logFocus((q1.e0_2) focusState, this.$definedValue);
                    return unit;
                }
            case 11:
                {
                    q1.d0_2 focusState = (q1.d0_2) argument;
                    ga.m_2.f(focusState, "it");
                    LogFormat.logFocus((q1.e0_2) focusState, this.$definedValue);
                    return unit;
                }
            case 12:
                {
                    // Kinds 12 to 17 and 28 store the incoming text as is.
                    String text = (String) argument;
                    ga.m_2.f(text, "it");
                    int stable = LineRows.$stable;
                    this.$definedValue.setValue(text);
                    return unit;
                }
            case 13:
                {
                    String text = (String) argument;
                    ga.m_2.f(text, "it");
                    int stable = LineRows.$stable;
                    this.$definedValue.setValue(text);
                    return unit;
                }
            case 14:
                {
                    String text = (String) argument;
                    ga.m_2.f(text, "it");
                    int stable = LineRows.$stable;
                    this.$definedValue.setValue(text);
                    return unit;
                }
            case 15:
                {
                    String text = (String) argument;
                    ga.m_2.f(text, "it");
                    int stable = LineRows.$stable;
                    this.$definedValue.setValue(text);
                    return unit;
                }
            case 16:
                {
                    String text = (String) argument;
                    ga.m_2.f(text, "it");
                    int stable = LineRows.$stable;
                    this.$definedValue.setValue(text);
                    return unit;
                }
            case 17:
                {
                    String text = (String) argument;
                    ga.m_2.f(text, "it");
                    int stable = LineRows.$stable;
                    this.$definedValue.setValue(text);
                    return unit;
                }
            case 18:
                {
                    s1.n1_2 layerScope = (s1.n1_2) argument;
                    ga.m_2.f(layerScope, "$this$graphicsLayer");
                    // Focus is read separately for each property. Focused values are 1.045 and
                    // 1.04; unfocused values are 1.0.
                    layerScope.k(LineRows.isFocused(this.$definedValue) ? 1.045F : 1.0F);
                    layerScope.n(LineRows.isFocused(this.$definedValue) ? 1.04F : 1.0F);
                    // Both the offset and the factor scale by b(). With b() at 2.0, focused gives
                    // -20 and 40, unfocused gives 0 and 16.
                    layerScope.y(LineRows.isFocused(this.$definedValue) ? -(layerScope.b() * 10) : 0.0F);
                    float elevation = LineRows.isFocused(this.$definedValue) ? 20 : 8;
                    layerScope.o(layerScope.b() * elevation);
                    // Independent of focus: always w.b() times 22.
                    layerScope.f(layerScope.w.b() * 22.0F);
                    return unit;
                }
            case 19:
                {
                    r1.e_2 keyEvent = (r1.e_2) argument;
                    ((fa.c_2) this.$definedValue.getValue()).h(keyEvent);
                    return unit;
                }
            case 20:
                {
                    q1.d0_2 focusState = (q1.d0_2) argument;
                    ga.m_2.f(focusState, "it");
                    LogFormat.logFocus((q1.e0_2) focusState, this.$definedValue);
                    return unit;
                }
            case 21:
                {
                    j2.a0_2 coordinates = (j2.a0_2) argument;
                    // For example, a packed (1920L << 32) | 1080 gives width 1920 and height 1080,
                    // so true. A zero in either half gives false.
                    ga.m_2.f(coordinates, "it");
                    // Packed size: width in the high 32 bits, height in the low 32 bits.
                    boolean hasSize = (int) (coordinates.O() >> 32) > 0 && (int) (coordinates.O() & 0xffffffffL) > 0;
                    // Written on every call, so a layout that shrinks to zero width or height sets
                    // the state back to false.
                    this.$definedValue.setValue(hasSize);
                    return unit;
                }
            case 22:
                ga.m_2.f((j2.a0_2) argument, "it");
                // Unlike kind 7, this writes on every call, even when the state already holds
                // true.
                this.$definedValue.setValue(Boolean.TRUE);
                return unit;
            case 23:
                {
                    q1.d0_2 focusState = (q1.d0_2) argument;
                    ga.m_2.f(focusState, "it");
                    LogFormat.logFocus((q1.e0_2) focusState, this.$definedValue);
                    return unit;
                }
            case 24:
                {
                    q1.d0_2 focusState = (q1.d0_2) argument;
                    ga.m_2.f(focusState, "it");
                    LogFormat.logFocus((q1.e0_2) focusState, this.$definedValue);
                    return unit;
                }
            case 25:
                {
                    SourceAnalysisTarget target = (SourceAnalysisTarget) argument;
                    ga.m_2.f(target, "it");
                    this.$definedValue.setValue(target);
                    return unit;
                }
            case 26:
                {
                    q1.d0_2 focusState = (q1.d0_2) argument;
                    ga.m_2.f(focusState, "it");
                    LogFormat.logFocus((q1.e0_2) focusState, this.$definedValue);
                    return unit;
                }
            case 27:
                // Logs only when the argument is true and the state holds ScreenArea.CONTENT.
                // False, or any other area, does nothing.
                if ((Boolean) argument) {
                    int stable = SeriesScreenKt.$stable;
                    if ((ScreenArea) this.$definedValue.getValue() == ScreenArea.CONTENT) {
                        Log.e("ACME-FOCUS-ERROR", "error=FOLDER_STOLE_FOCUS screen=SERIES");
                    }
                }
                return unit;
            case 28:
                {
                    String text = (String) argument;
                    ga.m_2.f(text, "it");
                    int stable = SeriesScreenKt.$stable;
                    this.$definedValue.setValue(text);
                    return unit;
                }
            default:
                {
                    p.s_2 transitionScope = (p.s_2) argument;
                    ga.m_2.f(transitionScope, "$this$AnimatedContent");
                    int initialPage = ((Number) transitionScope.b()).intValue();
                    int targetPage = ((Number) transitionScope.c()).intValue();
                    int stable = SeriesScreenKt.$stable;
                    // Direction comes from the two page indices and the page count, read from
                    // state on each transition.
                    boolean forward = CommonUi.isForward(initialPage, targetPage, ((SeriesPageState) this.$definedValue.getValue()).pageCount);
                    // All four specs use identical q.b_2.o arguments; changing one alone makes
                    // enter and exit differ. The forward flag goes to SlideOffsetLambda kinds 4
                    // and 5.
                    q.q1_2 enterSpec = q.b_2.o(1300, 6, null);
                    p.t0_2 enter = p.m0_2.e(new SlideOffsetLambda(4, forward), enterSpec).a(p.m0_2.c(q.b_2.o(1300, 6, null), 0.965F));
                    q.q1_2 exitSpec = q.b_2.o(1300, 6, null);
                    return p.j_2.c(enter, p.m0_2.f(new SlideOffsetLambda(5, forward), exitSpec).a(p.m0_2.d(q.b_2.o(1300, 6, null))));
                }
        }
    }
}
