package app.tasks;

import app.work.Dimensions;
import app.home.ui.g0_2;
import x0.n_2;

/**
 * Variant 4 of ContentLambda2 moved out unchanged: the restart of Dimensions.ScreenTitle, a composable
 * that exists nowhere in the tree (no first-commit file calls it), with its constructor.
 */
public final class ContentLambda2Removed {
    public ContentLambda2(String title, boolean enabled, l1.s_2 modifier, int offset, int length) {
        this.variant = 4;
        this.target = title;
        this.enabled = enabled;
        this.extra = modifier;
        this.offset = offset;
        this.length = length;
    }

    public final Object f(Object obj, Object obj2) {
        switch(this.variant) {
            default:
                n_2 composer5 = (n_2) obj;
                ((Integer) obj2).intValue();
                int changed5 = x0.s_2.K(this.offset | 1);
                Dimensions.ScreenTitle((String) this.target, this.enabled, (l1.s_2) this.extra, composer5, changed5, this.length);
                return g0_2.a;
        }
    }
}
