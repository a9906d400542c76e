/*
 * Reports the active network's transport and route, and as a ComponentCallbacks2 records the
 * latest memory-pressure event. networkInfo reads ConnectivityManager and the relay session state,
 * and answers UNKNOWN for both parts when anything inside it throws. The callbacks write static
 * volatile fields, so any thread can read the last event time, trim level and low-memory flag, and
 * every instance writes the same state.
 */
package app.playback2;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;


public final class NetworkMonitor implements ComponentCallbacks2 {
    public static final NetworkMonitor INSTANCE = new NetworkMonitor();
    public static volatile Long lastMemoryEventMs;
    public static volatile Integer trimLevel;
    public static volatile boolean lowMemory;
    /** Set by QuavezoApp once it registered this callback (under the INSTANCE lock). */
    public static boolean registered;

    /**
     * Checks Wi-Fi, then Ethernet, then cellular, so a network with several transports reports the
     * first match. An open relay session decides the route even without capabilities. Otherwise a
     * VPN transport gives SYSTEM_VPN and any other known capabilities give DIRECT.
     */
    public static kotlin.Pair networkInfo(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        Object result;
        try {
            Object service = context.getSystemService("connectivity");
            NetworkCapabilities caps = null;
            ConnectivityManager manager = service instanceof ConnectivityManager ? (ConnectivityManager) service : null;
            if (manager != null) {
                Network activeNetwork = manager.getActiveNetwork();
                if (activeNetwork != null) {
                    caps = manager.getNetworkCapabilities(activeNetwork);
                }
            }

            String transport;

            if (caps == null) transport = "UNKNOWN";
            else if (caps.hasTransport(1)) transport = "WIFI";
            else if (caps.hasTransport(3)) transport = "ETHERNET";
            else if (caps.hasTransport(0)) transport = "CELLULAR";
            else transport = "UNKNOWN";

            app.vpn.RelayManager relay = app.vpn.RelayManager.INSTANCE;
            String route;
            if (app.vpn.RelayManager.isSessionOpen()) route = "APP_RELAY";
            else if (caps != null && caps.hasTransport(4)) route = "SYSTEM_VPN";
            else if (caps != null) route = "DIRECT";
            else route = "UNKNOWN";
            result = new kotlin.Pair(transport, route);
        } catch (Throwable e) {
            // Any Throwable, including one from the relay check, becomes the UNKNOWN pair below. A
            // null context still throws earlier, before the try.
            result = kotlin.ResultKt.createFailure(e);
        }

        kotlin.Pair fallback = new kotlin.Pair("UNKNOWN", "UNKNOWN");
        return (kotlin.Pair) (result instanceof kotlin.Result.Failure ? fallback : result);
    }

    @Override public final void onConfigurationChanged(Configuration newConfig) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newConfig, "newConfig");
    }

    @Override public final void onLowMemory() {
        // elapsedRealtime counts from boot including deep sleep, so this stamp compares with later
        // elapsedRealtime reads, not with wall-clock time.
        lastMemoryEventMs = SystemClock.elapsedRealtime();
        trimLevel = 100;
        lowMemory = true;
    }

    @Override public final void onTrimMemory(int level) {
        // Only running-low levels (5..15) and background levels (60 and up) are recorded.
        if (5 <= level && level < 16 || level >= 60) {
            lastMemoryEventMs = SystemClock.elapsedRealtime();
            trimLevel = level;
        }
    }
}
