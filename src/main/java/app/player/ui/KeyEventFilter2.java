package app.player.ui;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key handler that activates on the matched keys. It returns true when the event is consumed, so
 * it does not reach other handlers.
 */
public final class KeyEventFilter2 implements Function1 {
    public final int variant;
    public final boolean enabled;
    public final Function0 onActivate;
    public final Function0 afterActivate;

    public KeyEventFilter2(boolean enabled, Function0 onActivate, Function0 afterActivate, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onActivate = onActivate;
        this.afterActivate = afterActivate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean zOnKeyEvent;
        KeyEvent keyEvent;
        switch (this.variant) {
            case 0:
                keyEvent = ((d2.c_2) obj).a;
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                // When disabled, every event returns false and passes on unhandled.
                if (this.enabled) {
                    int eventType = d2.f_2.c(keyEvent);
                    // Only events whose type is 2 are considered. All other types return false.
                    if (eventType == 2) {
                        long key = d2.f_2.a(keyEvent.getKeyCode());
                        if (d2.b_2.a(key, d2.b_2.s) || d2.b_2.a(d2.f_2.a(keyEvent.getKeyCode()), d2.b_2.i) || d2.b_2.a(d2.f_2.a(keyEvent.getKeyCode()), d2.b_2.F)) {
                            // Only the first press triggers; repeats are consumed
                            if (keyEvent.getRepeatCount() == 0) {
                                // onActivate always runs before afterActivate.
                                this.onActivate.invoke();
                                this.afterActivate.invoke();
                            }
                            zOnKeyEvent = true;
                        } else {
                            zOnKeyEvent = false;
                        }
                        return Boolean.valueOf(zOnKeyEvent);
                    }
                }
                return Boolean.FALSE;
            default:
                keyEvent = ((d2.c_2) obj).a;
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                if (this.enabled) {
                    int eventType2 = d2.f_2.c(keyEvent);
                    if (eventType2 == 2) {
                        long key2 = d2.f_2.a(keyEvent.getKeyCode());
                        // Unlike variant 0, this one runs both callbacks on every repeat while the
                        // key is held.
                        if (d2.b_2.a(key2, d2.b_2.s) || d2.b_2.a(d2.f_2.a(keyEvent.getKeyCode()), d2.b_2.i) || d2.b_2.a(d2.f_2.a(keyEvent.getKeyCode()), d2.b_2.F)) {
                            this.onActivate.invoke();
                            this.afterActivate.invoke();
                            zOnKeyEvent = true;
                        } else {
                            zOnKeyEvent = false;
                        }
                    } else {
                        zOnKeyEvent = false;
                    }
                } else {
                    zOnKeyEvent = false;
                }
                return Boolean.valueOf(zOnKeyEvent);
        }
    }
}
