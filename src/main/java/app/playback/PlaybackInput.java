/*
 * Immutable bundle of everything known about the current playback at one moment: whether it is
 * VOD, several elapsed-time counters, CPU and PSS readings, memory and connectivity flags,
 * measured throughput, an optional media bitrate and the buffer ahead. It offers field-by-field
 * equality, a matching hash and an "Input(...)" text form, so two inputs can be compared to detect
 * a change or logged.
 */
package app.playback;


import kotlin.jvm.internal.Intrinsics;

public final class PlaybackInput {
    public final boolean isVod;
    public final long playbackElapsedMs;
    public final long stableForMs;
    public final long sinceSeekMs;
    public final long sinceBufferingMs;
    public final double processCpuPercent;
    public final double pssMb;
    public final boolean memoryHeadroom;
    public final boolean connected;
    public final double throughputMbps;
    /**
     * This is boxed so that it can be null when no media bitrate is known; equality and hashing
     * both handle null.
     */
    public final Double mediaBitrateMbps;
    public final long estimatedBufferAheadMs;

    /**
     * Values are stored as given, with no range or sign checks, so negative durations or NaN
     * readings pass through unchanged.
     */
    public PlaybackInput(boolean isVod, long playbackElapsedMs, long stableForMs,
                         long sinceSeekMs, long sinceBufferingMs, double processCpuPercent,
                         double pssMb, boolean memoryHeadroom, boolean connected,
                         double throughputMbps, Double mediaBitrateMbps,
                         long estimatedBufferAheadMs) {
        this.isVod = isVod;
        this.playbackElapsedMs = playbackElapsedMs;
        this.stableForMs = stableForMs;
        this.sinceSeekMs = sinceSeekMs;
        this.sinceBufferingMs = sinceBufferingMs;
        this.processCpuPercent = processCpuPercent;
        this.pssMb = pssMb;
        this.memoryHeadroom = memoryHeadroom;
        this.connected = connected;
        this.throughputMbps = throughputMbps;
        this.mediaBitrateMbps = mediaBitrateMbps;
        this.estimatedBufferAheadMs = estimatedBufferAheadMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaybackInput)) {
            return false;
        }
        PlaybackInput other = (PlaybackInput) o;
        if (isVod != other.isVod) {
            return false;
        }
        if (playbackElapsedMs != other.playbackElapsedMs) {
            return false;
        }
        if (stableForMs != other.stableForMs) {
            return false;
        }
        if (sinceSeekMs != other.sinceSeekMs) {
            return false;
        }
        if (sinceBufferingMs != other.sinceBufferingMs) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, which matches the
        // bit-based hash below.
        if (Double.compare(processCpuPercent, other.processCpuPercent) != 0) {
            return false;
        }
        if (Double.compare(pssMb, other.pssMb) != 0) {
            return false;
        }
        if (memoryHeadroom != other.memoryHeadroom) {
            return false;
        }
        if (connected != other.connected) {
            return false;
        }
        if (Double.compare(throughputMbps, other.throughputMbps) != 0) {
            return false;
        }
        // The comparison is null-safe, so two inputs that both lack a bitrate are equal.
        if (!Intrinsics.areEqual(mediaBitrateMbps, other.mediaBitrateMbps)) {
            return false;
        }
        return estimatedBufferAheadMs == other.estimatedBufferAheadMs;
    }

    @Override
    public final int hashCode() {
        // Booleans contribute 1231 when true and 1237 when false; each long is folded as (int)(v ^
        // v >>> 32), so 3000 stays 3000.
        int hash = (isVod ? 1231 : 1237) * 31;
        long playbackElapsedMs = this.playbackElapsedMs;
        long stableForMs = this.stableForMs;
        long sinceSeekMs = this.sinceSeekMs;
        long sinceBufferingMs = this.sinceBufferingMs;
        long cpuBits = Double.doubleToLongBits(processCpuPercent);
        long pssBits = Double.doubleToLongBits(pssMb);
        // The 31-multiplier chain covers the fields in declaration order, which must stay aligned
        // with equals.
        int hash1 = ((((((((hash + (int) (playbackElapsedMs ^ playbackElapsedMs >>> 32)) * 31
                + (int) (stableForMs ^ stableForMs >>> 32)) * 31 + (int) (sinceSeekMs ^ sinceSeekMs >>> 32)) * 31
                + (int) (sinceBufferingMs ^ sinceBufferingMs >>> 32)) * 31 + (int) (cpuBits ^ cpuBits >>> 32)) * 31
                + (int) (pssBits ^ pssBits >>> 32)) * 31 + (memoryHeadroom ? 1231 : 1237)) * 31
                + (this.connected ? 1231 : 1237)) * 31;
        long throughputBits = Double.doubleToLongBits(throughputMbps);
        Double mediaBitrateMbps = this.mediaBitrateMbps;
        // A null bitrate contributes 0.
        int hash2 = ((hash1 + (int) (throughputBits ^ throughputBits >>> 32)) * 31
                + (mediaBitrateMbps == null ? 0 : mediaBitrateMbps.hashCode())) * 31;
        long estimatedBufferAheadMs = this.estimatedBufferAheadMs;
        return hash2 + (int) (estimatedBufferAheadMs ^ estimatedBufferAheadMs >>> 32);
    }

    @Override
    public final String toString() {
        // A null bitrate prints as "null" in this text form.
        StringBuilder builder = new StringBuilder("Input(isVod=");
        builder.append(isVod);
        builder.append(", playbackElapsedMs=");
        builder.append(playbackElapsedMs);
        builder.append(", stableForMs=").append(stableForMs).append(", sinceSeekMs=");
        builder.append(sinceSeekMs);
        builder.append(", sinceBufferingMs=").append(sinceBufferingMs).append(", processCpuPercent=");
        return builder.append(processCpuPercent).append(", pssMb=").append(pssMb).append(", memoryHeadroom=")
                .append(memoryHeadroom).append(", connected=").append(connected).append(", throughputMbps=")
                .append(throughputMbps).append(", mediaBitrateMbps=").append(mediaBitrateMbps)
                .append(", estimatedBufferAheadMs=").append(estimatedBufferAheadMs).append(")").toString();
    }
}
