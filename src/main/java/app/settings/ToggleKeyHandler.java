package app.settings;

import android.view.KeyEvent;

/**
 * Key handler for keys s and i; both modes run the same code.
 */
public final class ToggleKeyHandler implements fa.c_2 {

    public final int mode;
    public final boolean isSilent;

    public final fa.a_2 onToggleSilent;
    public final x0.a1_2 isNowPlaying;
    public final x0.a1_2 nowPlaying;

    // Fires the action on key up only when the press started while the state was set
    @Override
    public final Object h(Object o) {
        if (mode == 0) {
            KeyEvent event = ((d2.c_2) o).a;
            ga.m_2.f(event, "event");
            long keyCode = d2.f_2.a(event.getKeyCode());
            // Any other key returns false, so it passes on to other handlers.
            if (d2.b_2.a(keyCode, d2.b_2.s) ||
                    d2.b_2.a(d2.f_2.a(event.getKeyCode()), d2.b_2.i)) {
                int type = d2.f_2.c(event);
                x0.a1_2 mutableState = isNowPlaying;
                x0.a1_2 mutableState2 = nowPlaying;
                boolean z = true;
                // Key down (type 2) copies isNowPlaying into nowPlaying, which records the state
                // at press time.
                if (type == 2) {
                    Boolean value = (Boolean) mutableState.getValue();
                    mutableState2.setValue(value);
                } else if (type == 1) {
                    // The action fires only if the state was true at key down and is still true at
                    // key up, and isSilent is set. For example, if the state turns false between
                    // down and up, nothing fires. nowPlaying is reset either way, so a second key
                    // up without a new key down never fires.
                    boolean fire = ((Boolean) mutableState2.getValue()).booleanValue()
                            && ((Boolean) mutableState.getValue()).booleanValue() && isSilent;
                    mutableState2.setValue(Boolean.FALSE);
                    if (fire) {
                        onToggleSilent.a();
                    }
                } else {
                    // Other event types for these keys are reported as unhandled.
                    z = false;
                }
                Boolean result = Boolean.valueOf(z);
                return result;
            }
        } else {
            KeyEvent event = ((d2.c_2) o).a;
            ga.m_2.f(event, "event");
            long keyCode = d2.f_2.a(event.getKeyCode());
            if (d2.b_2.a(keyCode, d2.b_2.s) ||
                    d2.b_2.a(d2.f_2.a(event.getKeyCode()), d2.b_2.i)) {
                int type = d2.f_2.c(event);
                x0.a1_2 mutableState = isNowPlaying;
                x0.a1_2 mutableState2 = nowPlaying;
                boolean z = true;
                if (type == 2) {
                    Boolean value = (Boolean) mutableState.getValue();
                    mutableState2.setValue(value);
                } else if (type == 1) {
                    boolean fire = ((Boolean) mutableState2.getValue()).booleanValue()
                            && ((Boolean) mutableState.getValue()).booleanValue() && isSilent;
                    mutableState2.setValue(Boolean.FALSE);
                    if (fire) {
                        onToggleSilent.a();
                    }
                } else {
                    z = false;
                }
                Boolean result = Boolean.valueOf(z);
                return result;
            }
        }
        return Boolean.FALSE;
    }

    public ToggleKeyHandler(boolean isSilent, fa.a_2 onToggleSilent, x0.a1_2 isNowPlaying, x0.a1_2 nowPlaying, int mode) {
        this.mode = mode;
        this.isSilent = isSilent;
        this.onToggleSilent = onToggleSilent;
        this.isNowPlaying = isNowPlaying;
        this.nowPlaying = nowPlaying;
    }
}
