package app.ui.playlist;

import android.view.KeyEvent;

import app.checks.Intrinsics;
import functions.Action;
import functions.Function1;
import input.KeyCodeSet;
import input.KeyEventUtils;
import input.KeyEventWrapper;

/** Key handler that dispatches key events to two actions; {@code variant} selects which keys map to which action. */
public final class KeyPressHandler implements Function1 {

    /**
     * 0 sends DOWN to onPrimary and RIGHT to onSecondary at type 2; any other value sends ENTER or
     * CENTER to onPrimary and RIGHT to onSecondary at type 1.
     */
    public final int variant;
    public final Action onPrimary;
    public final Action onSecondary;

    public KeyPressHandler(Action onPrimary, Action onSecondary, int variant) {
        this.variant = variant;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    KeyEvent event = ((KeyEventWrapper) obj).keyEvent;
                    Intrinsics.checkNotNullParameter(event, "event");
                    int type = KeyEventUtils.getType(event);
                    boolean handled = true;
                    if (type == 2) {
                        long key = KeyEventUtils.keyFromCode(event.getKeyCode());
                        if (KeyCodeSet.matches(key, KeyCodeSet.DOWN)) {
                            onPrimary.run();
                            return handled;
                        }
                    }
                    if (KeyEventUtils.getType(event) == 2) {
                        long key = KeyEventUtils.keyFromCode(event.getKeyCode());
                        if (KeyCodeSet.matches(key, KeyCodeSet.RIGHT)) {
                            onSecondary.run();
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
                    KeyEvent event = ((KeyEventWrapper) obj).keyEvent;
                    Intrinsics.checkNotNullParameter(event, "e");
                    int type = KeyEventUtils.getType(event);
                    // Starts false here, unlike variant 0; only a matched key sets it.
                    boolean handled = false;
                    if (type == 1) {
                        long key = KeyEventUtils.keyFromCode(event.getKeyCode());
                        // ENTER and CENTER take precedence; RIGHT is tested only when the key is
                        // neither of them.
                        if (!KeyCodeSet.matches(key, KeyCodeSet.ENTER) && !KeyCodeSet.matches(key, KeyCodeSet.CENTER)) {
                            if (KeyCodeSet.matches(key, KeyCodeSet.RIGHT)) {
                                onSecondary.run();
                                handled = true;
                            }
                        } else {
                            onPrimary.run();
                            handled = true;
                        }
                    }
                    return handled;
                }
        }
    }
}
