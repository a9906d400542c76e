/*
 * Runs a polling loop that, every 100 ms, publishes session progress to the UI state, admits newly
 * loaded providers, and starts one bootstrap job on the IO dispatcher for each active provider
 * whose bootstrap row is incomplete. It then collects finished jobs, recording failures on the
 * bootstrap row. The handledIds set and the activeJobs map carry per-provider progress across
 * passes. A provider counts as settled once it is in handledIds or its row reports catalogReady.
 * The loop returns only when every provider is settled, no job is active, and a final recheck
 * finds no late provider.
 */
package app.sync3

import android.os.SystemClock
import android.util.Log
import com.quavezo.player.data.sync.TinyCatalogCookWorker
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

/**
 * Session loop: refreshes the UI state, lets newly discovered providers join the session,
 * starts one catalog job per provider that still needs bootstrapping, reaps finished jobs
 * and returns once every provider is settled and no late provider showed up.
 */
internal suspend fun ProviderSessionLoop(
    categories: SyncSession,
    bootstrap: BootstrapCoordinator,
    scope: CoroutineScope,
    session: WindowBudget,
    maxAttempts: Int,
    batchSize: Int,
    pendingCount: AtomicInteger,
    handledIds: ConcurrentHashMap.KeySetView<Long, Boolean>,
    activeJobs: LinkedHashMap<Long, Deferred<*>>,
    budgetExpired: AtomicBoolean,
    startedAtMs: Long,
) {
    // The loop leaves only through the return below, or by an exception such as delay throwing
    // when this coroutine is cancelled.
    while (true) {
        // This value can be zero or negative once the deadline has passed, and it is still
        // published as is.
        val remaining = session.remainingMs(SystemClock.elapsedRealtime())
        bootstrap.mutableState.update {
            it.copy(
                active = bootstrap.isSessionActive(),
                remainingMs = remaining,
                deadlineAt = session.deadline,
                providers = bootstrap.providerProgressList(),
            )
        }
        // Because of compareAndSet, the expiry side effects run at most once per shared
        // budgetExpired flag, although remaining stays at or below zero on every later pass.
        if (remaining <= 0L && budgetExpired.compareAndSet(false, true)) {
            bootstrap.recordStage(BootstrapStage.BUDGET_EXPIRED)
            Log.i(
                "ACME-BOOT",
                "event=session-visible-deadline-expired source=session-loop providers=" +
                    session.activeProviderIds.sorted().joinToString(",") +
                    " elapsedMs=" + (SystemClock.elapsedRealtime() - startedAtMs),
            )
            bootstrap.prefs.setBootstrapExpired(true)
            // The background catalog worker is enqueued only when the app is not in the
            // foreground.
            if (!bootstrap.appScope.isForeground) {
                TinyCatalogCookWorker.enqueueTinyCatalogCook(bootstrap.context)
            }
        }

        // Providers discovered while the session is running join it right away.
        for (provider in bootstrap.loadProviders(session.activeProviderIds)) {
            // The add runs under the lock on session and returns false for an id that was already
            // consumed, so a provider seen again on a later pass is skipped.
            val added = synchronized(session) { session.consumed.add(provider.id) }
            if (!added) continue
            bootstrap.deferredProviderIds.remove(provider.id)
            bootstrap.prepareProvider(provider.id)
            bootstrap.onProviderJoined(provider)
            Log.i(
                "ACME-BOOT",
                "event=provider-joined-session provider=" + provider.id +
                    " reason=dynamic-scan remainingMs=" + session.remainingMs(SystemClock.elapsedRealtime()) +
                    " deadlineElapsedMs=" + session.deadline,
            )
        }

        // Providers are loaded again after the join step, so providers that just joined can be
        // found here.
        val providersById = bootstrap.loadProviders(session.activeProviderIds).associateBy { it.id }
        for (providerId in session.activeProviderIds) {
            // These two checks keep each provider to at most one live job and stop finished
            // providers from being restarted.
            if (handledIds.contains(providerId)) continue
            if (activeJobs.containsKey(providerId)) continue
            val state = bootstrap.bootstrapDao.get(providerId)
            // A job starts only when a row exists and is incomplete. A missing row, or one that
            // evaluates as complete, marks the provider handled without any work.
            if (state != null && !bootstrap.evaluateBootstrap(state).isComplete) {
                val provider = providersById[providerId]
                // An active id with no loaded provider is marked handled, so it cannot block
                // settling.
                if (provider == null) {
                    handledIds.add(providerId)
                } else {
                    activeJobs[providerId] =
                        scope.async(Dispatchers.IO) {
                            bootstrap.runBootstrap(provider, session, categories, maxAttempts, batchSize, pendingCount)
                        }
                }
            } else {
                handledIds.add(providerId)
            }
        }

        // Reap finished jobs; failures are recorded on the provider's bootstrap row.
        val finished = activeJobs.filter { it.value.isCompleted }.keys.toList()
        for (providerId in finished) {
            val job = activeJobs.remove(providerId)
            if (job != null) {
                try {
                    job.await()
                } catch (e: CancellationException) {
                    // ensureActive rethrows only if this loop itself is cancelled. A job that was
                    // cancelled on its own is swallowed and falls through to being marked handled.
                    currentCoroutineContext().ensureActive()
                } catch (e: Throwable) {
                    val provider = providersById[providerId]
                    // The error code is the exception class name with a prefix, for example an
                    // IOException gives CATALOG_IOException.
                    bootstrap.bootstrapDao.markError(
                        providerId,
                        "CATALOG_" + e.javaClass.simpleName,
                        System.currentTimeMillis(),
                    )
                    bootstrap.recordFailure(providerId, "CATALOG_" + e.javaClass.simpleName)
                    val rootCause = bootstrap.failureKindOf(e)
                    // The message is empty when the provider was not found in this pass's load.
                    val message = provider?.let { bootstrap.failureMessageOf(it, e) } ?: ""
                    Log.w(
                        "ACME-BOOT",
                        "event=provider-job-failed provider=" + providerId +
                            " rootCause=" + rootCause + " message=" + message,
                    )
                }
            }
            // A provider is marked handled whether its job succeeded, failed or was cancelled.
            handledIds.add(providerId)
        }

        val bootstraps = session.activeProviderIds.mapNotNull { bootstrap.bootstrapDao.get(it) }
        val allSettled =
            session.activeProviderIds.all { id ->
                handledIds.contains(id) || bootstraps.any { it.providerId == id && it.catalogReady }
            }
        // isActive is false for completed jobs, so jobs that finished after the reap step do not
        // hold up exit.
        val noneRunning = activeJobs.values.none { it.isActive }
        if (allSettled && noneRunning) {
            // This short pause and rescan catch a provider that appears just as the loop is about
            // to finish.
            delay(100L)
            val lateProviders =
                bootstrap.loadProviders(session.activeProviderIds)
                    .filter { !session.activeProviderIds.contains(it.id) }
            if (lateProviders.isEmpty()) {
                // The jobs left here have all completed. Awaiting them only logs their failures
                // and does not write error rows.
                for (job in activeJobs.values) {
                    try {
                        job.await()
                    } catch (e: CancellationException) {
                        // Cancelled jobs need no finalization.
                    } catch (e: Throwable) {
                        Log.w("ACME-BOOT", "event=provider-job-finalize-failed rootCause=" + bootstrap.failureKindOf(e))
                    }
                }
                return
            }
            for (provider in lateProviders) {
                // A provider that tryConsume rejects is skipped. Because the loop does not return
                // when late providers exist, accepted ones get jobs on the next pass.
                if (!session.tryConsume(provider.id)) continue
                bootstrap.deferredProviderIds.remove(provider.id)
                bootstrap.prepareProvider(provider.id)
                bootstrap.onProviderJoined(provider)
                Log.i(
                    "ACME-BOOT",
                    "event=provider-joined-session provider=" + provider.id +
                        " reason=late-race-check remainingMs=" + session.remainingMs(SystemClock.elapsedRealtime()),
                )
            }
        }
        // This delay paces polling between passes.
        delay(100L)
    }
}
