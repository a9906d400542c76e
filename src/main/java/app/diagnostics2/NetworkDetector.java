/*
 * Works out how the device currently reaches the network. An open relay session wins over
 * everything, and otherwise the active network's capabilities are read through
 * ConnectivityManager. getNetworkType and getRoutePath follow the same decision order but report
 * it differently. describeNetwork joins the active network, the route path and the relay session
 * hash into one string, so a change in any part gives a different string.
 */
package app.diagnostics2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import app.vpn.RelayManager;

public final class NetworkDetector {
    public final ConnectivityManager connectivityManager;

    public NetworkDetector(Context context) {
        Object systemService = context.getSystemService("connectivity");
        // Left null when the service is missing or of another type. Every method then falls back
        // to "unknown", UNKNOWN or an empty network part, unless a relay session is open.
        this.connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
    }

    /**
     * Returns "network|routePath|sessionHash". For example, with no manager and no open relay
     * session it yields "" + "|unknown|" followed by RelayManager's session hash.
     */
    public final String describeNetwork() {
        ConnectivityManager manager = this.connectivityManager;
        Network activeNetwork = manager != null ? manager.getActiveNetwork() : null;
        String network = activeNetwork != null ? activeNetwork.toString() : null;
        if (network == null) {
            network = "";
        }
        String routePath = getRoutePath();
        return network + "|" + routePath + "|" + RelayManager.computeSessionHash();
    }

    public final ViewMode getNetworkType() {
        // Checked before any system state, so an open relay session reports VPN even when no
        // active network exists.
        if (RelayManager.isSessionOpen()) {
            return ViewMode.VPN;
        }
        ConnectivityManager manager = this.connectivityManager;
        if (manager == null) {
            return ViewMode.UNKNOWN;
        }
        Network activeNetwork = manager.getActiveNetwork();
        if (activeNetwork == null) {
            return ViewMode.UNKNOWN;
        }
        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return ViewMode.UNKNOWN;
        }
        // Transport 4 is NetworkCapabilities.TRANSPORT_VPN. Every other capability set, including
        // cellular or Wi-Fi, counts as DIRECT.
        if (networkCapabilities.hasTransport(4)) {
            return ViewMode.VPN;
        }
        return ViewMode.DIRECT;
    }

    /**
     * Distinguishes the two cases that getNetworkType both reports as VPN: "app_relay" for the
     * relay session and "system_vpn" for a system VPN transport. When the capabilities are missing
     * it returns "unknown".
     */
    public final String getRoutePath() {
        if (RelayManager.isSessionOpen()) {
            return "app_relay";
        }
        ConnectivityManager manager = this.connectivityManager;
        if (manager == null) {
            return "unknown";
        }
        Network activeNetwork = manager.getActiveNetwork();
        if (activeNetwork == null) {
            return "unknown";
        }
        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities != null) {
            return networkCapabilities.hasTransport(4) ? "system_vpn" : "direct";
        }
        return "unknown";
    }
}
