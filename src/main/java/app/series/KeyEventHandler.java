package app.series;

import android.view.KeyEvent;

import app.browse.BrowseScreenKt;
import app.browse.BrowseSection;
import app.browse.CategoryLayout;

/**
 * Maps key events to callbacks. The last kind reuses the constructor's slots as state holders, so
 * the field names fit only kinds 0 and 1.
 */
public final class KeyEventHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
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

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean handled = true;
        Object onBack = this.onBack;
        Object onRight = this.onRight;
        Object onLeft = this.onLeft;
        Object onDown = this.onDown;
        Object onUp = this.onUp;
        // Kinds 0 and 1 behave identically. On key-down, a matched key runs exactly one callback
        // and the event is consumed. Other keys and event types return false, so the event keeps
        // propagating.
        switch (kind) {
            case 0: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).a;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyEvent, "event");
                int type = d2.f_2.c(keyEvent);
                androidx.compose.ui.input.key.KeyEventType.Companion.getClass();
                Boolean result;
                // 2 is the key-down event type
                if (type == 2) {
                    long key = d2.f_2.a(keyEvent.getKeyCode());
                    androidx.compose.ui.input.key.Key.Companion.getClass();
                    if (androidx.compose.ui.input.key.Key.a(key, androidx.compose.ui.input.key.Key.g)) {
                        ((kotlin.jvm.functions.Function0) onUp).invoke();
                    } else if (androidx.compose.ui.input.key.Key.a(key, androidx.compose.ui.input.key.Key.h)) {
                        ((kotlin.jvm.functions.Function0) onDown).invoke();
                    } else if (androidx.compose.ui.input.key.Key.a(key, androidx.compose.ui.input.key.Key.f)) {
                        ((kotlin.jvm.functions.Function0) onLeft).invoke();
                    } else if (androidx.compose.ui.input.key.Key.a(key, androidx.compose.ui.input.key.Key.e)) {
                        ((kotlin.jvm.functions.Function0) onRight).invoke();
                    } else if (androidx.compose.ui.input.key.Key.a(key, androidx.compose.ui.input.key.Key.b)) {
                        ((kotlin.jvm.functions.Function0) onBack).invoke();
                    } else {
                        // An unmatched key on key-down is not consumed.
                        handled = false;
                    }
                    result = handled;
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            }
            case 1: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).a;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyEvent, "event");
                int type = d2.f_2.c(keyEvent);
                androidx.compose.ui.input.key.KeyEventType.Companion.getClass();
                Boolean result;
                if (type == 2) {
                    long key = d2.f_2.a(keyEvent.getKeyCode());
                    androidx.compose.ui.input.key.Key.Companion.getClass();
                    if (androidx.compose.ui.input.key.Key.a(key, androidx.compose.ui.input.key.Key.g)) {
                        ((kotlin.jvm.functions.Function0) onUp).invoke();
                    } else if (androidx.compose.ui.input.key.Key.a(key, androidx.compose.ui.input.key.Key.h)) {
                        ((kotlin.jvm.functions.Function0) onDown).invoke();
                    } else if (androidx.compose.ui.input.key.Key.a(key, androidx.compose.ui.input.key.Key.f)) {
                        ((kotlin.jvm.functions.Function0) onLeft).invoke();
                    } else if (androidx.compose.ui.input.key.Key.a(key, androidx.compose.ui.input.key.Key.e)) {
                        ((kotlin.jvm.functions.Function0) onRight).invoke();
                    } else if (androidx.compose.ui.input.key.Key.a(key, androidx.compose.ui.input.key.Key.b)) {
                        ((kotlin.jvm.functions.Function0) onBack).invoke();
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
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).a;
                // In this kind, onUp holds the section, onDown the category layout, onLeft a flag,
                // onRight an int state and onBack a focus requester.
                androidx.compose.runtime.State sectionState = (androidx.compose.runtime.MutableState) onUp;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyEvent, "event");
                int type = d2.f_2.c(keyEvent);
                androidx.compose.ui.input.key.KeyEventType.Companion.getClass();
                if (type == 2) {
                    long key = d2.f_2.a(keyEvent.getKeyCode());
                    androidx.compose.ui.input.key.Key.Companion.getClass();
                    // Only this key is handled; every other key and event type returns false.
                    if (androidx.compose.ui.input.key.Key.a(key, androidx.compose.ui.input.key.Key.g)) {
                        // In the favorite section, or in a category shown as folders, the key is
                        // left for others to handle.
                        if ((BrowseSection) sectionState.getValue() != BrowseSection.FAVORITE && ((BrowseSection) sectionState.getValue()
                                != BrowseSection.CATEGORY || (CategoryLayout) ((androidx.compose.runtime.MutableState) onDown).getValue() != CategoryLayout.FOLDERS)) {
                            // The flag is cleared and the index zeroed before focus moves, so both
                            // resets happen even if the focus request throws.
                            BrowseScreenKt.setFlag((androidx.compose.runtime.MutableState) onLeft, false);
                            ((androidx.compose.runtime.MutableIntState) onRight).h(0);
                            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) onBack;
                            // A throw from the focus request goes to m5.u_2.v, and the key still
                            // counts as consumed.
                            try {
                                androidx.compose.ui.focus.FocusRequester.a(focusRequester);
                            } catch (Throwable th) {
                                kotlin.ResultKt.createFailure(th);
                            }
                            return Boolean.TRUE;
                        }
                        return Boolean.FALSE;
                    }
                }
                return Boolean.FALSE;
            }
        }
    }
}
