package app.player.ui;

/**
 * Focus handler. Every mode first stores the focus flag in stateHolder. Modes 0 and 1 report an
 * area name only when focus is gained. Other modes forward the flag on every change, including
 * loss.
 */
public final class SeekBarStateUpdater implements fa.c_2 {
    public final int mode;
    public final fa.c_2 callback;
    public final x0.a1_2 stateHolder;


    public SeekBarStateUpdater(fa.c_2 callback, x0.a1_2 stateHolder, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object h(Object o) {
        q1.d0_2 focusEvent = (q1.d0_2) o;
        switch (mode) {
            case 0: {
                ga.m_2.f(focusEvent, "it");
                q1.e0_2 focusState = (q1.e0_2) focusEvent;
                Boolean focused = focusState.b();
                // The state is written before the callback runs, so the callback already sees the
                // new value.
                stateHolder.setValue(focused);
                if (focusState.b()) {
                    callback.h("SEEK_BAR");
                }

                return s9.g0_2.a;
            }
            case 1: {
                ga.m_2.f(focusEvent, "it");
                q1.e0_2 focusState = (q1.e0_2) focusEvent;
                Boolean focused = focusState.b();
                stateHolder.setValue(focused);
                if (focusState.b()) {
                    callback.h("BACK");
                }

                return s9.g0_2.a;
            }
            case 2:
            default: {
                ga.m_2.f(focusEvent, "state");
                q1.e0_2 focusState = (q1.e0_2) focusEvent;
                Boolean focused = focusState.b();
                stateHolder.setValue(focused);
                Boolean currentFocus = focusState.b();
                callback.h(currentFocus);
                return s9.g0_2.a;
            }
        }
    }
}
