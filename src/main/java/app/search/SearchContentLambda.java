package app.search;

import app.filter.FilterScreenKt;
import app.settings.AccountSettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * One class serves five composable callbacks, and variant picks the target. first and second
 * change type per variant, so the casts must match the constructor that was used.
 */
public final /* synthetic */ class SearchContentLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Object first;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ Object second;

    /**
     * Always sets variant 0. flags is not stored.
     */
    public /* synthetic */ SearchContentLambda(SearchProgress progress, boolean compact, kotlin.jvm.functions.Function0 action, int flags) {
        this.variant = 0;
        this.first = progress;
        this.flag = compact;
        this.second = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 draws the progress panel, 1 the series detail page's cast column, 2 the
        // clear-and-reset section, 3 the filter screen's apply bar. Any other value draws the filter
        // screen's type header and expects a String in first.
        switch (this.variant) {
            case 0:
                {
                    SearchProgress progress = (SearchProgress) this.first;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    SearchScreenKt.SearchDialog(progress, this.flag, action, composer, changed);
                    break;
                }
            case 1:
                {
                    java.util.List items = (java.util.List) this.first;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    app.series.SeriesDetailParts.CastColumn(items, modifier, this.flag, composer, changed);
                    break;
                }
            case 2:
                {
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.second;
                    kotlin.jvm.functions.Function0 otherAction = (kotlin.jvm.functions.Function0) this.first;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    AccountSettings.clearAndResetSection(RecomposeScopeImplKt.updateChangedFlags(1), action, otherAction, composer, this.flag);
                    break;
                }
            case 3:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    FilterScreenKt.FilterApplyBar(RecomposeScopeImplKt.updateChangedFlags(1), action, modifier, composer, this.flag);
                    break;
                }
            default:
                {
                    String label = (String) this.first;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    FilterScreenKt.FilterTypeHeader(RecomposeScopeImplKt.updateChangedFlags(1), action, label, composer, this.flag);
                    break;
                }
        }
        // Every variant returns the same value, so callers cannot tell the variants apart by
        // result.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Always sets variant 3: modifier goes to first and action to second, as the case 3 branch reads
     * them.
     */
    public /* synthetic */ SearchContentLambda(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 action, boolean flag, int flags) {
        this.variant = 3;
        this.flag = flag;
        this.first = modifier;
        this.second = action;
    }

    /**
     * action is stored in second and otherAction in first, the reverse of parameter order. Case 2 reads
     * them back from those same slots.
     */
    public /* synthetic */ SearchContentLambda(boolean flag, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 otherAction, int flags) {
        this.variant = 2;
        this.flag = flag;
        this.second = action;
        this.first = otherAction;
    }

    /**
     * The caller supplies the variant. The types of first and second must match what that variant's
     * branch casts.
     */
    public /* synthetic */ SearchContentLambda(Object first, Object second, boolean flag, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
