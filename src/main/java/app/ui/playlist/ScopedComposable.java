package app.ui.playlist;

public final class ScopedComposable implements fa.e_2 {
    public final int bits;

    /**
     * The second argument is never stored. Changed flags always come from K(1), ignoring the
     * incoming int.
     */
    public ScopedComposable(int i, int i2) {
        this.bits = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x0.n_2 composer = (x0.n_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = x0.s_2.K(1);
        PlaylistScreensKt.AnimatedMenuArrow(this.bits, composer, updateChangedFlags);
        return s9.g0_2.a;
    }
}
