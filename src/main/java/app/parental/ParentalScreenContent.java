/*
 * Replays a parental section as a two-argument composable lambda. Each invoke casts its first
 * argument to the Composer and calls Dimensions.ParentalSection with the label, the three actions
 * and the view model captured at construction, plus the stored changed bits and flags. Every one
 * of the six switch branches makes this same call, so the variant does not alter what is drawn.
 */
package app.parental;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.work.Dimensions;
import com.quavezo.player.feature.parental.ParentalViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParentalScreenContent implements Function2 {
    /**
     * Selects a switch branch; since all branches are identical, any int, including ones with no
     * case, gives the same result.
     */
    public final int variant;
    public final String label;
    /**
     * The three actions are handed to ParentalSection in constructor order: first, second, third.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final ParentalViewModel viewModel;
    /**
     * Changed bits captured from the original call and replayed on every invoke with bit 0 forced
     * on. Example: 6 becomes 6 | 1 = 7 before updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed through as the last argument of ParentalSection without change.
     */
    public final int flags;

    public ParentalScreenContent(String str, Function0 action, Function0 action2, Function0 action3, ParentalViewModel parentalViewModel, int i, int i2, int i3) {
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
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is forced on with `changed | 1` before going through updateChangedFlags.
                // `flags` is passed through unchanged. The Integer argument is unboxed and then
                // not used further.
                Dimensions.ParentalSection(this.label, this.firstAction, this.secondAction, this.thirdAction, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same call as case 0; only the local name of the Composer differs.
                Dimensions.ParentalSection(this.label, this.firstAction, this.secondAction, this.thirdAction, this.viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                Dimensions.ParentalSection(this.label, this.firstAction, this.secondAction, this.thirdAction, this.viewModel, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                Dimensions.ParentalSection(this.label, this.firstAction, this.secondAction, this.thirdAction, this.viewModel, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                Dimensions.ParentalSection(this.label, this.firstAction, this.secondAction, this.thirdAction, this.viewModel, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Default branch used for any variant outside 0 to 4, still the same call.
                Dimensions.ParentalSection(this.label, this.firstAction, this.secondAction, this.thirdAction, this.viewModel, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
