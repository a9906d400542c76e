/*
 * Adapts one of two screen composables to the two-argument function shape that Compose calls with
 * a composer and a changed-flags integer. Each constructor fixes caseIndex and fills the shared
 * fields. invoke casts those fields back to the types its case expects, calls the screen and
 * returns Unit.
 */
package app.replay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;

import com.quavezo.player.feature.diagnostics.PlaylistDiagnosticsViewModel;
import com.quavezo.player.feature.replay.ReplayViewModel;

import app.diagnostics.DiagnosticsContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.work.Dimensions;

public final class ReplayActionBlock implements Function2 {
    // Selects which composable this block renders: 0 for replay, 1 for playlist diagnostics.
    public final int caseIndex;
    public final long timeMs;
    public final Function0 source;
    /**
     * Holds the click callback in case 0 and a String passed on as the provider id in case 1, so
     * the cast applied in invoke depends on caseIndex.
     */
    public final Object target;
    public final ViewModel viewModel;

    /**
     * Builds the replay variant; the trailing int is not stored.
     */
    public ReplayActionBlock(long timeMs, Function0 source, Function2 onClick, ReplayViewModel viewModel, int unused) {
        this.caseIndex = 0;
        this.timeMs = timeMs;
        this.source = source;
        this.target = onClick;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int caseIndex = this.caseIndex;
        Function0 action = this.source;
        switch (caseIndex) {
            case 0: {
                Function2 onClick = (Function2) this.target;
                ReplayViewModel viewModel = (ReplayViewModel) this.viewModel;
                ((Integer) flags).getClass();
                int log2Resolution = RecomposeScopeImplKt.updateChangedFlags(1);
                Dimensions.ProviderScreen(this.timeMs, action, onClick, viewModel, (Composer) composer, log2Resolution);
                return Unit.INSTANCE;
            }
            default: {
                String providerId = (String) this.target;
                PlaylistDiagnosticsViewModel diagnosticsViewModel = (PlaylistDiagnosticsViewModel) this.viewModel;
                ((Integer) flags).getClass();
                int log2Resolution = RecomposeScopeImplKt.updateChangedFlags(1);
                DiagnosticsContentKt.PlaylistDiagnosticsScreen(this.timeMs, providerId, action, diagnosticsViewModel, (Composer) composer, log2Resolution);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the diagnostics variant: the String goes to target and the callback to source, so
     * source is the Function0 in both cases.
     */
    public ReplayActionBlock(long providerId, String bottomPadding, Function0 onNavigateToPlayer, PlaylistDiagnosticsViewModel viewModel, int unused) {
        this.caseIndex = 1;
        this.timeMs = providerId;
        this.target = bottomPadding;
        this.source = onNavigateToPlayer;
        this.viewModel = viewModel;
    }
}
