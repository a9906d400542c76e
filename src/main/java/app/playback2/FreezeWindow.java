/*
 * Immutable record of one suspected freeze: its start, the samples and events gathered around it,
 * whether post-freeze collection has finished, and how it ended. Updates build a new object
 * through copyWith, whose bit mask chooses which fields keep their old values. getDurationMs
 * measures up to the recovery or interruption time, or up to the last observed time while the
 * window is still open. Equality and hashing cover all eight fields.
 */
package app.playback2;

import java.util.List;


public final class FreezeWindow {
    public final long startedAtMs;
    public final List samples;
    /**
     * Set once 30000 ms have passed since startedAtMs; after that no more samples are added.
     */
    public final boolean postWindowComplete;
    /**
     * A window with recoveredAtMs or interruptedAtMs set is closed: the tracker's applyUpdate
     * skips it.
     */
    public final Long recoveredAtMs;
    public final Long interruptedAtMs;
    public final String interruption;
    /**
     * Last time the window was seen open; used as the end time while both end times are null.
     */
    public final long observedUntilMs;
    public final List playbackEvents;

    public FreezeWindow(long startedAtMs, List samples, boolean postWindowComplete, Long recoveredAtMs, Long interruptedAtMs, String interruption, long observedUntilMs, List playbackEvents) {
        this.startedAtMs = startedAtMs;
        this.samples = samples;
        this.postWindowComplete = postWindowComplete;
        this.recoveredAtMs = recoveredAtMs;
        this.interruptedAtMs = interruptedAtMs;
        this.interruption = interruption;
        this.observedUntilMs = observedUntilMs;
        this.playbackEvents = playbackEvents;
    }

    // Every set bit of mask keeps the field of window instead of the given value.
    public static FreezeWindow copyWith(FreezeWindow window, List samples, boolean postWindowComplete, Long recoveredAtMs, Long interruptedAtMs, String interruption, long observedUntilMs, List playbackEvents, int mask) {
        // startedAtMs is always kept, so bit 1 has no effect.
        long startedAtMs = window.startedAtMs;
        // Bits: 2 samples, 4 postWindowComplete, 8 recoveredAtMs, 0x10 interruptedAtMs, 0x20
        // interruption, 0x40 observedUntilMs, 0x80 playbackEvents. Example: 0xF9 clears bits 2 and
        // 4, so only samples and postWindowComplete take the given values.
        List newSamples = (mask & 2) != 0 ? window.samples : samples;
        boolean newPostWindowComplete = (mask & 4) != 0 ? window.postWindowComplete : postWindowComplete;
        Long newRecoveredAtMs = (mask & 8) != 0 ? window.recoveredAtMs : recoveredAtMs;
        Long newInterruptedAtMs = (mask & 0x10) != 0 ? window.interruptedAtMs : interruptedAtMs;
        String newInterruption = (mask & 0x20) != 0 ? window.interruption : interruption;
        long newObservedUntilMs = (mask & 0x40) != 0 ? window.observedUntilMs : observedUntilMs;
        List newPlaybackEvents;
        if ((mask & 0x80) != 0) {
            newPlaybackEvents = window.playbackEvents;
        } else {
            newPlaybackEvents = playbackEvents;
        }
        return new FreezeWindow(startedAtMs, newSamples, newPostWindowComplete, newRecoveredAtMs, newInterruptedAtMs, newInterruption, newObservedUntilMs, newPlaybackEvents);
    }

    public final long getDurationMs() {
        Long end;
        if (this.recoveredAtMs == null && this.interruptedAtMs == null) {
            end = Long.valueOf(this.observedUntilMs);
        } else {
            // Recovery takes precedence over interruption when both are set.
            end = this.recoveredAtMs;
            if (end == null) {
                end = this.interruptedAtMs;
            }
        }
        // Example: a start at 100000 and a recovery at 104000 give 4000; an end before the start
        // yields 0.
        long duration = end.longValue() - this.startedAtMs;
        if (duration >= 0L) {
            return duration;
        }
        return 0L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FreezeWindow)) {
                return false;
            }

            FreezeWindow window = (FreezeWindow) other;
            // All eight fields take part, with lists compared by their own equals.
            if (this.startedAtMs != window.startedAtMs) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.samples, window.samples)) {
                return false;
            }
            if (this.postWindowComplete != window.postWindowComplete) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recoveredAtMs, window.recoveredAtMs)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.interruptedAtMs, window.interruptedAtMs)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.interruption, window.interruption)) {
                return false;
            }
            if (this.observedUntilMs != window.observedUntilMs) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.playbackEvents, window.playbackEvents)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        long start = this.startedAtMs;
        // Uses the usual 31-multiplier scheme, hashing longs and booleans as Long and Boolean do;
        // nullable fields add 0 when null.
        int hash = (((int) (start ^ start >>> 0x20) * 0x1F + this.samples.hashCode()) * 0x1F + (this.postWindowComplete ? 1231 : 1237)) * 0x1F;
        hash = (hash + (this.recoveredAtMs == null ? 0 : this.recoveredAtMs.hashCode())) * 0x1F;
        hash = (hash + (this.interruptedAtMs == null ? 0 : this.interruptedAtMs.hashCode())) * 0x1F;
        hash = (hash + (this.interruption != null ? this.interruption.hashCode() : 0)) * 0x1F;
        long until = this.observedUntilMs;
        return this.playbackEvents.hashCode() + (hash + (int) (until ^ until >>> 0x20)) * 0x1F;
    }

    @Override
    public final String toString() {
        return "FreezeWindow(startedAtMs=" + this.startedAtMs + ", samples=" + this.samples + ", postWindowComplete=" + this.postWindowComplete + ", recoveredAtMs=" + this.recoveredAtMs + ", interruptedAtMs=" + this.interruptedAtMs + ", interruption=" + this.interruption + ", observedUntilMs=" + this.observedUntilMs + ", playbackEvents=" + this.playbackEvents + ')';
    }
}
