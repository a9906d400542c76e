/*
 * Handles key events for a settings row that has both left/right actions and a select action. Left
 * and right keys run onLeft or onRight. Select keys use the state as a press marker: a press sets
 * it, and on release the Function0 held in state2 runs if the conditions are met. Any other key is
 * reported as not consumed.
 */
package app.settings;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class KeyEventHandler implements Function1 {
    public final Function0 onLeft;
    public final Function0 onRight;
    public final boolean longPressable;
    public final MutableState state;
    public final MutableState state2;

    public KeyEventHandler(Function0 onLeft, Function0 onRight, boolean longPressable, MutableState state, MutableState state2) {
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.longPressable = longPressable;
        this.state = state;
        this.state2 = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent nativeKeyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeKeyEvent, "event");
        boolean z = true;
        int keyCode = nativeKeyEvent.getKeyCode();
        // Key codes 21 and 22 are the Android D-pad left and right keys. They run on every
        // ACTION_DOWN (action 0), so holding the key repeats the action.
        if (!(keyCode == 21 || keyCode == 22)) {
            // 23, 66 and 160 are the D-pad center, Enter and numpad Enter keys. Any other key
            // returns false, which leaves the event to other handlers.
            if (!(keyCode == 23 || keyCode == 66)) {
                z = false;
                if (keyCode != 160) {
                    return Boolean.valueOf(z);
                }
            }
            MutableState mutableState = this.state;
            // Only the first down event arms the marker. Auto-repeat downs, which have a
            // repeatCount above 0, leave it alone.
            if (nativeKeyEvent.getAction() == 0 && nativeKeyEvent.getRepeatCount() == 0) {
                mutableState.setValue(true);
            }
            if (nativeKeyEvent.getAction() == 1) {
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                // On ACTION_UP (action 1) the action runs only if the marker was armed,
                // longPressable is true and the system did not cancel the key. The marker is
                // cleared on every up, whether or not the action ran.
                z = booleanValue && this.longPressable && !nativeKeyEvent.isCanceled();
                mutableState.setValue(false);
                if (z) {
                    ((Function0) this.state2.getValue()).invoke();
                }
            }
        } else {
            if (nativeKeyEvent.getAction() == 0) {
                (nativeKeyEvent.getKeyCode() == 21 ? this.onLeft : this.onRight).invoke();
            }
        }
        // Every left, right or select key is reported as consumed, even when no action ran.
        return true;
    }
}
