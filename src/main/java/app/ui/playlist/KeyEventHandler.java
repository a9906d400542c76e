package app.ui.playlist;

import android.view.KeyEvent;

/**
 * Key callback that maps key-down events to up to four optional actions. It returns true only when
 * an action actually ran, and false otherwise.
 */
public final class KeyEventHandler implements fa.c_2 {
    public final int variant;
    public final fa.a_2 primaryAction;
    public final fa.a_2 secondaryAction;
    public final fa.a_2 tertiaryAction;
    public final fa.a_2 quaternaryAction;

    public KeyEventHandler(fa.a_2 primaryAction, fa.a_2 secondaryAction, fa.a_2 tertiaryAction, fa.a_2 quaternaryAction, int variant) {
        this.variant = variant;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.quaternaryAction = quaternaryAction;
    }

    @Override
    public final Object h(Object wrapper) {
        // The two variants bind the same fields to different keys. Variant 0 maps g, h, e and f to
        // the primary, secondary, tertiary and quaternary actions. The other variant maps g and b
        // to primary, then e, f and h to secondary, tertiary and quaternary.
        switch (variant) {
            case 0: {
                KeyEvent keyEvent = ((d2.c_2) wrapper).a;
                ga.m_2.f(keyEvent, "it");
                int type = d2.f_2.c(keyEvent);
                d2.e_2.Companion.getClass();
                boolean handled = true;
                // each key only triggers its action on key down (type 2)
                if (type == 2) {
                    long key = d2.f_2.a(keyEvent.getKeyCode());
                    d2.b_2.Companion.getClass();
                    if (d2.b_2.a(key, d2.b_2.g)) {
                        // A matching key whose action is null does not return here. It falls
                        // through to the remaining checks and can end up reported as unhandled.
                        fa.a_2 action = this.primaryAction;
                        if (action != null) {
                            action.a();
                            return handled;
                        }
                    }
                }
                if (d2.f_2.c(keyEvent) == 2) {
                    long key = d2.f_2.a(keyEvent.getKeyCode());
                    d2.b_2.Companion.getClass();
                    if (d2.b_2.a(key, d2.b_2.h)) {
                        fa.a_2 action = this.secondaryAction;
                        if (action != null) {
                            action.a();
                            return handled;
                        }
                    }
                }
                if (d2.f_2.c(keyEvent) == 2) {
                    long key = d2.f_2.a(keyEvent.getKeyCode());
                    d2.b_2.Companion.getClass();
                    if (d2.b_2.a(key, d2.b_2.e)) {
                        fa.a_2 action = this.tertiaryAction;
                        if (action != null) {
                            action.a();
                            return handled;
                        }
                    }
                }
                if (d2.f_2.c(keyEvent) == 2) {
                    long key = d2.f_2.a(keyEvent.getKeyCode());
                    d2.b_2.Companion.getClass();
                    fa.a_2 action;
                    if (d2.b_2.a(key, d2.b_2.f) && (action = this.quaternaryAction) != null) {
                        action.a();
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                KeyEvent keyEvent = ((d2.c_2) wrapper).a;
                ga.m_2.f(keyEvent, "event");
                int type = d2.f_2.c(keyEvent);
                d2.e_2.Companion.getClass();
                Boolean result;
                // Any event other than a key down (type 2) returns false without running an
                // action.
                if (type == 2) {
                    long key = d2.f_2.a(keyEvent.getKeyCode());
                    d2.b_2.Companion.getClass();
                    boolean isPrimaryKey = d2.b_2.a(key, d2.b_2.g);
                    boolean handled = true;
                    // Both g and b run primaryAction. If the action for the matched key is null,
                    // the result is false; no other action is tried.
                    if (!isPrimaryKey && !d2.b_2.a(key, d2.b_2.b)) {
                        if (d2.b_2.a(key, d2.b_2.e)) {
                            fa.a_2 action = this.secondaryAction;
                            if (action != null) {
                                action.a();
                            } else {
                                handled = false;
                            }
                        } else if (d2.b_2.a(key, d2.b_2.f)) {
                            fa.a_2 action = this.tertiaryAction;
                            if (action != null) {
                                action.a();
                            } else {
                                handled = false;
                            }
                        } else {
                            fa.a_2 action;
                            if (d2.b_2.a(key, d2.b_2.h) && (action = this.quaternaryAction) != null) {
                                action.a();
                            } else {
                                handled = false;
                            }
                        }
                    } else {
                        fa.a_2 action = this.primaryAction;
                        if (action != null) {
                            action.a();
                        } else {
                            handled = false;
                        }
                    }
                    result = handled;
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            }
        }
    }
}
