package app.sync3

import android.content.Context
import android.os.SystemClock
import app.sync2.XtreamCatalogClient
import com.quavezo.player.data.db.MetadataJobDao
import com.quavezo.player.data.db.MovieDao
import com.quavezo.player.data.db.SeriesDao
import java.util.concurrent.ConcurrentHashMap

/**
 * The bootstrap's bookkeeping of a sync session (the container's singleton 47): per-provider
 * network counters read when a provider makes no progress, the categories-done marks of a
 * session and its elapsed time. BootstrapSnapshotWriter reads its DAOs.
 */
class SyncManager(
    val context: Context,
    val movieDao: MovieDao,
    val seriesDao: SeriesDao,
    val metadataJobDao: MetadataJobDao,
    val xtreamClient: XtreamCatalogClient,
) {
    val networkStats = ProviderNetworkStats()

    /** Marks the category step of [providerId] done for [session]. */
    fun markCategoryDone(session: SyncSession, providerId: Long) {
        session.categoriesDone.add(providerId)
    }

    /** Whole seconds since the session started (its start is wall-clock time). */
    fun elapsedSeconds(session: SyncSession): Int =
        ((System.currentTimeMillis() - session.startedAt).coerceAtLeast(0L) / 1000L).toInt()

    /**
     * A new session over [providerIds], its network baseline taken from the current counters and its metadata baseline
     * from the jobs each provider had completed before it (collectJobCounts).
     */
    suspend fun newSession(name: String, providerIds: List<Long>, budgetMs: Long): SyncSession {
        val baseline = LinkedHashMap<Long, ProviderNetworkState>()
        for (id in providerIds) baseline[id] = networkStats.providerState(id)
        return SyncSession(name, ArrayList(providerIds), System.currentTimeMillis(), budgetMs, null, baseline, collectJobCounts(providerIds))
            .also { it.clock = xtreamClient.snapshot(null) }
    }

    /** The metadata jobs each of [providerIds] has completed, in their order (its frame: CollectJobCountsContinuation). */
    suspend fun collectJobCounts(providerIds: List<Long>): LinkedHashMap<Long, Int> =
        providerIds.associateWithTo(LinkedHashMap()) { metadataJobDao.completedCount(it) }

    /**
     * The bootstrap's summary ([final]: bootstrap_final_summary.txt) or snapshot file of [session] written
     * (writeBootstrapSnapshot); a failure is logged and returned, never thrown (its frame: CatalogSyncContinuation).
     */
    suspend fun runSync(
        providers: List<ProviderProgress>, session: SyncSession, activeProcessingMs: Long, remainingProcessingMs: Long,
        note: String, progress: BootstrapUiState, final: Boolean,
    ): Result<Unit> = writeBootstrapSnapshot(providers, this, session, activeProcessingMs, final, note, progress, remainingProcessingMs)

    /** The Xtream client (BootstrapSnapshotWriter reads its counters). */
    val xtream: XtreamCatalogClient get() = xtreamClient

    /** Time from the start of [session] to a milestone it reached at [reachedAt] (elapsed-realtime ms); 0 while not reached. */
    fun remainingTime(session: SyncSession, reachedAt: Long): Long {
        if (reachedAt <= 0L) return 0L
        val startElapsed = SystemClock.elapsedRealtime() - (System.currentTimeMillis() - session.startedAt)
        return (reachedAt - startElapsed).coerceAtLeast(0L)
    }

    /** This process's CPU load since the session started, in percent of all cores. */
    fun cpuUsage(session: SyncSession): Double {
        val wallMs = (System.currentTimeMillis() - session.startedAt).coerceAtLeast(1L)
        val cpuMs = (android.os.Process.getElapsedCpuTime() - session.lastCpuTime).coerceAtLeast(0L)
        return cpuMs * 100.0 / wallMs / Runtime.getRuntime().availableProcessors()
    }

    /** The device's thermal status (PowerManager.THERMAL_STATUS_*; 0 before Android 10). */
    fun thermalStatus(): Int =
        if (android.os.Build.VERSION.SDK_INT >= 29) context.getSystemService(android.os.PowerManager::class.java)?.currentThermalStatus ?: 0 else 0
}

/** Requests made to each provider and when it last answered (wall-clock ms, -1 if never). */
data class ProviderNetworkState(val requests: Long = 0L, val lastSeenAt: Long = -1L)

class ProviderNetworkStats {
    private val states = ConcurrentHashMap<Long, ProviderNetworkState>()

    fun providerState(providerId: Long): ProviderNetworkState = states[providerId] ?: ProviderNetworkState()

    /** Counts one answered request of [providerId]. */
    fun recordResponse(providerId: Long) {
        states.merge(providerId, ProviderNetworkState(1L, System.currentTimeMillis())) { old, _ ->
            ProviderNetworkState(old.requests + 1L, System.currentTimeMillis())
        }
    }
}

/** The pieces' names for SyncSession's compiled counters. */
@Suppress("UNCHECKED_CAST")
internal val SyncSession.categoriesDone: MutableSet<Long> get() = secondKeySet as MutableSet<Long>

@Suppress("UNCHECKED_CAST")
internal val SyncSession.catalogsDone: MutableSet<Long> get() = firstKeySet as MutableSet<Long>

internal val SyncSession.skippedItems get() = thirdCounter

/** The session's name (the snapshot's sessionId). */
internal val SyncSession.sessionId: String? get() = name

@Suppress("UNCHECKED_CAST")
internal val SyncSession.baselineMetadata: Map<Long, Int> get() = baselineMetadataCompleted as Map<Long, Int>

/** When metadata and poster work started in the session (elapsed-realtime ms, 0 if not yet). */
internal val SyncSession.processedMetadata get() = fifthCounter
internal val SyncSession.failedItems get() = sixthCounter

/** The poster counts per provider of the session. */
@Suppress("UNCHECKED_CAST")
internal val SyncSession.providerCache: Map<Long, PosterProgress> get() = concurrentMap as Map<Long, PosterProgress>

/** Posters of one provider in a session: to fetch, fetched and cached. */
class PosterProgress(val posterTargets: Int, val posterProcessed: Int, val posterCached: Int)

@Suppress("UNCHECKED_CAST")
internal val SyncSession.baselineNetwork: Map<Long, ProviderNetworkState>
    get() = baselineNetworkByProvider as Map<Long, ProviderNetworkState>

