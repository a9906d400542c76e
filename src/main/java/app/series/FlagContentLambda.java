/*
 * Replays a call with two captured booleans: the first argument is cast to x0.n_2, and the int
 * argument is unboxed and ignored. The stored int, with bit 0 set, goes through x0.s_2.K, and the
 * result is passed to a_2.E.
 */
package app.series;

public final class FlagContentLambda implements fa.e_2 {
    public final boolean $arg1;
    public final boolean $arg2;
    public final int $$default;

    public FlagContentLambda(int i, boolean z, boolean z2) {
        this.$arg1 = z;
        this.$arg2 = z2;
        this.$$default = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x0.n_2 composer = (x0.n_2) obj;
        ((Integer) obj2).intValue();
        // Example: a stored 4 becomes 5 before K; a stored 5 stays 5.
        int changedFlags = x0.s_2.K(this.$$default | 1);
        android.support.v4.media.session.a_2.E(this.$arg1, this.$arg2, composer, changedFlags);
        return s9.g0_2.a;
    }
}
