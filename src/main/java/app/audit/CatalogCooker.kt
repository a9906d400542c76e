/*
 * Runs background catalog loading alongside playback and hands out turns to the visible providers.
 * runProviderCook holds a loop that waits on awaitNetworkPermit, resumes the player's provider
 * once, then asks loadVisibleProviders for a rotated provider list and cooks at most one category
 * per pass through runCatalogCooker. interruptForPriority cancels the job being awaited, and the
 * loop catches that cancellation and carries on under the same token, while a newer
 * runProviderCook call bumps tokenCounter so older loops stop at their next check. runAutoRefresh
 * is a separate entry point, serialized by its own mutex, that tries a light refresh, a bootstrap
 * slice or a tiny per-provider slice.
 */
package app.audit

import android.util.Log
import app.telemetry.Telemetry
import app.playback.CacheGovernor
import app.playback2.PlaybackFlags
import app.playlist.HiddenPlaylistStore
import app.sync.ProviderRepository
import app.sync3.BootstrapCoordinator
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext

class CatalogCooker(
    private val providers: ProviderRepository,
    private val hiddenPlaylists: HiddenPlaylistStore,
    private val governor: CacheGovernor,
    private val bootstrapCoordinator: BootstrapCoordinator,
    private val lightRefreshCoordinator: CatalogRefresher
) {
    /**
     * Serializes cooker loops, so a new runProviderCook call waits until the previous loop sees
     * its stale token and exits.
     */
    private val playbackMutex = Mutex()
    private val bootstrapMutex = Mutex()
    /**
     * Held while loadVisibleProviders reads providers and advances roundRobinIndex, so concurrent
     * callers do not rotate from the same start.
     */
    private val catalogMutex = Mutex()
    /**
     * Each runProviderCook call takes the next value; any loop or permit wait holding an older
     * value treats itself as superseded.
     */
    private val tokenCounter = AtomicLong(0)
    @Volatile private var activeToken: Long? = null
    /**
     * The job runCatalogCooker is awaiting right now, which is what interruptForPriority cancels.
     */
    @Volatile private var cookJob: Deferred<Int>? = null
    /**
     * Start offset into the id-sorted provider list; pickRoundRobin moves it one past the start it
     * just used.
     */
    private var roundRobinIndex = 0
    /**
     * Set by runLightRefresh when some failures were not permanent, and cleared at the start of
     * every runAutoRefresh call.
     */
    @Volatile var preempted = false
    private var refreshToggle = true

    /**
     * Returns the job's row count, or 0 without awaiting when the token is stale. The finally
     * block pauses catalog network and logs whether the job completed, failed or was cancelled.
     */
    suspend fun runCatalogCooker(token: Long, job: Deferred<Int>, label: String): Int {
        if (token != tokenCounter.get()) {
            // A newer cooker owns the catalog; drop this job without being interrupted ourselves.
            withContext(NonCancellable) { job.cancelAndJoin() }
            return 0
        }
        // Publishing the job here is what lets interruptForPriority reach it while it is awaited.
        cookJob = job
        governor.catalogNetActive = true
        Log.i("QUAVEZO-CACHE-GOVERNOR", "event=catalog-network-resume aheadMs=${governor.bufferAheadMs}")
        try {
            return job.await()
        } catch (e: CancellationException) {
            // NonCancellable lets the join finish even though this coroutine is already cancelled,
            // so the job is stopped before the exception moves up.
            withContext(NonCancellable) { job.cancelAndJoin() }
            throw e
        } finally {
            governor.pauseCatalogNetwork()
            // Identity check, so a job published by a later call is not cleared by this one
            // finishing.
            if (cookJob === job) {
                cookJob = null
            }
            Log.i("QUAVEZO-CATALOG-COOKER", "event=job-finished label=$label token=$token")
        }
    }

    /**
     * Polls once a second. Returns true when the governor reports playing, live, catalog network
     * inactive and a sample reason of "permit". Returns false as soon as the token is superseded
     * or both playback flags are off.
     */
    suspend fun awaitNetworkPermit(token: Long): Boolean {
        while (token == tokenCounter.get() && (PlaybackFlags.debugEnabled || PlaybackFlags.testEnabled)) {
            if (governor.playing && governor.live && !governor.catalogNetActive && governor.sample().reason == "permit") {
                return true
            }
            delay(1000L)
        }
        return false
    }

    /**
     * Cancelling the job makes await in runCatalogCooker throw. runProviderCook's catch then finds
     * its own coroutine still active and the token unchanged, so it logs the interruption and
     * keeps looping.
     */
    fun interruptForPriority(reason: String) {
        cookJob?.let { job ->
            if (job.isActive) {
                governor.pauseCatalogNetwork()
                job.cancel(CancellationException("PLAYER_PRIORITY:$reason"))
                Log.i("QUAVEZO-CATALOG-COOKER", "event=player-priority-interrupt reason=$reason checkpoint-retained=true")
            }
        }
    }

    /**
     * Rotates the id-sorted list. Example: ids [3,1,2] with index 4 sort to [1,2,3], start is 4 %
     * 3 = 1, the result is [2,3,1], and the index becomes 2.
     */
    fun pickRoundRobin(snapshot: ArrayList<ProviderEntity>): List<ProviderEntity> {
        if (snapshot.isEmpty()) {
            return emptyList()
        }
        val sorted = snapshot.sortedBy { it.id }
        if (sorted.isEmpty()) {
            roundRobinIndex = 0
            return emptyList()
        }
        val divisor = sorted.size
        var start = roundRobinIndex % divisor
        // Brings a negative remainder back into 0 until size minus 1.
        start += if (start < 0) divisor else 0
        val dropped = sorted.drop(start) + sorted.take(start)
        roundRobinIndex = (start + 1) % sorted.size
        return dropped
    }

    suspend fun runProviderCook(providerId: Long?) {
        // Incrementing first makes any loop still running or waiting on playbackMutex with an
        // older token give up.
        val token = tokenCounter.incrementAndGet()
        activeToken = providerId

        playbackMutex.withLock {
            Log.i("QUAVEZO-CATALOG-COOKER", "event=playback-cooker-start owner=PLAYER provider=$providerId single-cooker=true token=$token")
            try {
                var preferredAttempted = false
                while (token == tokenCounter.get() && (PlaybackFlags.debugEnabled || PlaybackFlags.testEnabled)) {
                    if (!awaitNetworkPermit(token)) {
                        break
                    }

                    // The provider the player came from is resumed once before the round robin starts.
                    if (!preferredAttempted && providerId != null) {
                        preferredAttempted = true
                        // Falls through to the round robin in the same pass when the provider is
                        // missing, hidden or has no preferred folder job.
                        val providerEntity = providers.providerDao.all().firstOrNull { it.id == providerId }
                        val job = if (providerEntity != null && !hiddenPlaylists.loadHidden(providerEntity)) {
                            providers.resumePreferredFolder(providerId)
                        } else {
                            null
                        }
                        if (job != null) {
                            Log.i("QUAVEZO-CATALOG-COOKER", "event=preferred-folder-resume provider=$providerId")
                            try {
                                runCatalogCooker(token, job, "preferred:$providerId")
                            } catch (e: CancellationException) {
                                // Rethrows when this loop itself was cancelled. Otherwise the
                                // cancellation came from a priority interrupt, so the preferred
                                // folder is retried on the next pass.
                                coroutineContext.ensureActive()
                                if (token != tokenCounter.get()) {
                                    throw e
                                }
                                Log.i("QUAVEZO-CATALOG-COOKER", "event=preferred-interrupted reason=player-priority checkpoint-retained=true")
                                preferredAttempted = false
                            } catch (e: Throwable) {
                                Log.w("QUAVEZO-CATALOG-COOKER", "event=preferred-folder-failed provider=$providerId type=${e::class.simpleName}")
                            }
                            // Starts a new pass, which waits for a permit again before any
                            // round-robin work.
                            continue
                        }
                    }

                    // At most one category is cooked per pass.
                    var categoryCooked = false
                    for (providerObjectNearby in loadVisibleProviders()) {
                        if (token != tokenCounter.get() || !(PlaybackFlags.debugEnabled || PlaybackFlags.testEnabled)) {
                            break
                        }
                        if (!awaitNetworkPermit(token)) {
                            break
                        }
                        // A provider with no pending category job is skipped, and the next
                        // provider in the rotation is tried.
                        val currentJob = providers.nextCategoryJob(providerObjectNearby.id) ?: continue
                        try {
                            val itemsLoaded = runCatalogCooker(token, currentJob, "provider:${providerObjectNearby.id}")
                            categoryCooked = true
                            Log.i("QUAVEZO-CATALOG-COOKER", "event=category-complete provider=${providerObjectNearby.id} rows=$itemsLoaded roundRobin=true")
                        } catch (e: CancellationException) {
                            coroutineContext.ensureActive()
                            if (token != tokenCounter.get()) {
                                throw e
                            }
                            Log.i("QUAVEZO-CATALOG-COOKER", "event=category-interrupted provider=${providerObjectNearby.id} reason=player-priority checkpoint-retained=true")
                        } catch (e: Throwable) {
                            Log.w("QUAVEZO-CATALOG-COOKER", "event=category-failed provider=${providerObjectNearby.id} type=${e::class.simpleName}")
                        }
                        // Stops after the first provider that had a job, whether it completed, was
                        // interrupted or failed.
                        break
                    }

                    // Backs off harder under load. Example: 300000 ms ahead, 20% CPU, 150 MB PSS
                    // and 30 Mbps fails every earlier test, so the loop sleeps 4000 ms. A pass
                    // with nothing cooked sleeps 12000 ms.
                    val sleepInterval = if (categoryCooked) {
                        when {
                            governor.bufferAheadMs < 280000L -> 10000L
                            governor.cpuPercent >= 28.0 -> 8000L
                            governor.pssMb >= 220.0 -> 8000L
                            governor.playerRxMbps < 12.0 -> 8000L
                            governor.cpuPercent >= 18.0 -> 4000L
                            governor.pssMb >= 160.0 -> 4000L
                            governor.playerRxMbps < 25.0 -> 4000L
                            else -> 2000L
                        }
                    } else {
                        12000L
                    }

                    delay(sleepInterval)
                }
            } finally {
                // Runs on every exit from the loop, including a stale token, flags turning off or
                // cancellation.
                governor.pauseCatalogNetwork()
                cookJob = null
                Log.i("QUAVEZO-CATALOG-COOKER", "event=playback-cooker-stop provider=$providerId token=$token")
            }
        }
    }

    /**
     * Returns true once any step reports work. It skips entirely while a playback flag is set or a
     * folder is in the foreground, and also when the governor refuses work.
     */
    suspend fun runAutoRefresh(): Boolean {
        return bootstrapMutex.withLock {
            preempted = false
            if (PlaybackFlags.debugEnabled || PlaybackFlags.testEnabled || providers.isFolderInForeground()) {
                Telemetry.record("QUAVEZO-AUTO-REFRESH", "trigger-skipped", mapOf("trigger" to "WORKMANAGER", "reason" to "foreground-owner"))
                // The owner is logged as PLAYER whenever either flag is on, and as FOLDER
                // otherwise.
                val owner = if (!PlaybackFlags.debugEnabled && !PlaybackFlags.testEnabled) "FOLDER" else "PLAYER"
                Log.i("QUAVEZO-CATALOG-COOKER", "event=external-skip reason=foreground-owner owner=$owner")
                return false
            }
            if (!governor.canAcceptWork()) {
                Telemetry.record("QUAVEZO-AUTO-REFRESH", "trigger-skipped", mapOf("trigger" to "WORKMANAGER", "reason" to "resource-pressure"))
                Log.i("QUAVEZO-CATALOG-COOKER", "event=external-skip reason=resource-pressure")
                return false
            }

            // Alternates between trying the light refresh before or after the bootstrap slice.
            val lightFirst = refreshToggle
            refreshToggle = !lightFirst
            // Example: the first call tries light refresh, then bootstrap; the next call tries
            // bootstrap, then light refresh.
            if (lightFirst && runLightRefresh()) {
                return true
            }
            if (bootstrapCoordinator.runIdleSlice()) {
                Log.i("QUAVEZO-CATALOG-COOKER", "event=external-bootstrap-slice result=worked")
                return true
            }
            if (!lightFirst && runLightRefresh()) {
                return true
            }

            // The first provider whose tiny slice returns rows ends the call. A failure counts as
            // 0 rows and moves on to the next provider, but cancellation is rethrown.
            for (providerEntity in loadVisibleProviders()) {
                val rows = try {
                    providers.cookTinySlice(providerEntity.id)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.w("QUAVEZO-CATALOG-COOKER", "event=external-slice-failed provider=${providerEntity.id} type=${e.javaClass.simpleName}")
                    0
                }
                if (rows > 0) {
                    Log.i("QUAVEZO-CATALOG-COOKER", "event=external-tiny-slice provider=${providerEntity.id} rows=$rows roundRobin=true")
                    return true
                }
            }
            Log.i("QUAVEZO-CATALOG-COOKER", "event=external-idle reason=no-visible-work")
            false
        }
    }

    /**
     * Counts a refresh as work if anything succeeded or failed. Example: failed 3 with 1 permanent
     * sets preempted to true.
     */
    suspend fun runLightRefresh(): Boolean {
        val refreshReport = lightRefreshCoordinator.runRefresh("WORKMANAGER")
        preempted = refreshReport.failed > refreshReport.permanentFailures
        Log.i("QUAVEZO-CATALOG-COOKER", "event=idle-light-refresh succeeded=${refreshReport.succeeded} failed=${refreshReport.failed} pending=${refreshReport.pending}")
        return refreshReport.succeeded > 0 || refreshReport.failed > 0
    }

    /**
     * Reads the hidden keys once per call, filters them out of all providers, and returns the
     * rotated list. Each call advances the round-robin start.
     */
    suspend fun loadVisibleProviders(): List<ProviderEntity> {
        return catalogMutex.withLock {
            val hidden = hiddenPlaylists.hiddenKeys.first()
            val snapshot = providers.providerDao.all().filterNotTo(ArrayList()) { hiddenPlaylists.isHidden(it, hidden) }
            pickRoundRobin(snapshot)
        }
    }
}
