package app.ui.search;

import android.os.SystemClock;
import android.view.KeyEvent;

import d2.b_2;
import d2.c_2;
import d2.e_2;
import d2.f_2;

import fa.Function0;
import fa.Function1;

import app.checks.Intrinsics;

import x0.MutableState;
import x0.State;
import x0.k1_2;

/**
 * Key handler that fires onTrigger when an accepted key is released, but only if the press started
 * while searchState was true. Both variants do the same thing.
 */
public final class KeyEventHandler2 implements Function1 {
    public final int variant;
    public final MutableState searchState;
    public final MutableState pendingState;
    public final Function0 onTrigger;
    public final k1_2 throttle;

    public KeyEventHandler2(MutableState mutableState, MutableState mutableState2, Function0 action, k1_2 lastClickTime, int i) {
        this.variant = i;
        this.searchState = mutableState;
        this.pendingState = mutableState2;
        this.onTrigger = action;
        this.throttle = lastClickTime;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                KeyEvent event = ((c_2) obj).a;
                Intrinsics.checkNotNullParameter(event, "event");
                long keyCodeId = f_2.a(event.getKeyCode());
                b_2.Companion.getClass();
                // Other keys return FALSE so they are passed on. Accepted keys are consumed even
                // when nothing fires.
                if (!b_2.a(keyCodeId, b_2.s) && !b_2.a(f_2.a(event.getKeyCode()), b_2.i)) {
                    return Boolean.FALSE;
                }
                int keyEventType = f_2.c(event);
                e_2.Companion.getClass();
                State state = this.searchState;
                MutableState mutableState = this.pendingState;
                // Key down arms the trigger, the matching key up fires it
                if (keyEventType == 2) {
                    // Arming takes a snapshot of searchState at key-down. A key already held
                    // before searchState became true therefore never fires.
                    mutableState.setValue(((Boolean) state.getValue()).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                } else {
                    // Event types other than 2 and 1 are not consumed.
                    if (keyEventType != 1) {
                        return Boolean.FALSE;
                    }
                    // Firing needs both conditions at release: the key was armed at press, and
                    // searchState is still true.
                    boolean armed = ((Boolean) mutableState.getValue()).booleanValue() && ((Boolean) state.getValue()).booleanValue();
                    // The flag is cleared before firing, so one press fires at most once even if
                    // key-up is repeated.
                    mutableState.setValue(Boolean.FALSE);
                    if (armed) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        k1_2 lastClickTime = this.throttle;
                        // Same 900 ms throttle as DebouncedClick. A throttled release is still
                        // consumed.
                        if (elapsedRealtime - lastClickTime.g() >= 900) {
                            lastClickTime.h(elapsedRealtime);
                            this.onTrigger.invoke();
                        }
                    }
                }
                return Boolean.TRUE;
            default:
                KeyEvent event2 = ((c_2) obj).a;
                Intrinsics.checkNotNullParameter(event2, "event");
                long keyCodeId2 = f_2.a(event2.getKeyCode());
                b_2.Companion.getClass();
                if (!b_2.a(keyCodeId2, b_2.s) && !b_2.a(f_2.a(event2.getKeyCode()), b_2.i)) {
                    return Boolean.FALSE;
                }
                int keyEventType2 = f_2.c(event2);
                e_2.Companion.getClass();
                State state2 = this.searchState;
                MutableState mutableState2 = this.pendingState;
                if (keyEventType2 == 2) {
                    mutableState2.setValue(((Boolean) state2.getValue()).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                } else {
                    if (keyEventType2 != 1) {
                        return Boolean.FALSE;
                    }
                    boolean armed2 = ((Boolean) mutableState2.getValue()).booleanValue() && ((Boolean) state2.getValue()).booleanValue();
                    mutableState2.setValue(Boolean.FALSE);
                    if (armed2) {
                        long elapsedRealtime2 = SystemClock.elapsedRealtime();
                        k1_2 lastClickTime2 = this.throttle;
                        if (elapsedRealtime2 - lastClickTime2.g() >= 900) {
                            lastClickTime2.h(elapsedRealtime2);
                            this.onTrigger.invoke();
                        }
                    }
                }
                return Boolean.TRUE;
        }
    }
}
