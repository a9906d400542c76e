/*
 * Restart lambda for FilterResultsSummary. It keeps the filter detail, index, selected flag, view
 * mode, enabled flag and elevation, and on each invoke calls FilterResultsSummary with them, the
 * given composer and fixed changed flags.
 */
package app.filter;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class FilterItemLambda implements Function2 {
    public final ViewMode content;
    public final boolean enabled;
    public final float elevation;
    public final int index;
    public final boolean selected;
    public final FilterDetail state;

    public FilterItemLambda(FilterDetail state, int index, boolean selected, ViewMode content, boolean enabled, float elevation, int changedFlags) {
        this.state = state;
        this.index = index;
        this.selected = selected;
        this.content = content;
        this.enabled = enabled;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer)p2).getClass();


        // The same value, updateChangedFlags(1), is passed on every invoke.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        FilterScreenKt.FilterResultsSummary(this.state, this.index, this.selected, this.content, this.enabled, this.elevation, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
