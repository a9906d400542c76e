/*
 * Restart block for the provider report dialog. When called with a composer, it runs
 * ProviderReportComponents.providerReportDialog again with the target, the two callbacks, the view
 * model and the default mask captured at construction, and it always returns Unit.
 */
package app.provider.job;

import androidx.compose.runtime.Composer;

import app.sourceanalysis.SourceAnalysisTarget;

import com.quavezo.player.feature.report.ProviderReportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ReportActionLambda implements Function2 {
    public final int kind;
    public final SourceAnalysisTarget target;
    public final Function0 index;
    public final Function0 action;
    public final ProviderReportViewModel model;
    /**
     * Default-argument mask, passed unchanged as the dialog's last parameter.
     */
    public final int defaultFlags;

    public ReportActionLambda(SourceAnalysisTarget sourceAnalysisTarget, Function0 index, Function0 action, ProviderReportViewModel providerReportViewModel, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.target = sourceAnalysisTarget;
        this.index = index;
        this.action = action;
        this.model = providerReportViewModel;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every kind value ends in the same dialog call with the same captured arguments.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // The incoming changedObject is not read. The changed flags handed to the
                    // dialog are rebuilt from the constant through updateChangedFlags.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                    ProviderReportComponents.providerReportDialog(this.target, this.index, this.action, this.model, composer, updateChangedFlags, this.defaultFlags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                    ProviderReportComponents.providerReportDialog(this.target, this.index, this.action, this.model, composer, updateChangedFlags, this.defaultFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
