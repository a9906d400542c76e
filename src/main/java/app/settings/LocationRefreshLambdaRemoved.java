/*
 * Refreshes the VPN location list and writes it into the connection manager's UI state, but only
 * if the relay session that was current when the refresh began is still current when the result
 * arrives. isRefreshAllowed gates on manager flags, the UI phase and the relay state.
 * isSessionCurrent adds that the epoch, phase and session id captured at the start are unchanged.
 * invokeSuspend snapshots those three under the manager's lock, loads locations under the refresh
 * lock, and applies the result under the lock again, returning whether the state was updated.
 */
package app.settings;

import android.content.Context;
import android.util.Log;

import java.util.List;

import app.checks.Intrinsics;
import app.continuation.Continuation;
import app.diagnostics.Diagnostics;
import app.flow.MutableStateFlow;
import app.functions.Function2;
import app.home.ui.Unit;
import app.intrinsics.CoroutineSingletons;
import app.coroutines2.SuspendLambdaImpl;
import app.scope.CoroutineScope;
import app.scope.Launcher;
import app.tasks.StateMachineContinuation;
import app.ui.common.UiUtils;
import app.vpn.ConnectionPhase;
import app.vpn.LocationsResult;
import app.vpn.RelayManager;
import app.vpn.TransportState;
import app.vpn.UiState;
import app.vpn.VpnConnectionManager;

// Blocks of LocationRefreshLambda.java that nothing calls (mode 1, the locations refresh under the
// relay session checks, and its two helpers: no caller builds mode 1), moved out unchanged.
final class LocationRefreshLambdaRemoved {

    int mode;

    VpnConnectionManager viewModel;

    /**
     * Refused while connecting, or when diagnostics disable refreshes or report maintenance. Phase
     * ordinals 0 and 5 only need the relay not to be busy; ordinal 3 needs the relay connected
     * with its transport READY; any other phase is refused.
     */
    public static final boolean isRefreshAllowed(VpnConnectionManager viewModel) {
        if (!viewModel.connecting && !Diagnostics.refreshDisabled && !Diagnostics.maintenance) {
            int ordinal = ((UiState) viewModel.state.getValue()).phase.ordinal();
            if (ordinal != 0) {
                if (ordinal == 3) {
                    RelayManager relayManager = RelayManager.INSTANCE;
                    return RelayManager.isConnected() && (TransportState) RelayManager.transport.controller.state.getValue() == TransportState.READY;
                }
                if (ordinal != 5) {
                    return false;
                }
            }
            RelayManager relayManager = RelayManager.INSTANCE;
            return !RelayManager.isBusy();
        }
        return false;
    }

    /**
     * All four conditions must hold; the allowed check is repeated so that a refresh which became
     * disallowed after the snapshot is dropped too.
     */
    public static final boolean isSessionCurrent(VpnConnectionManager viewModel, long epoch, ConnectionPhase phase, String sessionId) {
        if (viewModel.epoch.get() == epoch && ((UiState) viewModel.state.getValue()).phase == phase) {
            RelayManager relayManager = RelayManager.INSTANCE;
            if (Intrinsics.areEqual(RelayManager.currentSessionId(), sessionId) && isRefreshAllowed(viewModel)) {
                return true;
            }
        }
        return false;
    }

    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    UiUtils.throwOnFailure(result);
                    VpnConnectionManager viewModel = this.viewModel;
                    Number epochValue;
                    ConnectionPhase phase;
                    String sessionId;
                    // The snapshot is taken under the same lock as the allowed check, so epoch,
                    // phase and session id describe one consistent moment.
                    synchronized (viewModel.lock) {
                        if (!isRefreshAllowed(viewModel)) {
                            return Boolean.FALSE;
                        }
                        long currentEpoch = viewModel.epoch.get();
                        epochValue = new Long(currentEpoch);
                        phase = ((UiState) viewModel.state.getValue()).phase;
                        RelayManager relayManager = RelayManager.INSTANCE;
                        sessionId = RelayManager.currentSessionId();
                    }
                    long epoch = epochValue.longValue();
                    VpnConnectionManager viewModel2 = this.viewModel;
                    LocationsResult loaded;
                    // The refresh lock is taken before the state lock and held across the load, so
                    // loads run one at a time while the state lock stays free. The session is
                    // checked first, so a stale refresh loads nothing.
                    synchronized (viewModel2.refreshLock) {
                        boolean stillCurrent;
                        synchronized (viewModel2.lock) {
                            stillCurrent = isSessionCurrent(viewModel2, epoch, phase, sessionId);
                        }
                        if (!stillCurrent) {
                            return Boolean.FALSE;
                        }
                        Context appContext = viewModel2.appContext;
                        Intrinsics.checkNotNullExpressionValue(appContext, "access$getAppContext$p(...)");
                        loaded = RelayManager.loadLocations(appContext);
                    }
                    VpnConnectionManager viewModel3 = this.viewModel;
                    Boolean applied;
                    synchronized (viewModel3.lock) {
                        boolean updated;
                        // Checked again because the session may have moved on during the load; a
                        // stale result is discarded and false is returned.
                        if (!isSessionCurrent(viewModel3, epoch, phase, sessionId)) {
                            updated = false;
                        } else {
                            MutableStateFlow state = viewModel3.state;
                            Object previous;
                            UiState previousState;
                            boolean available;
                            String message;
                            List locations;
                            // compareAndSet retries with a fresh copy whenever another writer
                            // replaced the state in between, so the loaded availability, message,
                            // selection and locations land on the latest value.
                            do {
                                Object value;
                                previous = value = state.getValue();
                                previousState = (UiState) value;
                                available = loaded.available;
                                message = loaded.message;
                                locations = loaded.locations;
                            } while (!state.compareAndSet(previous,
                                    UiState.copy(previousState, null, available, message, null, loaded.selected, locations, false, null, null, false, null, false,
                                    0L, 0, null, false, null, null, 0, 1048521)));
                            updated = true;
                        }
                        applied = updated;
                    }
                    return applied;
                }
        }
    }
}
