package app.player.ui;

public final class DelayStepAction implements fa.a_2 {
    public final int kind;
    public final fa.c_2 onValueChange;
    public final long baseDelayMs;

    public DelayStepAction(fa.c_2 onValueChange, long baseDelayMs, int i) {
        this.kind = i;
        this.onValueChange = onValueChange;
        this.baseDelayMs = baseDelayMs;
    }

    @Override
    public final Object a() {
        s9.g0_2 unit;
        // kind 0 steps down and any other kind steps up, each by 50 ms.
        switch (this.kind) {
            case 0:
                long next = this.baseDelayMs - 50;
                // Clamped at -5000. For example, base -4980 gives -5000 rather than -5030.
                Long l = next < -5000 ? -5000L : Long.valueOf(next);
                this.onValueChange.h(l);
                unit = s9.g0_2.a;
                break;
            default:
                long next2 = this.baseDelayMs + 50;
                // Clamped at 5000. For example, base 4990 gives 5000 rather than 5040.
                Long l2 = next2 > 5000 ? 5000L : Long.valueOf(next2);
                this.onValueChange.h(l2);
                unit = s9.g0_2.a;
                break;
        }
        return unit;
    }
}
