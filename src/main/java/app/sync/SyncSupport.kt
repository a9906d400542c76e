package app.sync

import android.util.Log
import app.results.SyncResultStore
import app.storage.SyncTransactor
import com.quavezo.player.data.db.CatalogMergeStats
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield

/**
 * A point of a sync where it may stop: the caller's cancellation surfaces here, and other work
 * gets a turn, before the sync takes the write lock.
 */
class SyncPhaseCheckpoint {
    suspend fun checkpoint() {
        currentCoroutineContext().ensureActive()
        yield()
    }
}

/** Log of one catalog sync's publish phases (start, merged pages, complete) through PublishStatsLogger. */
class SyncEventLog(providerId: Long, section: String) {
    private val logger = PublishStatsLogger(providerId, android.os.SystemClock.elapsedRealtime(), section)

    fun log(event: String, batch: Int, totals: CatalogMergeStats) {
        logger.invoke(event, batch, totals)
    }
}

/** What one catalog sync works on: the provider and section. */
class SyncConfig(val providerId: Long, val section: String)

/** Runs a catalog write under the write lock, in one transaction, and records its stats. */
object SyncWriteRunner {
    suspend fun runLocked(
        writeMutex: Mutex,
        transactor: SyncTransactor,
        resultStore: SyncResultStore,
        operation: suspend () -> CatalogMergeStats,
    ): CatalogMergeStats {
        val stats = writeMutex.withLock { transactor.run { operation() } }
        resultStore.record(stats)
        return stats
    }
}
