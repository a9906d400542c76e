package app.parental;

import app.work.Dimensions;
import com.quavezo.player.feature.parental.ParentalViewModel;

/**
 * All six variants make the same ParentalSection call with the same arguments. `variant` only
 * selects among identical branches.
 */
public final class ParentalScreenContent implements fa.e_2 {
    public final int variant;
    public final String label;
    public final fa.a_2 firstAction;
    public final fa.a_2 secondAction;
    public final fa.a_2 thirdAction;
    public final ParentalViewModel viewModel;
    public final int changed;
    public final int flags;

    /**
     * The last three constructor ints map out of order: the first goes to `changed`, the second to
     * `flags`, and the third to `variant`.
     */
    public ParentalScreenContent(String str, fa.a_2 action, fa.a_2 action2, fa.a_2 action3, ParentalViewModel parentalViewModel, int i, int i2, int i3) {
        this.variant = i3;
        this.label = str;
        this.firstAction = action;
        this.secondAction = action2;
        this.thirdAction = action3;
        this.viewModel = parentalViewModel;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                x0.n_2 composer = (x0.n_2) obj;
                ((Integer) obj2).intValue();
                // The low bit is forced on with `changed | 1` before going through x0.s_2.K.
                // `flags` is passed through unchanged. The Integer argument is unboxed and then
                // not used further.
                Dimensions.ParentalSection(this.label, this.firstAction, this.secondAction, this.thirdAction, this.viewModel, composer, x0.s_2.K(this.changed | 1), this.flags);
                return s9.g0_2.a;
            case 1:
                x0.n_2 composer2 = (x0.n_2) obj;
                ((Integer) obj2).intValue();
                Dimensions.ParentalSection(this.label, this.firstAction, this.secondAction, this.thirdAction, this.viewModel, composer2, x0.s_2.K(this.changed | 1), this.flags);
                return s9.g0_2.a;
            case 2:
                x0.n_2 composer3 = (x0.n_2) obj;
                ((Integer) obj2).intValue();
                Dimensions.ParentalSection(this.label, this.firstAction, this.secondAction, this.thirdAction, this.viewModel, composer3, x0.s_2.K(this.changed | 1), this.flags);
                return s9.g0_2.a;
            case 3:
                x0.n_2 composer4 = (x0.n_2) obj;
                ((Integer) obj2).intValue();
                Dimensions.ParentalSection(this.label, this.firstAction, this.secondAction, this.thirdAction, this.viewModel, composer4, x0.s_2.K(this.changed | 1), this.flags);
                return s9.g0_2.a;
            case 4:
                x0.n_2 composer5 = (x0.n_2) obj;
                ((Integer) obj2).intValue();
                Dimensions.ParentalSection(this.label, this.firstAction, this.secondAction, this.thirdAction, this.viewModel, composer5, x0.s_2.K(this.changed | 1), this.flags);
                return s9.g0_2.a;
            default:
                x0.n_2 composer6 = (x0.n_2) obj;
                ((Integer) obj2).intValue();
                Dimensions.ParentalSection(this.label, this.firstAction, this.secondAction, this.thirdAction, this.viewModel, composer6, x0.s_2.K(this.changed | 1), this.flags);
                return s9.g0_2.a;
        }
    }
}
