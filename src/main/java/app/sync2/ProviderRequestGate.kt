package app.sync2

import com.quavezo.player.data.xtream.ProviderRequestProtection.Paused
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.ConcurrentHashMap

/**
 * Provider-wide request gate for Xtream network access.
 *
 * Provides three services:
 * 1. Pause gate: blocks requests when a host is in active pause window
 * 2. API throttle: enforces minimum gap between requests to same host
 * 3. Backoff: pauses a host after error responses, longest for 401, 403, 406, 418, 429 and 451
 *
 * All state is per-host using Mutexes and ConcurrentHashMaps.
 */
class ProviderRequestGate(
    private val prefs: (String) -> Long,
    private val pauseStore: (String, Long) -> Unit,
) {
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val sleep: suspend (Long) -> Unit = { delay(it) }
    /**
     * Serializes the read-then-write of a host's pause end in applyBackoff.
     */
    private val syncLock = Any()

    // Per-host mutexes: serialize requests and apply throttling atomically
    private val mutexes = ConcurrentHashMap<String, Mutex>()
    /**
     * Separate live and VOD maps, so one media type never waits on the other's mutex for the same
     * host.
     */
    private val vodMutexes = ConcurrentHashMap<String, Mutex>()
    private val liveMutexes = ConcurrentHashMap<String, Mutex>()

    // Rate-limiting: minimum gap between successive requests to same host
    private val retryAfter = ConcurrentHashMap<String, Long>()
    private val hostBackoff = ConcurrentHashMap<String, Long>()

    companion object {
        private const val MIN_API_GAP_MS = 300L
        private const val MIN_STREAM_GAP_MS = 2000L
        // One day: 24 × 60 × 60 × 1000 ms.
        private const val MAX_RETRY_AFTER_MS = 86_400_000L
        private fun capRetryAfter(retryAfterMillis: Long): Long =
            if (retryAfterMillis > MAX_RETRY_AFTER_MS) MAX_RETRY_AFTER_MS else retryAfterMillis
    }

    /**
     * Throttle API request. Runs [operation], then reserves the next request gap for the host
     * under its mutex. While the previous gap has not passed yet, waits and repeats.
     *
     * @param host The lowercase host name (for keying mutexes and gaps)
     * @param isStream Whether this request is for a stream (enforces longer gap)
     * @param operation The suspend function to execute
     */
    suspend fun throttle(
        host: String,
        isStream: Boolean,
        operation: suspend () -> Unit,
    ) {
        // Returns only after reserving a gap. Otherwise it sleeps for the remaining time and runs
        // the whole pass again.
        while (true) {
            // Check pause before executing
            checkPaused(host)
            operation()
            val mutex = mutexes.getOrPut(host) { Mutex() }
            mutex.lock()
            val delayMs: Long
            try {
                // Re-check pause after acquiring mutex
                checkPaused(host)

                // Calculate required delay based on rate-limiting
                val streamGapEnd = if (isStream) hostBackoff[host] ?: 0L else 0L
                // For example, if the API gap ends at 1000, the stream gap at 2500 and the clock
                // reads 1200, the delay is 1300 ms. Non-stream requests ignore the stream gap.
                val gapTarget = maxOf(retryAfter[host] ?: 0L, streamGapEnd)
                delayMs = gapTarget - clock()

                // Reserve the gap for the next operation
                if (delayMs <= 0L) {
                    // The next API request to this host may start no earlier than now + 300 ms. A
                    // stream request also holds off further streams for 2000 ms.
                    val now = clock()
                    val minGap = MIN_API_GAP_MS
                    retryAfter[host] = now + minGap
                    
                    if (isStream) {
                        val streamGap = MIN_STREAM_GAP_MS
                        hostBackoff[host] = now + streamGap
                    }
                }
            } finally {
                // Unlocked in finally, so a Paused throw never leaves the host mutex held.
                mutex.unlock()
            }
            if (delayMs <= 0L) return
            // Sleeps outside the mutex so other callers for this host are not blocked meanwhile.
            sleep(delayMs)
        }
    }

    /**
     * Check if the host is paused. If so, throw Paused exception with pause end time.
     */
    fun checkPaused(host: String) {
        val pauseEnd = prefs(host)
        // The pause ends once the clock reaches pauseEnd.
        if (pauseEnd > clock()) {
            throw Paused(pauseEnd)
        }
    }

    /**
     * Apply backoff for a specific status code.
     * The host is paused for the code's base time or for the server's retry-after time
     * (capped at one day), whichever is longer.
     *
     * @param code HTTP status code
     * @param host The host to pause
     */
    fun applyBackoff(
        code: Int,
        retryAfterMillis: Long,
        host: String,
    ) {
        val baseMillis =
            when (code) {
                401, 403, 406, 418, 429, 451 -> 15 * 60_000L
                in 500..599 -> 60_000L
                else -> 30_000L
            }

        val now = clock()
        // For example, a 429 with no retry-after gives 900,000 ms. A 503 with a 120,000 ms
        // retry-after gives 120,000 ms. A two-day retry-after is capped to 86,400,000 ms.
        val pauseEnd = maxOf(baseMillis, capRetryAfter(retryAfterMillis)) + now

        synchronized(syncLock) {
            val current = prefs(host)
            // Never shortens a pause that is already longer.
            val next = maxOf(current, pauseEnd)
            pauseStore(host, next)
        }
    }

    /**
     * Run a block protected by the VOD/Live specific mutex of the provider host.
     * This allows distinct types of media to be fetched concurrently if needed,
     * while ensuring that only one operation of each type (VOD or Live) 
     * can happen per host at any given time.
     *
     * @param host The lowercase host name (for keying mutex)
     * @param isLive Whether this operation is for Live content or VOD content
     * @param block The suspend function to execute under mutex protection
     * @return Result of the block execution
     */
    suspend fun <T> runGuarded(
        host: String,
        isLive: Boolean,
        block: suspend () -> T,
    ): T {
        val mutex =
            if (isLive) liveMutexes.getOrPut(host) { Mutex() } else vodMutexes.getOrPut(host) { Mutex() }
        mutex.lock()
        try {
            // Re-check pause state under the mutex
            checkPaused(host)
            return block()
        } finally {
            // Released even when the pause check or block throws.
            mutex.unlock()
        }
    }
}
