package app.player.ui;

import app.playback2.PlaybackCapabilities;
import app.home.ui.Unit;
import functions.Action;

/**
 * Runs before, then ifTrue when condition.live is set, otherwise ifFalse.
 */
public final class ConditionalAction implements Action {
    public final Action before;
    public final PlaybackCapabilities condition;
    public final Action ifTrue;
    public final Action ifFalse;
    public final int kind;

    public ConditionalAction(Action before, PlaybackCapabilities condition, Action ifTrue, Action ifFalse, int kind) {
        this.kind = kind;
        this.before = before;
        this.condition = condition;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
    }

    @Override
    public final Object run() {
        // Kind 0 and every other kind take the same steps. before always runs before live is read.
        switch(this.kind) {
            case 0:
                this.before.run();
                Action chosen;
                if (this.condition.live) {
                    chosen = this.ifTrue;
                } else {
                    chosen = this.ifFalse;
                }

                chosen.run();
                return Unit.UNIT;
            default:
        }

        this.before.run();
        Action fallback;
        if (this.condition.live) {
            fallback = this.ifTrue;
        } else {
            fallback = this.ifFalse;
        }

        fallback.run();
        return Unit.UNIT;
    }
}
