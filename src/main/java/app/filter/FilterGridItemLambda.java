/*
 * Restart lambda for FilterGridCell. It captures a grid item, its spacing and the select and
 * long-press callbacks, and calls FilterGridCell with them and the supplied composer each time it
 * is invoked.
 */
package app.filter;

import com.quavezo.player.data.db.FilterGridItem;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterGridItemLambda implements Function2 {
    public final FilterGridItem item;
    public final Function0 onLongPress;
    public final Function0 onSelect;
    public final float spacing;

    public FilterGridItemLambda(FilterGridItem item, float spacing, Function0 onSelect, Function0 onLongPress, int changedFlags) {
        this.item = item;
        this.spacing = spacing;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer)p2).getClass();
        // The changed argument is always updateChangedFlags(1), not a value captured at
        // construction.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

        FilterScreenKt.FilterGridCell(this.item, this.spacing, this.onSelect, this.onLongPress, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
