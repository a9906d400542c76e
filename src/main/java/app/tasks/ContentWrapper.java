package app.tasks;

import analysis.ui.AnalysisRow;
import analysis.ui.SourceAnalysisScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.filter.FilterScreenKt;
import app.playlist.SidebarSide;
import app.ui.AppHelpersKt;

/**
 * Two-argument composable wrapper that forwards target and flag to one of the screens by kind:
 * the restarts of MainNavHost (0), SourceAnalysisScreenKt.MetricRowCard (3) and
 * FilterScreenKt.FilterSourceLabel (other kinds, target a String). The second argument's value is
 * never used. Kinds 1 and 2 are in the listed ContentWrapperRemoved.java.
 */
public final class ContentWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ContentWrapper(Object target, boolean flag, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                int defaultFlags = 1;
                // The value passed through K is fixed per case rather than taken from the caller.
                // Case 3 uses 7 and the others use 1.
                AppHelpersKt.MainNavHost((SidebarSide) target, flag, composer, RecomposeScopeImplKt.updateChangedFlags(defaultFlags));
                break;
            case 3:
                AnalysisRow analysisRow = (AnalysisRow) target;
                ((Number) object2).intValue();
                SourceAnalysisScreenKt.MetricRowCard(analysisRow, flag, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            default:
                String ref = (String) target;
                ((Number) object2).intValue();
                FilterScreenKt.FilterSourceLabel(ref, flag, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
