package app.player.ui;

import app.parental.ConstantValueSetter;

/**
 * Three list rows for the delay control: kind 0 is the −50 ms step, kind 1 the reset, any other
 * kind the +50 ms step.
 */
public final class DelayControlItem implements fa.f_2 {
    public final int kind;
    public final long delayMs;
    public final fa.c_2 onDelayChange;

    /**
     * This constructor always produces the reset row (kind 1).
     */
    public DelayControlItem(long j, fa.c_2 onDelayChange) {
        this.kind = 1;
        this.delayMs = j;
        this.onDelayChange = onDelayChange;
    }

    public DelayControlItem(fa.c_2 onDelayChange, long j, int i) {
        this.kind = i;
        this.onDelayChange = onDelayChange;
        this.delayMs = j;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        x0.x0_2 emptySlot = x0.m_2.b;
        s9.g0_2 unit = s9.g0_2.a;
        fa.c_2 onDelayChange = this.onDelayChange;
        long j = this.delayMs;
        x0.n_2 composer = (x0.n_2) obj2;
        a0.d_2 itemScope = (a0.d_2) obj;
        switch (i) {
            case 0: {
                int changedFlags = ((Number) obj3).intValue();
                ga.m_2.f(itemScope, "$this$item");
                // Identical early-return rule in every branch: mask 17 equal to 16 plus H() true.
                if ((changedFlags & 17) == 16) {
                    x0.r_2 composer2 = (x0.r_2) composer;
                    if (composer2.H()) {
                        composer2.Z();
                        return unit;
                    }
                }
                x0.d1_2 layoutInfo = x0.t_2.a;
                x0.r_2 sink = (x0.r_2) composer;
                // Each branch uses its own f0 key, and each f0 is matched by q(false) before the
                // row is emitted. Keep the keys distinct and the calls paired.
                sink.f0(-1791061679);
                boolean b = sink.g(onDelayChange);
                // The action is rebuilt when either the callback or the delay changes, so its base
                // delay never goes stale. Dropping the f(j) check would keep stepping from an old
                // value.
                boolean c = b | sink.f(j);
                Object cached = sink.T();
                // Comparing with emptySlot also creates the action on the first pass, when nothing
                // is cached yet.
                if (c || cached == emptySlot) {
                    DelayStepAction delayStepAction = new DelayStepAction(onDelayChange, j, 0);
                    sink.q0(delayStepAction);
                    cached = delayStepAction;
                }
                fa.a_2 action = (fa.a_2) cached;
                sink.q(false);
                // The label uses U+2212 (minus sign), not a hyphen. Step rows are never shown as
                // checked.
                PlayerControlsKt.CheckedListItem(54, action, "\u221250 ms", sink, false);
                return unit;
            }

            case 1: {
                int changedFlags2 = ((Number) obj3).intValue();
                ga.m_2.f(itemScope, "$this$item");
                if ((changedFlags2 & 17) == 16) {
                    x0.r_2 composer2 = (x0.r_2) composer;
                    if (composer2.H()) {
                        composer2.Z();
                        return unit;
                    }
                }
                x0.d1_2 layoutInfo2 = x0.t_2.a;
                // The reset row shows as checked exactly when the delay is already 0.
                boolean z3 = j == 0;
                x0.r_2 sink = (x0.r_2) composer;
                sink.f0(-1791057016);
                // Only the callback is checked here, because ConstantValueSetter is built without
                // j and the delay cannot make it stale.
                boolean b2 = sink.g(onDelayChange);
                Object cached = sink.T();
                if (b2 || cached == emptySlot) {
                    ConstantValueSetter constantValueSetter = new ConstantValueSetter(5, onDelayChange);
                    sink.q0(constantValueSetter);
                    cached = constantValueSetter;
                }
                fa.a_2 action = (fa.a_2) cached;
                sink.q(false);
                PlayerControlsKt.CheckedListItem(6, action, "Reset to 0 ms", sink, z3);
                return unit;
            }

            default: {
                int changedFlags3 = ((Number) obj3).intValue();
                ga.m_2.f(itemScope, "$this$item");
                if ((changedFlags3 & 17) == 16) {
                    x0.r_2 composer2 = (x0.r_2) composer;
                    if (composer2.H()) {
                        composer2.Z();
                        return unit;
                    }
                }
                x0.d1_2 layoutInfo3 = x0.t_2.a;
                x0.r_2 sink = (x0.r_2) composer;
                sink.f0(-1791054225);
                boolean b3 = sink.g(onDelayChange);
                // Same double check as the −50 ms branch, for the same reason.
                boolean c2 = b3 | sink.f(j);
                Object cached = sink.T();
                if (c2 || cached == emptySlot) {
                    DelayStepAction delayStepAction = new DelayStepAction(onDelayChange, j, 1);
                    sink.q0(delayStepAction);
                    cached = delayStepAction;
                }
                fa.a_2 action = (fa.a_2) cached;
                sink.q(false);
                // Passes 54 where the reset row passes 6. Keep these as they stand.
                PlayerControlsKt.CheckedListItem(54, action, "+50 ms", sink, false);
                return unit;
            }
        }
    }
}
