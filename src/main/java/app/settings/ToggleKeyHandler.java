/*
 * Confirm-key listener that runs onToggleSilent only for a full press and release of Enter or
 * D-pad center. The press must begin while the isNowPlaying state is true, and that state must
 * still be true at release. Key down copies isNowPlaying into the shared nowPlaying state to arm
 * the press. Key up reads that armed value and then disarms it, and the captured isSilent flag
 * must also be true for the action to run. Both modes run identical logic.
 */
package app.settings;

import app.compat.KeyInputCompat;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;

public final class ToggleKeyHandler implements Function1 {

    /**
     * The two branches are identical, so the value of mode does not change the behaviour.
     */
    public final int mode;
    /**
     * Fixed when the handler is built. If it is false, a full press is still consumed, but the
     * action never runs.
     */
    public final boolean isSilent;

    public final Function0 onToggleSilent;
    public final MutableState isNowPlaying;
    public final MutableState nowPlaying;

    // Fires the action on key up only when the press started while the state was set
    @Override
    public final Object invoke(Object o) {
        if (mode == 0) {
            KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) o).getNativeKeyEvent();
            Intrinsics.checkNotNullParameter(event, "event");
            long keyCode = androidx.compose.ui.input.key.Key_androidKt.Key(event.getKeyCode());
            // Only Enter and D-pad center are handled; any other key falls through to the final
            // return false and stays unconsumed.
            if ((keyCode == KeyInputCompat.getEnter()) ||
                    (androidx.compose.ui.input.key.Key_androidKt.Key(event.getKeyCode()) == KeyInputCompat.getDirectionCenter())) {
                int type = KeyInputCompat.getType(event);
                MutableState mutableState = isNowPlaying;
                MutableState mutableState2 = nowPlaying;
                boolean z = true;
                // Key down arms the press with the current state. For example, pressing while
                // isNowPlaying is true stores true in nowPlaying.
                if (type == 2) {
                    Boolean value = (Boolean) mutableState.getValue();
                    mutableState2.setValue(value);
                } else if (type == 1) {
                    // All three must hold at key up: the press was armed, the state is still true,
                    // and isSilent is set. If the state turned false during the press, nothing
                    // fires.
                    boolean fire = ((Boolean) mutableState2.getValue()).booleanValue()
                            && ((Boolean) mutableState.getValue()).booleanValue() && isSilent;
                    // nowPlaying is reset before the action runs, so a second key-up without a new
                    // key-down cannot fire again.
                    mutableState2.setValue(Boolean.FALSE);
                    if (fire) {
                        onToggleSilent.invoke();
                    }
                } else {
                    // Other event types for a confirm key are left unconsumed.
                    z = false;
                }
                Boolean result = Boolean.valueOf(z);
                return result;
            }
        } else {
            // Same handling as mode 0.
            KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) o).getNativeKeyEvent();
            Intrinsics.checkNotNullParameter(event, "event");
            long keyCode = androidx.compose.ui.input.key.Key_androidKt.Key(event.getKeyCode());
            if ((keyCode == KeyInputCompat.getEnter()) ||
                    (androidx.compose.ui.input.key.Key_androidKt.Key(event.getKeyCode()) == KeyInputCompat.getDirectionCenter())) {
                int type = KeyInputCompat.getType(event);
                MutableState mutableState = isNowPlaying;
                MutableState mutableState2 = nowPlaying;
                boolean z = true;
                if (type == 2) {
                    Boolean value = (Boolean) mutableState.getValue();
                    mutableState2.setValue(value);
                } else if (type == 1) {
                    boolean fire = ((Boolean) mutableState2.getValue()).booleanValue()
                            && ((Boolean) mutableState.getValue()).booleanValue() && isSilent;
                    mutableState2.setValue(Boolean.FALSE);
                    if (fire) {
                        onToggleSilent.invoke();
                    }
                } else {
                    z = false;
                }
                Boolean result = Boolean.valueOf(z);
                return result;
            }
        }
        // Reached only for keys other than Enter and D-pad center.
        return Boolean.FALSE;
    }

    public ToggleKeyHandler(boolean isSilent, Function0 onToggleSilent, MutableState isNowPlaying, MutableState nowPlaying, int mode) {
        this.mode = mode;
        this.isSilent = isSilent;
        this.onToggleSilent = onToggleSilent;
        this.isNowPlaying = isNowPlaying;
        this.nowPlaying = nowPlaying;
    }
}
