/*
 * Turns ConnectivityManager network callbacks into channel signals. With callbackType 0, each
 * availability, capability or loss event calls pokeNetworkSignals on the SendChannel held in
 * target. The type is fixed at construction, and each override branches on it.
 */
package app.favorite;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlinx.coroutines.channels.SendChannel;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class serves several listeners, chosen by callbackType. Type 0 pokes a SendChannel
 * target on every change. Type 1 forwards availability to z5.k_2. Any other type drives the x5.h_2
 * tracker.
 */
public final class NetworkCallbackDispatcher extends ConnectivityManager.NetworkCallback {
    /**
     * Fixed at construction. Any branch that pokes casts target to SendChannel, so target must be
     * one there.
     */
    public final int callbackType;
    public final Object target;

    public NetworkCallbackDispatcher(int i, Object obj) {
        super();
        this.callbackType = i;
        this.target = obj;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(Network network) {
        switch (this.callbackType) {
            case 0:
                // Throws on a null network before any poke happens.
                Intrinsics.checkNotNullParameter(network, "network");
                NetworkStatusCoroutineKt.pokeNetworkSignals((SendChannel) this.target);
                return;
            default:
                // Types other than 0 fall back to the platform's default handling.
                super.onAvailable(network);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.callbackType) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(networkCapabilities, "caps");
                NetworkStatusCoroutineKt.pokeNetworkSignals((SendChannel) this.target);
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        // default and case 0 share one body, so on loss every callbackType casts target to
        // SendChannel and pokes it.
        switch (this.callbackType) {
            default:
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                NetworkStatusCoroutineKt.pokeNetworkSignals((SendChannel) this.target);
                return;
        }
    }
}
