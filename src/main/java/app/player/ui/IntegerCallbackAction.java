package app.player.ui;

import app.playback2.VlcTrack;

/**
 * Passes the track's id to the callback when invoked; both kinds behave the same.
 */
public final class IntegerCallbackAction implements fa.a_2 {
    public final fa.c_2 callback;
    public final VlcTrack state;
    public final int kind;

    public IntegerCallbackAction(fa.c_2 callback, VlcTrack state, int kind) {
        this.kind = kind;
        this.callback = callback; this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                // id is an Integer and is handed on without unboxing, so null passes through.
                Integer id = state.id;
                this.callback.h(id);
                return s9.g0_2.a;
            }

            default: {
                Integer id = state.id;
                this.callback.h(id);
                return s9.g0_2.a;
            }
        }
    }
}
