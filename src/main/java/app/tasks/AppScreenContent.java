/*
 * Provides the root screen's composable body as a two-argument function that takes a Composer and
 * an integer of changed flags. The variant-1 instance applies the theme from the preferences. Its
 * content is a variant-0 instance built from the same seven dependencies and wrapped as a
 * remembered composable lambda. The variant-0 instance checks the license GateState first, then
 * chooses among the bootstrap, startup, navigation and terms screens from termsAccepted, the
 * loading Boolean and the BootstrapUiState. Each action passed to a screen is a view-model method
 * reference cached in the composition, so the screen gets the same object while its view model
 * instance stays the same.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.sync3.BootstrapUiState;
import app.sync3.StopReason;
import app.bootstrap.ui.BootstrapUi;
import app.gates.GateState;
import app.playlist.UserPrefs;
import app.refs.BoundActionReference;
import app.reminders.ReminderHolder;
import app.shadow.QuavezoThemes;
import app.ui.AppHelpersKt;
import com.quavezo.player.feature.app.AppViewModel;
import com.quavezo.player.feature.bootstrap.BootstrapViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Variant 1 wraps the screen in the app theme; variant 0 picks the screen from license, terms and bootstrap state.
public final class AppScreenContent implements Function2 {
    /**
     * Only 0 reaches the screen-choosing branch, and every other value takes the default branch.
     * The first constructor sets 1 and the second sets 0.
     */
    public final int variant;
    public final AppViewModel appModel;
    public final BootstrapViewModel bootstrapModel;
    public final ReminderHolder callbacks;
    /**
     * Holds a GateState, whose ready flag gates every screen except device verification and whose
     * mode is passed to the navigation host.
     */
    public final State licenseState;
    /**
     * Holds a Boolean, which must be false for the bootstrap screen or the startup shell to be
     * chosen.
     */
    public final State loadingState;
    /**
     * Holds a BootstrapUiState, whose active flag and stage pick between the bootstrap screen and
     * the startup shell.
     */
    public final State playerState;
    /**
     * Supplies termsAccepted, sidebarPosition and theme, read on each invocation.
     */
    public final UserPrefs screenState;

    /**
     * UserPrefs comes first here to tell this overload from the next one, which takes the same
     * types. This one builds the outer, themed variant.
     */
    public AppScreenContent(UserPrefs userPrefs, AppViewModel appViewModel, BootstrapViewModel bootstrapViewModel, ReminderHolder reminderHolder, State mutableState, State mutableState2, State mutableState3) {
        this.variant = 1;
        this.screenState = userPrefs;
        this.appModel = appViewModel;
        this.bootstrapModel = bootstrapViewModel;
        this.callbacks = reminderHolder;
        this.licenseState = mutableState;
        this.loadingState = mutableState2;
        this.playerState = mutableState3;
    }

    /**
     * The default branch calls this overload to build the inner content with the outer instance's
     * own fields.
     */
    public AppScreenContent(AppViewModel appViewModel, UserPrefs userPrefs, BootstrapViewModel bootstrapViewModel, ReminderHolder reminderHolder, State mutableState, State mutableState2, State mutableState3) {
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
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch(i) {
            case 0:
                Composer composer = (Composer) obj;
                // Only when the low two bits of obj2 equal 2 (for example 6 & 3 = 2) and getSkipping()
                // returns true does the body call skipToGroupEnd() and return without choosing a screen. A
                // value like 7 (7 & 3 = 3) always renders.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                State mutableState = this.licenseState;
                // When ready is false, none of the license, terms or bootstrap state below is
                // consulted. Only the verification screen is shown.
                if (((GateState) mutableState.getValue()).ready) {
                    UserPrefs userPrefs = this.screenState;
                    boolean termsAccepted = userPrefs.termsAccepted;
                    State mutableState2 = this.loadingState;
                    State mutableState3 = this.playerState;
                    // Example: with terms accepted and loading false, active false with stage IDLE
                    // gives the startup shell. With terms accepted and loading true, the
                    // navigation host is shown whatever the stage is.
                    if (termsAccepted && !((Boolean) mutableState2.getValue()).booleanValue() && ((BootstrapUiState) mutableState3.getValue()).active) {
                        // Each branch opens with startReplaceGroup and closes with a matching endReplaceGroup() before it
                        // returns. The nested startReplaceGroup calls at 155 and 167 close at 165 and 176, and
                        // this outer one closes at 178, so the calls must stay paired when a
                        // branch is edited.
                        composer.startReplaceGroup(-1816734111);
                        BootstrapUiState bootstrapUiState = (BootstrapUiState) mutableState3.getValue();
                        composer.startReplaceGroup(-1816730545);
                        BootstrapViewModel bootstrapViewModel = this.bootstrapModel;
                        boolean iChanged = composer.changedInstance(bootstrapViewModel);
                        Object objT = composer.rememberedValue();
                        // The reference stored earlier is reused. A new one is built and stored
                        // with updateRememberedValue only when changedInstance(bootstrapViewModel) is true or rememberedValue() returned
                        // Composer.Companion.getEmpty(). The same pattern guards the other actions below.
                        if (iChanged || objT == Composer.Companion.getEmpty()) {
                            BoundActionReference functionReference = new BoundActionReference(0, bootstrapViewModel, BootstrapViewModel.class, "retry", "retry()V", 0, 0, 2);
                            composer.updateRememberedValue(functionReference);
                            objT = functionReference;
                        }
                        FunctionReferenceImpl functionReference2 = (FunctionReferenceImpl) objT;
                        composer.endReplaceGroup();
                        Function0 action = (Function0) functionReference2;
                        composer.startReplaceGroup(-1816728589);
                        boolean iChanged2 = composer.changedInstance(bootstrapViewModel);
                        Object objT2 = composer.rememberedValue();
                        if (iChanged2 || objT2 == Composer.Companion.getEmpty()) {
                            BoundActionReference functionReference3 = new BoundActionReference(0, bootstrapViewModel, BootstrapViewModel.class, "browseNow", "browseNow()V", 0, 0, 3);
                            composer.updateRememberedValue(functionReference3);
                            objT2 = functionReference3;
                        }
                        FunctionReferenceImpl functionReference4 = (FunctionReferenceImpl) objT2;
                        composer.endReplaceGroup();
                        // The retry reference is passed as the first action and browseNow as the
                        // second.
                        BootstrapUi.BootstrapScreen(bootstrapUiState, action, (Function0) functionReference4, composer, 0);
                        composer.endReplaceGroup();
                    } else if (userPrefs.termsAccepted && !((Boolean) mutableState2.getValue()).booleanValue() && ((BootstrapUiState) mutableState3.getValue()).stage == StopReason.IDLE) {
                        composer.startReplaceGroup(-1816721749);
                        AppHelpersKt.StartupShell(composer, 0);
                        composer.endReplaceGroup();
                    } else if (userPrefs.termsAccepted) {
                        composer.startReplaceGroup(-1816719748);
                        // mode comes from the same GateState whose ready flag was just checked.
                        AppHelpersKt.MainNavHost(userPrefs.sidebarPosition, ((GateState) mutableState.getValue()).mode, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1816713837);
                        AppViewModel appViewModel = this.appModel;
                        composer.startReplaceGroup(-1816712660);
                        boolean iChanged3 = composer.changedInstance(appViewModel);
                        Object objT3 = composer.rememberedValue();
                        if (iChanged3 || objT3 == Composer.Companion.getEmpty()) {
                            // The recorded signature shows that acceptTerms returns a coroutine
                            // Job, but the screen receives the reference only as a no-argument
                            // action.
                            AcceptTermsAction acceptTermsAction = new AcceptTermsAction(0, 8, AppViewModel.class, appViewModel, "acceptTerms", "acceptTerms()Lkotlinx/coroutines/Job;");
                            composer.updateRememberedValue(acceptTermsAction);
                            objT3 = acceptTermsAction;
                        }
                        Function0 action2 = (Function0) objT3;
                        composer.endReplaceGroup();
                        // callbacks goes to the terms screen as its first argument, together with
                        // the cached acceptTerms action.
                        AppHelpersKt.TermsOfUseScreen(this.callbacks, action2, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1816744095);
                    String macAddress = this.appModel.getMacAddress();
                    GateState gateState = (GateState) mutableState.getValue();
                    composer.startReplaceGroup(-1816739282);
                    boolean iChanged4 = composer.changedInstance(this.appModel);
                    Object objT4 = composer.rememberedValue();
                    if (iChanged4 || objT4 == Composer.Companion.getEmpty()) {
                        // reloadLicense is bound to appModel and rebuilt only when that instance
                        // changes, under the same rule as the bootstrap actions.
                        BoundActionReference functionReference5 = new BoundActionReference(0, this.appModel, AppViewModel.class, "reloadLicense", "reloadLicense()V", 0, 0, 1);
                        composer.updateRememberedValue(functionReference5);
                        objT4 = functionReference5;
                    }
                    FunctionReferenceImpl functionReference6 = (FunctionReferenceImpl) objT4;
                    composer.endReplaceGroup();
                    AppHelpersKt.DeviceVerificationContent(macAddress, gateState, (Function0) functionReference6, composer, 0);
                    composer.endReplaceGroup();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                // Applies the same skip rule as variant 0, so the theme is not reapplied when
                // nothing changed.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return unit;
                    }
                }
                UserPrefs userPrefs2 = this.screenState;
                // A new variant-0 instance is made on each pass. rememberComposableLambda, under
                // the fixed key 423818687, hands that block to the lambda it keeps for this
                // position, so the content sees the current fields.
                QuavezoThemes.applyTheme(userPrefs2.theme, ComposableLambdaKt.rememberComposableLambda(423818687, true, new AppScreenContent(this.appModel, userPrefs2, this.bootstrapModel, this.callbacks, this.licenseState, this.loadingState, this.playerState), composer2, 54), composer2, 48);
                return unit;
        }
    }
}
