/*
 * Handles one value per call to h, with the handling chosen by the selector fixed at construction
 * together with a target and an argument object. Selectors 7 and 8 take a key event and return
 * whether it was consumed. Selector 13 builds a j1.d_2 under a fresh id. Selectors 15 and 24
 * receive a Throwable and either run a call on the target or remove the argument from a list under
 * a lock. Every other selector throws.
 */
package app.parental;

/**
 * Kinds/blocks of SwitchFunction left out of the build: library code merged in by R8; moved out unchanged.
 */
public final class SwitchFunctionRemoved {
    public final int selector;
    public final Object target;
    public final Object argument;

    public SwitchFunctionRemoved(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    public final Object h(Object obj) {
        switch (selector) {
            case 7: {
                android.view.KeyEvent event = ((d2.c_2) obj).a;
                if (((f0.w0_2) this.target).a() == f0.j0_2.Selection) {
                    int act = event.getKeyCode();
                    // Key code 4 is KeyEvent.KEYCODE_BACK. Only a Back event whose d2.f_2.c value
                    // is 1, arriving while the target reports f0.j0_2.Selection, passes null to
                    // the argument's g and returns true; every other event returns false.
                    if (act == 4) {
                        int act2 = d2.f_2.c(event);
                        d2.e_2.Companion.getClass();
                        if (act2 == 1) {
                            ((q0.b1_2) this.argument).g(null);
                            return true;
                        }
                    }
                }
                return false;
            }
            case 8: {
                android.view.KeyEvent event = ((d2.c_2) obj).a;
                q1.m_2 director = (q1.m_2) this.target;
                android.view.InputDevice device = event.getDevice();
                // 513 = InputDevice.SOURCE_DPAD, 33554433 = InputDevice.SOURCE_HDMI:
                // the device must support D-pad input and be physical, unless the event comes from HDMI.
                if (device == null
                        || !device.supportsSource(513)
                        || (device.isVirtual() && event.getSource() != 33554433)) {
                    return false;
                }
                int act = d2.f_2.c(event);
                d2.e_2.Companion.getClass();
                // Only events whose d2.f_2.c value is 2 reach the key tests; any other value
                // returns false before the key code is looked at.
                if (act != 2) return false;
                if (event.getSource() == 257) return false; // InputDevice.SOURCE_KEYBOARD
                // Match in order: UP, DOWN, LEFT, RIGHT, CENTER.
                if (f0.n_2.j(19, event)) {
                    q1.g_2.Companion.getClass();
                    return ((q1.p_2) director).g(5, true);
                }
                if (f0.n_2.j(20, event)) {
                    q1.g_2.Companion.getClass();
                    return ((q1.p_2) director).g(6, true);
                }
                if (f0.n_2.j(21, event)) {
                    q1.g_2.Companion.getClass();
                    return ((q1.p_2) director).g(3, true);
                }
                if (f0.n_2.j(22, event)) {
                    q1.g_2.Companion.getClass();
                    return ((q1.p_2) director).g(4, true);
                }
                if (f0.n_2.j(23, event)) {
                    m2.s2_2 target = ((f0.w0_2) this.argument).c;
                    if (target != null) {
                        ((m2.v1_2) target).b();
                    }
                    // Center returns true even when the argument's c is null, so the event is
                    // consumed with no call made.
                    return true;
                }
                return false;
            }
            case 13: {
                j1.q_2 value = (j1.q_2) obj;
                long id;
                // Take the next id under the shared lock.
                synchronized (j1.s_2.c) {
                    id = j1.s_2.e;
                    j1.s_2.e = 1 + id;
                }
                fa.c_2 firstCallback = (fa.c_2) this.target;
                fa.c_2 secondCallback = (fa.c_2) this.argument;
                // The id comes from the locked read-and-increment above, so two concurrent calls
                // never get the same one: with e at 7, this call builds j1.d_2 with 7 and leaves
                // 8.
                return new j1.d_2(id, value, firstCallback, secondCallback);
            }
            case 15: {
                Throwable it = (Throwable) obj;
                // The Throwable itself is not examined. Any Throwable from the target's d is
                // caught and dropped, so case 15 always returns s9.g0_2.a.
                try {
                    ((nb.j_2) this.target).d();
                } catch (Throwable unused) {}
                return s9.g0_2.a;
            }
            case 24: {
                Throwable it = (Throwable) obj;
                c0.k1_2 owner = (c0.k1_2) this.target;
                Object lock = owner.b;
                ra.k_2 value = (ra.k_2) this.argument;
                // The removal holds the owner's b as its lock. ArrayList.remove(Object) drops only
                // the first equal entry and leaves the list unchanged if the value is absent.
                synchronized (lock) {
                    ((java.util.ArrayList) owner.c).remove(value);
                }
                return s9.g0_2.a;
            }
        }
        // Reached by any selector without a case; for example, selector 9 throws with "Unknown
        // selector: 9".
        throw new IllegalStateException("Unknown selector: " + selector);
    }
}
