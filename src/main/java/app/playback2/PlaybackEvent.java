/*
 * Immutable record of one playback event: when it happened in elapsed milliseconds, its type as a
 * MediaStats value, an optional buffering percentage and an eligibility flag. Equality and hashing
 * cover all four fields.
 */
package app.playback2;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackEvent {
    public final long elapsedMs;
    public final MediaStats type;
    public final Float bufferingPercent;
    public final boolean eligible;

    public PlaybackEvent(long elapsedMs, MediaStats type, Float bufferingPercent, boolean eligible) {
        this.elapsedMs = elapsedMs;
        this.type = type;
        this.bufferingPercent = bufferingPercent;
        this.eligible = eligible;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackEvent)) {
            return false;
        }
        PlaybackEvent playbackEvent = (PlaybackEvent) obj;
        // type is compared by reference, and the nullable bufferingPercent through equals, so two
        // null percentages match.
        if (this.elapsedMs != playbackEvent.elapsedMs || this.type != playbackEvent.type || !Intrinsics.areEqual(this.bufferingPercent, playbackEvent.bufferingPercent) || this.eligible != playbackEvent.eligible) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long elapsed = this.elapsedMs;
        // Uses a 31-multiplier hash in field order: elapsedMs is xor-folded to an int, a null
        // bufferingPercent adds 0, and eligible adds 1231 or 1237.
        int result = (this.type.hashCode() + (((int) (elapsed ^ (elapsed >>> 32))) * 31)) * 31;
        Float f = this.bufferingPercent;
        return ((result + (f == null ? 0 : f.hashCode())) * 31) + (this.eligible ? 1231 : 1237);
    }

    public String toString() {
        return "PlaybackEvent(elapsedMs=" + this.elapsedMs + ", type=" + this.type + ", bufferingPercent=" + this.bufferingPercent + ", eligible=" + this.eligible + ")";
    }
}
