/*
 * Maps Compose key events to two callbacks and returns whether one ran. Variant 0 reacts to type 2
 * events, sending down to onPrimary and right to onSecondary. Any other variant reacts to type 1
 * events, sending Enter or center to onPrimary and right to onSecondary. Neither callback is
 * null-checked, so both must be set whenever their key can arrive.
 */
package app.ui.playlist;

import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;
import app.compat.KeyInputCompat;

/** Key handler that dispatches key events to two actions; {@code variant} selects which keys map to which action. */
public final class KeyPressHandler implements Function1 {

    public final int variant;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public KeyPressHandler(Function0 onPrimary, Function0 onSecondary, int variant) {
        this.variant = variant;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                    Intrinsics.checkNotNullParameter(event, "event");
                    int type = KeyInputCompat.getType(event);
                    boolean handled = true;
                    // Down is checked first and returns straight after onPrimary, so a down event
                    // never reaches the right check.
                    if (type == 2) {
                        long key = Key_androidKt.Key(event.getKeyCode());
                        if (key == KeyInputCompat.getDirectionDown()) {
                            onPrimary.invoke();
                            return handled;
                        }
                    }
                    if (KeyInputCompat.getType(event) == 2) {
                        long key = Key_androidKt.Key(event.getKeyCode());
                        if (key == KeyInputCompat.getDirectionRight()) {
                            onSecondary.invoke();
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                    Intrinsics.checkNotNullParameter(event, "e");
                    int type = KeyInputCompat.getType(event);
                    // Starts false and is set true only after a callback runs, so any event whose
                    // type is not 1 returns false.
                    boolean handled = false;
                    if (type == 1) {
                        long key = Key_androidKt.Key(event.getKeyCode());
                        // Enter and center both go to onPrimary. Right is checked only when the
                        // key is neither, and any other key leaves handled false.
                        if (!(key == KeyInputCompat.getEnter()) && !(key == KeyInputCompat.getDirectionCenter())) {
                            if (key == KeyInputCompat.getDirectionRight()) {
                                onSecondary.invoke();
                                handled = true;
                            }
                        } else {
                            onPrimary.invoke();
                            handled = true;
                        }
                    }
                    return handled;
                }
        }
    }
}
