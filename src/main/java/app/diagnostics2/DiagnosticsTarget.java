/*
 * Immutable description of the endpoint a diagnostics run targets: provider id, playlist name,
 * provider kind, URL scheme, host, port and whether the playlist is local. It offers value
 * equality over all seven fields, a matching hash and a readable toString.
 */
package app.diagnostics2;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticsTarget {
    public final long providerId;
    public final String playlistName;
    public final String providerKind;
    public final String scheme;
    public final String host;
    public final int port;
    public final boolean localPlaylist;

    /**
     * Only playlistName is null-checked. equals and hashCode call methods on providerKind, scheme
     * and host directly, so those must be non-null for them to work.
     */
    public DiagnosticsTarget(long providerId, String playlistName, String providerKind, String scheme, String host, int port, boolean localPlaylist) {
        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
        this.providerId = providerId;
        this.playlistName = playlistName;
        this.providerKind = providerKind;
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.localPlaylist = localPlaylist;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DiagnosticsTarget) {
                DiagnosticsTarget diagnosticsTarget = (DiagnosticsTarget) obj;
                // playlistName uses null-tolerant equality, while providerKind, scheme and host
                // use String.equals on this side. A target with a null there throws on comparison
                // unless both sides are the same object.
                if (this.providerId == diagnosticsTarget.providerId && Intrinsics.areEqual(this.playlistName, diagnosticsTarget.playlistName) && this.providerKind.equals(diagnosticsTarget.providerKind) && this.scheme.equals(diagnosticsTarget.scheme) && this.host.equals(diagnosticsTarget.host) && this.port == diagnosticsTarget.port && this.localPlaylist == diagnosticsTarget.localPlaylist) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long id = this.providerId;
        // Standard 31-multiplier chain over the fields in declaration order, with providerId
        // folded as low XOR high 32 bits and the boolean as 1231 or 1237.
        return (((((((int) (id ^ (id >>> 32))) * 31 + this.playlistName.hashCode()) * 31 + this.providerKind.hashCode()) * 31 + this.scheme.hashCode()) * 31 + this.host.hashCode()) * 31 + this.port) * 31 + (this.localPlaylist ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DiagnosticsTarget(providerId=").append(this.providerId).append(", playlistName=").append(this.playlistName);
        sb.append(", providerKind=").append(this.providerKind).append(", scheme=").append(this.scheme);
        sb.append(", host=").append(this.host).append(", port=").append(this.port);
        sb.append(", localPlaylist=");
        sb.append(this.localPlaylist);
        sb.append(")");
        return sb.toString();
    }
}
