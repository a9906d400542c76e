package app.provider.job;

import com.quavezo.player.feature.report.ProviderReportViewModel;

import l1.s_2;

import app.jobs.s2_2;

import q1.z_2;

import s1.o0_2;

import app.home.ui.g0_2;

import x0.a1_2;
import x0.d1_2;
import x0.t_2;

/**
 * Holds the values captured for the report dialog body and hands them unchanged to a new
 * ProviderReportContent each time the body runs.
 */
public final class ProviderReportContent2 implements fa.e_2 {
    public final boolean isMobile;
    public final boolean isSending;
    public final z_2 scrollState;
    public final a1_2 uiState;
    public final ProviderReportViewModel viewModel;
    public final s2_2 windowInfo;

    public ProviderReportContent2(boolean isMobile, ProviderReportViewModel viewModel, boolean isSending, s2_2 windowInfo, z_2 scrollState, a1_2 uiState) {
        this.isMobile = isMobile;
        this.viewModel = viewModel;
        this.isSending = isSending;
        this.windowInfo = windowInfo;
        this.scrollState = scrollState;
        this.uiState = uiState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x0.n_2 composer = (x0.n_2) obj;
        // The body is skipped only when the low two bits of the second argument equal 2 and
        // composer.H() is true. Any other value, such as 0 or 3, runs it.
        if ((((Number) obj2).intValue() & 3) == 2 && ((x0.r_2) composer).H()) {
            ((x0.r_2) composer).Z();
        } else {
            boolean mobile = this.isMobile;
            d1_2 compositionLocal = t_2.a;
            ProviderReportComponents.bindViewEffect(mobile, composer, 0);
            s_2 modifier = s.j_2.f(y.j1_2.c, o0_2.e(4060086272L), o0_2.b);
            ProviderReportViewModel viewModel = this.viewModel;
            a1_2 uiState = this.uiState;
            boolean isMobile = this.isMobile;
            z_2 scrollState = this.scrollState;
            boolean isSending = this.isSending;
            s2_2 windowInfo = this.windowInfo;
            // Rebuilt on every run that isn't skipped, so the content always sees the current
            // field values.
            f1.f_2 content = f1.g_2.e(-1300676202, new ProviderReportContent(isMobile, viewModel, isSending, windowInfo, scrollState, uiState), composer);
            y.c_2.a(modifier, l1.c_2.f, content, composer, 3126, 4);
        }
        return g0_2.a;
    }
}
