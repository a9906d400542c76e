package app.audit

import app.provider.job.ProviderTaskCoroutine
import app.sync.ReadinessMarkJob
import app.sync.RefreshChannelsAction
import app.tasks.DefaultValueSupplier
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Coordinates folder refreshes per key: counts running "cold" requests, cancels the jobs
 * registered for a key when a cold request arrives, and records when the last cold request
 * for a key finished.
 */
internal class FolderRefCache {
    /**
     * The turbo section loads' gate (SectionDirectoryFetcher): [fetchWithRetry] for the provider. Nothing makes a cold
     * [trackSubscription] yet: its one fitting caller, the category repair (ReadinessMarkJob), takes the provider lock
     * that a turbo load holds while it would wait for the repair.
     */
    suspend fun <T> execute(providerId: Long, refresh: RefreshChannelsAction, block: suspend () -> T): T = fetchWithRetry(providerId, refresh, block)

    val clock: () -> Long = { DefaultValueSupplier(19).invoke() as Long }
    val ticker: suspend (Long) -> Unit = DelayedEmitter(0)
    val lock = Any()
    val refCounts = LinkedHashMap<Long, RefreshGate>()
    val expiries = LinkedHashMap<Long, Long>()

    val subscribers = LinkedHashMap<Long, MutableSet<Job>>()

    /**
     * Runs the refresh for [key]. If a cold request cancels it, the refresh is started again
     * with the flag set, as long as the calling coroutine itself is still active.
     */
    suspend fun <T> fetchWithRetry(
        key: Long,
        s: RefreshChannelsAction,
        updateProgress: suspend () -> T
    ): T {
        val flag = Ref.BooleanRef()
        while (true) {
            try {
                return coroutineScope(ProviderTaskCoroutine(this, flag, s, updateProgress, key))
            } catch (c: RefreshCancelledException) {
                // This rethrows when the caller itself was cancelled, so only a cancellation aimed
                // at the refresh is retried.
                coroutineContext.ensureActive()
                flag.element = true
            }
        }
    }

    /**
     * Runs [mark]. For a cold request the key's counter is raised first and the jobs registered
     * for the key are cancelled; afterwards the counter is lowered again, and when it reaches
     * zero the finish time is recorded and the key's gate is released.
     */
    suspend fun trackSubscription(
        key: Long,
        cold: Boolean,
        mark: ReadinessMarkJob
    ): Int {
        // Non-cold requests neither count nor cancel anything.
        if (!cold) return mark.run()

        var others: List<Job>
        // The jobs are copied under the lock and cancelled outside it.
        synchronized(lock) {
            val refCount = refCounts.getOrPut(key) { RefreshGate() }
            // This counts the overlapping cold requests for the key.
            refCount.generation++
            others = subscribers[key]?.toList().orEmpty()
        }
        for (job in others) {
            job.cancel(RefreshCancelledException("Cold folder requested"))
        }

        try {
            return mark.run()
        } finally {
            var wakeupToComplete: CompletableJob? = null
            synchronized(lock) {
                // The entry cannot be missing here because it is removed only when its count
                // reaches zero, and this call raised the count.
                val refCount = refCounts.getValue(key)
                refCount.generation--
                if (refCount.generation == 0) {
                    val now = clock()
                    // Drop outdated entries before recording this key.
                    expiries.entries.removeAll { now >= it.value + 1500L }
                    expiries[key] = now + 1500L
                    wakeupToComplete = refCounts.remove(key)?.wakeup
                }
            }
            (wakeupToComplete)?.complete()
        }
    }
}
