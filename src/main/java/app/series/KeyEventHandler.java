/*
 * Handles Compose key events and returns whether each one was consumed. Only key-down events are
 * considered, and all other types return false. Kinds 0 and 1 treat the five stored objects as
 * Function0 callbacks bound to the four direction keys and Back. Any other kind reads them as
 * state holders and a FocusRequester, and it consumes only Left, under a rule on the current
 * settings section and list mode.
 */
package app.series;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.Key_androidKt;

import app.compat.ComposeUiCompat;
import app.compat.KeyInputCompat;
import app.settings.ListMode;
import app.settings.SettingsSection;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHandler implements Function1 {
    public final int kind;
    /**
     * These are typed Object because their meaning depends on kind. For kinds 0 and 1 each is a
     * Function0. For other kinds, onUp is the SettingsSection state, onDown the ListMode state,
     * onLeft a Boolean state, onRight an int state and onBack a FocusRequester.
     */
    public final Object onUp;
    public final Object onDown;
    public final Object onLeft;
    public final Object onRight;
    public final Object onBack;

    public KeyEventHandler(Object onUp, Object onDown, Object onLeft, Object onRight, Object onBack, int kind) {
        this.kind = kind;
        this.onUp = onUp;
        this.onDown = onDown;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Starts true so that a matched key needs no assignment; only the final else clears it.
        boolean handled = true;
        Object onBack = this.onBack;
        Object onRight = this.onRight;
        Object onLeft = this.onLeft;
        Object onDown = this.onDown;
        Object onUp = this.onUp;
        switch (kind) {
            case 0: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                // Throws if the native event is null, before any callback runs.
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                int type = KeyInputCompat.getType(keyEvent);
                KeyEventType.Companion.getClass();
                Boolean result;
                // 2 is the key-down event type
                if (type == 2) {
                    // Converts the Android key code into a Compose Key value so it can be compared
                    // with the KeyInputCompat constants.
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    Key.Companion.getClass();
                    if (key == KeyInputCompat.getDirectionLeft()) {
                        ((Function0) onUp).invoke();
                    } else if (key == KeyInputCompat.getDirectionRight()) {
                        ((Function0) onDown).invoke();
                    } else if (key == KeyInputCompat.getDirectionDown()) {
                        ((Function0) onLeft).invoke();
                    } else if (key == KeyInputCompat.getDirectionUp()) {
                        ((Function0) onRight).invoke();
                    } else if (key == KeyInputCompat.getBack()) {
                        ((Function0) onBack).invoke();
                    } else {
                        // A key-down for any other key is reported as not consumed.
                        handled = false;
                    }
                    result = handled;
                } else {
                    // Events of any other type are not consumed, even for the five keys handled
                    // above.
                    result = Boolean.FALSE;
                }
                return result;
            }
            // Kind 1 runs the same five keys against the same stored callbacks as kind 0.
            case 1: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                int type = KeyInputCompat.getType(keyEvent);
                KeyEventType.Companion.getClass();
                Boolean result;
                if (type == 2) {
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    Key.Companion.getClass();
                    if (key == KeyInputCompat.getDirectionLeft()) {
                        ((Function0) onUp).invoke();
                    } else if (key == KeyInputCompat.getDirectionRight()) {
                        ((Function0) onDown).invoke();
                    } else if (key == KeyInputCompat.getDirectionDown()) {
                        ((Function0) onLeft).invoke();
                    } else if (key == KeyInputCompat.getDirectionUp()) {
                        ((Function0) onRight).invoke();
                    } else if (key == KeyInputCompat.getBack()) {
                        ((Function0) onBack).invoke();
                    } else {
                        handled = false;
                    }
                    result = handled;
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            }
            default: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                State sectionState = (MutableState) onUp;
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                int type = KeyInputCompat.getType(keyEvent);
                KeyEventType.Companion.getClass();
                // Any event type other than key-down, and any key other than Left, ends in false.
                if (type == 2) {
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    Key.Companion.getClass();
                    if (key == KeyInputCompat.getDirectionLeft()) {
                        // Left is consumed only outside FAVORITE and outside CATEGORY in FOLDERS
                        // mode. For example, CATEGORY with FOLDERS returns false. CATEGORY with
                        // any other ListMode sets the Boolean state to false, sets the int state
                        // to 0 and requests focus.
                        if ((SettingsSection) sectionState.getValue() != SettingsSection.FAVORITE && ((SettingsSection) sectionState.getValue()
                                != SettingsSection.CATEGORY || (ListMode) ((MutableState) onDown).getValue() != ListMode.FOLDERS)) {
                            ((MutableState) onLeft).setValue(false);
                            ((MutableIntState) onRight).setIntValue(0);
                            FocusRequester focusRequester = (FocusRequester) onBack;
                            // A throw from the focus request goes to createFailure, and the key still
                            // counts as consumed.
                            try {
                                ComposeUiCompat.requestFocus(focusRequester);
                            } catch (Throwable th) {
                                ResultKt.createFailure(th);
                            }
                            return Boolean.TRUE;
                        }
                        // Left in FAVORITE, or in CATEGORY with FOLDERS, leaves every state
                        // untouched and is not consumed.
                        return Boolean.FALSE;
                    }
                }
                // Reached for event types other than key-down and for every key other than Left.
                return Boolean.FALSE;
            }
        }
    }
}
