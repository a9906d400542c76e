package app.favorite;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;



/**
 * One callback class serves several listeners, chosen by callbackType. Type 0 pokes the network
 * badge's signal channel on every change. (The merged WorkManager tracker branches, types 1 and 2,
 * are library code and left to the real WorkManager.)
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                NetworkStatusCoroutineKt.pokeNetworkSignals((kotlinx.coroutines.channels.SendChannel) this.target);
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkCapabilities, "caps");
                NetworkStatusCoroutineKt.pokeNetworkSignals((kotlinx.coroutines.channels.SendChannel) this.target);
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                NetworkStatusCoroutineKt.pokeNetworkSignals((kotlinx.coroutines.channels.SendChannel) this.target);
                return;
            default:
                super.onLost(network);
                return;
        }
    }
}
