/*
 * Turns a press and release of an activation key into a single call of an action, but only when
 * the press started while an enabled flag was true and that flag is still true at release.
 * Key-down stores the enabled value in a pressed state, and key-up checks that state, clears it
 * and then fires. Variant 0 matches keys through KeyInputCompat. The other variant matches raw key
 * codes, ignores auto-repeat downs and drops canceled releases. The handler returns true for
 * activation key-downs and key-ups it handles and false for everything else.
 */
package app.settings;

import app.compat.KeyInputCompat;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class FocusKeyHandler implements Function1 {

    public final int $id;

    public final Function0 onActivate;

    /**
     * Read on both key-down and key-up; the action fires only if it is true at both points.
     */
    public final MutableState enabled;

    /**
     * Set on key-down and always cleared on key-up, so it only carries state between one press and
     * its release.
     */
    public final MutableState pressed;

    public FocusKeyHandler(Function0 action, MutableState mutableState, MutableState mutableState2, int id) {
        this.$id = id;
        this.onActivate = action;
        this.enabled = mutableState;
        this.pressed = mutableState2;
    }

    // Key event types: 1 = key up, 2 = key down.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int id = this.$id;
        // Starts as true and is turned false below when any release condition fails.
        boolean fire = true;
        Function0 action = this.onActivate;
        MutableState pressedState = this.pressed;
        MutableState enabledState = this.enabled;
        switch (id) {
            case 0: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                // Variant 0 reacts only to the two keys matched through androidx.compose.ui.input.key.Key.a, and anything
                // else is left unconsumed.
                if (!(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()) == KeyInputCompat.getEnter()) && !(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()) == KeyInputCompat.getDirectionCenter())) {
                    return Boolean.FALSE;
                }
                int type = KeyInputCompat.getType(keyEvent);
                if (type == 2) {
                    // A press made while disabled stores false, so enabling before the release
                    // still does not fire.
                    pressedState.setValue((Boolean) enabledState.getValue());
                } else if (type == 1) {
                    if (!((Boolean) pressedState.getValue()).booleanValue() || !((Boolean) enabledState.getValue()).booleanValue()) {
                        fire = false;
                    }
                    // Cleared before the action runs, so a second key-up without a new key-down
                    // cannot fire again.
                    pressedState.setValue(Boolean.FALSE);
                    if (fire) {
                        action.invoke();
                    }
                } else {
                    // Event types other than down and up are not consumed.
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            default: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                int keyCode = keyEvent.getKeyCode();
                // 23 = D-pad center, 66 = enter, 160 = numpad enter
                if (keyCode != 23 && keyCode != 66 && keyCode != 160) {
                    return Boolean.FALSE;
                }
                int type = KeyInputCompat.getType(keyEvent);
                if (type == 2) {
                    // Only the first key-down of a hold arms the press; for example, a hold that
                    // starts while disabled stays unarmed even if enabled turns true mid-hold.
                    if (keyEvent.getRepeatCount() == 0) {
                        pressedState.setValue((Boolean) enabledState.getValue());
                    }
                } else if (type == 1) {
                    // Unlike variant 0, a canceled key-up also suppresses the action.
                    if (!((Boolean) pressedState.getValue()).booleanValue() || !((Boolean) enabledState.getValue()).booleanValue() || keyEvent.isCanceled()) {
                        fire = false;
                    }
                    pressedState.setValue(Boolean.FALSE);
                    if (fire) {
                        action.invoke();
                    }
                } else {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
        }
    }
}
