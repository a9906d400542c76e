/*
 * Builds the provider-report dialog in Jetpack Compose and holds the fixed list of report reasons.
 * providerReportDialog gets its view model and collects the model's state flow into uiState. It
 * then installs effects keyed on the target, on the return-focus token, and on the phase with
 * visibility, and only after that decides whether to show anything. When the state marks the
 * dialog visible, it composes an Android Dialog whose content is ProviderReportContent2, which in
 * turn calls bindViewEffect. During the SENDING phase both back press and dismissal are shut off.
 */
package app.provider.job;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.actions.ActionSupplier;
import app.reminders.ReminderHolder;
import browser.pane.PaneDefaults;
import app.tasks.DefaultValueSupplier;
import app.tasks.StagedTaskCoroutine;
import app.tasks.StateMachineContinuation;

import com.quavezo.player.feature.report.ProviderReportViewModel;

import java.util.List;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.focus.FocusRequester;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.activity.compose.BackHandlerKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProviderReportComponents {
    /**
     * The five report reasons in a fixed order, built once by the static initializer below; each
     * pairs an id with a label.
     */
    public static final List reasons;

    static {
        ProviderReportReason[] reasonArray = {new ProviderReportReason("NOT_WORKING", "Not working"), new ProviderReportReason("NO_AUDIO_VIDEO", "No Audio / Video"), new ProviderReportReason("AV_NOT_SYNC", "Audio & Video not in Sync"), new ProviderReportReason("WRONG_STREAM", "Wrong Stream"), new ProviderReportReason("STREAM_FREEZING", "Stream Freezing")};
        reasons = CollectionsKt.listOf(reasonArray);
    }

    /**
     * Composable that, on mobile layouts only, runs a SideEffect built from the current View after
     * each composition that reaches it. The effect object is remembered and rebuilt only when the
     * View instance changes. With i = 0, an unchanged isMobile gives 2 & 3 = 2, so the body is
     * skipped whenever the composer allows skipping. A changed isMobile gives 4 & 3 = 0, and the
     * body runs.
     */
    public static final void bindViewEffect(boolean isMobile, Composer composer, int i) {
        composer.startRestartGroup(-587705131);
        if ((((composer.changed(isMobile) ? 4 : 2) | i) & 3) != 2 || !composer.getSkipping()) {
            View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // The view effect is only installed on mobile layouts
            if (!isMobile) {
                // The early return has to close the restart group and register the restart block
                // itself, or the composer's group stack would be left unbalanced.
                ScopeUpdateScope recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateScope(new app.ui.playlist.IconButtonLambda(i, 2, isMobile));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-451099034);
            boolean viewChanged = composer.changedInstance(view);
            Object cachedEffect = composer.rememberedValue();
            // Empty marks the first pass through this slot; together with the instance check it
            // keeps the supplier bound to the current View.
            if (viewChanged || cachedEffect == Composer.Companion.getEmpty()) {
                cachedEffect = new ActionSupplier(13, view);
                composer.updateRememberedValue(cachedEffect);
            }
            Function0 action = (Function0) cachedEffect;
            composer.endReplaceGroup();
            EffectsKt.SideEffect(action, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Normal exit: closes the restart group and registers the block Compose runs to re-invoke
        // this function when the scope is invalidated.
        ScopeUpdateScope finalScope = composer.endRestartGroup();
        if (finalScope != null) {
            finalScope.updateScope(new app.ui.playlist.IconButtonLambda(i, 3, isMobile));
        }
    }

    /**
     * Composable for the report dialog; onTargetConsumed must be non-null. Bit 4 of i2 means
     * onReturnFocus was omitted, and a remembered default is used instead. In the defaults pass
     * the model is always replaced by the Hilt view model of the current ViewModelStoreOwner. The
     * passed model is kept only when bit 1 of i is set and the defaults are still valid.
     */
    public static final void providerReportDialog(app.sourceanalysis.SourceAnalysisTarget sourceAnalysisTarget, Function0 onTargetConsumed, Function0 onReturnFocus, ProviderReportViewModel model, Composer composer, int i, int i2) {
        int hiltViewModelFactory;
        Intrinsics.checkNotNullParameter(onTargetConsumed, "onTargetConsumed");
        composer.startRestartGroup(25942761);
        // Target flags are 4 when changed and 2 when unchanged. onReturnFocus uses 256 or 128, and
        // 384 when defaulted. 1024 is always added for the model.
        int dirty = i | (composer.changed(sourceAnalysisTarget) ? 4 : 2);
        if ((i2 & 4) != 0) {
            dirty |= 384;
        } else {
            dirty |= composer.changedInstance(onReturnFocus) ? 256 : 128;
        }
        dirty |= 1024;
        // For i = 0 with target and onReturnFocus unchanged, dirty is 2 | 128 | 1024 = 1154, and
        // 1154 & 1171 = 1154, not 1170, so the body runs.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // Bit 1 of i with valid defaults means the caller's values were already resolved, so
            // the defaults group is skipped and the given onReturnFocus and model stay.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -7169 clears bits 1024, 2048 and 4096 from the flags that the remember keys
                // below read.
                hiltViewModelFactory = dirty & (-7169);
            } else {
                if ((i2 & 4) != 0) {
                    composer.startReplaceGroup(-1564508365);
                    Object cachedDefault = composer.rememberedValue();
                    if (cachedDefault == empty) {
                        cachedDefault = new DefaultValueSupplier(15);
                        composer.updateRememberedValue(cachedDefault);
                    }
                    onReturnFocus = (Function0) cachedDefault;
                    composer.endReplaceGroup();
                }
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // Without a ViewModelStoreOwner in scope no model can be created, so composition
                // fails here.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ViewModelKt.viewModel(ProviderReportViewModel.class, storeOwner, null, factory, extras, composer, 0, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                model = (ProviderReportViewModel) viewModel;
                hiltViewModelFactory = dirty & (-7169);
            }
            composer.endDefaults();
            // Each new emission of the model's state recomposes this function, and every
            // uiState.getValue() read below sees the latest value.
            MutableState uiState = (MutableState) SnapshotStateKt.collectAsState(model.getState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // True only when the PaneDefaults.cache local equals ReminderHolder.MOBILE.
            boolean isMobile = composer.consume(PaneDefaults.cache) == ReminderHolder.MOBILE;
            SoftwareKeyboardController focusable = composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            composer.startReplaceGroup(-1564500178);
            Object cachedScroll = composer.rememberedValue();
            // Remembered with no key, so one FocusRequester lives as long as this call stays in
            // composition and is shared by the phase effect and the content.
            if (cachedScroll == empty) {
                cachedScroll = new FocusRequester();
                composer.updateRememberedValue(cachedScroll);
            }
            FocusRequester scrollState = (FocusRequester) cachedScroll;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1564498420);
            boolean modelChanged = composer.changedInstance(model);
            Object cachedDispose = composer.rememberedValue();
            final ProviderReportViewModel reportModel = model;
            if (modelChanged || cachedDispose == empty) {
                cachedDispose = new app.actions.LambdaDispatcher(19, reportModel);
                composer.updateRememberedValue(cachedDispose);
            }
            Function1 disposeEffect = (Function1) cachedDispose;
            composer.endReplaceGroup();
            // Keyed on model: a new model instance disposes the previous effect before starting
            // one for the new model.
            EffectsKt.DisposableEffect(model, disposeEffect, composer, 0);
            composer.startReplaceGroup(-1564496549);
            // (flags & 14) == 4 holds when the target was reported as changed; that or a new model
            // rebuilds the coroutine lambda.
            boolean targetChanged = ((hiltViewModelFactory & 14) == 4) | composer.changedInstance(model);
            Object cachedTargetEffect = composer.rememberedValue();
            if (targetChanged || cachedTargetEffect == empty) {
                cachedTargetEffect = new StagedTaskCoroutine(sourceAnalysisTarget, model, onTargetConsumed, null, 5);
                composer.updateRememberedValue(cachedTargetEffect);
            }
            Function2 targetEffect = (Function2) cachedTargetEffect;
            composer.endReplaceGroup();
            // Keyed on sourceAnalysisTarget, so the coroutine is cancelled and relaunched each
            // time the target changes.
            EffectsKt.LaunchedEffect(sourceAnalysisTarget, targetEffect, composer, 0);
            Long returnFocusToken = ((ProviderReportUiState) uiState.getValue()).returnFocusToken;
            composer.startReplaceGroup(-1564491793);
            // (flags & 896) == 256 holds when onReturnFocus changed, so the focus coroutine
            // captures the newest callback.
            boolean stateChanged = composer.changed(uiState) | ((hiltViewModelFactory & 896) == 256);
            Object cachedFocusEffect = composer.rememberedValue();
            if (stateChanged || cachedFocusEffect == empty) {
                cachedFocusEffect = new StateMachineContinuation(onReturnFocus, uiState, null, 12);
                composer.updateRememberedValue(cachedFocusEffect);
            }
            Function2 focusEffect = (Function2) cachedFocusEffect;
            composer.endReplaceGroup();
            // Keyed on the token alone: a new token relaunches the coroutine even when every other
            // field is unchanged.
            EffectsKt.LaunchedEffect(returnFocusToken, focusEffect, composer, 0);
            ReportStep reportStep = ((ProviderReportUiState) uiState.getValue()).phase;
            Boolean dialogVisible = Boolean.valueOf(((ProviderReportUiState) uiState.getValue()).dialogVisible);
            composer.startReplaceGroup(-1564487932);
            boolean phaseKeyChanged = composer.changed(uiState);
            Object cachedPhaseEffect = composer.rememberedValue();
            if (phaseKeyChanged || cachedPhaseEffect == empty) {
                cachedPhaseEffect = new RestoreSeriesCoroutine(uiState, scrollState, null, 0);
                composer.updateRememberedValue(cachedPhaseEffect);
            }
            Function2 phaseEffect = (Function2) cachedPhaseEffect;
            composer.endReplaceGroup();
            // Relaunches whenever the phase or dialogVisible changes; the coroutine gets the
            // remembered FocusRequester.
            EffectsKt.LaunchedEffect(reportStep, dialogVisible, phaseEffect, composer, 0);
            // The effects above are composed before this check, so they keep running while the
            // dialog is hidden; returning before them would cancel them.
            if (!((ProviderReportUiState) uiState.getValue()).dialogVisible) {
                ScopeUpdateScope recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateScope(new ReportActionLambda(sourceAnalysisTarget, onTargetConsumed, onReturnFocus, model, i, i2, 0));
                    return;
                }
                return;
            }
            // While the phase is SENDING, notSending is false. That value goes to the back handler
            // and to the first flag of DialogProperties.
            final boolean isSending = ((ProviderReportUiState) uiState.getValue()).phase == ReportStep.SENDING;
            boolean notSending = !isSending;
            composer.startReplaceGroup(-1564477023);
            boolean backKeyChanged = composer.changedInstance(model);
            Object cachedBack = composer.rememberedValue();
            if (backKeyChanged || cachedBack == empty) {
                cachedBack = new ActionSupplier(12, model);
                composer.updateRememberedValue(cachedBack);
            }
            Function0 onBack = (Function0) cachedBack;
            composer.endReplaceGroup();
            BackHandlerKt.BackHandler(notSending, onBack, composer, 0, 0);
            composer.startReplaceGroup(-1564475165);
            boolean dismissKeyChanged = composer.changed(isSending) | composer.changedInstance(model);
            Object cachedDismiss = composer.rememberedValue();
            if (dismissKeyChanged || cachedDismiss == empty) {
                // The lambda holds a fixed copy of isSending, which is why it is keyed on it;
                // dismissal requests during SENDING are ignored.
                cachedDismiss = (Function0) () -> { if (!isSending) reportModel.dismiss(); return Unit.INSTANCE; };
                composer.updateRememberedValue(cachedDismiss);
            }
            Function0 onDismiss = (Function0) cachedDismiss;
            composer.endReplaceGroup();
            // Outside taps never dismiss, since the second flag is false. usePlatformDefaultWidth
            // is false, so the content sizes against the whole window. The content lambda is
            // remembered under a fixed key and takes the current values on each recomposition.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(notSending, false, SecureFlagPolicy.Inherit, false, false, ""), (Function2) ComposableLambdaKt.rememberComposableLambda(-1478438208, true, new ProviderReportContent2(isMobile, model, isSending, focusable, scrollState, uiState), composer, 54), composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope finalScope = composer.endRestartGroup();
        if (finalScope != null) {
            finalScope.updateScope(new ReportActionLambda(sourceAnalysisTarget, onTargetConsumed, onReturnFocus, model, i, i2, 1));

        }
    }

    /**
     * Returns the State's value cast to ProviderReportUiState; a value of another type fails the
     * cast.
     */
    public static final ProviderReportUiState uiStateOf(State state) {
        return (ProviderReportUiState) state.getValue();
    }
}
