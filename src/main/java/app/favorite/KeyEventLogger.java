/*
 * Key-event handler for the detail screen's add-favorite control that unwraps the Android KeyEvent
 * from the Compose event and writes an info log line naming the event type.
 */
package app.favorite;

import android.util.Log;
import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key_androidKt;

import app.compat.KeyInputCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventLogger implements Function1 {
    /**
     * Single shared instance, possible because the class has no fields.
     */
    public static final KeyEventLogger instance;

    static {
        instance = new KeyEventLogger();
    }

    @Override
    public final Object invoke(Object object) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent)object).getNativeKeyEvent();
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Key converts the integer key code into Compose's key value so it can be compared with
        // KeyInputCompat's keys.
        long keyCode = Key_androidKt.Key(keyEvent.getKeyCode());
        // Only the centre and Enter keys are logged; all other keys pass through
        // silently.
        if(keyCode == KeyInputCompat.getDirectionCenter() || Key_androidKt.Key(keyEvent.getKeyCode()) == KeyInputCompat.getEnter()) {
            int actionType = KeyInputCompat.getType(keyEvent);
            // Type 1 logs KeyUp, 2 KeyDown, 0 Unknown and any other value Invalid.
            Log.i("ACME-ACTION", "screen=DETAIL action=ADD_FAVORITE event=key-received type=" + (actionType == 1 ? "KeyUp" : (actionType == 2 ? "KeyDown" : (actionType == 0 ? "Unknown" : "Invalid"))));
        }
        // The event is only logged, never consumed.
        return Boolean.FALSE;
    }
}
