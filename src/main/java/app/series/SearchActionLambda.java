package app.series;

import androidx.compose.ui.Modifier;
import app.diagnostics.DiagnosticsContentKt;
import app.diagnostics2.DiagnosticsProgress;
import com.quavezo.player.core.ui.common.SyncStatusViewModel;
import ia.UiSupport;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback whose kind selects one of three composable calls. target and content are
 * cast per kind: kind 0 (the restart of the series detail page's status banner,
 * SeriesDetailParts.EpisodeStatusBanner) needs a String and a Function0; kind 1 (the restart of
 * ia.UiSupport.SyncStatusIndicator, the release's UiSupport.showSyncStatus) a SyncStatusViewModel and a Modifier; the
 * others (the restart of DiagnosticsContentKt.DiagnosticsHeader, the release's ConnectionRoute) a String and a
 * DiagnosticsProgress.
 */
public final class SearchActionLambda implements Function2 {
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
                Function0 action = (Function0) this.content;
                Composer composer = (Composer) obj;
                int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
                // Call order differs from field order: visible comes before the string, and
                // loading after the action.
                SeriesDetailParts.EpisodeStatusBanner(this.visible, str, action, this.loading, composer, changedInstance);
                return kotlin.Unit.INSTANCE;
            case 1:
                SyncStatusViewModel syncStatusViewModel = (SyncStatusViewModel) this.target;
                Modifier modifier = (Modifier) this.content;
                Composer composer2 = (Composer) obj;
                int changedInstance2 = RecomposeScopeImplKt.updateChangedFlags(3457);
                UiSupport.SyncStatusIndicator(syncStatusViewModel, modifier, this.visible, this.loading, composer2, changedInstance2, 0);
                return kotlin.Unit.INSTANCE;
            default:
                String str2 = (String) this.target;
                DiagnosticsProgress diagnosticsProgress = (DiagnosticsProgress) this.content;
                Composer composer3 = (Composer) obj;
                int changedInstance3 = RecomposeScopeImplKt.updateChangedFlags(1);
                DiagnosticsContentKt.DiagnosticsHeader(str2, diagnosticsProgress, this.visible, this.loading, composer3, changedInstance3);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Builds a kind 0 callback; the int i is not read.
     */
    public SearchActionLambda(boolean z, String str, Function0 action, boolean z2, int i) {
        this.kind = 0;
        this.visible = z;
        this.target = str;
        this.content = action;
        this.loading = z2;
    }
}
