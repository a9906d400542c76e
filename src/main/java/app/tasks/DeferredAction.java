package app.tasks;

import android.content.Context;

import callbacks.ConnectCallback;
import logging.LogFormat;
import app.ui.AppHelpersKt;
import app.vpn.ConnectInternalAction;
import app.vpn.ConnectReportHandler;
import app.vpn.Connection;
import app.vpn.Gate;
import app.vpn.PlaylistScopeSnapshot;
import app.vpn.RelayManager;
import app.vpn.VpnConnectionManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Runs one deferred call chosen by mode. The casts on target, key and arg must match the
 * constructor that set that mode. Modes 0 and 2 come only from the four-argument constructor. Mode
 * 4, and any mode with no case of its own, build an M3U URL.
 */
public final class DeferredAction implements fa.a_2 {
    public final int mode;
    public final Object target;
    public final long key;
    public final Object arg;

    public DeferredAction(VpnConnectionManager vpnConnectionManager, PlaylistScopeSnapshot playlistScopeSnapshot, long key) {
        this.mode = 3;
        this.target = vpnConnectionManager;
        this.arg = playlistScopeSnapshot;
        this.key = key;
    }

    public DeferredAction(long key, fa.c_2 callback, x0.a1_2 state) {
        this.mode = 1;
        this.key = key;
        this.target = callback;
        this.arg = state;
    }

    public DeferredAction(long key, String arg, String target) {
        this.mode = 4;
        this.key = key;
        this.arg = arg;
        this.target = target;
    }

    /**
     * The mode is taken as given, so the caller must supply a target and arg that the matching
     * case can cast. An unmatched mode reaches the default branch, which casts both to String.
     */
    public DeferredAction(Object target, long key, String arg, int mode) {
        this.mode = mode;
        this.target = target;
        this.key = key;
        this.arg = arg;
    }

    @Override
    public final Object a() {
        final int mode = this.mode;
        switch (mode) {
            case 0:
                androidx.navigation.r0 navController = (androidx.navigation.r0) this.target;
                long playlistId = this.key;
                String playlistName = (String) this.arg;
                ga.m_2.f(playlistName, "playlistName");
                String encoded;
                try {
                    // UTF-8 is a charset every Java platform must support, so this catch is not
                    // expected to run. If it does, the exception is rethrown unchanged rather than
                    // wrapped.
                    encoded = URLEncoder.encode(playlistName, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
                ga.m_2.e(encoded, "encode(...)");
                // URLEncoder encodes a space as "+". The "+" and "%20" arguments here deal with
                // that before the name becomes a path segment.
                navController.l("playlist-content/" + playlistId + "/" + oa.z_2.U(encoded, "+", "%20"), new a0.j_2(26));
                return s9.g0_2.a;
            case 1:
                AppHelpersKt.triggerOnce(this.key, (fa.c_2) this.target, (x0.a1_2) this.arg);
                return s9.g0_2.a;
            case 2:
                ga.t_2 booleanFlag = (ga.t_2) this.target;
                long providerId = this.key;
                String section = (String) this.arg;
                // The flag makes the log line appear at most once per flag object, however often
                // this action runs.
                if (!booleanFlag.f) {
                    booleanFlag.f = true;
                    LogFormat.finish(LogFormat.begin(providerId, "provider=", " section=", section),
                            " operation=publish-deferred reason=playback", "QUAVEZO-DB-PERF");
                }
                return s9.g0_2.a;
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

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException is never returned. It only lets callers write "throw
        // sneakyThrow(e)", which ends the branch for the compiler.
        throw (T) thrown;
    }
}
