package app.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of small composables of FilterScreenKt (the release build had them in
 * merged library-named classes): each runs its composable again with the same arguments and the
 * caller's changed flags plus the force bit. Kind 0 is FilterApplyBar, 4 FilterTypeHeader (the
 * back tile FilterSortSection restarts through app.actions.RetainedLambda kind 10).
 */
public final class FilterRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final boolean compact;
    public final int changed;
    public final int kind;

    /** FilterApplyBar(changed, onClick, modifier, composer, compact). */
    public FilterRestartLambda(Modifier modifier, Function0 onClick, boolean compact, int changed) {
        this(modifier, onClick, compact, changed, 0);
    }

    /** Kind 4: FilterTypeHeader(changed, onBack, contentType, composer, compact) with first = contentType. */
    public FilterRestartLambda(Object first, Object second, boolean compact, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.compact = compact;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                FilterScreenKt.FilterApplyBar(flags, (Function0) this.second, (Modifier) this.first, composer, this.compact);
                break;
            default:
                FilterScreenKt.FilterTypeHeader(flags, (Function0) this.second, (String) this.first, composer, this.compact);
                break;
        }
        return Unit.INSTANCE;
    }
}
