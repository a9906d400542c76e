/*
 * Mutable request counters for one registry key, each an AtomicLong starting at 0 so threads can
 * update them without locking, plus a deque of recent latency samples that has to be guarded by
 * latencyLock.
 */
package app.sync2;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestMetrics {
    public final AtomicLong totalRequests;
    public final AtomicLong cacheHits;
    public final AtomicLong cacheMisses;
    public final AtomicLong errorCount;
    public final AtomicLong bytesRead;
    public final AtomicLong retryCount;
    public final AtomicLong timeoutCount;
    public final AtomicLong throttleCount;
    /**
     * buildSummary sums totalLatency and takes the largest maxLatency across the selected entries.
     */
    public final AtomicLong totalLatency;
    public final AtomicLong maxLatency;
    /** Requests running now, started ones (totalRequests) finished ones, cancelled ones, and those with an answer. */
    public final AtomicLong active = new AtomicLong(0L);
    public final AtomicLong finished = new AtomicLong(0L);
    public final AtomicLong cancelled = new AtomicLong(0L);
    public final AtomicLong completed = new AtomicLong(0L);
    /** Wall-clock time (ms) of the last successful answer. */
    public final AtomicLong lastSuccessAt = new AtomicLong(0L);
    /**
     * Every read and write of latencySamples in StreamMetricsRegistry synchronizes on this object,
     * because ArrayDeque is not thread-safe.
     */
    public final Object latencyLock;
    /**
     * The initial capacity of 256 matches the cap that recordLatency enforces by dropping the
     * oldest sample.
     */
    public final ArrayDeque latencySamples;

    public RequestMetrics() {
        this.totalRequests = new AtomicLong(0L);
        this.cacheHits = new AtomicLong(0L);
        this.cacheMisses = new AtomicLong(0L);
        this.errorCount = new AtomicLong(0L);
        this.bytesRead = new AtomicLong(0L);
        this.retryCount = new AtomicLong(0L);
        this.timeoutCount = new AtomicLong(0L);
        this.throttleCount = new AtomicLong(0L);
        this.totalLatency = new AtomicLong(0L);
        this.maxLatency = new AtomicLong(0L);
        this.latencyLock = new Object();
        this.latencySamples = new ArrayDeque(256);
    }
}
