/*
 * Handles Enter and D-pad center as a press and release pair. An event of type 2 arms a pending
 * flag if the gate state is true. A following event of type 1 fires onTrigger only if the flag and
 * the gate are still true, throttled to once per 900 ms by the shared MutableLongState. Both
 * variants behave the same. The two Boolean states belong to the caller, which is how the armed
 * flag survives between separate events.
 */
package app.ui.search;

import android.os.SystemClock;
import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyEventHandler2 implements Function1 {
    public final int variant;
    public final MutableState searchState;
    public final MutableState pendingState;
    public final Function0 onTrigger;
    public final androidx.compose.runtime.MutableLongState throttle;

    public KeyEventHandler2(MutableState mutableState, MutableState mutableState2, Function0 action, androidx.compose.runtime.MutableLongState lastClickTime, int i) {
        this.variant = i;
        this.searchState = mutableState;
        this.pendingState = mutableState2;
        this.onTrigger = action;
        this.throttle = lastClickTime;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(event, "event");
                long keyCodeId = Key_androidKt.Key(event.getKeyCode());
                Key.Companion.getClass();
                // Other keys return false before the type is read, so they pass on untouched.
                if (!(keyCodeId == app.compat.KeyInputCompat.getEnter()) && !(Key_androidKt.Key(event.getKeyCode()) == app.compat.KeyInputCompat.getDirectionCenter())) {
                    return Boolean.FALSE;
                }
                int keyEventType = app.compat.KeyInputCompat.getType(event);
                KeyEventType.Companion.getClass();
                State state = this.searchState;
                MutableState mutableState = this.pendingState;
                // Key down arms the trigger, the matching key up fires it
                if (keyEventType == 2) {
                    // Copies the gate into the flag, so a press while the gate is false disarms
                    // any earlier press.
                    mutableState.setValue(((Boolean) state.getValue()).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                } else {
                    // Accepted keys with a type other than 1 or 2 are not consumed.
                    if (keyEventType != 1) {
                        return Boolean.FALSE;
                    }
                    // Both must hold at release time. A release with no earlier press, or one
                    // after the gate turned false, fires nothing.
                    boolean armed = ((Boolean) mutableState.getValue()).booleanValue() && ((Boolean) state.getValue()).booleanValue();
                    // Cleared before firing, so one press yields at most one trigger even if
                    // further releases follow.
                    mutableState.setValue(Boolean.FALSE);
                    if (armed) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        androidx.compose.runtime.MutableLongState lastClickTime = this.throttle;
                        // Example: with a last stamp of 5000, a release at 5400 is dropped (400 <
                        // 900) but still consumed. A release at 5900 fires and becomes the new
                        // stamp.
                        if (elapsedRealtime - lastClickTime.getLongValue() >= 900) {
                            lastClickTime.setLongValue(elapsedRealtime);
                            this.onTrigger.invoke();
                        }
                    }
                }
                // True for every accepted key of type 1 or 2, whether or not onTrigger ran.
                return Boolean.TRUE;
            default:
                KeyEvent event2 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(event2, "event");
                long keyCodeId2 = Key_androidKt.Key(event2.getKeyCode());
                Key.Companion.getClass();
                if (!(keyCodeId2 == app.compat.KeyInputCompat.getEnter()) && !(Key_androidKt.Key(event2.getKeyCode()) == app.compat.KeyInputCompat.getDirectionCenter())) {
                    return Boolean.FALSE;
                }
                int keyEventType2 = app.compat.KeyInputCompat.getType(event2);
                KeyEventType.Companion.getClass();
                State state2 = this.searchState;
                MutableState mutableState2 = this.pendingState;
                if (keyEventType2 == 2) {
                    mutableState2.setValue(((Boolean) state2.getValue()).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                } else {
                    if (keyEventType2 != 1) {
                        return Boolean.FALSE;
                    }
                    boolean armed2 = ((Boolean) mutableState2.getValue()).booleanValue() && ((Boolean) state2.getValue()).booleanValue();
                    mutableState2.setValue(Boolean.FALSE);
                    if (armed2) {
                        long elapsedRealtime2 = SystemClock.elapsedRealtime();
                        androidx.compose.runtime.MutableLongState lastClickTime2 = this.throttle;
                        if (elapsedRealtime2 - lastClickTime2.getLongValue() >= 900) {
                            lastClickTime2.setLongValue(elapsedRealtime2);
                            this.onTrigger.invoke();
                        }
                    }
                }
                return Boolean.TRUE;
        }
    }
}
