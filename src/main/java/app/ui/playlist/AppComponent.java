/*
 * Stores the arguments of one composable call so the call can be replayed later as a Function2
 * taking a Composer and an Integer. Each constructor fills the four Object fields in the order the
 * target call reads them. invoke switches on variant to pick the call, casts the fields back to
 * that call's parameter types and passes along the saved changed mask.
 */
package app.ui.playlist;

import app.details.DetailsScreenKt;
import kotlin.Unit;
import app.series.SeriesScreenKt;
import app.work.Dimensions;
import com.quavezo.player.feature.series.SeriesListViewModel;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Composable call captured with its arguments; {@code variant} selects which composable is invoked. */
public final class AppComponent implements Function2 {
    /**
     * 0 calls Dimensions.InputRow, 1 invokes the ComposableLambda held in first (these two in AppComponentRemoved),
     * 2 calls a_2.M (app.tasks.DeviceInterfaceCard), 3 calls SeriesScreen, and any other value calls ItemGrid. Each case casts the Object
     * fields to that call's parameter types, so the constructor arguments must fit the variant.
     */
    public final int variant;
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Fixes variant at 3, the SeriesScreen branch; unusedFlags is not stored, so only changed
     * reaches the call.
     */
    public AppComponent(Function1 fourth, Function2 first, Function2 second, SeriesListViewModel third, int unusedFlags, int changed) {
        this.variant = 3;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Takes variant from the caller, so the Object arguments must already fit the branch invoke
     * will take for that value.
     */
    public AppComponent(Object first, Object second, Object third, Object fourth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes variant at 4, which invoke sends to its default branch; the String goes into first and
     * the List into second because ItemGrid reads them as (List) second, (String) first.
     */
    public AppComponent(List second, String first, Function1 fourth, Function1 third, int changed) {
        this.variant = 4;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only 2 and 3 have their own cases, so every other variant, 0 and 1 included, reaches
        // ItemGrid.
        switch (variant) {
            case 2:
                ((Integer) flags).getClass();
                app.tasks.DeviceInterfaceCardKt.DeviceInterfaceCard((String) first, (String) second, (Function0) third, (Modifier) fourth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 3:
                ((Integer) flags).getClass();
                // Unlike the other branches, SeriesScreen gets updateChangedFlags(1) as its change
                // mask and the stored changed as its last argument.
                SeriesScreenKt.SeriesScreen((Function1) fourth, (Function2) first, (Function2) second, (SeriesListViewModel) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), changed);
                break;
            default:
                ((Integer) flags).intValue();
                // changed | 1 sets bit 0 of the mask before updateChangedFlags adjusts it; the
                // flags argument above is only unboxed, which throws ClassCastException if it is
                // not an Integer.
                DetailsScreenKt.ItemGrid((List) second, (String) first, (Function1) fourth, (Function1) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
