package app.tasks;

import analysis.ui.AnalysisRow;
import analysis.ui.SourceAnalysisScreenKt;
import app.filter.FilterScreenKt;
import app.icon.IconPanel;
import app.playlist.SidebarSide;
import app.ui.AppHelpersKt;

/**
 * Two-argument composable wrapper that forwards target and flag to one of five screens by kind.
 * Any kind other than 0–3 treats target as a String. The second argument's value is never used.
 */
public final class ContentWrapper implements fa.e_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ContentWrapper(Object target, boolean flag, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object f(Object object, Object object2) {
        switch (kind) {
            case 0:
                x0.n_2 composer = (x0.n_2) object;
                ((Number) object2).intValue();
                int defaultFlags = 1;
                // The value passed through K is fixed per case rather than taken from the caller.
                // Case 3 uses 7 and the others use 1.
                AppHelpersKt.MainNavHost((SidebarSide) target, flag, composer, x0.s_2.K(defaultFlags));
                break;
            case 1:
                q0.b1_2 manager = (q0.b1_2) target;
                ((Number) object2).intValue();
                f0.n_2.g(manager, flag, (x0.n_2) object, x0.s_2.K(1));
                break;
            case 2:
                fa.a_2 action2 = (fa.a_2) target;
                ((Number) object2).intValue();
                IconPanel.display(action2, flag, (x0.n_2) object, x0.s_2.K(1));
                break;
            case 3:
                AnalysisRow analysisRow = (AnalysisRow) target;
                ((Number) object2).intValue();
                SourceAnalysisScreenKt.MetricRowCard(analysisRow, flag, (x0.n_2) object, x0.s_2.K(7));
                break;
            default:
                String ref = (String) target;
                ((Number) object2).intValue();
                FilterScreenKt.FilterSourceLabel(ref, flag, (x0.n_2) object, x0.s_2.K(1));
        }
        return s9.g0_2.a;
    }
}
