package app.series;

/**
 * Kind 0 of ScreenContentLambda, left out of the build: nothing builds it (its composable,
 * android.support.v4.media.session.a_2.T, exists nowhere); moved out unchanged.
 */
public final class ScreenContentLambdaRemoved {

    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                x0.n_2 composer = (x0.n_2) obj;
                ((Integer) obj2).intValue();
                android.support.v4.media.session.a_2.T(x0.s_2.K(this.$$changed | 1), this.$$default, this.$onAction, this.$backLabel, this.$overlayModifier, composer, this.$showBackButton, this.$isTvMode);
                break;
            }
        }
    }

    /**
     * Kind 0. The parameter order differs from the other constructor, but the fields are filled by
     * name, so both kinds call with the same field order.
     */
    public ScreenContentLambda(boolean z, String str, fa.a_2 action, l1.s_2 modifier, boolean z2, int i, int i2) {
        this.kind = 0;
        this.$showBackButton = z;
        this.$backLabel = str;
        this.$onAction = action;
        this.$overlayModifier = modifier;
        this.$isTvMode = z2;
        this.$$changed = i;
        this.$$default = i2;
    }
}
