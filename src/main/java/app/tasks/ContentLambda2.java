package app.tasks;

import app.ui.AppHelpersKt;
import app.work.Dimensions;
import com.quavezo.player.feature.app.AppViewModel;
import com.quavezo.player.feature.bootstrap.BootstrapViewModel;
import fa.e_2;
import app.home.ui.g0_2;
import x0.n_2;

// Recomposition lambda: variant 4 re-renders a screen title, all other variants the app root.
public final class ContentLambda2 implements e_2 {
    /**
     * Constructor 1 always sets 4. Constructor 2 must be given 0 to 3, because any other value
     * reaches the default branch, which casts target to String and extra to l1.s_2.
     */
    public final int variant;
    public final boolean enabled;
    public final int offset;
    public final Object target;
    public final Object extra;
    public final int length;

    public ContentLambda2(String title, boolean enabled, l1.s_2 modifier, int offset, int length) {
        this.variant = 4;
        this.target = title;
        this.enabled = enabled;
        this.extra = modifier;
        this.offset = offset;
        this.length = length;
    }

    public ContentLambda2(AppViewModel appViewModel, BootstrapViewModel bootstrapViewModel, boolean enabled, int offset, int length, int variant) {
        this.variant = variant;
        this.target = appViewModel;
        this.extra = bootstrapViewModel;
        this.enabled = enabled;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch(this.variant) {
            case 0:
                n_2 composer = (n_2) obj;
                ((Integer) obj2).intValue();
                // Every branch sets the lowest bit of offset before calling K. For example, an
                // offset of 6 becomes 7, and an offset of 7 stays 7.
                int changed = x0.s_2.K(this.offset | 1);
                AppHelpersKt.AppRoot((AppViewModel) this.target, (BootstrapViewModel) this.extra, this.enabled, composer, changed, this.length);
                return g0_2.a;
            case 1:
                n_2 composer2 = (n_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = x0.s_2.K(this.offset | 1);
                AppHelpersKt.AppRoot((AppViewModel) this.target, (BootstrapViewModel) this.extra, this.enabled, composer2, changed2, this.length);
                return g0_2.a;
            case 2:
                n_2 composer3 = (n_2) obj;
                ((Integer) obj2).intValue();
                int changed3 = x0.s_2.K(this.offset | 1);
                AppHelpersKt.AppRoot((AppViewModel) this.target, (BootstrapViewModel) this.extra, this.enabled, composer3, changed3, this.length);
                return g0_2.a;
            case 3:
                n_2 composer4 = (n_2) obj;
                ((Integer) obj2).intValue();
                int changed4 = x0.s_2.K(this.offset | 1);
                AppHelpersKt.AppRoot((AppViewModel) this.target, (BootstrapViewModel) this.extra, this.enabled, composer4, changed4, this.length);
                return g0_2.a;
            default:
                n_2 composer5 = (n_2) obj;
                ((Integer) obj2).intValue();
                int changed5 = x0.s_2.K(this.offset | 1);
                Dimensions.ScreenTitle((String) this.target, this.enabled, (l1.s_2) this.extra, composer5, changed5, this.length);
                return g0_2.a;
        }
    }
}
