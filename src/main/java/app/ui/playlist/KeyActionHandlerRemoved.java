package app.ui.playlist;

import functions.Action;
import input.KeyCodeSet;
import input.KeyEventUtils;
import input.KeyEventWrapper;

/**
 * Blocks of KeyActionHandler moved out unchanged: variants 0-2, which nothing in the tree builds (HomeScreenKt builds 3,
 * the default).
 */
public final class KeyActionHandlerRemoved {
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    KeyEvent it = ((KeyEventWrapper) obj).keyEvent;
                    Intrinsics.checkNotNullParameter(it, "it");
                    int type = KeyEventUtils.getType(it);
                    // Starts true and is returned as is on every early return; only the last check
                    // in each case clears it.
                    boolean handled = true;
                    // Checks run in order and the first key match with a non-null action wins. A
                    // matching key whose action is null falls through to the later checks and ends
                    // up unhandled.
                    if (type == 2) {
                        long key = KeyEventUtils.keyFromCode(it.getKeyCode());
                        if (KeyCodeSet.matches(key, KeyCodeSet.LEFT)) {
                            Action restore = this.onRestore;
                            if (restore != null) {
                                restore.run();
                                return handled;
                            }
                        }
                    }
                    if (KeyEventUtils.getType(it) == 2) {
                        long key = KeyEventUtils.keyFromCode(it.getKeyCode());
                        if (KeyCodeSet.matches(key, KeyCodeSet.RIGHT)) {
                            Action up = this.onUp;
                            if (up != null) {
                                up.run();
                                return handled;
                            }
                        }
                    }
                    if (KeyEventUtils.getType(it) == 2) {
                        long key = KeyEventUtils.keyFromCode(it.getKeyCode());
                        Action down;
                        // In variant 0 it is UP, not DOWN, that runs onDown.
                        if (KeyCodeSet.matches(key, KeyCodeSet.UP) && (down = this.onDown) != null) {
                            down.run();
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    KeyEvent it = ((KeyEventWrapper) obj).keyEvent;
                    Intrinsics.checkNotNullParameter(it, "it");
                    long key = KeyEventUtils.keyFromCode(it.getKeyCode());
                    boolean isEnter = KeyCodeSet.matches(key, KeyCodeSet.ENTER);
                    boolean handled = true;
                    // ENTER or CENTER at type 1 only writes a log line and never sets handled; the
                    // dispatch below still needs type 2 and an arrow key.
                    if (isEnter || KeyCodeSet.matches(KeyEventUtils.keyFromCode(it.getKeyCode()), KeyCodeSet.CENTER)) {
                        int releaseType = KeyEventUtils.getType(it);
                        if (releaseType == 1) {
                            Log.i("ORBIT-REFRESH", "event=center");
                        }
                    }
                    int type = KeyEventUtils.getType(it);
                    Action restore;
                    // Same first-match order as variant 0, written as one if/else chain, but here
                    // DOWN rather than UP reaches onDown.
                    if (type == 2
                            && KeyCodeSet.matches(KeyEventUtils.keyFromCode(it.getKeyCode()), KeyCodeSet.LEFT)
                            && (restore = this.onRestore) != null) {
                        restore.run();
                    } else {
                        Action up;
                        if (KeyEventUtils.getType(it) == 2
                                && KeyCodeSet.matches(KeyEventUtils.keyFromCode(it.getKeyCode()), KeyCodeSet.RIGHT)
                                && (up = this.onUp) != null) {
                            up.run();
                        } else {
                            Action down;
                            if (KeyEventUtils.getType(it) == 2
                                    && KeyCodeSet.matches(KeyEventUtils.keyFromCode(it.getKeyCode()), KeyCodeSet.DOWN)
                                    && (down = this.onDown) != null) {
                                down.run();
                            } else {
                                handled = false;
                            }
                        }
                    }
                    return handled;
                }
            case 2:
                {
                    KeyEvent it = ((KeyEventWrapper) obj).keyEvent;
                    Intrinsics.checkNotNullParameter(it, "it");
                    int type = KeyEventUtils.getType(it);
                    boolean handled = true;
                    if (type == 2) {
                        long key = KeyEventUtils.keyFromCode(it.getKeyCode());
                        if (KeyCodeSet.matches(key, KeyCodeSet.LEFT)) {
                            Action restore = this.onRestore;
                            if (restore != null) {
                                restore.run();
                                return handled;
                            }
                        }
                    }
                    if (KeyEventUtils.getType(it) == 2) {
                        long key = KeyEventUtils.keyFromCode(it.getKeyCode());
                        // Variant 2 sends UP to onUp and DOWN to onDown, unlike variant 0.
                        if (KeyCodeSet.matches(key, KeyCodeSet.UP)) {
                            Action up = this.onUp;
                            if (up != null) {
                                up.run();
                                return handled;
                            }
                        }
                    }
                    if (KeyEventUtils.getType(it) == 2) {
                        long key = KeyEventUtils.keyFromCode(it.getKeyCode());
                        Action down;
                        if (KeyCodeSet.matches(key, KeyCodeSet.DOWN) && (down = this.onDown) != null) {
                            down.run();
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
