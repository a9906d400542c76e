package app.settings;

import android.view.KeyEvent;

/**
 * Scrolls scrollState by a fixed step on key down. Mode 0 steps 80 and any other mode steps 90;
 * otherwise both modes behave alike.
 */
public final class DpadScrollKeyHandler implements fa.c_2 {
    public final int mode;
    public final s.u1_2 scrollState;
    public final x0.a1_2 pressedKey;

    // Scrolls on key down and reports whether the matching key up belongs to a handled key down
    @Override
    public final Object h(Object o) {
        boolean z = false;
        switch (mode) {
            default: {
                KeyEvent event = ((d2.c_2) o).a;
                ga.m_2.f(event, "event");
                int type = d2.f_2.c(event);
                x0.a1_2 pressedKey = this.pressedKey;
                // On key up (type 1) the event counts as handled only if it matches the key whose
                // down was handled. A key up whose down went elsewhere passes on to other
                // handlers. pressedKey is cleared in every case.
                if (type == 1) {
                    d2.b_2 pressed = (d2.b_2) pressedKey.getValue();
                    long code = d2.f_2.a(event.getKeyCode());
                    if (pressed != null) {
                        z = d2.b_2.a(pressed.a, code);
                    }
                    pressedKey.setValue(null);
                } else if (d2.f_2.c(event) == 2) {
                    long code = d2.f_2.a(event.getKeyCode());
                    // Key f scrolls forward only while scrollState.a is below scrollState.e, and
                    // key e scrolls back only while a is above 0. At either end delta is 0, so the
                    // event is not consumed.
                    float delta = d2.b_2.a(code, d2.b_2.f) &&
                            scrollState.a.g() < scrollState.e.g() ? 90f :
                            (d2.b_2.a(d2.f_2.a(event.getKeyCode()), d2.b_2.e) &&
                                    scrollState.a.g() > 0) ? -90f : 0.0F;
                    if (delta != 0.0F) {
                        long keyCode = d2.f_2.a(event.getKeyCode());
                        // Remembering the key lets its matching key up be consumed as well.
                        pressedKey.setValue(new d2.b_2(keyCode));
                        scrollState.e(delta);
                        z = true;
                    }
                }
                return z;
            }
            case 0: {
                KeyEvent event = ((d2.c_2) o).a;
                ga.m_2.f(event, "event");
                int type = d2.f_2.c(event);
                x0.a1_2 pressedKey = this.pressedKey;
                if (type == 1) {
                    d2.b_2 pressed = (d2.b_2) pressedKey.getValue();
                    long code = d2.f_2.a(event.getKeyCode());
                    if (pressed != null) {
                        z = d2.b_2.a(pressed.a, code);
                    }
                    pressedKey.setValue(null);
                } else if (d2.f_2.c(event) == 2) {
                    long code = d2.f_2.a(event.getKeyCode());
                    float delta = d2.b_2.a(code, d2.b_2.f) &&
                            scrollState.a.g() < scrollState.e.g() ? 80f :
                            (d2.b_2.a(d2.f_2.a(event.getKeyCode()), d2.b_2.e) &&
                                    scrollState.a.g() > 0) ? -80f : 0.0F;
                    if (delta != 0.0F) {
                        long keyCode = d2.f_2.a(event.getKeyCode());
                        pressedKey.setValue(new d2.b_2(keyCode));
                        scrollState.e(delta);
                        z = true;
                    }
                }
                return z;
            }
        }
    }

    public DpadScrollKeyHandler(s.u1_2 scrollState, x0.a1_2 pressedKey, int mode) {
        this.mode = mode;
        this.scrollState = scrollState;
        this.pressedKey = pressedKey;
    }
}
