/*
 * Click action that moves a delay 50 ms from the base it was built with and reports the result
 * through onValueChange, clamped to the range −5000 to 5000. kind 0 subtracts and every other kind
 * adds. Example: base −4980 with kind 0 gives −5030, which is clamped to −5000. The base never
 * changes, so each click reports the same value until a new instance is built.
 */
package app.player.ui;

public final class DelayStepAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final long baseDelayMs;

    public DelayStepAction(kotlin.jvm.functions.Function1 onValueChange, long baseDelayMs, int i) {
        this.kind = i;
        this.onValueChange = onValueChange;
        this.baseDelayMs = baseDelayMs;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit;
        switch (this.kind) {
            case 0:
                long next = this.baseDelayMs - 50;
                Long l = next < -5000 ? -5000L : Long.valueOf(next);
                this.onValueChange.invoke(l);
                unit = kotlin.Unit.INSTANCE;
                break;
            default:
                long next2 = this.baseDelayMs + 50;
                Long l2 = next2 > 5000 ? 5000L : Long.valueOf(next2);
                this.onValueChange.invoke(l2);
                unit = kotlin.Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
