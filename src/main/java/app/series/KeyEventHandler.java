package app.series;

import android.view.KeyEvent;

import app.browse.BrowseScreenKt;
import app.browse.BrowseSection;
import app.browse.CategoryLayout;

/**
 * Maps key events to callbacks. The last kind reuses the constructor's slots as state holders, so
 * the field names fit only kinds 0 and 1.
 */
public final class KeyEventHandler implements fa.c_2 {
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

    @Override // fa.c_2
    public final Object h(Object obj) {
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
                KeyEvent keyEvent = ((d2.c_2) obj).a;
                ga.m_2.f(keyEvent, "event");
                int type = d2.f_2.c(keyEvent);
                d2.e_2.Companion.getClass();
                Boolean result;
                // 2 is the key-down event type
                if (type == 2) {
                    long key = d2.f_2.a(keyEvent.getKeyCode());
                    d2.b_2.Companion.getClass();
                    if (d2.b_2.a(key, d2.b_2.g)) {
                        ((fa.a_2) onUp).a();
                    } else if (d2.b_2.a(key, d2.b_2.h)) {
                        ((fa.a_2) onDown).a();
                    } else if (d2.b_2.a(key, d2.b_2.f)) {
                        ((fa.a_2) onLeft).a();
                    } else if (d2.b_2.a(key, d2.b_2.e)) {
                        ((fa.a_2) onRight).a();
                    } else if (d2.b_2.a(key, d2.b_2.b)) {
                        ((fa.a_2) onBack).a();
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
                KeyEvent keyEvent = ((d2.c_2) obj).a;
                ga.m_2.f(keyEvent, "event");
                int type = d2.f_2.c(keyEvent);
                d2.e_2.Companion.getClass();
                Boolean result;
                if (type == 2) {
                    long key = d2.f_2.a(keyEvent.getKeyCode());
                    d2.b_2.Companion.getClass();
                    if (d2.b_2.a(key, d2.b_2.g)) {
                        ((fa.a_2) onUp).a();
                    } else if (d2.b_2.a(key, d2.b_2.h)) {
                        ((fa.a_2) onDown).a();
                    } else if (d2.b_2.a(key, d2.b_2.f)) {
                        ((fa.a_2) onLeft).a();
                    } else if (d2.b_2.a(key, d2.b_2.e)) {
                        ((fa.a_2) onRight).a();
                    } else if (d2.b_2.a(key, d2.b_2.b)) {
                        ((fa.a_2) onBack).a();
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
                KeyEvent keyEvent = ((d2.c_2) obj).a;
                // In this kind, onUp holds the section, onDown the category layout, onLeft a flag,
                // onRight an int state and onBack a focus requester.
                x0.f3_2 sectionState = (x0.a1_2) onUp;
                ga.m_2.f(keyEvent, "event");
                int type = d2.f_2.c(keyEvent);
                d2.e_2.Companion.getClass();
                if (type == 2) {
                    long key = d2.f_2.a(keyEvent.getKeyCode());
                    d2.b_2.Companion.getClass();
                    // Only this key is handled; every other key and event type returns false.
                    if (d2.b_2.a(key, d2.b_2.g)) {
                        // In the favorite section, or in a category shown as folders, the key is
                        // left for others to handle.
                        if ((BrowseSection) sectionState.getValue() != BrowseSection.FAVORITE && ((BrowseSection) sectionState.getValue()
                                != BrowseSection.CATEGORY || (CategoryLayout) ((x0.a1_2) onDown).getValue() != CategoryLayout.FOLDERS)) {
                            // The flag is cleared and the index zeroed before focus moves, so both
                            // resets happen even if the focus request throws.
                            BrowseScreenKt.setFlag((x0.a1_2) onLeft, false);
                            ((x0.i1_2) onRight).h(0);
                            q1.z_2 focusRequester = (q1.z_2) onBack;
                            // A throw from the focus request goes to m5.u_2.v, and the key still
                            // counts as consumed.
                            try {
                                q1.z_2.a(focusRequester);
                            } catch (Throwable th) {
                                m5.u_2.v(th);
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
