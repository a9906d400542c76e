/*
 * Global registry that maps a long id to its RequestMetrics in a ConcurrentHashMap, creating
 * entries on first use in metricsFor, plus readers that aggregate across entries. getTotals and
 * snapshot add up counters over every entry. buildSummary does the same for one id or for all of
 * them, merges latency samples copied under each entry's lock, and reports nearest-rank p50 and
 * p95. Each counter is read separately, so a total can mix values read at slightly different
 * moments.
 */
package app.sync2;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StreamMetricsRegistry {
    /**
     * Keys are boxed Long ids and values are RequestMetrics, both put here only by metricsFor.
     */
    public static final ConcurrentHashMap metricsByKey = new ConcurrentHashMap();

    public static RequestStats getTotals() {
        Collection values = metricsByKey.values();
        // The live values view is copied into a list so the four passes below see the same set of
        // entries even if ids are added meanwhile.
        Iterable iterable2 = CollectionsKt.toList((Iterable) values);

        Iterator it = iterable2.iterator();
        long totalRequests = 0;
        while (it.hasNext()) {
            totalRequests += ((RequestMetrics) it.next()).totalRequests.get();
        }
        Iterator hitIterator = iterable2.iterator();
        long cacheHits = 0;
        while (hitIterator.hasNext()) {
            cacheHits += ((RequestMetrics) hitIterator.next()).cacheHits.get();
        }
        Iterator missIterator = iterable2.iterator();
        long cacheMisses = 0;
        while (missIterator.hasNext()) {
            cacheMisses += ((RequestMetrics) missIterator.next()).cacheMisses.get();
        }
        Iterator errorIterator = iterable2.iterator();
        long errors = 0;
        while (errorIterator.hasNext()) {
            errors += ((RequestMetrics) errorIterator.next()).errorCount.get();
        }
        return new RequestStats(totalRequests, cacheHits, cacheMisses, errors);
    }

    /**
     * Stores a latency sample, keeping at most the 256 most recent ones.
     */
    public static void recordLatency(RequestMetrics requestMetrics, long latencyMs) {
        // Negative latencies are dropped without recording anything.
        if (latencyMs < 0) {
            return;
        }
        synchronized (requestMetrics.latencyLock) {
            // Once 256 samples are stored, the oldest is evicted before adding, e.g. the 257th
            // sample pushes out the first.
            if (requestMetrics.latencySamples.size() >= 256) {
                requestMetrics.latencySamples.removeFirst();
            }
            requestMetrics.latencySamples.addLast(Long.valueOf(latencyMs));
        }
    }

    /** Running, started and finished requests summed over every provider (RequestRunner's log). */
    public static RequestSnapshot snapshot() {
        long active = 0, started = 0, finished = 0;
        // Iterates the live view without copying; an entry added during the loop may or may not be
        // counted.
        for (Object value : metricsByKey.values()) {
            RequestMetrics metrics = (RequestMetrics) value;
            active += metrics.active.get();
            started += metrics.totalRequests.get();
            finished += metrics.finished.get();
        }
        return new RequestSnapshot(active, started, finished);
    }

    public static RequestMetrics metricsFor(long id) {
        // computeIfAbsent on ConcurrentHashMap creates the entry atomically, so concurrent callers
        // for one id get the same instance.
        Object orPutIfAbsent = metricsByKey.computeIfAbsent(Long.valueOf(id),
                key -> new RequestMetrics());
        return (RequestMetrics) orPutIfAbsent;
    }

    /**
     * Returns the value at the given fraction of an ascending list, or 0 for an empty list.
     */
    public static long percentile(List samples, double fraction) {
        if (samples.isEmpty()) {
            return 0L;
        }
        // Nearest rank: ceil(fraction times size), clamped to 1..size; with 10 samples, 0.5 gives
        // rank 5 (index 4), 0.95 gives rank 10 (the largest), and 0 clamps to rank 1 (the
        // smallest).
        int rank = RangesKt.coerceIn(
                (int) Math.ceil(RangesKt.coerceIn(fraction, 0.0, 1.0) * samples.size()),
                1, samples.size());
        return ((Number) samples.get(rank - 1)).longValue();
    }

    public static Summary buildSummary(Long providerId, Snapshot queueSnapshot) {
        Iterable iterable;
        // A null id aggregates every entry, while an unknown id yields an empty list and so a
        // summary of zeros apart from the queue counts.
        if (providerId == null) {
            Collection values = metricsByKey.values();
            iterable = CollectionsKt.toList((Iterable) values);
        } else {
            Object metrics = metricsByKey.get(providerId);
            if (metrics != null) {
                iterable = CollectionsKt.listOf(metrics);
            } else {
                iterable = CollectionsKt.emptyList();
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            RequestMetrics requestMetrics = (RequestMetrics) it.next();
            List samples;
            // The deque is copied under the lock so recordLatency cannot change it mid-copy;
            // merging and sorting happen outside the lock.
            synchronized (requestMetrics.latencyLock) {
                samples = CollectionsKt.toList(requestMetrics.latencySamples);
            }
            CollectionsKt.addAll(arrayList2, samples);
        }
        // Sorted ascending, which percentile depends on.
        List sortedSamples = CollectionsKt.sorted(arrayList2);

        Iterator bytesIterator = iterable.iterator();
        long bytesRead = 0;
        while (bytesIterator.hasNext()) {
            bytesRead += ((RequestMetrics) bytesIterator.next()).bytesRead.get();
        }
        Iterator retryIterator = iterable.iterator();
        long retries = 0;
        while (retryIterator.hasNext()) {
            retries += ((RequestMetrics) retryIterator.next()).retryCount.get();
        }
        Iterator timeoutIterator = iterable.iterator();
        long timeouts = 0;
        while (timeoutIterator.hasNext()) {
            timeouts += ((RequestMetrics) timeoutIterator.next()).timeoutCount.get();
        }
        Iterator throttleIterator = iterable.iterator();
        long throttled = 0;
        while (throttleIterator.hasNext()) {
            throttled += ((RequestMetrics) throttleIterator.next()).throttleCount.get();
        }
        Iterator latencyIterator = iterable.iterator();
        long totalLatency = 0;
        while (latencyIterator.hasNext()) {
            totalLatency += ((RequestMetrics) latencyIterator.next()).totalLatency.get();
        }

        long p50 = percentile(sortedSamples, 0.5);
        long p95 = percentile(sortedSamples, 0.95);
        Iterator maxIterator = iterable.iterator();
        Long maxLatency;
        // maxLatency stays null only when there are no entries, and it is then reported as 0.
        if (!maxIterator.hasNext()) {
            maxLatency = null;
        } else {
            maxLatency = ((RequestMetrics) maxIterator.next()).maxLatency.get();
            while (maxIterator.hasNext()) {
                Long next = ((RequestMetrics) maxIterator.next()).maxLatency.get();
                if (maxLatency.compareTo(next) < 0) {
                    maxLatency = next;
                }
            }
        }
        // The active and queued counts from the caller's snapshot are passed through unchanged.
        return new Summary(bytesRead, retries, timeouts, throttled, totalLatency, p50, p95,
                maxLatency != null ? maxLatency.longValue() : 0L, queueSnapshot.active, queueSnapshot.queued);
    }
}
