package app.series;

/**
 * Recomposition lambda for E with two flags. $$default with bit 0 set becomes the changed flags.
 */
public final class FlagContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $arg1;
    public final boolean $arg2;
    public final int $$default;

    public FlagContentLambda(int i, boolean z, boolean z2) {
        this.$arg1 = z;
        this.$arg2 = z2;
        this.$$default = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
        android.support.v4.media.session.a_2.E(this.$arg1, this.$arg2, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
