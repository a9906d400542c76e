/*
 * Holds one process-wide map of freeze trackers and turns their live state into read-only evidence
 * for a given content. snapshotFor copies every tracker into a session evidence object in map
 * insertion order and picks the newest session for the requested content. It returns null when no
 * session matches or when that session's last sample is too old. filterActive narrows a session's
 * windows to those that ended within the last three minutes. snapshotFor uses it both to choose
 * which session to report and to pick the windows it returns.
 */
package app.playback2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

public final class FreezeRegistry {
    public static final FreezeRegistry instance = new FreezeRegistry();
    /**
     * snapshotFor relies on this insertion order: later entries count as later sessions.
     */
    public final static LinkedHashMap trackers = new LinkedHashMap();

    public static volatile long sampleIntervalMs = 2500L;
    public static long lastUpdateMs;

    // Windows that started by currentTimeMs and ended at most three minutes before it.
    public static final ArrayList filterActive(long currentTimeMs, PlaybackSessionEvidence evidence) {
        Iterable windows = evidence.events;
        ArrayList active = new ArrayList();
        for (Object element : windows) {
            FreezeWindow window = (FreezeWindow) element;
            Long endMs = window.recoveredAtMs;
            if (endMs == null)
                endMs = window.interruptedAtMs;
            // A window's end is its recovery time, else its interruption time, else the last time
            // it was observed open.
            long windowEndMs = endMs != null ? endMs.longValue() : window.observedUntilMs;
            // Example: at currentTimeMs 200000, a window ended at 50000 (150000 ago) is kept, one
            // ended at 10000 (190000 ago) is dropped, and one ending after 200000 is dropped too.
            if (window.startedAtMs <= currentTimeMs && 0L <= currentTimeMs - windowEndMs && currentTimeMs - windowEndMs < 180001L) {
                active.add(element);
            }
        }

        return active;
    }

    public final synchronized PlaybackSessionEvidence snapshotFor(VideoSizeContent videoSizeContent, long currentTimeMs) {
        Collection values = FreezeRegistry.trackers.values();
        Iterable trackerList = values;
        ArrayList sessions = new ArrayList(values.size());
        for (Object item : trackerList) {
            FreezeTracker tracker = (FreezeTracker) item;
            // Each tracker's deques and candidate list are copied with toList, so the snapshot
            // does not change as the tracker keeps sampling.
            PlaybackSessionEvidence evidence = new PlaybackSessionEvidence(tracker.startMs, tracker.sessionKey, tracker.minTimeMs, kotlin.collections.CollectionsKt.toList(tracker.recentSamples), kotlin.collections.CollectionsKt.toList(tracker.candidates), tracker.seekTargetMs, tracker.minGapMs, null, kotlin.collections.CollectionsKt.toList(tracker.recentEvents));
            sessions.add(evidence);
        }

        // Scan backwards so the last matching session in map order wins; nextIndex after
        // previous() is that element's own index.
        ListIterator sessionIterator = sessions.listIterator(sessions.size());
        int index;
        while (true) {
            if (!sessionIterator.hasPrevious()) {
                index = -1;
                break;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(((PlaybackSessionEvidence) sessionIterator.previous()).content, videoSizeContent)) {
                index = sessionIterator.nextIndex();
                break;
            }
        }

        if (index < 0) {
            return null;
        }
        PlaybackSessionEvidence current = (PlaybackSessionEvidence) sessions.get(index);
        PlaybackSample newestSample = (PlaybackSample) kotlin.collections.CollectionsKt.lastOrNull(current.samples);
        // A session without samples is aged from its start time instead.
        long effectiveEndMs = newestSample != null ? newestSample.elapsedMs : current.startedAtMs;
        // 1,800,000 ms, that is 30 minutes.
        long maxIdleMs = 0x1B7740L;
        // Reject stale or future data: with the newest sample at 1000000 and currentTimeMs
        // 2900000, the gap of 1900000 exceeds the limit and the result is null.
        if (!(0L <= currentTimeMs - effectiveEndMs && currentTimeMs - effectiveEndMs < maxIdleMs + 1L)) {
            return null;
        }

        // Walk back from the matching session over the directly preceding sessions of the same content.
        List upToCurrent = kotlin.collections.CollectionsKt.take(sessions, index + 1);
        List reversedSessions = kotlin.collections.CollectionsKt.asReversed(upToCurrent);
        ArrayList sameContent = new ArrayList();
        Iterator reversedIterator = reversedSessions.iterator();
        while (reversedIterator.hasNext()) {
            Object element = reversedIterator.next();
            if (!kotlin.jvm.internal.Intrinsics.areEqual(((PlaybackSessionEvidence) element).content, videoSizeContent)) {
                break;
            }
            sameContent.add(element);
        }

        PlaybackSessionEvidence tracked = null;
        int size = sameContent.size();
        // sameContent starts with the matched session itself, so that session is preferred
        // whenever it has an active window; otherwise the newest earlier run member with one is
        // used.
        for (int i = 0; i < size; i++) {
            PlaybackSessionEvidence candidate = (PlaybackSessionEvidence) sameContent.get(i);
            if (!filterActive(currentTimeMs, candidate).isEmpty()) {
                tracked = candidate;
                break;
            }
        }
        if (tracked == null) {
            tracked = current;
        }

        PlaybackSample latest = (PlaybackSample) kotlin.collections.CollectionsKt.lastOrNull(current.samples);
        // The observation is omitted only when the reported session is the matched one and the
        // match is also newest in the map; otherwise it carries the matched session's latest
        // sample state and whether the match is newest.
        PlaybackSessionObservation playback = tracked.sessionId == current.sessionId && index == kotlin.collections.CollectionsKt.getLastIndex(sessions) ? null
                : new PlaybackSessionObservation(current.sessionId, current.startedAtMs, latest != null ? Long.valueOf(latest.elapsedMs) : null, current.endedAtMs,
                latest != null ? Boolean.valueOf(latest.playing) : null, latest != null ? Boolean.valueOf(latest.paused) : null,
                latest != null ? latest.transport : null, latest != null ? latest.route : null, index == kotlin.collections.CollectionsKt.getLastIndex(sessions));

        // Only windows passing filterActive are returned, so older windows stay in the tracker but
        // leave the snapshot.
        ArrayList activeWindows = filterActive(currentTimeMs, tracked);
        return new PlaybackSessionEvidence(tracked.sessionId, tracked.content, tracked.startedAtMs, tracked.samples, activeWindows, tracked.endedAtMs, tracked.thresholdMs, playback, tracked.playbackEvents);
    }
}
