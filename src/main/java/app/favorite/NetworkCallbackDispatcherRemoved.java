/*
 * Routes network callbacks by callbackType to target. Type 1 reports availability to z5.k_2.a with
 * true or false. The x5.h_2 path logs, works out a v5.f_2 network state and passes it to the
 * tracker's d. onAvailable acts only for type 1 and onCapabilitiesChanged only for type 2, while
 * onLost sends every type other than 1 down the tracker path.
 */
package app.favorite;

import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import work.coroutine.y_2;

/**
 * Blocks of NetworkCallbackDispatcher moved out unchanged: callback types 1 (z5.k_2 availability) and 2
 * (WorkManager's NetworkStateTracker, x5.h_2), merged in by R8. Nothing in the tree builds those types;
 * the network badge uses type 0 only.
 */
public final class NetworkCallbackDispatcherRemoved {
    /**
     * callbackType picks the switch branch in each callback, and target must have the type that
     * branch casts it to.
     */
    private int callbackType;
    private Object target;

    public void onAvailable(Network network) {
        switch (this.callbackType) {
            case 1:
                z5.k_2.a((z5.k_2) this.target, network, true);
                return;
        }
    }

    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.callbackType) {
            case 2:
                ga.m_2.f(network, "network");
                ga.m_2.f(networkCapabilities, "capabilities");
                y_2.d().a(x5.i_2.a, "Network capabilities changed: " + networkCapabilities);
                x5.h_2 tracker = (x5.h_2) this.target;
                v5.f_2 networkState;
                // From API 28 the state is built from the passed capabilities: INTERNET (12),
                // VALIDATED (16), the negation of NOT_METERED (11) and NOT_ROAMING (18). Earlier
                // releases ignore them and derive the state from tracker.f.
                if (Build.VERSION.SDK_INT >= 28) {
                    networkState = new v5.f_2(networkCapabilities.hasCapability(12), networkCapabilities.hasCapability(16), !networkCapabilities.hasCapability(11), networkCapabilities.hasCapability(18));
                } else {
                    networkState = x5.i_2.a(tracker.f);
                }
                tracker.d(networkState);
                return;
        }
    }

    public final void onLost(Network network) {
        switch (this.callbackType) {
            case 1:
                z5.k_2.a((z5.k_2) this.target, network, false);
                return;
            // Every type but 1 lands here, 0 and 2 included.
            default:
                ga.m_2.f(network, "network");
                y_2.d().a(x5.i_2.a, "Network connection lost");
                x5.h_2 tracker = (x5.h_2) this.target;
                tracker.d(x5.i_2.a(tracker.f));
                return;
        }
    }
}
