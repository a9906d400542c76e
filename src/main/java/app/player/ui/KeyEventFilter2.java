/*
 * Filters Compose key events so that Enter, D-pad center and numpad Enter activate an item. When
 * the filter is enabled and the event type matches, it runs onActivate and then afterActivate, and
 * reports the key as consumed. Variant 0 fires only on the first press of a held key, while any
 * other variant fires on every matching event, repeats included.
 */
package app.player.ui;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyEventFilter2 implements Function1 {
    public final int variant;
    public final boolean enabled;
    public final Function0 onActivate;
    public final Function0 afterActivate;

    /**
     * Any variant value other than 0 selects the repeating behaviour.
     */
    public KeyEventFilter2(boolean enabled, Function0 onActivate, Function0 afterActivate, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onActivate = onActivate;
        this.afterActivate = afterActivate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean zOnKeyEvent;
        KeyEvent keyEvent;
        switch (this.variant) {
            case 0:
                keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                if (this.enabled) {
                    int eventType = app.compat.KeyInputCompat.getType(keyEvent);
                    // Only events with type code 2 are acted on; others return false, so the event
                    // stays available to other handlers.
                    if (eventType == 2) {
                        long key = Key_androidKt.Key(keyEvent.getKeyCode());
                        // Any other key returns false and is not consumed.
                        if (key == app.compat.KeyInputCompat.getEnter() || Key_androidKt.Key(keyEvent.getKeyCode()) == app.compat.KeyInputCompat.getDirectionCenter() || Key_androidKt.Key(keyEvent.getKeyCode()) == app.compat.KeyInputCompat.getNumPadEnter()) {
                            // Only the first press triggers; repeats are consumed
                            if (keyEvent.getRepeatCount() == 0) {
                                this.onActivate.invoke();
                                this.afterActivate.invoke();
                            }
                            zOnKeyEvent = true;
                        } else {
                            zOnKeyEvent = false;
                        }
                        return Boolean.valueOf(zOnKeyEvent);
                    }
                }
                // A disabled filter never consumes an event.
                return Boolean.FALSE;
            default:
                keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                if (this.enabled) {
                    int eventType2 = app.compat.KeyInputCompat.getType(keyEvent);
                    if (eventType2 == 2) {
                        long key2 = Key_androidKt.Key(keyEvent.getKeyCode());
                        if (key2 == app.compat.KeyInputCompat.getEnter() || Key_androidKt.Key(keyEvent.getKeyCode()) == app.compat.KeyInputCompat.getDirectionCenter() || Key_androidKt.Key(keyEvent.getKeyCode()) == app.compat.KeyInputCompat.getNumPadEnter()) {
                            // With no repeat check, holding the key calls both callbacks once per
                            // repeat event.
                            this.onActivate.invoke();
                            this.afterActivate.invoke();
                            zOnKeyEvent = true;
                        } else {
                            zOnKeyEvent = false;
                        }
                    } else {
                        zOnKeyEvent = false;
                    }
                } else {
                    zOnKeyEvent = false;
                }
                return Boolean.valueOf(zOnKeyEvent);
        }
    }
}
