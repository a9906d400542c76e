package app.diagnostics2;

import app.actions.TextBuilder;
import app.checks.Checks;
import format.LogFormat;
import text.TextFormat;

/**
 * Identifies the endpoint a run is aimed at: provider, playlist, scheme, host and port, plus
 * whether the playlist is local.
 */
public final class DiagnosticsTarget {
    public final long providerId;
    public final String playlistName;
    public final String providerKind;
    public final String scheme;
    public final String host;
    public final int port;
    public final boolean localPlaylist;

    /**
     * Only playlistName is checked. equals calls methods directly on this object's providerKind,
     * scheme and host, so they must not be null.
     */
    public DiagnosticsTarget(long providerId, String playlistName, String providerKind, String scheme, String host, int port, boolean localPlaylist) {
        Checks.checkParameterNotNull(playlistName, "playlistName");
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
                // A null providerKind, scheme or host on this side throws. A null on the other
                // side only makes the result false.
                if (this.providerId == diagnosticsTarget.providerId && Checks.areEqual(this.playlistName, diagnosticsTarget.playlistName) && this.providerKind.equals(diagnosticsTarget.providerKind) && this.scheme.equals(diagnosticsTarget.scheme) && this.host.equals(diagnosticsTarget.host) && this.port == diagnosticsTarget.port && this.localPlaylist == diagnosticsTarget.localPlaylist) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long id = this.providerId;
        return (TextFormat.combineHash(TextFormat.combineHash(TextFormat.combineHash(TextFormat.combineHash(((int) (id ^ (id >>> 32))) * 31, 31, this.playlistName), 31, this.providerKind), 31, this.scheme), 31, this.host) + this.port) * 31 + (this.localPlaylist ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = LogFormat.startBuilder(this.providerId, "DiagnosticsTarget(providerId=", ", playlistName=", this.playlistName);
        TextBuilder.appendStrings(sb, ", providerKind=", this.providerKind, ", scheme=", this.scheme);
        LogFormat.appendStringAndInt(sb, ", host=", this.host, ", port=", this.port);
        sb.append(", localPlaylist=");
        sb.append(this.localPlaylist);
        sb.append(")");
        return sb.toString();
    }
}
