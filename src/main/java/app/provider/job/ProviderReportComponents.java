package app.provider.job;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.n1_2;

import app.actions.ActionSupplier;
import app.actions.LambdaDispatcher;
import app.actions.TextBuilder;
import app.ui.playlist.IconButtonLambda;
import app.device.ReminderHolder;
import browser.pane.PaneDefaults;
import app.library.sync.HttpStatusException;
import app.tasks.DefaultValueSupplier;
import app.tasks.StagedTaskCoroutine;
import app.tasks.StateMachineContinuation;

import com.quavezo.player.feature.report.ProviderReportViewModel;

import java.util.List;

import app.jobs.s2_2;
import app.jobs.u1_2;

import q1.z_2;

import app.collections2.u_2;

import x0.a1_2;
import x0.d1_2;
import x0.f3_2;
import x0.s_2;
import x0.t_2;
import x0.x0_2;
import x0.y1_2;

/**
 * Static holder for the fixed report reasons and the composables of the report dialog.
 */
public abstract class ProviderReportComponents {
    public static final List reasons;

    static {
        // List order follows declaration order. Both id and label take part in
        // ProviderReportReason equality.
        ProviderReportReason[] reasonArray = {new ProviderReportReason("NOT_WORKING", "Not working"), new ProviderReportReason("NO_AUDIO_VIDEO", "No Audio / Video"), new ProviderReportReason("AV_NOT_SYNC", "Audio & Video not in Sync"), new ProviderReportReason("WRONG_STREAM", "Wrong Stream"), new ProviderReportReason("STREAM_FREEZING", "Stream Freezing")};
        reasons = u_2.o0(reasonArray);
    }

    public static final void bindViewEffect(boolean isMobile, x0.n_2 composer, int i) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(-587705131);
        // The flag adds 4 when h(isMobile) is true and 2 otherwise, and is ORed with i. Only a
        // low-bit result of 2, together with H(), leads to the Z() branch.
        if ((((composerImpl.h(isMobile) ? 4 : 2) | i) & 3) != 2 || !composerImpl.H()) {
            d1_2 compositionLocal = t_2.a;
            View view = (View) composerImpl.k(AndroidCompositionLocals_androidKt.f);
            // The view effect is only installed on mobile layouts
            if (!isMobile) {
                // On non-mobile layouts the scope gets the tag-2 lambda and the method returns
                // early. The tag-3 registration at the end is then never reached.
                y1_2 recomposeScope = composerImpl.v();
                if (recomposeScope != null) {
                    recomposeScope.d = new IconButtonLambda(i, 2, isMobile);
                    return;
                }
                return;
            }
            composerImpl.f0(-451099034);
            boolean viewChanged = composerImpl.i(view);
            Object cachedEffect = composerImpl.T();
            // The action is rebuilt only when the View differs from the cached one or nothing is
            // cached yet. Otherwise the stored one is reused.
            if (viewChanged || cachedEffect == x0.m_2.b) {
                cachedEffect = new ActionSupplier(13, view);
                composerImpl.q0(cachedEffect);
            }
            fa.a_2 action = (fa.a_2) cachedEffect;
            composerImpl.q(false);
            s_2.i(action, composerImpl);
        } else {
            composerImpl.Z();
        }
        y1_2 finalScope = composerImpl.v();
        if (finalScope != null) {
            finalScope.d = new IconButtonLambda(i, 3, isMobile);
        }
    }

    /**
     * onTargetConsumed must be non-null, which is checked on entry. Bit 4 of i2 selects the
     * default onReturnFocus instead of the passed one.
     */
    public static final void providerReportDialog(app.sourceanalysis.SourceAnalysisTarget sourceAnalysisTarget, fa.a_2 onTargetConsumed, fa.a_2 onReturnFocus, ProviderReportViewModel model, x0.n_2 composer, int i, int i2) {
        int hiltViewModelFactory;
        ga.m_2.f(onTargetConsumed, "onTargetConsumed");
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(25942761);
        // Slot bits: 4 or 2 for the target, 256 or 128 for onReturnFocus (384 when defaulted), and
        // 1024 always for the model.
        int dirty = i | (composerImpl.g(sourceAnalysisTarget) ? 4 : 2);
        if ((i2 & 4) != 0) {
            dirty |= 384;
        } else {
            dirty |= composerImpl.i(onReturnFocus) ? 256 : 128;
        }
        dirty |= 1024;
        // 1171 = 1024+128+16+2+1. Skipping needs exactly 1170, meaning bit 1 is clear and the
        // others are set, and also needs H().
        if ((dirty & 1171) != 1170 || !composerImpl.H()) {
            composerImpl.b0();
            x0_2 empty = x0.m_2.b;
            // With bit 1 of i set and E() false, the default block is bypassed and the passed
            // model and onReturnFocus are kept.
            if ((i & 1) != 0 && !composerImpl.E()) {
                composerImpl.Z();
                // -7169 is ~7168, which clears bits 1024, 2048 and 4096, the model slot. The same
                // is done in both branches.
                hiltViewModelFactory = dirty & (-7169);
            } else {
                if ((i2 & 4) != 0) {
                    composerImpl.f0(-1564508365);
                    Object cachedDefault = composerImpl.T();
                    // The default onReturnFocus is created once and reused from the slot
                    // afterwards.
                    if (cachedDefault == empty) {
                        cachedDefault = new DefaultValueSupplier(15);
                        composerImpl.q0(cachedDefault);
                    }
                    onReturnFocus = (fa.a_2) cachedDefault;
                    composerImpl.q(false);
                }
                composerImpl.g0(1890788296);
                n1_2 storeOwner = s4.a_2.a(composerImpl);
                // Precondition: the dialog throws here if no ViewModelStoreOwner is available.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                o9.f_2 factory = m4.a_2.v(storeOwner, composerImpl);
                composerImpl.g0(1729797275);
                r4.d_2 extras = storeOwner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) storeOwner).e() : r4.b_2.b;
                b1_2 viewModel = m5.l_2.I(ProviderReportViewModel.class, storeOwner, factory, extras, composerImpl);
                composerImpl.q(false);
                composerImpl.q(false);
                // In this branch the model argument is replaced by the one resolved from the store
                // owner.
                model = (ProviderReportViewModel) viewModel;
                hiltViewModelFactory = dirty & (-7169);
            }
            composerImpl.r();
            d1_2 compositionLocal = t_2.a;
            a1_2 uiState = s_2.m(model.getState(), composerImpl);
            boolean isMobile = composerImpl.k(PaneDefaults.cache) == ReminderHolder.MOBILE;
            s2_2 focusable = (s2_2) composerImpl.k(u1_2.p);
            composerImpl.f0(-1564500178);
            Object cachedScroll = composerImpl.T();
            // No key is compared, so the scroll state is created only when the slot is empty.
            if (cachedScroll == empty) {
                cachedScroll = TextBuilder.t(composerImpl);
            }
            z_2 scrollState = (z_2) cachedScroll;
            composerImpl.q(false);
            composerImpl.f0(-1564498420);
            boolean modelChanged = composerImpl.i(model);
            Object cachedDispose = composerImpl.T();
            if (modelChanged || cachedDispose == empty) {
                cachedDispose = new LambdaDispatcher(19, model);
                composerImpl.q0(cachedDispose);
            }
            fa.c_2 disposeEffect = (fa.c_2) cachedDispose;
            composerImpl.q(false);
            s_2.c(model, disposeEffect, composerImpl);
            composerImpl.f0(-1564496549);
            // (dirty & 14) == 4 holds only when g(sourceAnalysisTarget) returned true above.
            boolean targetChanged = ((hiltViewModelFactory & 14) == 4) | composerImpl.i(model);
            Object cachedTargetEffect = composerImpl.T();
            if (targetChanged || cachedTargetEffect == empty) {
                cachedTargetEffect = new StagedTaskCoroutine(sourceAnalysisTarget, model, onTargetConsumed, null, 5);
                composerImpl.q0(cachedTargetEffect);
            }
            fa.e_2 targetEffect = (fa.e_2) cachedTargetEffect;
            composerImpl.q(false);
            // Keyed on the target, so the effect restarts whenever the target changes.
            s_2.e(targetEffect, sourceAnalysisTarget, composerImpl);
            Long returnFocusToken = ((ProviderReportUiState) uiState.getValue()).returnFocusToken;
            composerImpl.f0(-1564491793);
            // Rebuilt when g(uiState) is true or the onReturnFocus slot equals 256. The effect
            // reruns whenever returnFocusToken changes.
            boolean stateChanged = composerImpl.g(uiState) | ((hiltViewModelFactory & 896) == 256);
            Object cachedFocusEffect = composerImpl.T();
            if (stateChanged || cachedFocusEffect == empty) {
                cachedFocusEffect = new StateMachineContinuation(onReturnFocus, uiState, null, 12);
                composerImpl.q0(cachedFocusEffect);
            }
            fa.e_2 focusEffect = (fa.e_2) cachedFocusEffect;
            composerImpl.q(false);
            s_2.e(focusEffect, returnFocusToken, composerImpl);
            ReportStep reportStep = ((ProviderReportUiState) uiState.getValue()).phase;
            Boolean dialogVisible = Boolean.valueOf(((ProviderReportUiState) uiState.getValue()).dialogVisible);
            composerImpl.f0(-1564487932);
            boolean phaseKeyChanged = composerImpl.g(uiState);
            Object cachedPhaseEffect = composerImpl.T();
            if (phaseKeyChanged || cachedPhaseEffect == empty) {
                cachedPhaseEffect = new RestoreSeriesCoroutine(uiState, scrollState, null, 0);
                composerImpl.q0(cachedPhaseEffect);
            }
            fa.e_2 phaseEffect = (fa.e_2) cachedPhaseEffect;
            composerImpl.q(false);
            // Keyed on phase and dialogVisible, so the scroll effect restarts on either change.
            s_2.f(reportStep, dialogVisible, phaseEffect, composerImpl);
            // All effects above are registered before this check, so they stay active while the
            // dialog is hidden. The hidden path registers tag 0 and returns, skipping the tag-1
            // registration.
            if (!((ProviderReportUiState) uiState.getValue()).dialogVisible) {
                y1_2 recomposeScope = composerImpl.v();
                if (recomposeScope != null) {
                    recomposeScope.d = new ReportActionLambda(sourceAnalysisTarget, onTargetConsumed, onReturnFocus, model, i, i2, 0);
                    return;
                }
                return;
            }
            // While the phase is SENDING, notSending is false. That value goes to the back handler
            // and to the first flag of m3.t_2.
            final boolean isSending = ((ProviderReportUiState) uiState.getValue()).phase == ReportStep.SENDING;
            boolean notSending = !isSending;
            composerImpl.f0(-1564477023);
            boolean backKeyChanged = composerImpl.i(model);
            Object cachedBack = composerImpl.T();
            if (backKeyChanged || cachedBack == empty) {
                cachedBack = new ActionSupplier(12, model);
                composerImpl.q0(cachedBack);
            }
            fa.a_2 onBack = (fa.a_2) cachedBack;
            composerImpl.q(false);
            android.support.v4.media.session.a_2.D(notSending, onBack, composerImpl, 0, 0);
            composerImpl.f0(-1564475165);
            // Both isSending and model are captured, so a change in either rebuilds the dismiss
            // action.
            boolean dismissKeyChanged = composerImpl.h(isSending) | composerImpl.i(model);
            Object cachedDismiss = composerImpl.T();
            if (dismissKeyChanged || cachedDismiss == empty) {
                cachedDismiss = new HttpStatusException(isSending, model, 1);
                composerImpl.q0(cachedDismiss);
            }
            fa.a_2 onDismiss = (fa.a_2) cachedDismiss;
            composerImpl.q(false);
            m3.f_2.a(onDismiss, new m3.t_2(notSending, false, false, false, 36), f1.g_2.e(-1478438208, new ProviderReportContent2(isMobile, model, isSending, focusable, scrollState, uiState), composerImpl), composerImpl, 384);
        } else {
            composerImpl.Z();
        }
        y1_2 finalScope = composerImpl.v();
        if (finalScope != null) {
            finalScope.d = new ReportActionLambda(sourceAnalysisTarget, onTargetConsumed, onReturnFocus, model, i, i2, 1);
        }
    }

    /**
     * Unchecked cast: a state holding another type throws ClassCastException.
     */
    public static final ProviderReportUiState uiStateOf(f3_2 state) {
        return (ProviderReportUiState) state.getValue();
    }
}
