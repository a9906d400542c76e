/*
 * Immutable value type that carries one reading of process CPU, memory (PSS), receive rate, player
 * throughput and buffer ahead, together with three headroom/protection verdicts and a reason
 * string. It defines field-by-field equality, a matching hash and a readable text form, so
 * snapshots can be compared, used as keys or logged.
 */
package app.playback;


import kotlin.jvm.internal.Intrinsics;

public final class PerformanceSnapshot {
    public final boolean memoryHeadroom;
    public final boolean networkHeadroom;
    public final boolean playbackProtected;
    public final double processCpuPercent;
    public final double pssMb;
    public final long estimatedBufferAheadMs;
    public final double playerThroughputMbps;
    public final double rxMbps;
    public final String reason;

    /**
     * The parameter order differs from the field order, so positional callers must follow this
     * signature; no value is checked or bounded.
     */
    public PerformanceSnapshot(double processCpuPercent, double pssMb, double rxMbps,
                               double playerThroughputMbps, long estimatedBufferAheadMs,
                               boolean networkHeadroom, boolean memoryHeadroom,
                               boolean playbackProtected, String reason) {
        this.processCpuPercent = processCpuPercent;
        this.pssMb = pssMb;
        this.rxMbps = rxMbps;
        this.playerThroughputMbps = playerThroughputMbps;
        this.estimatedBufferAheadMs = estimatedBufferAheadMs;
        this.networkHeadroom = networkHeadroom;
        this.memoryHeadroom = memoryHeadroom;
        this.playbackProtected = playbackProtected;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PerformanceSnapshot)) {
            return false;
        }
        PerformanceSnapshot other = (PerformanceSnapshot) o;
        // Double.compare is used instead of ==, so two NaN readings count as equal and 0.0 differs
        // from -0.0, which keeps equals consistent with hashCode's bit-based hashing.
        if (Double.compare(processCpuPercent, other.processCpuPercent) != 0) {
            return false;
        }
        if (Double.compare(pssMb, other.pssMb) != 0) {
            return false;
        }
        if (Double.compare(rxMbps, other.rxMbps) != 0) {
            return false;
        }
        if (Double.compare(playerThroughputMbps, other.playerThroughputMbps) != 0) {
            return false;
        }
        if (estimatedBufferAheadMs != other.estimatedBufferAheadMs) {
            return false;
        }
        if (networkHeadroom != other.networkHeadroom) {
            return false;
        }
        if (memoryHeadroom != other.memoryHeadroom) {
            return false;
        }
        if (playbackProtected != other.playbackProtected) {
            return false;
        }
        // The comparison is null-safe, so two null reasons are equal here.
        if (!Intrinsics.areEqual(reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each double is hashed through its raw bits folded to 32 bits, the same way
        // Double.hashCode does it.
        long cpuBits = Double.doubleToLongBits(processCpuPercent);
        long pssBits = Double.doubleToLongBits(pssMb);
        long rxBits = Double.doubleToLongBits(rxMbps);
        long throughputBits = Double.doubleToLongBits(playerThroughputMbps);
        long bufferAhead = this.estimatedBufferAheadMs;
        // Hashing follows the usual 31-multiplier chain. A long such as 5 folds to (int)(5 ^ 0) =
        // 5, and each boolean adds 1231 when true or 1237 when false.
        int hash = ((((((((int) (cpuBits ^ cpuBits >>> 32) * 31
                + (int) (pssBits ^ pssBits >>> 32)) * 31
                + (int) (rxBits ^ rxBits >>> 32)) * 31
                + (int) (throughputBits ^ throughputBits >>> 32)) * 31 + (int) (bufferAhead >>> 32 ^ bufferAhead)) * 31
                + (networkHeadroom ? 1231 : 1237)) * 31 + (memoryHeadroom ? 1231 : 1237)) * 31
                + (playbackProtected ? 1231 : 1237)) * 31;
        // The reason is dereferenced here without a null check, so hashing needs a non-null
        // reason.
        return this.reason.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The text form starts with "Snapshot(" rather than the class name and lists every field
        // in declaration-independent order.
        StringBuilder builder = new StringBuilder("Snapshot(processCpuPercent=");
        builder.append(processCpuPercent);
        builder.append(", pssMb=");
        builder.append(pssMb);
        builder.append(", rxMbps=");
        builder.append(rxMbps);
        builder.append(", playerThroughputMbps=");
        builder.append(playerThroughputMbps);
        builder.append(", estimatedBufferAheadMs=").append(estimatedBufferAheadMs).append(", networkHeadroom=");
        return builder.append(networkHeadroom).append(", memoryHeadroom=").append(memoryHeadroom)
                .append(", playbackProtected=").append(playbackProtected)
                .append(", reason=").append(reason).append(")").toString();
    }
}
