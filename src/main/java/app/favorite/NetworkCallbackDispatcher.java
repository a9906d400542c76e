package app.favorite;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import work.coroutine.y_2;

import app.home.ui.g0_2;

/**
 * One callback class serves several listeners, chosen by callbackType. Type 0 pokes a ta.h_2
 * target on every change. Type 1 forwards availability to z5.k_2. Any other type drives the x5.h_2
 * tracker.
 */
public final class NetworkCallbackDispatcher extends ConnectivityManager.NetworkCallback {
    public final int callbackType;
    public final Object target;

    public NetworkCallbackDispatcher(int i, Object obj) {
        super();
        this.callbackType = i;
        this.target = obj;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(Network network) {
        // Only types 0 and 1 react here. Other types get the base behaviour and wait for
        // onCapabilitiesChanged.
        switch (this.callbackType) {
            case 0:
                ga.m_2.f(network, "network");
                ((ta.h_2) this.target).l(g0_2.a);
                return;
            case 1:
                z5.k_2.a((z5.k_2) this.target, network, true);
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.callbackType) {
            case 0:
                ga.m_2.f(network, "network");
                ga.m_2.f(networkCapabilities, "caps");
                ((ta.h_2) this.target).l(g0_2.a);
                return;
            case 2:
                ga.m_2.f(network, "network");
                ga.m_2.f(networkCapabilities, "capabilities");
                y_2.d().a(x5.i_2.a, "Network capabilities changed: " + networkCapabilities);
                x5.h_2 tracker = (x5.h_2) this.target;
                v5.f_2 networkState;
                // On API 28 and up, state is built from the capabilities just delivered: INTERNET,
                // VALIDATED, metered (NOT_METERED negated) and NOT_ROAMING. Older releases query
                // current state through the tracker instead.
                if (Build.VERSION.SDK_INT >= 28) {
                    networkState = new v5.f_2(networkCapabilities.hasCapability(12), networkCapabilities.hasCapability(16), !networkCapabilities.hasCapability(11), networkCapabilities.hasCapability(18));
                } else {
                    networkState = x5.i_2.a(tracker.f);
                }
                tracker.d(networkState);
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch (this.callbackType) {
            case 0:
                ga.m_2.f(network, "network");
                ((ta.h_2) this.target).l(g0_2.a);
                return;
            case 1:
                z5.k_2.a((z5.k_2) this.target, network, false);
                return;
            // Unlike the other callbacks, default here handles type 2 and any other unlisted type,
            // rather than deferring to super.
            default:
                ga.m_2.f(network, "network");
                y_2.d().a(x5.i_2.a, "Network connection lost");
                x5.h_2 tracker = (x5.h_2) this.target;
                tracker.d(x5.i_2.a(tracker.f));
                return;
        }
    }
}
