package app.series;

import app.diagnostics.DiagnosticsContentKt;
import app.diagnostics2.DiagnosticsProgress;
import ia.UiSupport;
import com.quavezo.player.core.ui.common.SyncStatusViewModel;

/**
 * Two-argument callback whose kind selects one of three composable calls. target and content are
 * cast per kind: kind 0 needs a String and an fa.a_2, kind 1 a SyncStatusViewModel and an l1.s_2,
 * and any other kind a String and a DiagnosticsProgress.
 */
public final class SearchActionLambda implements fa.e_2 {
    public final int kind;
    public final Object target;
    public final Object content;
    public final boolean visible;
    public final boolean loading;

    /**
     * The int i is not read; kind comes from i2.
     */
    public SearchActionLambda(Object obj, Object obj2, boolean z, boolean z2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.content = obj2;
        this.visible = z;
        this.loading = z2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.target;
                fa.a_2 action = (fa.a_2) this.content;
                x0.n_2 composer = (x0.n_2) obj;
                int changedInstance = x0.s_2.K(1);
                // Call order differs from field order: visible comes before the string, and
                // loading after the action.
                android.support.v4.media.session.a_2.S(this.visible, str, action, this.loading, composer, changedInstance);
                return s9.g0_2.a;
            case 1:
                SyncStatusViewModel syncStatusViewModel = (SyncStatusViewModel) this.target;
                l1.s_2 modifier = (l1.s_2) this.content;
                x0.n_2 composer2 = (x0.n_2) obj;
                int changedInstance2 = x0.s_2.K(3457);
                UiSupport.showSyncStatus(syncStatusViewModel, modifier, this.visible, this.loading, composer2, changedInstance2);
                return s9.g0_2.a;
            default:
                String str2 = (String) this.target;
                DiagnosticsProgress diagnosticsProgress = (DiagnosticsProgress) this.content;
                x0.n_2 composer3 = (x0.n_2) obj;
                int changedInstance3 = x0.s_2.K(1);
                DiagnosticsContentKt.ConnectionRoute(str2, diagnosticsProgress, this.visible, this.loading, composer3, changedInstance3);
                return s9.g0_2.a;
        }
    }

    /**
     * Builds a kind 0 callback; the int i is not read.
     */
    public SearchActionLambda(boolean z, String str, fa.a_2 action, boolean z2, int i) {
        this.kind = 0;
        this.visible = z;
        this.target = str;
        this.content = action;
        this.loading = z2;
    }
}
