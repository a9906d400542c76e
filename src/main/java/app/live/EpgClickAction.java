/*
 * Wraps an EPG entry and a callback as a no-argument action that passes the entry to the callback
 * when invoked. It returns Unit in every mode.
 */
package app.live;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.quavezo.player.data.db.EpgEntity;

public final class EpgClickAction implements kotlin.jvm.functions.Function0 {
    /**
     * The mode chooses the switch branch, and both branches invoke the callback with the entry.
     */
    public final int mode;
    public final Function1 callback;
    public final EpgEntity entry;

    public EpgClickAction(Function1 function1, EpgEntity epgEntity, int i11) {
        this.mode = i11;
        this.callback = function1;
        this.entry = epgEntity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.entry);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.entry);
                return Unit.INSTANCE;
        }
    }
}
