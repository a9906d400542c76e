/*
 * Key handler that consumes Enter and D-pad center events of type 1 and reports them by passing
 * its configured key code to onKey. Every other event returns false and is left to other handlers.
 */
package app.ui.search;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyEventFilter implements Function1 {
    public final Function1 onKey;
    public final int keyCode;

    public KeyEventFilter(int i, Function1 function1) {
        this.onKey = function1;
        this.keyCode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent it = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        Intrinsics.checkNotNullParameter(it, "it");
        int keyEventType = app.compat.KeyInputCompat.getType(it);
        KeyEventType.Companion.getClass();
        // Only key-up events of the accepted keys are consumed
        if (keyEventType != 1) {
            return Boolean.FALSE;
        }
        // The event's native key code is turned into a Compose Key value and compared with the
        // Enter and center keys from KeyInputCompat.
        long keyCodeId = Key_androidKt.Key(it.getKeyCode());
        Key.Companion.getClass();
        if (!(keyCodeId == app.compat.KeyInputCompat.getEnter()) && !(Key_androidKt.Key(it.getKeyCode()) == app.compat.KeyInputCompat.getDirectionCenter())) {
            return Boolean.FALSE;
        }
        // onKey gets the int given to the constructor, not the pressed key's code, so both
        // accepted keys report the same value.
        this.onKey.invoke(Integer.valueOf(this.keyCode));
        return Boolean.TRUE;
    }
}
