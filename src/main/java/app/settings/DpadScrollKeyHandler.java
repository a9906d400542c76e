/*
 * Key listener that lets up and down D-pad presses scroll a ScrollState by a fixed step. It
 * remembers the key that caused a scroll, so the matching key-up is also reported as consumed. A
 * key down (type 2) scrolls and records the key in the shared pressedKey state. The following key
 * up (type 1) compares itself with that record and then clears it. Both modes run the same logic
 * and differ only in step size.
 */
package app.settings;

import app.compat.KeyInputCompat;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;

public final class DpadScrollKeyHandler implements Function1 {
    /**
     * Selects the step size: mode 0 scrolls 80 px per press, and any other value scrolls 90 px.
     */
    public final int mode;
    public final ScrollState scrollState;
    /**
     * Holds the Compose Key whose key-down caused a scroll, or null when no scroll is pending. It
     * is shared state that a key-up reads and then clears.
     */
    public final MutableState pressedKey;

    // Scrolls on key down and reports whether the matching key up belongs to a handled key down
    @Override
    public final Object invoke(Object o) {
        boolean z = false;
        switch (mode) {
            default: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) o).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(event, "event");
                int type = KeyInputCompat.getType(event);
                MutableState pressedKey = this.pressedKey;
                // Key-up branch: it is consumed only when it matches the key recorded at key-down.
                // For example, a down-arrow scroll followed by a down-arrow release returns true.
                if (type == 1) {
                    androidx.compose.ui.input.key.Key pressed = (androidx.compose.ui.input.key.Key) pressedKey.getValue();
                    long code = androidx.compose.ui.input.key.Key_androidKt.Key(event.getKeyCode());
                    if (pressed != null) {
                        // A release with no recorded key leaves z false, so releases of keys that
                        // never scrolled pass through to other handlers.
                        z = (pressed.getKeyCode() == code);
                    }
                    // The record is cleared on every key-up, matching or not, so a stale key
                    // cannot claim a later release.
                    pressedKey.setValue(null);
                } else if (KeyInputCompat.getType(event) == 2) {
                    long code = androidx.compose.ui.input.key.Key_androidKt.Key(event.getKeyCode());
                    // Down scrolls only while there is room below, and up scrolls only above the
                    // top. For example, at value 0 with max 300, down gives +90 and up gives 0,
                    // because up is already at the top.
                    float delta = (code == KeyInputCompat.getDirectionDown()) &&
                            scrollState.getValue() < scrollState.getMaxValue() ? 90f :
                            ((androidx.compose.ui.input.key.Key_androidKt.Key(event.getKeyCode()) == KeyInputCompat.getDirectionUp()) &&
                                    scrollState.getValue() > 0) ? -90f : 0.0F;
                    // A zero delta leaves the event unconsumed and pressedKey unchanged, so a
                    // press at either edge can still reach other handlers.
                    if (delta != 0.0F) {
                        long keyCode = androidx.compose.ui.input.key.Key_androidKt.Key(event.getKeyCode());
                        // The key is recorded before the scroll is dispatched, so the later key-up
                        // is consumed even though it scrolls nothing.
                        pressedKey.setValue(KeyInputCompat.Key(keyCode));
                        scrollState.dispatchRawDelta(delta);
                        z = true;
                    }
                }
                // The boolean is boxed on return; true tells Compose that the event was consumed.
                return z;
            }
            // Same sequence as the default branch, but with a step of 80 px.
            case 0: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) o).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(event, "event");
                int type = KeyInputCompat.getType(event);
                MutableState pressedKey = this.pressedKey;
                if (type == 1) {
                    androidx.compose.ui.input.key.Key pressed = (androidx.compose.ui.input.key.Key) pressedKey.getValue();
                    long code = androidx.compose.ui.input.key.Key_androidKt.Key(event.getKeyCode());
                    if (pressed != null) {
                        z = (pressed.getKeyCode() == code);
                    }
                    pressedKey.setValue(null);
                } else if (KeyInputCompat.getType(event) == 2) {
                    long code = androidx.compose.ui.input.key.Key_androidKt.Key(event.getKeyCode());
                    float delta = (code == KeyInputCompat.getDirectionDown()) &&
                            scrollState.getValue() < scrollState.getMaxValue() ? 80f :
                            ((androidx.compose.ui.input.key.Key_androidKt.Key(event.getKeyCode()) == KeyInputCompat.getDirectionUp()) &&
                                    scrollState.getValue() > 0) ? -80f : 0.0F;
                    if (delta != 0.0F) {
                        long keyCode = androidx.compose.ui.input.key.Key_androidKt.Key(event.getKeyCode());
                        pressedKey.setValue(KeyInputCompat.Key(keyCode));
                        scrollState.dispatchRawDelta(delta);
                        z = true;
                    }
                }
                return z;
            }
        }
    }

    public DpadScrollKeyHandler(ScrollState scrollState, MutableState pressedKey, int mode) {
        this.mode = mode;
        this.scrollState = scrollState;
        this.pressedKey = pressedKey;
    }
}
