/*
 * Turns a Compose key event into one of three callbacks and returns whether it consumed the event,
 * as a Boolean. variant fixes the key map: 0 sends left, right and up to onRestore, onUp and
 * onDown; 1 sends left, right and down; 2 sends left, up and down. Any other value sends up and
 * down to onRestore and onUp and Enter or center to onDown. Directional keys only count when
 * KeyInputCompat.getType returns 2, while Enter and center in the default branch need type 1. Each
 * branch tries its keys in a fixed order and stops at the first callback it runs.
 */
package app.ui.playlist;

import android.util.Log;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;
import app.compat.KeyInputCompat;

/** Key handler that dispatches key events to up to three actions; {@code variant} selects which keys map to which action. */
public final class KeyActionHandler implements Function1 {

    /**
     * Set once at construction and read on every event, so one instance always uses the same key
     * map.
     */
    public final int variant;
    /**
     * In variants 0 to 2 all three callbacks are null-checked, so a null one just leaves its key
     * unhandled.
     */
    public final Function0 onRestore;
    public final Function0 onUp;
    public final Function0 onDown;

    public KeyActionHandler(Function0 onRestore, Function0 onUp, Function0 onDown, int variant) {
        this.variant = variant;
        this.onRestore = onRestore;
        this.onUp = onUp;
        this.onDown = onDown;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    // Intrinsics.checkNotNullParameter throws NullPointerException if the wrapped
                    // native event is null.
                    KeyEvent it = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                    Intrinsics.checkNotNullParameter(it, "it");
                    int type = KeyInputCompat.getType(it);
                    boolean handled = true;
                    if (type == 2) {
                        long key = Key_androidKt.Key(it.getKeyCode());
                        if (key == KeyInputCompat.getDirectionLeft()) {
                            Function0 restore = this.onRestore;
                            // When onRestore is null the code falls through to the later checks;
                            // since the key is left they all fail. For example, left with
                            // onRestore null returns false rather than true.
                            if (restore != null) {
                                restore.invoke();
                                return handled;
                            }
                        }
                    }
                    if (KeyInputCompat.getType(it) == 2) {
                        long key = Key_androidKt.Key(it.getKeyCode());
                        if (key == KeyInputCompat.getDirectionRight()) {
                            Function0 up = this.onUp;
                            if (up != null) {
                                up.invoke();
                                return handled;
                            }
                        }
                    }
                    if (KeyInputCompat.getType(it) == 2) {
                        long key = Key_androidKt.Key(it.getKeyCode());
                        Function0 down;
                        if (key == KeyInputCompat.getDirectionUp() && (down = this.onDown) != null) {
                            down.invoke();
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    // handled stays true only when one of the three callbacks ran.
                    return handled;
                }
            case 1:
                {
                    KeyEvent it = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                    Intrinsics.checkNotNullParameter(it, "it");
                    long key = Key_androidKt.Key(it.getKeyCode());
                    boolean isEnter = key == KeyInputCompat.getEnter();
                    boolean handled = true;
                    // Enter or center with type 1 is only logged. handled is still decided by the
                    // direction checks below, which need type 2, so such an event returns false.
                    if (isEnter || Key_androidKt.Key(it.getKeyCode()) == KeyInputCompat.getDirectionCenter()) {
                        int releaseType = KeyInputCompat.getType(it);
                        if (releaseType == 1) {
                            Log.i("ORBIT-REFRESH", "event=center");
                        }
                    }
                    int type = KeyInputCompat.getType(it);
                    Function0 restore;
                    // The checks are chained with else, so at most one callback runs. Any key
                    // other than left, right or down, or a matching key with a null callback, ends
                    // with handled false.
                    if (type == 2
                            && Key_androidKt.Key(it.getKeyCode()) == KeyInputCompat.getDirectionLeft()
                            && (restore = this.onRestore) != null) {
                        restore.invoke();
                    } else {
                        Function0 up;
                        if (KeyInputCompat.getType(it) == 2
                                && Key_androidKt.Key(it.getKeyCode()) == KeyInputCompat.getDirectionRight()
                                && (up = this.onUp) != null) {
                            up.invoke();
                        } else {
                            Function0 down;
                            if (KeyInputCompat.getType(it) == 2
                                    && Key_androidKt.Key(it.getKeyCode()) == KeyInputCompat.getDirectionDown()
                                    && (down = this.onDown) != null) {
                                down.invoke();
                            } else {
                                handled = false;
                            }
                        }
                    }
                    return handled;
                }
            case 2:
                {
                    KeyEvent it = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                    Intrinsics.checkNotNullParameter(it, "it");
                    int type = KeyInputCompat.getType(it);
                    boolean handled = true;
                    if (type == 2) {
                        long key = Key_androidKt.Key(it.getKeyCode());
                        if (key == KeyInputCompat.getDirectionLeft()) {
                            Function0 restore = this.onRestore;
                            if (restore != null) {
                                restore.invoke();
                                return handled;
                            }
                        }
                    }
                    if (KeyInputCompat.getType(it) == 2) {
                        long key = Key_androidKt.Key(it.getKeyCode());
                        // In this variant up goes to onUp, where variant 0 sends right to it.
                        if (key == KeyInputCompat.getDirectionUp()) {
                            Function0 up = this.onUp;
                            if (up != null) {
                                up.invoke();
                                return handled;
                            }
                        }
                    }
                    if (KeyInputCompat.getType(it) == 2) {
                        long key = Key_androidKt.Key(it.getKeyCode());
                        Function0 down;
                        if (key == KeyInputCompat.getDirectionDown() && (down = this.onDown) != null) {
                            down.invoke();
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
                    KeyEvent it = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                    Intrinsics.checkNotNullParameter(it, "it");
                    int type = KeyInputCompat.getType(it);
                    boolean handled = true;
                    if (type == 2) {
                        long key = Key_androidKt.Key(it.getKeyCode());
                        // In the default branch up triggers onRestore and down triggers onUp, each
                        // only when that callback is non-null.
                        if (key == KeyInputCompat.getDirectionUp()) {
                            Function0 restore = this.onRestore;
                            if (restore != null) {
                                restore.invoke();
                                return handled;
                            }
                        }
                    }
                    if (KeyInputCompat.getType(it) == 2) {
                        long key = Key_androidKt.Key(it.getKeyCode());
                        if (key == KeyInputCompat.getDirectionDown()) {
                            Function0 up = this.onUp;
                            if (up != null) {
                                up.invoke();
                                return handled;
                            }
                        }
                    }
                    // Enter and center are accepted only with type 1, unlike the directions above,
                    // which need type 2.
                    if (KeyInputCompat.getType(it) == 1) {
                        long key = Key_androidKt.Key(it.getKeyCode());
                        if (key == KeyInputCompat.getEnter()
                                || Key_androidKt.Key(it.getKeyCode()) == KeyInputCompat.getDirectionCenter()) {
                            // onDown is called without a null check, so this variant needs a
                            // non-null onDown or Enter and center throw NullPointerException.
                            this.onDown.invoke();
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }
}
