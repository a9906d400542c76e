package app.ui.search;

import android.view.KeyEvent;

/**
 * Runs one callback per matching key-down and returns TRUE when it does.
 */
public final class KeyEventHandler implements fa.c_2 {
    public final boolean $consume;
    public final fa.a_2 $onCenter;
    public final fa.a_2 $onDown;
    public final fa.a_2 $onLeft;
    public final fa.a_2 $onRight;
    public final fa.a_2 $onUp;

    public KeyEventHandler(boolean z2, fa.a_2 action, fa.a_2 action2, fa.a_2 action3, fa.a_2 action4, fa.a_2 action5) {
        this.$consume = z2;
        this.$onUp = action;
        this.$onDown = action2;
        this.$onCenter = action3;
        this.$onLeft = action4;
        this.$onRight = action5;
    }

    @Override
    public final Object h(Object obj) {
        KeyEvent event = ((d2.c_2) obj).a;
        ga.m_2.f(event, "event");
        // 2 is the key-down event type
        if (!this.$consume || d2.f_2.c(event) != 2) {
            return Boolean.FALSE;
        }
        long keyBits = d2.f_2.a(event.getKeyCode());
        d2.b_2.Companion.getClass();
        // Keys are checked in a fixed order: b_2.g, h, e, f, then b.
        if (d2.b_2.a(keyBits, d2.b_2.g)) {
            this.$onUp.a();
            return Boolean.TRUE;
        }
        if (d2.b_2.a(keyBits, d2.b_2.h)) {
            this.$onDown.a();
            return Boolean.TRUE;
        }
        if (d2.b_2.a(keyBits, d2.b_2.e)) {
            this.$onCenter.a();
            return Boolean.TRUE;
        }
        if (d2.b_2.a(keyBits, d2.b_2.f)) {
            this.$onLeft.a();
            return Boolean.TRUE;
        }
        // Any other key is left unconsumed.
        if (!d2.b_2.a(keyBits, d2.b_2.b)) {
            return Boolean.FALSE;
        }
        this.$onRight.a();
        return Boolean.TRUE;
    }
}
