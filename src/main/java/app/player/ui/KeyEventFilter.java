/*
 * Decides whether a Compose key event is consumed, using one of several rules picked by
 * stateIndex, and runs the stored action when the rule fires. invoke unwraps the platform KeyEvent
 * and turns its key code into a Compose Key to compare with KeyInputCompat constants. It also
 * reads a type code through KeyInputCompat.getType. It returns Boolean true to consume the event.
 * States 0 and 2 consume a matching key for every type code but act on only one code, while the
 * other states consume only the events they act on.
 */
package app.player.ui;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key_androidKt;
import app.compat.KeyInputCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventFilter implements Function1 {
    /**
     * Rule selector: 0, 2 and 5 have rules of their own, while 3, 4, 6, 7, 8 and every other
     * value, 1 included, fall to the shared rule for Enter or DirectionCenter with type code 1.
     */
    public final int stateIndex;
    /**
     * Action run when a rule fires; only state 5 tests it for null before calling it.
     */
    public final Function0 input;

    /**
     * obj is cast to the Compose KeyEvent, so any other argument type throws ClassCastException;
     * the Boolean result tells the caller whether the event was consumed.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean zAs2;
        switch (this.stateIndex) {
            case 0:
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                if (Key_androidKt.Key(keyEvent.getKeyCode()) == KeyInputCompat.getEscape()) {
                    // Every Escape event is consumed, but the action runs only for type code 1, so
                    // Escape events with other type codes are swallowed without running the
                    // action.
                    if (KeyInputCompat.getType(keyEvent) == 1) {
                        this.input.invoke();
                    }
                    zAs2 = true;
                } else {
                    zAs2 = false;
                }
                return Boolean.valueOf(zAs2);
            case 2:
                KeyEvent keyEvent3 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent3, "event");
                // Any of DirectionCenter, Enter or NumPadEnter matches; as in state 0 the key is
                // consumed for every type code, but here the action runs only on type code 2.
                if (Key_androidKt.Key(keyEvent3.getKeyCode()) == KeyInputCompat.getDirectionCenter() || Key_androidKt.Key(keyEvent3.getKeyCode()) == KeyInputCompat.getEnter() || Key_androidKt.Key(keyEvent3.getKeyCode()) == KeyInputCompat.getNumPadEnter()) {
                    if (KeyInputCompat.getType(keyEvent3) == 2) {
                        this.input.invoke();
                    }
                    zAs2 = true;
                } else {
                    zAs2 = false;
                }
                return Boolean.valueOf(zAs2);
            case 3:
                KeyEvent keyEvent4 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent4, "it");
                // The type code is tested before the key, so an Enter or DirectionCenter event
                // with a type code other than 1 returns false and reaches other handlers.
                if (KeyInputCompat.getType(keyEvent4) == 1) {
                    if (Key_androidKt.Key(keyEvent4.getKeyCode()) == KeyInputCompat.getEnter() || Key_androidKt.Key(keyEvent4.getKeyCode()) == KeyInputCompat.getDirectionCenter()) {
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
                KeyEvent keyEvent5 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent5, "it");
                if (KeyInputCompat.getType(keyEvent5) == 1) {
                    if (Key_androidKt.Key(keyEvent5.getKeyCode()) == KeyInputCompat.getEnter() || Key_androidKt.Key(keyEvent5.getKeyCode()) == KeyInputCompat.getDirectionCenter()) {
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
                KeyEvent keyEvent6 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent6, "event");
                // Only a Back key with type code 2 can be consumed here; every other event returns
                // false.
                if (KeyInputCompat.getType(keyEvent6) == 2) {
                    if (Key_androidKt.Key(keyEvent6.getKeyCode()) == KeyInputCompat.getBack()) {
                        Function0 action = this.input;
                        // With no action the Back event is left unconsumed, so it falls through to
                        // the next handler instead of being swallowed.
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
                KeyEvent keyEvent7 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent7, "it");
                if (KeyInputCompat.getType(keyEvent7) == 1) {
                    if (Key_androidKt.Key(keyEvent7.getKeyCode()) == KeyInputCompat.getEnter() || Key_androidKt.Key(keyEvent7.getKeyCode()) == KeyInputCompat.getDirectionCenter()) {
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
                KeyEvent keyEvent8 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent8, "it");
                if (KeyInputCompat.getType(keyEvent8) == 1) {
                    if (Key_androidKt.Key(keyEvent8.getKeyCode()) == KeyInputCompat.getEnter() || Key_androidKt.Key(keyEvent8.getKeyCode()) == KeyInputCompat.getDirectionCenter()) {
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
                KeyEvent keyEvent9 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent9, "it");
                if (KeyInputCompat.getType(keyEvent9) == 1) {
                    if (Key_androidKt.Key(keyEvent9.getKeyCode()) == KeyInputCompat.getEnter() || Key_androidKt.Key(keyEvent9.getKeyCode()) == KeyInputCompat.getDirectionCenter()) {
                        this.input.invoke();
                        zAs2 = true;
                    } else {
                        zAs2 = false;
                    }
                } else {
                    zAs2 = false;
                }
                return Boolean.valueOf(zAs2);
            // Same rule as states 3, 4, 6, 7 and 8, reached by stateIndex 1 and by any value not
            // listed above.
            default:
                KeyEvent keyEvent10 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent10, "e");
                if (KeyInputCompat.getType(keyEvent10) == 1) {
                    if (Key_androidKt.Key(keyEvent10.getKeyCode()) == KeyInputCompat.getEnter() || Key_androidKt.Key(keyEvent10.getKeyCode()) == KeyInputCompat.getDirectionCenter()) {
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
     * The action comes first and the rule index second; the action may be null only for state 5,
     * since the other rules call it without a check.
     */
    public KeyEventFilter(Function0 action, int i) {
        this.stateIndex = i;
        this.input = action;
    }
}
