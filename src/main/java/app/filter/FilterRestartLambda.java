package app.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of three small composables of FilterScreenKt (the release build had them in
 * merged library-named classes): each runs its composable again with the same arguments and the
 * caller's changed flags plus the force bit. Kind 0 is FilterApplyBar, 4 FilterTypeHeader (the
 * back tile FilterSortSection restarts through app.actions.RetainedLambda kind 10). Kind 22 is
 * FilterDialog (was app.tasks.LambdaDispatcher kind 22), and 3 FilterOptionRow (was app.icon.NavContentLambda variant 3).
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

    /** Kind 22: FilterDialog(onDismiss, content). */
    public FilterRestartLambda(Object first, Object second, int changed, int kind) {
        this(first, second, false, changed, kind);
    }

    /** Kind 3: FilterOptionRow(label, selected, compact, modifier, onClick). */
    public FilterRestartLambda(String label, boolean selected, boolean compact, Modifier modifier, Function0 onClick, int changed, int kind) {
        this(label, new Object[]{selected, modifier, onClick}, compact, changed, 3);
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                FilterScreenKt.FilterApplyBar(flags, (Function0) this.second, (Modifier) this.first, composer, this.compact);
                break;
            case 22:
                FilterScreenKt.FilterDialog((Function0) this.first, (ComposableLambda) this.second, composer, flags);
                break;
            case 3:
                Object[] row = (Object[]) this.second;
                FilterScreenKt.FilterOptionRow((String) this.first, (Boolean) row[0], this.compact, (Modifier) row[1], (Function0) row[2], composer, flags);
                break;
            default:
                FilterScreenKt.FilterTypeHeader(flags, (Function0) this.second, (String) this.first, composer, this.compact);
                break;
        }
        return Unit.INSTANCE;
    }
}
