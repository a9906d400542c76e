package app.series;

/**
 * Blocks of SearchActionLambda moved out unchanged: kind 1 (the restart of ia.UiSupport.showSyncStatus) and the default
 * kind (the restart of DiagnosticsContentKt.ConnectionRoute); neither composable exists in the tree.
 */
public final class SearchActionLambdaRemoved {
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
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
}
