/*
 * Immutable record of what was gathered for one playback session. It holds the session id,
 * content, start time and optional end time, sample and event lists, a millisecond threshold, the
 * newest observation and the playback events. Equality, hashing and the string form all go through
 * List.equals, List.hashCode and List.toString, so list contents and element order count.
 */
package app.playback2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSessionEvidence {
    public final VideoSizeContent content;
    /**
     * Nullable, unlike startedAtMs; a null end hashes as 0 and equals another null end.
     */
    public final Long endedAtMs;
    public final List events;
    /**
     * Nullable; compared with Intrinsics.areEqual and hashed as 0 when absent.
     */
    public final PlaybackSessionObservation newestSession;
    public final List playbackEvents;
    public final List samples;
    public final long sessionId;
    public final long startedAtMs;
    public final long thresholdMs;

    /**
     * Only playbackEvents is null-checked. hashCode also calls samples.hashCode() and
     * events.hashCode() directly, so those two lists must be non-null for hashing to work.
     */
    public PlaybackSessionEvidence(long sessionId, VideoSizeContent content, long startedAtMs, List samples, List events, Long endedAtMs, long thresholdMs, PlaybackSessionObservation newestSession, List playbackEvents) {
        Intrinsics.checkNotNullParameter(playbackEvents, "playbackEvents");
        this.sessionId = sessionId;
        this.content = content;
        this.startedAtMs = startedAtMs;
        this.samples = samples;
        this.events = events;
        this.endedAtMs = endedAtMs;
        this.thresholdMs = thresholdMs;
        this.newestSession = newestSession;
        this.playbackEvents = playbackEvents;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackSessionEvidence)) {
            return false;
        }
        PlaybackSessionEvidence playbackSessionEvidence = (PlaybackSessionEvidence) other;
        // Lists are compared element by element in order, so the same samples in a different order
        // make two evidences unequal.
        return this.sessionId == playbackSessionEvidence.sessionId && Intrinsics.areEqual(this.content, playbackSessionEvidence.content) && this.startedAtMs == playbackSessionEvidence.startedAtMs && Intrinsics.areEqual(this.samples, playbackSessionEvidence.samples) && Intrinsics.areEqual(this.events, playbackSessionEvidence.events) && Intrinsics.areEqual(this.endedAtMs, playbackSessionEvidence.endedAtMs) && this.thresholdMs == playbackSessionEvidence.thresholdMs && Intrinsics.areEqual(this.newestSession, playbackSessionEvidence.newestSession) && Intrinsics.areEqual(this.playbackEvents, playbackSessionEvidence.playbackEvents);
    }

    @Override
    public final int hashCode() {
        long sessionId = this.sessionId;
        int sessionHash = ((int) (sessionId ^ (sessionId >>> 32))) * 31;
        VideoSizeContent content = this.content;
        int contentHash = content == null ? 0 : content.hashCode();
        long startedAtMs = this.startedAtMs;
        // Fold with multiplier 31. Terms are not added in declaration order, but every field
        // compared in equals is included, which keeps equal objects on equal hashes.
        int listsHash = (((((sessionHash + contentHash) * 31) + ((int) ((startedAtMs >>> 32) ^ startedAtMs))) * 31 + this.samples.hashCode()) * 31 + this.events.hashCode()) * 31;
        Long endedAtMs = this.endedAtMs;
        int endedHash = endedAtMs == null ? 0 : endedAtMs.hashCode();
        long thresholdMs = this.thresholdMs;
        int thresholdHash = ((endedHash + listsHash) * 31) + ((int) (thresholdMs ^ (thresholdMs >>> 32)));
        PlaybackSessionObservation newestSession = this.newestSession;
        // A list mutated after this object is placed in a hash-based collection changes this hash
        // and can make the object unfindable there.
        return this.playbackEvents.hashCode() + ((thresholdHash + (newestSession != null ? newestSession.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        long sessionId = this.sessionId;
        VideoSizeContent content = this.content;
        long startedAtMs = this.startedAtMs;
        List samples = this.samples;
        List events = this.events;
        Long endedAtMs = this.endedAtMs;
        long thresholdMs = this.thresholdMs;
        PlaybackSessionObservation newestSession = this.newestSession;
        List playbackEvents = this.playbackEvents;
        StringBuilder sb = new StringBuilder();
        sb.append("PlaybackSessionEvidence(sessionId=");
        sb.append(sessionId);
        sb.append(", content=");
        sb.append(content);
        // Fields print in declaration order, with lists rendered through their own toString.
        sb.append(", startedAtMs=").append(startedAtMs).append(", samples=");
        sb.append(samples);
        sb.append(", events=");
        sb.append(events);
        sb.append(", endedAtMs=");
        sb.append(endedAtMs);
        sb.append(", thresholdMs=");
        sb.append(thresholdMs);
        sb.append(", newestSession=");
        sb.append(newestSession);
        sb.append(", playbackEvents=");
        sb.append(playbackEvents);
        sb.append(")");
        return sb.toString();
    }
}
