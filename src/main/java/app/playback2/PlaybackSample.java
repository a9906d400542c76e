/*
 * Immutable snapshot of one sampling tick of a playback session. It holds a time offset, optional
 * player counters, state flags, buffering fill, resource readings and the last event label.
 * StallAnalyzer.diagnose filters samples by the state flags and elapsedMs, then compares counters
 * between the first and last kept samples. It also reads bufferingPercent, cpuPercent and
 * memoryPressure when choosing candidates. equals, hashCode and toString cover all fifteen fields,
 * so two samples are interchangeable only when every field matches.
 */
package app.playback2;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSample {
    /**
     * Offset that diagnose compares against the freeze start and the interruption and recovery
     * times, so every sample and event of one window must use the same time base.
     */
    public final long elapsedMs;
    /**
     * Nullable; when the first or last sample kept in a diagnosis window has no counters, diagnose
     * returns an empty list instead of candidates.
     */
    public final VlcCounters counters;
    public final boolean playing;
    public final boolean paused;
    /**
     * A sample takes part in diagnosis only when eligible is true, paused is false, attached is
     * true and error is false; changing any one of these four drops it.
     */
    public final boolean eligible;
    /**
     * Read as buffering when below 99.5, so 99.4 counts as buffering while 99.5 or 100 does not.
     */
    public final float bufferingPercent;
    public final boolean attached;
    public final String transport;
    public final String route;
    /**
     * A null reading counts as 0 in the resource check, which flags 85.0 or more, so a missing
     * reading never raises that candidate on its own.
     */
    public final Double cpuPercent;
    /**
     * A true value alone is enough for the resource candidate, whatever the CPU reading.
     */
    public final boolean memoryPressure;
    public final Long memoryPressureAtMs;
    public final Integer memoryPressureLevel;
    public final String lastEvent;
    public final boolean error;

    /**
     * Only transport, route and lastEvent are null-checked here; every other reference field may
     * be null, and equals and hashCode handle that.
     */
    public PlaybackSample(long elapsedMs, VlcCounters counters, boolean playing, boolean paused, boolean eligible, float bufferingPercent, boolean attached, String transport, String route, Double cpuPercent, boolean memoryPressure, Long memoryPressureAtMs, Integer memoryPressureLevel, String lastEvent, boolean error) {
        Intrinsics.checkNotNullParameter(transport, "transport");
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(lastEvent, "lastEvent");
        this.elapsedMs = elapsedMs;
        this.counters = counters;
        this.playing = playing;
        this.paused = paused;
        this.eligible = eligible;
        this.bufferingPercent = bufferingPercent;
        this.attached = attached;
        this.transport = transport;
        this.route = route;
        this.cpuPercent = cpuPercent;
        this.memoryPressure = memoryPressure;
        this.memoryPressureAtMs = memoryPressureAtMs;
        this.memoryPressureLevel = memoryPressureLevel;
        this.lastEvent = lastEvent;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackSample)) {
            return false;
        }
        PlaybackSample playbackSample = (PlaybackSample) other;
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which matches
        // Float.hashCode below; Intrinsics.areEqual treats two nulls as equal and null against a
        // value as unequal.
        return this.elapsedMs == playbackSample.elapsedMs && Intrinsics.areEqual(this.counters, playbackSample.counters) && this.playing == playbackSample.playing && this.paused == playbackSample.paused && this.eligible == playbackSample.eligible && Float.compare(this.bufferingPercent, playbackSample.bufferingPercent) == 0 && this.attached == playbackSample.attached && Intrinsics.areEqual(this.transport, playbackSample.transport) && Intrinsics.areEqual(this.route, playbackSample.route) && Intrinsics.areEqual(this.cpuPercent, playbackSample.cpuPercent) && this.memoryPressure == playbackSample.memoryPressure && Intrinsics.areEqual(this.memoryPressureAtMs, playbackSample.memoryPressureAtMs) && Intrinsics.areEqual(this.memoryPressureLevel, playbackSample.memoryPressureLevel) && Intrinsics.areEqual(this.lastEvent, playbackSample.lastEvent) && this.error == playbackSample.error;
    }

    @Override
    public final int hashCode() {
        long elapsed = this.elapsedMs;
        // 31-multiplier fold over the fields in equals order; the long is folded as (x ^ x >>> 32)
        // the way Long.hashCode does, and 1231/1237 are what Boolean.hashCode gives for
        // true/false. A field added to equals must also be added here, or equal samples could hash
        // differently.
        int countersHash = (((int) (elapsed ^ (elapsed >>> 32))) * 31) + (this.counters == null ? 0 : this.counters.hashCode());
        int playingHash = (countersHash * 31) + (this.playing ? 1231 : 1237);
        int pausedHash = (playingHash * 31) + (this.paused ? 1231 : 1237);
        int eligibleHash = ((pausedHash * 31) + (this.eligible ? 1231 : 1237)) * 31;
        int bufferingHash = (eligibleHash + Float.hashCode(this.bufferingPercent)) * 31;
        // transport and route are hashed with no null branch because the constructor refuses null
        // for them.
        int routeHash = (((bufferingHash + (this.attached ? 1231 : 1237)) * 31 + this.transport.hashCode()) * 31 + this.route.hashCode()) * 31;
        Double cpuPercent = this.cpuPercent;
        int pressureHash = ((routeHash + (cpuPercent == null ? 0 : cpuPercent.hashCode())) * 31 + (this.memoryPressure ? 1231 : 1237)) * 31;
        Long pressureAtMs = this.memoryPressureAtMs;
        int pressureAtHash = (pressureHash + (pressureAtMs == null ? 0 : pressureAtMs.hashCode())) * 31;
        Integer pressureLevel = this.memoryPressureLevel;
        // lastEvent is also hashed directly for the same reason, and error is the last term with
        // no further multiplier.
        return ((pressureAtHash + (pressureLevel != null ? pressureLevel.hashCode() : 0)) * 31 + this.lastEvent.hashCode()) * 31 + (this.error ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        long elapsedMs = this.elapsedMs;
        VlcCounters counters = this.counters;
        boolean playing = this.playing;
        boolean paused = this.paused;
        boolean eligible = this.eligible;
        float bufferingPercent = this.bufferingPercent;
        boolean attached = this.attached;
        String transport = this.transport;
        String route = this.route;
        Double cpuPercent = this.cpuPercent;
        boolean memoryPressure = this.memoryPressure;
        Long memoryPressureAtMs = this.memoryPressureAtMs;
        Integer memoryPressureLevel = this.memoryPressureLevel;
        String lastEvent = this.lastEvent;
        boolean error = this.error;
        StringBuilder sb = new StringBuilder();
        // Fields print in declaration order, and counters prints through VlcCounters.toString or
        // as "null".
        sb.append("PlaybackSample(elapsedMs=");
        sb.append(elapsedMs);
        sb.append(", counters=");
        sb.append(counters);
        sb.append(", playing=");
        sb.append(playing);
        sb.append(", paused=");
        sb.append(paused);
        sb.append(", eligible=");
        sb.append(eligible);
        sb.append(", bufferingPercent=");
        sb.append(bufferingPercent);
        sb.append(", attached=");
        sb.append(attached);
        sb.append(", transport=");
        sb.append(transport);
        sb.append(", route=");
        sb.append(route);
        sb.append(", cpuPercent=");
        sb.append(cpuPercent);
        sb.append(", memoryPressure=");
        sb.append(memoryPressure);
        sb.append(", memoryPressureAtMs=");
        sb.append(memoryPressureAtMs);
        sb.append(", memoryPressureLevel=");
        sb.append(memoryPressureLevel);
        sb.append(", lastEvent=");
        sb.append(lastEvent);
        sb.append(", error=");
        sb.append(error);
        sb.append(")");
        return sb.toString();
    }
}
