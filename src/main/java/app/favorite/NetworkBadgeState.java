/*
 * Immutable value of a connection status, transport and signal level, compared and hashed on all
 * three fields so equal readings count as the same state.
 */
package app.favorite;


public final class NetworkBadgeState {
    public final NetworkStatus status;
    public final TransportType transport;
    public final int signalLevel;

    public NetworkBadgeState(NetworkStatus status, TransportType transport, int signalLevel) {
        this.status = status;
        this.transport = transport;
        this.signalLevel = signalLevel;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof NetworkBadgeState)) {
            return false;
        }
        // Status and transport are compared with ==, so equality needs the identical constant, not
        // an equal copy.
        if(this.status != ((NetworkBadgeState)other).status) {
            return false;
        }
        if(this.transport != ((NetworkBadgeState)other).transport) {
            return false;
        }
        return this.signalLevel == ((NetworkBadgeState)other).signalLevel;
    }

    @Override
    public final int hashCode() {
        // Hash is (status * 31 + transport) * 31 + signalLevel over the field hashes; status and
        // transport must be non-null or this throws.
        return this.signalLevel + (this.transport.hashCode() + this.status.hashCode() * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NetworkBadgeState(status=");
        builder.append(this.status);
        builder.append(", transport=");
        builder.append(this.transport);
        builder.append(", signalLevel=");
        return builder.append(this.signalLevel).append(")").toString();
    }
}
