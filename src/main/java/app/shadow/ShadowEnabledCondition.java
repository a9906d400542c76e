/*
 * Decides on each call whether the halo may be drawn: the allowed and enabled flags, the
 * window-focus and visibility states, and a mode equal to SelectorHaloMode.NONE must all hold.
 */
package app.shadow;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShadowEnabledCondition implements Function0 {

    public final boolean enabled;
    public final SelectorHaloMode mode;
    public final boolean allowed;
    public final MutableState windowFocused;
    public final MutableState visible;

    public ShadowEnabledCondition(boolean enabled, SelectorHaloMode selectorHaloMode, boolean allowed, MutableState windowFocused, MutableState visible) {
        this.enabled = enabled;
        this.mode = selectorHaloMode;
        this.allowed = allowed;
        this.windowFocused = windowFocused;
        this.visible = visible;
    }

    @Override // Function0
    public final Object invoke() {
        // Both states are read on each call, so their latest values count; when the window is
        // unfocused, the visibility state is not read at all.
        boolean z = ((Boolean) this.windowFocused.getValue()).booleanValue() && ((Boolean) this.visible.getValue()).booleanValue();
        SelectorHaloMode selectorHaloMode = this.mode;
        Intrinsics.checkNotNullParameter(selectorHaloMode, "exception");

        return this.allowed && this.enabled && z && selectorHaloMode == SelectorHaloMode.NONE;
    }
}
