/*
 * Turns Compose key events into calls on up to four optional actions and returns whether the event
 * was consumed. Events that are not key-down return false. Variant 0 maps left, right, up and down
 * to the primary, secondary, tertiary and quaternary actions in that order. Any other variant maps
 * both left and Back to the primary, up to the secondary, down to the tertiary and right to the
 * quaternary. A key with no mapping, or whose action is null, returns false, leaving the event
 * unconsumed.
 */
package app.ui.playlist;

import android.view.KeyEvent;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyEventHandler implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects the four-arrow mapping; every other value also sends Back to the primary action.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final kotlin.jvm.functions.Function0 tertiaryAction;
    public final kotlin.jvm.functions.Function0 quaternaryAction;

    public KeyEventHandler(kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, kotlin.jvm.functions.Function0 tertiaryAction, kotlin.jvm.functions.Function0 quaternaryAction, int variant) {
        this.variant = variant;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.quaternaryAction = quaternaryAction;
    }

    @Override
    public final Object invoke(Object wrapper) {
        switch (variant) {
            case 0: {
                // A wrapper of any other type throws ClassCastException here.
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) wrapper).getNativeKeyEvent();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyEvent, "it");
                int type = app.compat.KeyInputCompat.getType(keyEvent);
                KeyEventType.Companion.getClass();
                boolean handled = true;
                // each key only triggers its action on key down (type 2)
                if (type == 2) {
                    // Converts the Android key code to a Compose key value, which is compared
                    // against the compat direction constants.
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    Key.Companion.getClass();
                    if ((key == app.compat.KeyInputCompat.getDirectionLeft())) {
                        kotlin.jvm.functions.Function0 action = this.primaryAction;
                        // A null action does not end the method: the event falls through to the
                        // later blocks. None of those can match the same key, so the event ends up
                        // unhandled.
                        if (action != null) {
                            action.invoke();
                            return handled;
                        }
                    }
                }
                // Each block reads the event type again instead of reusing type; for a single
                // event the value is the same.
                if (app.compat.KeyInputCompat.getType(keyEvent) == 2) {
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    Key.Companion.getClass();
                    if ((key == app.compat.KeyInputCompat.getDirectionRight())) {
                        kotlin.jvm.functions.Function0 action = this.secondaryAction;
                        if (action != null) {
                            action.invoke();
                            return handled;
                        }
                    }
                }
                if (app.compat.KeyInputCompat.getType(keyEvent) == 2) {
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    Key.Companion.getClass();
                    if ((key == app.compat.KeyInputCompat.getDirectionUp())) {
                        kotlin.jvm.functions.Function0 action = this.tertiaryAction;
                        if (action != null) {
                            action.invoke();
                            return handled;
                        }
                    }
                }
                if (app.compat.KeyInputCompat.getType(keyEvent) == 2) {
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    Key.Companion.getClass();
                    kotlin.jvm.functions.Function0 action;
                    // Last check: a key-down that is not down, or down with no action, sets
                    // handled to false.
                    if ((key == app.compat.KeyInputCompat.getDirectionDown()) && (action = this.quaternaryAction) != null) {
                        action.invoke();
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) wrapper).getNativeKeyEvent();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyEvent, "event");
                int type = app.compat.KeyInputCompat.getType(keyEvent);
                KeyEventType.Companion.getClass();
                Boolean result;
                if (type == 2) {
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    Key.Companion.getClass();
                    boolean isPrimaryKey = (key == app.compat.KeyInputCompat.getDirectionLeft());
                    boolean handled = true;
                    // Left and Back share one branch, so both run the primary action.
                    if (!isPrimaryKey && !(key == app.compat.KeyInputCompat.getBack())) {
                        if ((key == app.compat.KeyInputCompat.getDirectionUp())) {
                            kotlin.jvm.functions.Function0 action = this.secondaryAction;
                            if (action != null) {
                                action.invoke();
                            } else {
                                handled = false;
                            }
                        } else if ((key == app.compat.KeyInputCompat.getDirectionDown())) {
                            kotlin.jvm.functions.Function0 action = this.tertiaryAction;
                            if (action != null) {
                                action.invoke();
                            } else {
                                handled = false;
                            }
                        } else {
                            kotlin.jvm.functions.Function0 action;
                            if ((key == app.compat.KeyInputCompat.getDirectionRight()) && (action = this.quaternaryAction) != null) {
                                action.invoke();
                            } else {
                                handled = false;
                            }
                        }
                    } else {
                        kotlin.jvm.functions.Function0 action = this.primaryAction;
                        if (action != null) {
                            action.invoke();
                        } else {
                            handled = false;
                        }
                    }
                    // Example: an up key-down with secondaryAction null leaves handled false, so
                    // false is returned and the event is not consumed.
                    result = handled;
                } else {
                    // Key-up and other event types return false without the key being read.
                    result = Boolean.FALSE;
                }
                return result;
            }
        }
    }
}
