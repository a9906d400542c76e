package app.player.ui;

import android.view.KeyEvent;

import keyinput.KeyCodes;
import keyinput.KeyEventUtils;
import keyinput.KeyEventWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key handler whose behaviour is chosen by stateIndex. It returns true when the event is consumed
 * so it is not passed on. Most variants run the action on Enter or D-pad center with event type 1.
 */
public final class KeyEventFilter implements Function1 {
    public final int stateIndex;
    public final Function0 input;

    @Override
    public final Object invoke(Object obj) {
        boolean zAs2;
        switch (this.stateIndex) {
            case 0:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                // Escape is consumed for every event type, but the action runs only on type 1.
                // Other types of the same key are therefore not passed on either.
                if (KeyCodes.matches(KeyEventUtils.keyOf(keyEvent.getKeyCode()), KeyCodes.ESCAPE)) {
                    if (KeyEventUtils.typeOf(keyEvent) == 1) {
                        this.input.invoke();
                    }
                    zAs2 = true;
                } else {
                    zAs2 = false;
                }
                return Boolean.valueOf(zAs2);
            case 1:
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).nativeKeyEvent;
                Intrinsics.checkNotNullParameter(keyEvent2, "event");
                // Events of any other type are not consumed, even for Enter or center.
                if (KeyEventUtils.typeOf(keyEvent2) == 1) {
                    if (KeyCodes.matches(KeyEventUtils.keyOf(keyEvent2.getKeyCode()), KeyCodes.ENTER) || KeyCodes.matches(KeyEventUtils.keyOf(keyEvent2.getKeyCode()), KeyCodes.DPAD_CENTER)) {
                        this.input.invoke();
                        zAs2 = true;
                    } else {
                        zAs2 = false;
                    }
                } else {
                    zAs2 = false;
                }
                return Boolean.valueOf(zAs2);
            case 2:
                KeyEvent keyEvent3 = ((KeyEventWrapper) obj).nativeKeyEvent;
                Intrinsics.checkNotNullParameter(keyEvent3, "event");
                // Center, Enter and numpad Enter are consumed for every event type. Unlike the
                // other Enter variants, the action runs only on type 2.
                if (KeyCodes.matches(KeyEventUtils.keyOf(keyEvent3.getKeyCode()), KeyCodes.DPAD_CENTER) || KeyCodes.matches(KeyEventUtils.keyOf(keyEvent3.getKeyCode()), KeyCodes.ENTER) || KeyCodes.matches(KeyEventUtils.keyOf(keyEvent3.getKeyCode()), KeyCodes.NUMPAD_ENTER)) {
                    if (KeyEventUtils.typeOf(keyEvent3) == 2) {
                        this.input.invoke();
                    }
                    zAs2 = true;
                } else {
                    zAs2 = false;
                }
                return Boolean.valueOf(zAs2);
            case 3:
                KeyEvent keyEvent4 = ((KeyEventWrapper) obj).nativeKeyEvent;
                Intrinsics.checkNotNullParameter(keyEvent4, "it");
                if (KeyEventUtils.typeOf(keyEvent4) == 1) {
                    if (KeyCodes.matches(KeyEventUtils.keyOf(keyEvent4.getKeyCode()), KeyCodes.ENTER) || KeyCodes.matches(KeyEventUtils.keyOf(keyEvent4.getKeyCode()), KeyCodes.DPAD_CENTER)) {
                        this.input.invoke();
                        zAs2 = true;
                    } else {
                        zAs2 = false;
                    }
                } else {
                    zAs2 = false;
                }
                return Boolean.valueOf(zAs2);
            case 4:
                KeyEvent keyEvent5 = ((KeyEventWrapper) obj).nativeKeyEvent;
                Intrinsics.checkNotNullParameter(keyEvent5, "it");
                if (KeyEventUtils.typeOf(keyEvent5) == 1) {
                    if (KeyCodes.matches(KeyEventUtils.keyOf(keyEvent5.getKeyCode()), KeyCodes.ENTER) || KeyCodes.matches(KeyEventUtils.keyOf(keyEvent5.getKeyCode()), KeyCodes.DPAD_CENTER)) {
                        this.input.invoke();
                        zAs2 = true;
                    } else {
                        zAs2 = false;
                    }
                } else {
                    zAs2 = false;
                }
                return Boolean.valueOf(zAs2);
            case 5:
                KeyEvent keyEvent6 = ((KeyEventWrapper) obj).nativeKeyEvent;
                Intrinsics.checkNotNullParameter(keyEvent6, "event");
                // This is the only variant where input may be null. Back is consumed only when an
                // action exists; otherwise it falls through to other handlers.
                if (KeyEventUtils.typeOf(keyEvent6) == 2) {
                    if (KeyCodes.matches(KeyEventUtils.keyOf(keyEvent6.getKeyCode()), KeyCodes.BACK)) {
                        Function0 action = this.input;
                        if (action != null) {
                            action.invoke();
                            zAs2 = true;
                        } else {
                            zAs2 = false;
                        }
                    } else {
                        zAs2 = false;
                    }
                } else {
                    zAs2 = false;
                }
                return Boolean.valueOf(zAs2);
            case 6:
                KeyEvent keyEvent7 = ((KeyEventWrapper) obj).nativeKeyEvent;
                Intrinsics.checkNotNullParameter(keyEvent7, "it");
                if (KeyEventUtils.typeOf(keyEvent7) == 1) {
                    if (KeyCodes.matches(KeyEventUtils.keyOf(keyEvent7.getKeyCode()), KeyCodes.ENTER) || KeyCodes.matches(KeyEventUtils.keyOf(keyEvent7.getKeyCode()), KeyCodes.DPAD_CENTER)) {
                        this.input.invoke();
                        zAs2 = true;
                    } else {
                        zAs2 = false;
                    }
                } else {
                    zAs2 = false;
                }
                return Boolean.valueOf(zAs2);
            case 7:
                KeyEvent keyEvent8 = ((KeyEventWrapper) obj).nativeKeyEvent;
                Intrinsics.checkNotNullParameter(keyEvent8, "it");
                if (KeyEventUtils.typeOf(keyEvent8) == 1) {
                    if (KeyCodes.matches(KeyEventUtils.keyOf(keyEvent8.getKeyCode()), KeyCodes.ENTER) || KeyCodes.matches(KeyEventUtils.keyOf(keyEvent8.getKeyCode()), KeyCodes.DPAD_CENTER)) {
                        this.input.invoke();
                        zAs2 = true;
                    } else {
                        zAs2 = false;
                    }
                } else {
                    zAs2 = false;
                }
                return Boolean.valueOf(zAs2);
            case 8:
                KeyEvent keyEvent9 = ((KeyEventWrapper) obj).nativeKeyEvent;
                Intrinsics.checkNotNullParameter(keyEvent9, "it");
                if (KeyEventUtils.typeOf(keyEvent9) == 1) {
                    if (KeyCodes.matches(KeyEventUtils.keyOf(keyEvent9.getKeyCode()), KeyCodes.ENTER) || KeyCodes.matches(KeyEventUtils.keyOf(keyEvent9.getKeyCode()), KeyCodes.DPAD_CENTER)) {
                        this.input.invoke();
                        zAs2 = true;
                    } else {
                        zAs2 = false;
                    }
                } else {
                    zAs2 = false;
                }
                return Boolean.valueOf(zAs2);
            default:
                KeyEvent keyEvent10 = ((KeyEventWrapper) obj).nativeKeyEvent;
                Intrinsics.checkNotNullParameter(keyEvent10, "e");
                if (KeyEventUtils.typeOf(keyEvent10) == 1) {
                    if (KeyCodes.matches(KeyEventUtils.keyOf(keyEvent10.getKeyCode()), KeyCodes.ENTER) || KeyCodes.matches(KeyEventUtils.keyOf(keyEvent10.getKeyCode()), KeyCodes.DPAD_CENTER)) {
                        this.input.invoke();
                        zAs2 = true;
                    } else {
                        zAs2 = false;
                    }
                } else {
                    zAs2 = false;
                }
                return Boolean.valueOf(zAs2);
        }
    }

    /**
     * i selects the variant. Any value outside 0 to 8 behaves like the final Enter/center variant.
     */
    public KeyEventFilter(Function0 action, int i) {
        this.stateIndex = i;
        this.input = action;
    }
}
