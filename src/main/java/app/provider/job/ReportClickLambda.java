/*
 * Click callback that branches on kind, which is set by the constructor used. Kind 0 toggles a
 * report reason on the view model. Kind 1 hides the keyboard and submits the report. Kind 2 passes
 * a provider and the inverse of its flag to a two-argument callback. handler and target hold
 * different types per kind and are cast back in invoke.
 */
package app.provider.job;

import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.report.ProviderReportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class ReportClickLambda implements Function0 {
    public final int kind;
    /**
     * The view model for kinds 0 and 1, and the Function2 callback for kind 2.
     */
    public final Object handler;
    /**
     * The reason for kind 0, the keyboard controller (possibly null) for kind 1, and the provider
     * for kind 2.
     */
    public final Object target;
    public final boolean flag;

    public ReportClickLambda(boolean flag, ProviderReportViewModel providerReportViewModel, ProviderReportReason providerReportReason) {
        this.kind = 0;
        this.flag = flag;
        this.handler = providerReportViewModel;
        this.target = providerReportReason;
    }

    public ReportClickLambda(boolean flag, SoftwareKeyboardController controller, ProviderReportViewModel providerReportViewModel) {
        this.kind = 1;
        this.flag = flag;
        this.target = controller;
        this.handler = providerReportViewModel;
    }

    public ReportClickLambda(Function2 function2, ProviderEntity providerEntity, boolean flag) {
        this.kind = 2;
        this.handler = function2;
        this.target = providerEntity;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ProviderReportViewModel providerReportViewModel = (ProviderReportViewModel) this.handler;
                    ProviderReportReason providerReportReason = (ProviderReportReason) this.target;
                    // A set flag makes the click do nothing. Otherwise the reason's id is toggled
                    // on the view model.
                    if (!this.flag) {
                        providerReportViewModel.toggleReason(providerReportReason.id);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SoftwareKeyboardController controller = (SoftwareKeyboardController) this.target;
                    ProviderReportViewModel providerReportViewModel = (ProviderReportViewModel) this.handler;
                    // A set flag blocks submit. Otherwise a non-null controller hides the keyboard
                    // before submit.
                    if (!this.flag) {
                        if (controller != null) {
                            controller.hide();
                        }
                        providerReportViewModel.submit();
                    }
                    return Unit.INSTANCE;
                }
            default:
                ((Function2) this.handler).invoke((ProviderEntity) this.target, !this.flag);
                return Unit.INSTANCE;
        }
    }
}
