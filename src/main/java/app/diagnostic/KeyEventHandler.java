package app.diagnostic;

import android.view.KeyEvent;

import q1.m_2;
import q1.p_2;

import ra.b0_2;
import ra.z_2;

import s.u1_2;

/**
 * D-pad handler for the scrollable summary. It scrolls inside the content and hands focus on only
 * at the ends.
 */
public final class KeyEventHandler implements fa.c_2 {
    public final u1_2 scrollState;
    public final m_2 keyDispatcher;
    public final z_2 scope;
    public final float scrollStep;

    public KeyEventHandler(u1_2 scrollState, m_2 keyDispatcher, z_2 scope, float f) {
        this.scrollState = scrollState;
        this.keyDispatcher = keyDispatcher;
        this.scope = scope;
        this.scrollStep = f;
    }

    @Override
    public final Object h(Object obj) {
        KeyEvent event = ((d2.c_2) obj).a;
        ga.m_2.f(event, "event");
        int c = d2.f_2.c(event);
        d2.e_2.Companion.getClass();
        boolean z = false;
        // Only events where d2.f_2.c gives 2 are considered. Everything else returns false and
        // propagates.
        if (c == 2) {
            int n = event.getKeyCode();
            // 19 is KEYCODE_DPAD_UP, 20 is KEYCODE_DPAD_DOWN
            if (n != 19) {
                if (n == 20) {
                    u1_2 state = this.scrollState;
                    // At or past the limit e, focus moves via g(6, true). A false result leaves
                    // the event unhandled.
                    if (state.a.g() >= state.e.g()) {
                        q1.g_2.Companion.getClass();
                        z = ((p_2) this.keyDispatcher).g(6, true);
                    } else {
                        // Launches the scroll and returns true at once, consuming the event before
                        // the scroll finishes.
                        b0_2.z(this.scope, null, null, new PreviewScrollJob(this.scrollState, this.scrollStep, null, 1), 3);
                        z = true;
                    }
                }
            } else if (this.scrollState.a.g() == 0) {
                q1.g_2.Companion.getClass();
                z = ((p_2) this.keyDispatcher).g(5, true);
            } else {
                b0_2.z(this.scope, null, null, new PreviewScrollJob(this.scrollState, this.scrollStep, null, 0), 3);
                z = true;
            }
        }
        return z;
    }
}
