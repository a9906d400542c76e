package app.search;

import app.filter.FilterScreenKt;
import app.settings.AccountSettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * One class serves five composable callbacks, and variant picks the target. f$1 and f$2 change
 * type per variant, so the casts must match the constructor that was used.
 */
public final /* synthetic */ class SearchContentLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ Object f$2;

    /**
     * Always sets variant 0. flags is not stored.
     */
    public /* synthetic */ SearchContentLambda(SearchProgress progress, boolean compact, kotlin.jvm.functions.Function0 action, int flags) {
        this.variant = 0;
        this.f$1 = progress;
        this.f$0 = compact;
        this.f$2 = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 draws the progress panel, 1 the series detail page's cast column, 2 the
        // clear-and-reset section, 3 the filter screen's apply bar. Any other value draws the filter
        // screen's type header and expects a String in f$1.
        switch (this.variant) {
            case 0:
                {
                    SearchProgress progress = (SearchProgress) this.f$1;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.f$2;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    SearchScreenKt.SearchDialog(progress, this.f$0, action, composer, changed);
                    break;
                }
            case 1:
                {
                    java.util.List items = (java.util.List) this.f$1;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f$2;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    app.series.SeriesDetailParts.CastColumn(items, modifier, this.f$0, composer, changed);
                    break;
                }
            case 2:
                {
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.f$2;
                    kotlin.jvm.functions.Function0 otherAction = (kotlin.jvm.functions.Function0) this.f$1;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    AccountSettings.clearAndResetSection(RecomposeScopeImplKt.updateChangedFlags(1), action, otherAction, composer, this.f$0);
                    break;
                }
            case 3:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f$1;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.f$2;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    FilterScreenKt.FilterApplyBar(RecomposeScopeImplKt.updateChangedFlags(1), action, modifier, composer, this.f$0);
                    break;
                }
            default:
                {
                    String label = (String) this.f$1;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.f$2;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    FilterScreenKt.FilterTypeHeader(RecomposeScopeImplKt.updateChangedFlags(1), action, label, composer, this.f$0);
                    break;
                }
        }
        // Every variant returns the same value, so callers cannot tell the variants apart by
        // result.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Always sets variant 3: modifier goes to f$1 and action to f$2, as the case 3 branch reads
     * them.
     */
    public /* synthetic */ SearchContentLambda(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 action, boolean flag, int flags) {
        this.variant = 3;
        this.f$0 = flag;
        this.f$1 = modifier;
        this.f$2 = action;
    }

    /**
     * action is stored in f$2 and otherAction in f$1, the reverse of parameter order. Case 2 reads
     * them back from those same slots.
     */
    public /* synthetic */ SearchContentLambda(boolean flag, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 otherAction, int flags) {
        this.variant = 2;
        this.f$0 = flag;
        this.f$2 = action;
        this.f$1 = otherAction;
    }

    /**
     * The caller supplies the variant. first goes to f$1 and second to f$2, so their types must
     * match what that variant's branch casts.
     */
    public /* synthetic */ SearchContentLambda(Object first, Object second, boolean flag, int flags, int variant) {
        this.variant = variant;
        this.f$1 = first;
        this.f$2 = second;
        this.f$0 = flag;
    }
}
