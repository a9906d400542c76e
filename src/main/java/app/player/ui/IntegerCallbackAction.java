/*
 * A Kotlin Function0 that, on each invoke, passes the id of the held VlcTrack to the stored
 * one-argument callback and returns Unit; the kind value picks a switch branch, but both branches
 * run the same steps.
 */
package app.player.ui;

import app.playback2.VlcTrack;

public final class IntegerCallbackAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final VlcTrack state;
    public final int kind;

    public IntegerCallbackAction(kotlin.jvm.functions.Function1 callback, VlcTrack state, int kind) {
        this.kind = kind;
        this.callback = callback; this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Integer id = state.id;
                this.callback.invoke(id);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                Integer id = state.id;
                this.callback.invoke(id);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
