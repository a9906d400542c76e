/*
 * Lazily creates one VpnConnectionManager and stores it in VpnConnectionManager.instance: it
 * checks, locks this provider, then checks again, so concurrent first calls on the same provider
 * build only one.
 */
package app.vpn;

import android.content.Context;

public final class RelayDatabaseProvider {
    public final VpnConnectionManager getInstance(Context context) {
        VpnConnectionManager vpnConnectionManager = VpnConnectionManager.instance;
        if (vpnConnectionManager == null) {
            VpnConnectionManager vpnConnectionManager2;
            synchronized (this) {
                vpnConnectionManager2 = VpnConnectionManager.instance;
                if (vpnConnectionManager2 == null) {
                    // The context is used only for this first creation; later calls return the
                    // stored manager and ignore their argument.
                    vpnConnectionManager2 = new VpnConnectionManager(context);
                    VpnConnectionManager.instance = vpnConnectionManager2;
                }
            }
            return vpnConnectionManager2;
        }
        return vpnConnectionManager;
    }
}
