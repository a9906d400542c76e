package app.favorite;

import android.util.Log;
import android.view.KeyEvent;

import app.checks.Intrinsics;
import app.functions.Function1;
import app.input.KeyCodeSet;
import app.input.KeyEventUtils;
import app.input.KeyEventWrapper;

public final class KeyEventLogger implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final KeyEventLogger instance;

    static {
        instance = new KeyEventLogger();
    }

    @Override
    public final Object invoke(Object object) {
        KeyEvent keyEvent = ((KeyEventWrapper)object).event;
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        long keyCode = KeyEventUtils.toKeyCode(keyEvent.getKeyCode());
        KeyCodeSet.Companion.getClass();
        // Only keys in the primary or secondary set are logged; all other keys pass through
        // silently.
        if(KeyCodeSet.matches(keyCode, KeyCodeSet.primary) || KeyCodeSet.matches(KeyEventUtils.toKeyCode(keyEvent.getKeyCode()), KeyCodeSet.secondary)) {
            int actionType = KeyEventUtils.actionType(keyEvent);
            // Type 1 logs as KeyUp, 2 as KeyDown, 0 as Unknown, and any other value as Invalid.
            Log.i("ACME-ACTION", "screen=DETAIL action=ADD_FAVORITE event=key-received type=" + (actionType == 1 ? "KeyUp" : (actionType == 2 ? "KeyDown" : (actionType == 0 ? "Unknown" : "Invalid"))));
        }
        // The event is only logged, never consumed.
        return Boolean.FALSE;
    }
}
