package app.tasks;

import app.sync3.BootstrapUiState;
import app.sync3.StopReason;
import app.bootstrap.ui.BootstrapUi;
import app.gates.GateState;
import app.playlist.UserPrefs;
import app.refs.BoundActionReference;
import app.reminders.ReminderHolder;
import app.shadow.AppThemes;
import app.ui.AppHelpersKt;
import com.quavezo.player.feature.app.AppViewModel;
import com.quavezo.player.feature.bootstrap.BootstrapViewModel;
import fa.a_2;
import fa.e_2;
import app.checks.k_2;
import app.home.ui.g0_2;
import x0.a1_2;
import x0.n_2;
import x0.r_2;

// Variant 1 wraps the screen in the app theme; variant 0 picks the screen from license, terms and bootstrap state.
public final class AppScreenContent implements e_2 {
    public final int variant;
    public final AppViewModel appModel;
    public final BootstrapViewModel bootstrapModel;
    public final ReminderHolder callbacks;
    public final a1_2 licenseState;
    public final a1_2 loadingState;
    public final a1_2 playerState;
    public final UserPrefs screenState;

    /**
     * Both constructors take the same parameter types, and only their order decides the variant:
     * UserPrefs first gives variant 1, AppViewModel first gives variant 0.
     */
    public AppScreenContent(UserPrefs userPrefs, AppViewModel appViewModel, BootstrapViewModel bootstrapViewModel, ReminderHolder reminderHolder, a1_2 mutableState, a1_2 mutableState2, a1_2 mutableState3) {
        this.variant = 1;
        this.screenState = userPrefs;
        this.appModel = appViewModel;
        this.bootstrapModel = bootstrapViewModel;
        this.callbacks = reminderHolder;
        this.licenseState = mutableState;
        this.loadingState = mutableState2;
        this.playerState = mutableState3;
    }

    public AppScreenContent(AppViewModel appViewModel, UserPrefs userPrefs, BootstrapViewModel bootstrapViewModel, ReminderHolder reminderHolder, a1_2 mutableState, a1_2 mutableState2, a1_2 mutableState3) {
        this.variant = 0;
        this.appModel = appViewModel;
        this.screenState = userPrefs;
        this.bootstrapModel = bootstrapViewModel;
        this.callbacks = reminderHolder;
        this.licenseState = mutableState;
        this.loadingState = mutableState2;
        this.playerState = mutableState3;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.variant;
        g0_2 unit = g0_2.a;
        switch(i) {
            case 0:
                n_2 composer = (n_2) obj;
                // Only when the low two bits of obj2 equal 2 (for example 6 & 3 = 2) and H()
                // returns true does the body call Z() and return without choosing a screen. A
                // value like 7 (7 & 3 = 3) always renders.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal = x0.t_2.a;
                a1_2 mutableState = this.licenseState;
                // The license gate is checked before anything else. When it is not ready, the
                // device verification content is shown whatever the terms or bootstrap state are.
                if (((GateState) mutableState.getValue()).ready) {
                    UserPrefs userPrefs = this.screenState;
                    boolean termsAccepted = userPrefs.termsAccepted;
                    a1_2 mutableState2 = this.loadingState;
                    a1_2 mutableState3 = this.playerState;
                    // The order of these checks matters. An active bootstrap state wins over an
                    // IDLE stage, and both need accepted terms with the loading flag false. Once
                    // that holds, accepted terms lead to the main navigation, and otherwise to the
                    // terms screen.
                    if (termsAccepted && !((Boolean) mutableState2.getValue()).booleanValue() && ((BootstrapUiState) mutableState3.getValue()).active) {
                        r_2 composerImpl2 = (r_2) composer;
                        // Each branch opens with f0 and closes with a matching q(false) before it
                        // returns. The nested f0 calls at 155 and 167 close at 165 and 176, and
                        // this outer one closes at 178, so the calls must stay paired when a
                        // branch is edited.
                        composerImpl2.f0(-1816734111);
                        BootstrapUiState bootstrapUiState = (BootstrapUiState) mutableState3.getValue();
                        composerImpl2.f0(-1816730545);
                        BootstrapViewModel bootstrapViewModel = this.bootstrapModel;
                        boolean iChanged = composerImpl2.i(bootstrapViewModel);
                        Object objT = composerImpl2.T();
                        // The reference stored earlier is reused. A new one is built and stored
                        // with q0 only when i(bootstrapViewModel) is true or T() returned
                        // x0.m_2.b. The same pattern guards the other actions below.
                        if (iChanged || objT == x0.m_2.b) {
                            BoundActionReference functionReference = new BoundActionReference(0, bootstrapViewModel, BootstrapViewModel.class, "retry", "retry()V", 0, 0, 2);
                            composerImpl2.q0(functionReference);
                            objT = functionReference;
                        }
                        k_2 functionReference2 = (k_2) objT;
                        composerImpl2.q(false);
                        a_2 action = (a_2) functionReference2;
                        composerImpl2.f0(-1816728589);
                        boolean iChanged2 = composerImpl2.i(bootstrapViewModel);
                        Object objT2 = composerImpl2.T();
                        if (iChanged2 || objT2 == x0.m_2.b) {
                            BoundActionReference functionReference3 = new BoundActionReference(0, bootstrapViewModel, BootstrapViewModel.class, "browseNow", "browseNow()V", 0, 0, 3);
                            composerImpl2.q0(functionReference3);
                            objT2 = functionReference3;
                        }
                        k_2 functionReference4 = (k_2) objT2;
                        composerImpl2.q(false);
                        BootstrapUi.BootstrapScreen(bootstrapUiState, action, (a_2) functionReference4, composerImpl2, 0);
                        composerImpl2.q(false);
                    } else if (userPrefs.termsAccepted && !((Boolean) mutableState2.getValue()).booleanValue() && ((BootstrapUiState) mutableState3.getValue()).stage == StopReason.IDLE) {
                        r_2 composerImpl3 = (r_2) composer;
                        composerImpl3.f0(-1816721749);
                        AppHelpersKt.StartupShell(0, composerImpl3);
                        composerImpl3.q(false);
                    } else if (userPrefs.termsAccepted) {
                        r_2 composerImpl4 = (r_2) composer;
                        composerImpl4.f0(-1816719748);
                        AppHelpersKt.MainNavHost(userPrefs.sidebarPosition, ((GateState) mutableState.getValue()).mode, composerImpl4, 0);
                        composerImpl4.q(false);
                    } else {
                        r_2 composerImpl5 = (r_2) composer;
                        composerImpl5.f0(-1816713837);
                        AppViewModel appViewModel = this.appModel;
                        composerImpl5.f0(-1816712660);
                        boolean iChanged3 = composerImpl5.i(appViewModel);
                        Object objT3 = composerImpl5.T();
                        if (iChanged3 || objT3 == x0.m_2.b) {
                            AcceptTermsAction acceptTermsAction = new AcceptTermsAction(0, 8, AppViewModel.class, appViewModel, "acceptTerms", "acceptTerms()Lkotlinx/coroutines/Job;");
                            composerImpl5.q0(acceptTermsAction);
                            objT3 = acceptTermsAction;
                        }
                        a_2 action2 = (a_2) objT3;
                        composerImpl5.q(false);
                        AppHelpersKt.TermsOfUseScreen(this.callbacks, action2, composerImpl5, 0);
                        composerImpl5.q(false);
                    }
                } else {
                    r_2 composerImpl6 = (r_2) composer;
                    composerImpl6.f0(-1816744095);
                    String macAddress = this.appModel.getMacAddress();
                    GateState gateState = (GateState) mutableState.getValue();
                    composerImpl6.f0(-1816739282);
                    boolean iChanged4 = composerImpl6.i(this.appModel);
                    Object objT4 = composerImpl6.T();
                    if (iChanged4 || objT4 == x0.m_2.b) {
                        BoundActionReference functionReference5 = new BoundActionReference(0, this.appModel, AppViewModel.class, "reloadLicense", "reloadLicense()V", 0, 0, 1);
                        composerImpl6.q0(functionReference5);
                        objT4 = functionReference5;
                    }
                    k_2 functionReference6 = (k_2) objT4;
                    composerImpl6.q(false);
                    AppHelpersKt.DeviceVerificationContent(macAddress, gateState, (a_2) functionReference6, composerImpl6, 0);
                    composerImpl6.q(false);
                }
                return unit;
            default:
                n_2 composer2 = (n_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl7 = (r_2) composer2;
                    if (composerImpl7.H()) {
                        composerImpl7.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal2 = x0.t_2.a;
                UserPrefs userPrefs2 = this.screenState;
                // The inner content is built with AppViewModel as the first argument, which
                // selects variant 0. Swapping the first two arguments would select variant 1 again
                // and apply the theme inside itself instead of choosing a screen.
                AppThemes.applyTheme(userPrefs2.theme, f1.g_2.e(423818687, new AppScreenContent(this.appModel, userPrefs2, this.bootstrapModel, this.callbacks, this.licenseState, this.loadingState, this.playerState), composer2), composer2, 48);
                return unit;
        }
    }
}
