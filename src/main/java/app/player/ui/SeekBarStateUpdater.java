/*
 * Handles focus-change events by recording in stateHolder whether the element is focused, then
 * informing callback. Modes 0 and 1 call back only when focus is gained, passing the fixed name
 * SEEK_BAR or BACK. Any other mode calls back on every change and passes the focused flag itself.
 * The state is written before the callback runs, so the callback sees the updated value.
 */
package app.player.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;

public final class SeekBarStateUpdater implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;
    public final MutableState stateHolder;


    public SeekBarStateUpdater(kotlin.jvm.functions.Function1 callback, MutableState stateHolder, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast requires a FocusStateImpl, and any other argument throws ClassCastException
        // before a mode is chosen.
        FocusStateImpl focusEvent = (FocusStateImpl) o;
        switch (mode) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusEvent, "it");
                FocusState focusState = (FocusState) focusEvent;
                Boolean focused = focusState.isFocused();
                stateHolder.setValue(focused);
                // Losing focus only clears the state and sends no name.
                if (focusState.isFocused()) {
                    callback.invoke("SEEK_BAR");
                }

                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusEvent, "it");
                FocusState focusState = (FocusState) focusEvent;
                Boolean focused = focusState.isFocused();
                stateHolder.setValue(focused);
                if (focusState.isFocused()) {
                    callback.invoke("BACK");
                }

                return kotlin.Unit.INSTANCE;
            }
            case 2:
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusEvent, "state");
                FocusState focusState = (FocusState) focusEvent;
                Boolean focused = focusState.isFocused();
                stateHolder.setValue(focused);
                // Both gaining and losing focus reach callback here, as Boolean.TRUE or
                // Boolean.FALSE.
                Boolean currentFocus = focusState.isFocused();
                callback.invoke(currentFocus);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
