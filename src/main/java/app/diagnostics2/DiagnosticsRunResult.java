/*
 * Immutable record of one diagnostics run for a provider. It holds the target, the network mode,
 * the per-check metrics (dns, ping, tcp, http, speed, live and movie stream probes), the ports,
 * timestamps and context flags. copy rebuilds a record from a source, changing only some fields,
 * and leaves the provider, target, network mode, dns, http, start time and route path as they
 * were. equals and hashCode cover all nineteen fields, and toString lists them in declaration
 * order.
 */
package app.diagnostics2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticsRunResult {
    public final long providerId;
    public final String playlistName;
    public final String providerKind;
    public final DiagnosticsTarget target;
    public final ViewMode networkMode;
    public final DiagnosticsMetric dns;
    public final PingMetric ping;
    public final DiagnosticsMetric tcp;
    public final DiagnosticsMetric http;
    public final SpeedMetric speed;
    public final StreamProbeMetric liveProbe;
    public final StreamProbeMetric movieProbe;
    /**
     * Raw List, compared and hashed through its own equals and hashCode, so element order matters
     * for equality if the list type is order-sensitive.
     */
    public final List ports;
    public final boolean resultFinalizing;
    public final long startedAtMs;
    /**
     * Nullable. A null value is accepted by copy and contributes 0 to the hash.
     */
    public final Long completedAtMs;
    public final String routePath;
    public final boolean contextValid;
    public final Long observedAtElapsedMs;

    /**
     * Only playlistName and providerKind are null-checked here. hashCode dereferences target,
     * networkMode, every metric field, ports and routePath directly, so callers must pass non-null
     * values for them. completedAtMs and observedAtElapsedMs may be null.
     */
    public DiagnosticsRunResult(long providerId, String playlistName, String providerKind, DiagnosticsTarget target, ViewMode networkMode, DiagnosticsMetric dns, PingMetric ping, DiagnosticsMetric tcp, DiagnosticsMetric http, SpeedMetric speed, StreamProbeMetric liveProbe, StreamProbeMetric movieProbe, List ports, boolean resultFinalizing, long startedAtMs, Long completedAtMs, String routePath, boolean contextValid, Long observedAtElapsedMs) {
        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
        Intrinsics.checkNotNullParameter(providerKind, "providerKind");
        this.providerId = providerId;
        this.playlistName = playlistName;
        this.providerKind = providerKind;
        this.target = target;
        this.networkMode = networkMode;
        this.dns = dns;
        this.ping = ping;
        this.tcp = tcp;
        this.http = http;
        this.speed = speed;
        this.liveProbe = liveProbe;
        this.movieProbe = movieProbe;
        this.ports = ports;
        this.resultFinalizing = resultFinalizing;
        this.startedAtMs = startedAtMs;
        this.completedAtMs = completedAtMs;
        this.routePath = routePath;
        this.contextValid = contextValid;
        this.observedAtElapsedMs = observedAtElapsedMs;
    }

    /**
     * Each mask bit is 1 shifted by the field's position in the constructor, and a set bit keeps
     * the source value: 64 ping, 128 tcp, 512 speed, 1024 liveProbe, 2048 movieProbe, 4096 ports,
     * 8192 resultFinalizing, 32768 completedAtMs, 131072 contextValid, 262144 observedAtElapsedMs.
     * For example, mask 64|128 = 192 keeps ping and tcp and takes the other eight from the
     * arguments.
     */
    public static DiagnosticsRunResult copy(DiagnosticsRunResult source, PingMetric newPing, DiagnosticsMetric newTcp, SpeedMetric newSpeed, StreamProbeMetric newLiveProbe, StreamProbeMetric newMovieProbe, List newPorts, boolean newResultFinalizing, Long newCompletedAtMs, boolean newContextValid, Long newObservedAtElapsedMs, int mask) {
        // These fields have no parameter and are always copied from the source.
        long providerId = source.providerId;
        String playlistName = source.playlistName;
        String providerKind = source.providerKind;
        DiagnosticsTarget target = source.target;
        ViewMode networkMode = source.networkMode;
        DiagnosticsMetric dns = source.dns;
        PingMetric ping = (mask & 64) != 0 ? source.ping : newPing;
        DiagnosticsMetric tcp = (mask & 128) != 0 ? source.tcp : newTcp;
        DiagnosticsMetric http = source.http;
        SpeedMetric speed = (mask & 512) != 0 ? source.speed : newSpeed;
        StreamProbeMetric liveProbe = (mask & 1024) != 0 ? source.liveProbe : newLiveProbe;
        StreamProbeMetric movieProbe = (mask & 2048) != 0 ? source.movieProbe : newMovieProbe;
        List ports = (mask & 4096) != 0 ? source.ports : newPorts;
        boolean resultFinalizing = (mask & 8192) != 0 ? source.resultFinalizing : newResultFinalizing;
        long startedAtMs = source.startedAtMs;
        Long completedAtMs = (mask & 32768) != 0 ? source.completedAtMs : newCompletedAtMs;
        String routePath = source.routePath;
        // The parameter variable itself is overwritten, so the value passed to the constructor is
        // the source's contextValid when bit 131072 is set.
        if ((mask & 131072) != 0) {
            newContextValid = source.contextValid;
        }
        Long observedAtElapsedMs = (mask & 262144) != 0 ? source.observedAtElapsedMs : newObservedAtElapsedMs;
        // The checks run after selection, so a null argument is accepted only when its bit makes
        // the source value win. The source's own fields must be non-null too.
        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
        Intrinsics.checkNotNullParameter(providerKind, "providerKind");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(networkMode, "networkMode");
        Intrinsics.checkNotNullParameter(dns, "dns");
        Intrinsics.checkNotNullParameter(ping, "ping");
        Intrinsics.checkNotNullParameter(tcp, "tcp");
        Intrinsics.checkNotNullParameter(http, "http");
        Intrinsics.checkNotNullParameter(speed, "speed");
        Intrinsics.checkNotNullParameter(liveProbe, "liveProbe");
        Intrinsics.checkNotNullParameter(movieProbe, "movieProbe");
        Intrinsics.checkNotNullParameter(ports, "ports");
        Intrinsics.checkNotNullParameter(routePath, "routePath");
        return new DiagnosticsRunResult(providerId, playlistName, providerKind, target, networkMode, dns, ping, tcp, http, speed, liveProbe, movieProbe, ports, resultFinalizing, startedAtMs, completedAtMs, routePath, newContextValid, observedAtElapsedMs);
    }

    public final PingMetric getPing() {
        return this.ping;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticsRunResult)) {
            return false;
        }
        DiagnosticsRunResult diagnosticsRunResult = (DiagnosticsRunResult) obj;
        // networkMode is compared by reference, providerId, the booleans and startedAtMs with ==,
        // and every other field with null-tolerant equality.
        return this.providerId == diagnosticsRunResult.providerId && Intrinsics.areEqual(this.playlistName, diagnosticsRunResult.playlistName) && Intrinsics.areEqual(this.providerKind, diagnosticsRunResult.providerKind) && Intrinsics.areEqual(this.target, diagnosticsRunResult.target) && this.networkMode == diagnosticsRunResult.networkMode && Intrinsics.areEqual(this.dns, diagnosticsRunResult.dns) && Intrinsics.areEqual(this.ping, diagnosticsRunResult.ping) && Intrinsics.areEqual(this.tcp, diagnosticsRunResult.tcp) && Intrinsics.areEqual(this.http, diagnosticsRunResult.http) && Intrinsics.areEqual(this.speed, diagnosticsRunResult.speed) && Intrinsics.areEqual(this.liveProbe, diagnosticsRunResult.liveProbe) && Intrinsics.areEqual(this.movieProbe, diagnosticsRunResult.movieProbe) && Intrinsics.areEqual(this.ports, diagnosticsRunResult.ports) && this.resultFinalizing == diagnosticsRunResult.resultFinalizing && this.startedAtMs == diagnosticsRunResult.startedAtMs && Intrinsics.areEqual(this.completedAtMs, diagnosticsRunResult.completedAtMs) && Intrinsics.areEqual(this.routePath, diagnosticsRunResult.routePath) && this.contextValid == diagnosticsRunResult.contextValid && Intrinsics.areEqual(this.observedAtElapsedMs, diagnosticsRunResult.observedAtElapsedMs);
    }

    public final int hashCode() {
        long id = this.providerId;
        // Starts from providerId folded as low XOR high 32 bits, then mixes in playlistName and
        // providerKind through combineHash.
        int hash = combineHash(combineHash(((int) (id ^ (id >>> 32))) * 31, 31, this.playlistName), 31, this.providerKind);
        hash = (this.target.hashCode() + hash) * 31;
        hash = (this.networkMode.hashCode() + hash) * 31;
        hash = (this.dns.hashCode() + hash) * 31;
        hash = (this.ping.hashCode() + hash) * 31;
        hash = (this.tcp.hashCode() + hash) * 31;
        hash = (this.http.hashCode() + hash) * 31;
        hash = (this.speed.hashCode() + hash) * 31;
        hash = (this.liveProbe.hashCode() + hash) * 31;
        hash = (this.movieProbe.hashCode() + hash) * 31;
        // Booleans contribute 1231 for true and 1237 for false, the same values as
        // Boolean.hashCode.
        hash = ((hash + this.ports.hashCode()) * 31 + (this.resultFinalizing ? 1231 : 1237)) * 31;
        long startedAt = this.startedAtMs;
        Long completedAt = this.completedAtMs;
        // A null completedAtMs contributes 0. routePath goes through combineHash, so it must be
        // non-null.
        hash = (combineHash(((hash + ((int) (startedAt ^ (startedAt >>> 32)))) * 31 + (completedAt == null ? 0 : completedAt.hashCode())) * 31, 31, this.routePath) + (this.contextValid ? 1231 : 1237)) * 31;
        Long observedAt = this.observedAtElapsedMs;
        // The last field is added without a final multiply by 31. A null observedAtElapsedMs
        // contributes 0.
        return hash + (observedAt != null ? observedAt.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DiagnosticsRunResult(providerId=").append(this.providerId).append(", playlistName=").append(this.playlistName);
        sb.append(", providerKind=");
        sb.append(this.providerKind);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", networkMode=");
        sb.append(this.networkMode);
        sb.append(", dns=");
        sb.append(this.dns);
        sb.append(", ping=");
        sb.append(this.ping);
        sb.append(", tcp=");
        sb.append(this.tcp);
        sb.append(", http=");
        sb.append(this.http);
        sb.append(", speed=");
        sb.append(this.speed);
        sb.append(", liveProbe=");
        sb.append(this.liveProbe);
        sb.append(", movieProbe=");
        sb.append(this.movieProbe);
        sb.append(", ports=");
        sb.append(this.ports);
        sb.append(", resultFinalizing=");
        sb.append(this.resultFinalizing);
        sb.append(", startedAtMs=").append(this.startedAtMs).append(", completedAtMs=");
        sb.append(this.completedAtMs);
        sb.append(", routePath=");
        sb.append(this.routePath);
        sb.append(", contextValid=");
        sb.append(this.contextValid);
        sb.append(", observedAtElapsedMs=");
        sb.append(this.observedAtElapsedMs);
        sb.append(")");
        return sb.toString();
    }

    /** One step of the data-class hash: (hash + value.hashCode()) * factor. */
    private static int combineHash(int hash, int factor, String value) {
        // Calls value.hashCode() unguarded, so a null value throws here, unlike the null-tolerant
        // helper in MediaProbeSample.
        return (hash + value.hashCode()) * factor;
    }
}
