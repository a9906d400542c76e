package app.parental;

import app.player.ui.PlayerControlsKt;
import app.series.SeriesScreenKt;

/**
 * Blocks of StateUpdateCallback moved out unchanged: kinds 1, 2, 7-11, 19-24, 26-28, which nothing in the tree builds
 * (the built and listed callers build 0, 3-6, 12-18, 25 and the default; 3 and 6 went back with VideoSizeScreen).
 */
public final class StateUpdateCallbackRemoved {
    public final Object h(Object argument) {
        switch (this.kind) {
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
        }
    }

}
