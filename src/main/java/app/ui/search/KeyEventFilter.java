package app.ui.search;

import android.view.KeyEvent;

import d2.b_2;
import d2.c_2;
import d2.e_2;
import d2.f_2;

import fa.Function1;

import app.checks.Intrinsics;

/**
 * Key handler that reports its stored keyCode through onKey when one of the two accepted keys
 * (b_2.s or b_2.i) is released.
 */
public final class KeyEventFilter implements Function1 {
    public final Function1 onKey;
    public final int keyCode;

    public KeyEventFilter(int i, Function1 function1) {
        this.onKey = function1;
        this.keyCode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent it = ((c_2) obj).a;
        Intrinsics.checkNotNullParameter(it, "it");
        int keyEventType = f_2.c(it);
        e_2.Companion.getClass();
        // Only key-up events of the accepted keys are consumed
        if (keyEventType != 1) {
            return Boolean.FALSE;
        }
        long keyCodeId = f_2.a(it.getKeyCode());
        b_2.Companion.getClass();
        if (!b_2.a(keyCodeId, b_2.s) && !b_2.a(f_2.a(it.getKeyCode()), b_2.i)) {
            return Boolean.FALSE;
        }
        // Returning TRUE marks the event as consumed. Every other event returns FALSE and is
        // passed on.
        this.onKey.invoke(Integer.valueOf(this.keyCode));
        return Boolean.TRUE;
    }
}
