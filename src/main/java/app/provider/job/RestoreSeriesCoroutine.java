/*
 * Coroutine body that moves keyboard focus to a FocusRequester once a state says focus is due, in
 * three variants chosen by kind. Kind 0 reads a ProviderReportUiState and acts only while the
 * report dialog shows a final send phase. Kinds 1 and 2 read a Boolean state and act when it is
 * true. create clones the lambda with the same state, requester and kind and stores the coroutine
 * scope, and invoke runs the body at once. The body never suspends and finishes with Unit.
 */
package app.provider.job;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.focus.FocusRequester;
import app.compat.ComposeUiCompat;

public final class RestoreSeriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Coroutine scope that create assigns before the body runs.
     */
    public Object scope;
    /**
     * 0 selects the report dialog state. Every other value reads a Boolean state, and any value
     * except 0 and 1 takes the default branch.
     */
    public final int kind;
    /**
     * The state is read on each run, so the decision reflects its value when the body executes,
     * not when the lambda was built.
     */
    public final MutableState state;
    public final FocusRequester navigator;

    public RestoreSeriesCoroutine(MutableState state, FocusRequester navigator, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch builds a fresh instance instead of reusing this one, so the receiver scope
        // belongs to that single run. The branches differ only in the kind they pass on.
        switch (this.kind) {
            case 0:
                {
                    FocusRequester navigator = this.navigator;
                    RestoreSeriesCoroutine restoreSeriesCoroutine = new RestoreSeriesCoroutine(this.state, navigator, continuation, 0);
                    restoreSeriesCoroutine.scope = obj;
                    return restoreSeriesCoroutine;
                }
            case 1:
                {
                    FocusRequester navigator = this.navigator;
                    RestoreSeriesCoroutine restoreSeriesCoroutine = new RestoreSeriesCoroutine(this.state, navigator, continuation, 1);
                    restoreSeriesCoroutine.scope = obj;
                    return restoreSeriesCoroutine;
                }
            default:
                {
                    FocusRequester navigator = this.navigator;
                    RestoreSeriesCoroutine restoreSeriesCoroutine = new RestoreSeriesCoroutine(this.state, navigator, continuation, 2);
                    restoreSeriesCoroutine.scope = obj;
                    return restoreSeriesCoroutine;
                }
        }
    }

    @Override
    public final Object invoke(Object scopeObject, Object completion) {
        switch (this.kind) {
            case 0:
                {
                    // The result of invokeSuspend is dropped and Unit is returned. This matches
                    // the body, which returns Unit and never suspends.
                    RestoreSeriesCoroutine restoreSeriesCoroutine = (RestoreSeriesCoroutine) create((CoroutineScope) scopeObject, (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    restoreSeriesCoroutine.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    RestoreSeriesCoroutine restoreSeriesCoroutine = (RestoreSeriesCoroutine) create((CoroutineScope) scopeObject, (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    restoreSeriesCoroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    RestoreSeriesCoroutine restoreSeriesCoroutine = (RestoreSeriesCoroutine) create((CoroutineScope) scopeObject, (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    restoreSeriesCoroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the continuation was resumed with a failure, before any state is
                    // read.
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    // Focus is requested only when the dialog is visible and its phase is
                    // SENT_STATUS or SEND_FAILED. A visible dialog in any other phase, or a hidden
                    // one in SEND_FAILED, leaves focus unchanged.
                    if (((ProviderReportUiState) this.state.getValue()).dialogVisible && (((ProviderReportUiState) this.state.getValue()).phase == ReportStep.SENT_STATUS || ((ProviderReportUiState) this.state.getValue()).phase == ReportStep.SEND_FAILED)) {
                        // Any throw from requestFocus is caught here, so the coroutine still
                        // completes normally with Unit.
                        try {
                            ComposeUiCompat.requestFocus(this.navigator);
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    // The state must hold a Boolean. A false value leaves focus where it is.
                    if (((Boolean) this.state.getValue()).booleanValue()) {
                        try {
                            ComposeUiCompat.requestFocus(this.navigator);
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    if (((Boolean) this.state.getValue()).booleanValue()) {
                        try {
                            ComposeUiCompat.requestFocus(this.navigator);
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
