/*
 * Runs a fixed first step and then one of two follow-up steps, choosing between them by the live
 * flag of a capabilities object. The flag is read on every invoke rather than once at
 * construction, so one instance can take different branches across calls, and each call returns
 * Unit.
 */
package app.player.ui;

import app.playback2.PlaybackCapabilities;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final Function0 before;
    public final PlaybackCapabilities condition;
    public final Function0 ifTrue;
    public final Function0 ifFalse;
    public final int kind;

    public ConditionalAction(Function0 before, PlaybackCapabilities condition, Function0 ifTrue, Function0 ifFalse, int kind) {
        this.kind = kind;
        this.before = before;
        this.condition = condition;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                this.before.invoke();
                Function0 chosen;
                // The flag is read only after before has run, so anything before changes on the
                // capabilities object already counts for this choice.
                if (this.condition.live) {
                    chosen = this.ifTrue;
                } else {
                    chosen = this.ifFalse;
                }

                chosen.invoke();
                return Unit.INSTANCE;
            default:
        }

        this.before.invoke();
        Function0 fallback;
        if (this.condition.live) {
            fallback = this.ifTrue;
        } else {
            fallback = this.ifFalse;
        }

        fallback.invoke();
        return Unit.INSTANCE;
    }
}
