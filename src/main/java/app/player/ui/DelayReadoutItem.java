package app.player.ui;

public final class DelayReadoutItem implements fa.f_2 {
    public final long delayMs;

    public DelayReadoutItem(long delayMs) {
        this.delayMs = delayMs;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object changedInt) {
        a0.d_2 item = (a0.d_2) obj;
        x0.n_2 composer = (x0.n_2) obj2;
        int i = ((Number) changedInt).intValue();
        ga.m_2.f(item, "$this$item");
        // The early return needs both conditions: the flags masked with 17 equal exactly 16, and
        // H() is true. Any other flag value always draws.
        if ((i & 17) == 16) {
            x0.r_2 composerImpl = (x0.r_2) composer;
            if (composerImpl.H()) {
                composerImpl.Z();
                return s9.g0_2.a;
            }
        }
        x0.d1_2 composerKey = x0.t_2.a;
        String text = f2.q_2.v(this.delayMs, "Current delay: ", " ms");
        s1.b0_2.Companion.getClass();
        long color = s1.b0_2.c;
        long fontSize = z5.e_2.S(18);
        u0.c1_2.b(text, y.c_2.n(l1.s_2.Companion, 8), color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
        return s9.g0_2.a;
    }
}
