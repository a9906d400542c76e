/*
 * Immutable result of probing one provider's playlist: its id and name, the classified
 * ProbeStatus, optional request and upstream timings, egress IP and HTTP status. summary gives a
 * one-line label, and equals, hashCode and toString cover all seven fields.
 */
package app.vpn;


import kotlin.jvm.internal.Intrinsics;

public final class VpnPlaylistCheck {
    public final long providerId;
    public final String playlistName;
    public final ProbeStatus access;
    public final Long requestMs;
    public final Double upstreamMs;
    public final String egressIp;
    public final Integer httpStatus;

    public VpnPlaylistCheck(long providerId, String playlistName, ProbeStatus access, Long requestMs, Double upstreamMs, String egressIp, Integer httpStatus) {
        // Only access is null-checked, so playlistName, the timings, egressIp and httpStatus may
        // all be null.
        Intrinsics.checkNotNullParameter(access, "access");
        this.providerId = providerId;
        this.playlistName = playlistName;
        this.access = access;
        this.requestMs = requestMs;
        this.upstreamMs = upstreamMs;
        this.egressIp = egressIp;
        this.httpStatus = httpStatus;
    }

    public final String summary() {
        // The result is the sanitized playlist name, a colon and a space, then access.label.
        return TitleText.sanitizeTitle(this.playlistName) + ": " + this.access.label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VpnPlaylistCheck)) return false;
        VpnPlaylistCheck that = (VpnPlaylistCheck)other;
        // Fields are compared in declaration order, and the boxed timings and status are compared
        // by value, so equal numbers held in different objects still match.
        if (this.providerId != that.providerId) return false;
        if (!Intrinsics.areEqual(this.playlistName, that.playlistName)) return false;
        if (this.access != that.access) return false;
        if (!Intrinsics.areEqual(this.requestMs, that.requestMs)) return false;
        if (!Intrinsics.areEqual(this.upstreamMs, that.upstreamMs)) return false;
        if (!Intrinsics.areEqual(this.egressIp, that.egressIp)) return false;
        if (!Intrinsics.areEqual(this.httpStatus, that.httpStatus)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.providerId);
        // playlistName may be null, in which case it contributes 0 to the hash.
        result = result * 31 + ((this.playlistName == null) ? 0 : this.playlistName.hashCode());
        result = result * 31 + (this.access.hashCode());
        result = result * 31 + ((this.requestMs == null) ? 0 : this.requestMs.hashCode());
        result = result * 31 + ((this.upstreamMs == null) ? 0 : this.upstreamMs.hashCode());
        result = result * 31 + ((this.egressIp == null) ? 0 : this.egressIp.hashCode());
        result = result * 31 + ((this.httpStatus == null) ? 0 : this.httpStatus.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "VpnPlaylistCheck(providerId=" + this.providerId + ", playlistName=" + this.playlistName + ", access=" + this.access + ", requestMs=" + this.requestMs + ", upstreamMs=" + this.upstreamMs + ", egressIp=" + this.egressIp + ", httpStatus=" + this.httpStatus + ")";
    }

    /**
     * Short form for checks without upstream detail: upstreamMs and egressIp are always null, bit
     * 8 drops requestMs and bit 64 drops httpStatus. So mask 72 leaves both null and mask 0 keeps
     * both.
     */
    public VpnPlaylistCheck(long providerId, String playlistName, ProbeStatus access, Long requestMs, Integer httpStatus, int mask) {
        this(providerId, playlistName, access, ((mask & 8) == 0) ? requestMs : null, null, null, ((mask & 64) == 0) ? httpStatus : null);
    }
}
