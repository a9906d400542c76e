package app.tasks;

import android.content.Context;
import android.util.Log;
import androidx.navigation.NavHostController;
import app.actions.ArgTypeProvider;
import kotlin.text.StringsKt;

import app.ui.AppHelpersKt;
import app.vpn.ConnectInternalAction;
import app.vpn.ConnectReportHandler;
import app.vpn.PreflightResult;
import callbacks.ConnectCallback;
import app.vpn.Gate;
import app.vpn.PlaylistScopeSnapshot;
import app.vpn.RelayManager;
import app.vpn.VpnConnectionManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Runs one deferred call chosen by mode. The casts on target, key and arg must match the
 * constructor that set that mode. Modes 0 and 2 come only from the four-argument constructor.
 */
public final class DeferredAction implements Function0 {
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

    /** Mode 4: the M3U list's URL, through the relay when its session is open (ProviderRepository's M3U sync). */
    public DeferredAction(long key, String arg, String target) {
        this.mode = 4;
        this.key = key;
        this.arg = arg;
        this.target = target;
    }

    public DeferredAction(long key, Function1 callback, MutableState state) {
        this.mode = 1;
        this.key = key;
        this.target = callback;
        this.arg = state;
    }

    /**
     * The mode is taken as given, so the caller must supply a target and arg that the matching
     * case can cast. An unmatched mode reaches the default branch, which throws.
     */
    public DeferredAction(Object target, long key, String arg, int mode) {
        this.mode = mode;
        this.target = target;
        this.key = key;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        switch (mode) {
            case 0:
                NavHostController navController = (NavHostController) this.target;
                long playlistId = this.key;
                String playlistName = (String) this.arg;
                Intrinsics.checkNotNullParameter(playlistName, "playlistName");
                String encoded;
                try {
                    // UTF-8 is a charset every Java platform must support, so this catch is not
                    // expected to run. If it does, the exception is rethrown unchanged rather than
                    // wrapped.
                    encoded = URLEncoder.encode(playlistName, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
                Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
                // URLEncoder encodes a space as "+". The "+" and "%20" arguments here deal with
                // that before the name becomes a path segment.
                navController.navigate("playlist-content/" + playlistId + "/" + StringsKt.replace(encoded, "+", "%20", false), new ArgTypeProvider(26));
                return Unit.INSTANCE;
            case 1:
                AppHelpersKt.triggerOnce(this.key, (Function1) this.target, (MutableState) this.arg);
                return Unit.INSTANCE;
            case 2:
                Ref.BooleanRef booleanFlag = (Ref.BooleanRef) this.target;
                long providerId = this.key;
                String section = (String) this.arg;
                // The flag makes the log line appear at most once per flag object, however often
                // this action runs.
                if (!booleanFlag.element) {
                    booleanFlag.element = true;
                    Log.i("QUAVEZO-DB-PERF", "provider=" + providerId + " section=" + section
                            + " operation=publish-deferred reason=playback");
                }
                return Unit.INSTANCE;
            case 3:
                // The relay connect of VpnConnectionManager.connectAfterPlaylists (run through runSerialized).
                final VpnConnectionManager vpnConnectionManager = (VpnConnectionManager) this.target;
                final PlaylistScopeSnapshot playlistScopeSnapshot = (PlaylistScopeSnapshot) this.arg;
                final long scopeKey = this.key;
                RelayManager relayManager = RelayManager.INSTANCE;
                Context context = vpnConnectionManager.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                List providers = playlistScopeSnapshot.providers;
                final ConnectInternalAction connectInternalAction = new ConnectInternalAction(vpnConnectionManager, scopeKey);
                ConnectReportHandler connectReportHandler = new ConnectReportHandler(vpnConnectionManager, playlistScopeSnapshot, scopeKey);
                final ConnectCallback connectCallback = new ConnectCallback(vpnConnectionManager);
                PreflightResult connection;
                // preflight holds the RelayManager monitor. Two connects on the same instance
                // never run it at the same time, and the rollback below also happens inside the
                // lock.
                synchronized (relayManager) {
                    try {
                        connection = relayManager.runPreflight(context, providers, connectInternalAction, connectReportHandler, connectCallback);
                    } catch (Throwable e) {
                        // Roll back the relay state before passing the failure on.
                        RelayManager.INSTANCE.reset(false, true);
                        // The gate is released only if it is enabled. Any Throwable, Errors included,
                        // is rethrown after the reset, so callers still see the original failure.
                        Gate gate = RelayManager.connectionState;
                        if (gate.isEnabled()) {
                            gate.release();
                        }
                        throw e;
                    }
                }
                return connection;
            case 4:
                // Note the order: key, then arg, then target, which is the reverse of how the
                // (long, String, String) constructor names its last two parameters.
                return RelayManager.buildM3uUrl(this.key, (String) this.arg, (String) this.target);
            default:
                throw new IllegalStateException("DeferredAction mode " + mode);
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
