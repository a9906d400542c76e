/*
 * Runs preAction and then passes a signed offset to seekBy: +10000 for stateIndex 0 and -10000 for
 * any other index. Returns Unit.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SeekOffsetAction implements Function0 {
    public final int stateIndex;
    public final Function0 preAction;
    public final Function1 seekBy;

    @Override
    public final Object invoke() {
        switch (this.stateIndex) {
            case 0:
                // preAction runs before the seek in both directions.
                this.preAction.invoke();
                this.seekBy.invoke(10000L);
                break;
            default:
                this.preAction.invoke();
                this.seekBy.invoke(-10000L);
                break;
        }
        return Unit.INSTANCE;
    }

    public SeekOffsetAction(Function0 action, Function1 function1, int i) {
        this.stateIndex = i;
        this.preAction = action;
        this.seekBy = function1;
    }
}
