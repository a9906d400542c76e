/*
 * IOException that keeps its TransportState and builds its message from "provider_transport_" plus
 * the state's lower-cased name, so a state named X reads "provider_transport_x".
 */
package app.vpn;

import java.io.IOException;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderTransportException extends IOException {
    public final TransportState transportState;

    public ProviderTransportException(TransportState transportState) {
        super("provider_transport_" + transportState.name().toLowerCase(Locale.ROOT));
        Intrinsics.checkNotNullParameter(transportState, "transportState");
        this.transportState = transportState;
    }
}
