/*
 * Coroutine body that starts a locations load for the VPN connection manager when none has been
 * loaded yet. Mode 0 reads the manager's state flow. It logs and returns when locations are
 * already present, and does nothing while a load is already flagged. Otherwise it sets the loading
 * flag and launches a StateMachineContinuation on the manager's scope. create copies the manager
 * and mode into a fresh instance, and invoke runs that instance at once. Any other mode throws
 * IllegalStateException from invokeSuspend.
 */
package app.settings;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.tasks.StateMachineContinuation;
import kotlin.ResultKt;
import app.vpn.UiState;
import app.vpn.VpnConnectionManager;

public final class LocationRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final VpnConnectionManager viewModel;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives and passes to create.
     */
    public LocationRefreshLambda(VpnConnectionManager viewModel, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance keeps only the manager and the mode; the value argument is not used.
        switch (this.mode) {
            case 0:
                return new LocationRefreshLambda(this.viewModel, completion, 0);
            default:
                return new LocationRefreshLambda(this.viewModel, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (mode) {
            // Mode 0 discards what invokeSuspend returns and reports Unit. This holds because its
            // body only reads and updates state and calls launch, so it never suspends.
            case 0:
                {
                    LocationRefreshLambda lambda = (LocationRefreshLambda) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                // Other modes return invokeSuspend's result unchanged, so a thrown exception or a
                // suspension marker reaches the caller.
                return ((LocationRefreshLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows any failure carried in the resume value before the manager's state
                    // is touched.
                    ResultKt.throwOnFailure(result);
                    VpnConnectionManager viewModel = this.viewModel;
                    MutableStateFlow state = viewModel._state;
                    UiState current = (UiState) state.getValue();
                    // While a load is already flagged, nothing happens, so a request that arrives
                    // after the flag is set cannot start a second fetch.
                    if (!current.locationsLoading) {
                        if (!current.locations.isEmpty()) {
                            Log.i("ACME-RELAY", "event=locations_refresh_skipped reason=already_loaded");
                        } else {
                            // Mark the locations as loading, retrying until the update wins.
                            Object previous;
                            // Each attempt rereads the current value and copies that, so fields
                            // changed concurrently elsewhere are kept; the loop ends only once
                            // compareAndSet succeeds.
                            while (!state.compareAndSet(previous = state.getValue(),
                                    UiState.copy((UiState) previous, null, false, null, null, null, null, true, null, null,
                                    false, null, false, 0L, 0, null, false, null, null, 0, 1048511))) {}
                            // The launch comes after the flag is set, so callers that read the
                            // state afterwards see locationsLoading and return early.
                            BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new StateMachineContinuation(viewModel, null, 20));
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Mode 1 (the refresh under the relay session checks) is in LocationRefreshLambdaRemoved.
                throw new IllegalStateException("LocationRefreshLambda mode " + this.mode);
        }
    }
}
