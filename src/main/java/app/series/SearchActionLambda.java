package app.series;

import app.diagnostics.DiagnosticsContentKt;
import app.diagnostics2.DiagnosticsProgress;
import ia.UiSupport;
import com.quavezo.player.core.ui.common.SyncStatusViewModel;

/**
 * Two-argument callback whose kind selects one of three composable calls. target and content are
 * cast per kind: kind 0 needs a String and an kotlin.jvm.functions.Function0, kind 1 a SyncStatusViewModel and an androidx.compose.ui.Modifier,
 * and any other kind a String and a DiagnosticsProgress.
 */
public final class SearchActionLambda implements kotlin.jvm.functions.Function2 {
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
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.target;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedInstance = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Call order differs from field order: visible comes before the string, and
                // loading after the action.
                android.support.v4.media.session.a_2.S(this.visible, str, action, this.loading, composer, changedInstance);
                return kotlin.Unit.INSTANCE;
            case 1:
                SyncStatusViewModel syncStatusViewModel = (SyncStatusViewModel) this.target;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.content;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changedInstance2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457);
                UiSupport.showSyncStatus(syncStatusViewModel, modifier, this.visible, this.loading, composer2, changedInstance2);
                return kotlin.Unit.INSTANCE;
            default:
                String str2 = (String) this.target;
                DiagnosticsProgress diagnosticsProgress = (DiagnosticsProgress) this.content;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int changedInstance3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DiagnosticsContentKt.ConnectionRoute(str2, diagnosticsProgress, this.visible, this.loading, composer3, changedInstance3);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Builds a kind 0 callback; the int i is not read.
     */
    public SearchActionLambda(boolean z, String str, kotlin.jvm.functions.Function0 action, boolean z2, int i) {
        this.kind = 0;
        this.visible = z;
        this.target = str;
        this.content = action;
        this.loading = z2;
    }
}
