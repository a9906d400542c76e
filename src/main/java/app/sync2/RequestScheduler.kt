package app.sync2

import kotlinx.coroutines.CompletableDeferred
import java.util.ArrayDeque
import java.util.concurrent.CancellationException

/**
 * Request scheduler with a global limit of [MAX_GLOBAL_REQUESTS] concurrent requests.
 *
 * Background (non-foreground) requests may occupy at most [MAX_BACKGROUND_REQUESTS] slots, so the
 * remaining slot stays available to foreground requests. Each provider runs at most one
 * foreground and one background request at a time; eligible foreground waiters are served first,
 * and providers are served in rotation.
 */
class RequestScheduler {
    internal val lock = Any()
    internal val queue = ArrayDeque<Waiter>()
    internal val uncachedInFlightByProvider = mutableMapOf<Long, Int>()
    private val activeForegroundByProvider = mutableMapOf<Long, Int>()
    private var lastProviderId: Long? = null
    internal var activeCount = 0
    private var activeBackgroundCount = 0

    /**
     * Release the slot of a finished request and grant freed slots to waiting requests.
     *
     * @param providerId The provider the request was granted for
     * @param foreground Whether the request was a foreground request
     */
    fun release(providerId: Long, foreground: Boolean) {
        // Counts change and the queue drains under the lock; the granted waiters' deferreds are
        // completed only after the lock is left.
        val toResume = synchronized(lock) {
            decrementCounts(providerId, foreground)
            dequeueReady()
        }
        resumeAll(toResume)
    }

    /**
     * Wait for a request slot, run [request] and release the slot once it has finished or failed.
     */
    suspend fun execute(
        providerId: Long,
        kind: String,
        foreground: Boolean,
        request: suspend () -> Any?
    ): Any? {
        // If submit is cancelled it frees its own slot or queue entry, so release below runs only
        // for a granted slot.
        submit(providerId, kind, foreground)
        try {
            return request.invoke()
        } finally {
            release(providerId, foreground)
        }
    }

    /**
     * Enqueue a request and suspend until its slot is granted.
     *
     * @param providerId Used for round-robin fairness across providers
     * @param kind The type of request
     * @param foreground When true (user-driven click), the request does not count towards the
     *   background limit.
     */
    suspend fun submit(providerId: Long, kind: String, foreground: Boolean) {
        val waiter = Waiter(providerId, kind, foreground)

        val toResume = synchronized(lock) {
            queue.addLast(waiter)
            dequeueReady()
        }
        resumeAll(toResume)

        try {
            waiter.ready.await()
        } catch (e: CancellationException) {
            val toResumeOnCancel = synchronized(lock) {
                // granted is set under this same lock in dequeueReady, so this check cannot race
                // the grant.
                if (waiter.granted) {
                    // Cancelled right as it was being granted. Must return the slot to not leak it.
                    decrementCounts(providerId, foreground)
                } else {
                    // Remove from queue if still waiting
                    queue.remove(waiter)
                }
                dequeueReady()
            }
            resumeAll(toResumeOnCancel)
            throw e
        }
    }

    /** Decrement all active counts for a finished request. */
    fun decrementCounts(providerId: Long, foreground: Boolean) {
        // A release with nothing recorded for the provider changes no counts.
        if (activeCount > 0) {
            val current = uncachedInFlightByProvider[providerId]
            if (current != null) {
                activeCount--
                if (!foreground) {
                    activeBackgroundCount--
                } else {
                    // Removed rather than decremented, because a provider's foreground count is
                    // only ever set to 1.
                    activeForegroundByProvider.remove(providerId)
                }
                if (current <= 1) uncachedInFlightByProvider.remove(providerId) else uncachedInFlightByProvider[providerId] = current - 1
            }
        }
    }

    fun resumeAll(list: List<Waiter>) {
        for (waiter in list) {
            waiter.ready.complete(Unit)
        }
    }

    /**
     * Drains the queue while capacity and eligibility allow.
     * Called inside `synchronized(lock)`. Returns granted waiters after their slots are reserved.
     */
    fun dequeueReady(): List<Waiter> {
        // Nothing can be granted while all global slots are taken.
        if (queue.isEmpty() || activeCount >= MAX_GLOBAL_REQUESTS) return emptyList()

        var toResume = mutableListOf<Waiter>()
        while (activeCount < MAX_GLOBAL_REQUESTS && queue.isNotEmpty()) {
            // 1. FILTER: Find all waiters currently eligible to proceed
            val eligible = queue.filter { w ->
                val providerCount = if (w.foreground) {
                    // A provider's background in-flight count is its total minus its foreground
                    // one. For example, a total of 2 with 1 foreground gives 1, which already
                    // meets the background cap of 1.
                    activeForegroundByProvider[w.providerId] ?: 0
                } else {
                    (uncachedInFlightByProvider[w.providerId] ?: 0) -
                        (activeForegroundByProvider[w.providerId] ?: 0)
                }
                val allowedProviderCap = if (w.foreground) {
                    MAX_FOREGROUND_PER_PROVIDER
                } else {
                    1
                }
                
                // Foreground needs only a global slot, which the loop checks. With 2 background
                // requests active, only a foreground waiter can take the third slot.
                providerCount < allowedProviderCap &&
                    (w.foreground || activeBackgroundCount < MAX_BACKGROUND_REQUESTS)
            }

            // Ineligible waiters stay queued until the next release, cancel or submit drains the
            // queue again.
            if (eligible.isEmpty()) break

            // 2. PRIORITIZE: Pick foreground first if any are eligible
            val candidates = eligible.filter { it.foreground }.ifEmpty { eligible }

            // 3. FAIRNESS: Prefer a provider other than the one served last.
            val best = candidates.firstOrNull { it.providerId != lastProviderId }
                ?: candidates.first()

            // Waiter does not override equals, so this removes this exact instance.
            queue.remove(best)

            // 4. GRANT: Increment accounting and add to resume list
            best.granted = true
            val providerId = best.providerId
            activeCount++
            if (!best.foreground) {
                activeBackgroundCount++
            } else {
                activeForegroundByProvider[providerId] = 1
            }
            uncachedInFlightByProvider[providerId] =
                (uncachedInFlightByProvider[providerId] ?: 0) + 1
            // The next pass prefers another provider. Candidates keep queue order, so ties go to
            // the oldest waiter.
            lastProviderId = providerId
            toResume.add(best)
        }
        return toResume
    }

    class Waiter(
        val providerId: Long,
        val kind: String,
        val foreground: Boolean,
        val ready: CompletableDeferred<Unit> = CompletableDeferred(),
    ) {
        @Volatile
        var granted = false
    }

    private companion object {
        /** Global concurrent request slots. */
        const val MAX_GLOBAL_REQUESTS = 3

        /** Slots that background (non-foreground) work may occupy. */
        const val MAX_BACKGROUND_REQUESTS = 2

        /** Concurrent foreground requests allowed per provider. */
        const val MAX_FOREGROUND_PER_PROVIDER = 1
    }
}
