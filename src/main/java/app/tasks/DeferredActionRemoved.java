package app.tasks;

import callbacks.ConnectCallback;
import app.vpn.ConnectReportHandler;

/**
 * Blocks of DeferredAction left out of the build: nothing calls them and they name classes that exist nowhere;
 * moved out unchanged.
 */
public final class DeferredActionRemoved {
    public int mode;
    public Object target;
    public long key;
    public Object arg;

    public DeferredActionRemoved(VpnConnectionManager vpnConnectionManager, PlaylistScopeSnapshot playlistScopeSnapshot, long key) {
        this.mode = 3;
        this.target = vpnConnectionManager;
        this.arg = playlistScopeSnapshot;
        this.key = key;
    }

    public DeferredActionRemoved(long key, String arg, String target) {
        this.mode = 4;
        this.key = key;
        this.arg = arg;
        this.target = target;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 3:
                final VpnConnectionManager vpnConnectionManager = (VpnConnectionManager) this.target;
                final PlaylistScopeSnapshot playlistScopeSnapshot = (PlaylistScopeSnapshot) this.arg;
                final long scopeKey = this.key;
                RelayManager relayManager = RelayManager.instance;
                Context context = vpnConnectionManager.context;
                ga.m_2.e(context, "appContext");
                List providers = playlistScopeSnapshot.providers;
                final ConnectInternalAction connectInternalAction = new ConnectInternalAction(vpnConnectionManager, scopeKey);
                ConnectReportHandler connectReportHandler = new ConnectReportHandler(vpnConnectionManager, playlistScopeSnapshot, scopeKey);
                final ConnectCallback connectCallback = new ConnectCallback(vpnConnectionManager);
                Connection connection;
                // preflight holds the RelayManager monitor. Two connects on the same instance
                // never run it at the same time, and the rollback below also happens inside the
                // lock.
                synchronized (relayManager) {
                    try {
                        connection = relayManager.preflight(context, providers, connectInternalAction, connectReportHandler, connectCallback);
                    } catch (Throwable e) {
                        // Roll back the relay state before passing the failure on.
                        RelayManager.instance.reset(false, true);
                        // The gate is closed only if it is open. Any Throwable, Errors included,
                        // is rethrown after the reset, so callers still see the original failure.
                        Gate gate = RelayManager.connectionState;
                        if (gate.isOpen()) {
                            gate.close();
                        }
                        throw e;
                    }
                }
                return connection;
            default:
                // Mode 4 lands here. Note the order: key, then arg, then target, which is the
                // reverse of how the (long, String, String) constructor names its last two
                // parameters.
                return RelayManager.buildM3uUrl(this.key, (String) this.arg, (String) this.target);
        }
    }
}
