/*
 * Pages through staged and live catalog keys for one profile's LIVE, MOVIE or SERIES section, 128
 * keys at a time, and hands each page to a merge job whose counts are summed into shared running
 * totals. syncCatalog checks its arguments and the staged row count, resets the totals and batch
 * counter, then runs the whole merge through SyncWriteRunner.runLocked. The category field that
 * syncCatalog stores changes which query supplies the non-staged MOVIE and SERIES pages, so it
 * must be set before paging starts. mergePage is the single point where each page's stats are
 * added, logged and yielded on.
 */
package app.sync

import app.results.SyncResultStore
import app.storage.SyncTransactor
import com.quavezo.player.data.db.CatalogCheckpointEntity
import com.quavezo.player.data.db.CatalogMergeStats
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.data.db.SyncStagingDao
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.yield

class CatalogSync(
    val stagingDao: SyncStagingDao,
    val writeMutex: Mutex,
    val transactor: SyncTransactor,
    val checkpoint: SyncPhaseCheckpoint,
    val resultStore: SyncResultStore,
    val eventLog: SyncEventLog,
    val config: SyncConfig
) {
    /**
     * Running sum of updated, inserted and deleted counts across pages; syncCatalog resets it,
     * while runFullSync and runSingleSync return it without resetting it.
     */
    var totals = CatalogMergeStats(0, 0, 0)
    /**
     * Pages merged since the last reset; it controls how often progress is logged.
     */
    var batchCount = 0
    /**
     * When non-null, non-staged MOVIE and SERIES paging tries the category query first.
     */
    var category: String? = null
    /**
     * When true, mergePage runs each operation directly, without a checkpoint or runLocked.
     */
    var isFull = false

    /**
     * Runs a staged pass and a second pass over the section's keys,
     * merges live memberships and then cleans up.
     */
    suspend fun runFullSync(profileId: Long, section: String): CatalogMergeStats {
        // Pass over the staged keys
        stagePages(profileId, section, staged = true) { keys ->
            mergePage("catalog-stage", ChunkOperationJob(section, this, profileId, keys, StageOperationJob.ACTION_UNCHANGED)::run)
        }

        // Pass over the non-staged keys
        stagePages(profileId, section, staged = false) { keys ->
            mergePage("catalog-change", ChunkOperationJob(section, this, profileId, keys, StageOperationJob.ACTION_SEEN)::run)
        }

        // Memberships only exist for live content
        if (section == "LIVE") {
            mergePage("memberships") { membershipMerge(profileId) }
        }

        // Runs after both passes, and for LIVE it also clears membership links.
        cleanupLiveLinks(profileId, section)
        currentCoroutineContext().ensureActive()
        return totals
    }

    /**
     * Keyset paging: the first fetch includes the marker, and each later fetch starts strictly
     * after the previous page's last key. Only an empty page ends the loop, so a short page still
     * causes one more fetch.
     */
    suspend fun stagePages(
        profileId: Long,
        section: String,
        staged: Boolean,
        block: suspend (List<String>) -> Unit
    ) {
        var afterMarker = ""
        var includeMarker = true
        while (true) {
            currentCoroutineContext().ensureActive()
            val keys = fetchStagedKeys(profileId, section, staged, afterMarker, includeMarker)
            if (keys.isEmpty()) {
                return
            }
            block(keys)
            // For example, if a page ends with key "k9", the next fetch asks for keys after "k9"
            // with the marker excluded.
            afterMarker = keys.last()
            includeMarker = false
        }
    }

    /**
     * Runs only the staged pass and the cleanup. It does not reset totals, so counts from an
     * earlier run carry over.
     */
    suspend fun runSingleSync(profileId: Long, section: String): CatalogMergeStats {
        stagePages(profileId, section, staged = true) { keys ->
            mergePage("full-stage", ChunkOperationJob(section, this, profileId, keys, StageOperationJob.ACTION_UNCHANGED)::run)
        }
        cleanupLiveLinks(profileId, section)
        return totals
    }

    suspend fun syncCatalog(
        profileId: Long,
        section: String,
        category: String? = null,
        expectedCount: Int? = null,
        isFull: Boolean = false
    ): CatalogMergeStats {
        // Any other section throws IllegalArgumentException before anything is read.
        require(section in listOf(
            "LIVE",
            "MOVIE",
            "SERIES"
        ))
        // A category must be non-blank and contain no "__". LIVE accepts a category only with
        // isFull, so LIVE with "news" and isFull false fails here.
        require(category == null ||
            ((section != "LIVE" || isFull) && category.isNotBlank() && !category.contains("__")))

        this.category = category

        // Because of the earlier require, the else branch can only be SERIES.
        val staged = when (section) {
            "LIVE" -> stagingDao.channelStageCount(profileId)
            "MOVIE" -> stagingDao.movieStageCount(profileId)
            else -> stagingDao.seriesStageCount(profileId)
        }.toInt()

        // The staged count may not exceed the expected one, and both must be empty or non-empty together
        require(expectedCount == null || (staged <= expectedCount && (expectedCount == 0) == (staged == 0))) {
            "Catalog staging count does not match the completed response"
        }

        // The checkpoint runs before any shared state changes, so a failure here leaves the totals
        // untouched.
        checkpoint.checkpoint()
        totals = CatalogMergeStats(0, 0, 0)
        batchCount = 0
        eventLog.log("start", 0, totals)

        // The returned stats are whatever runLocked yields, not necessarily totals.
        val finalStats = SyncWriteRunner.runLocked(writeMutex, transactor, resultStore) {
            runCatalogMerge(this, isFull, profileId, section)
        }

        eventLog.log("complete", batchCount, finalStats)
        return finalStats
    }

    /**
     * Each loop repeats the same query from the start with a limit of 128, so it ends only once
     * that query returns no keys.
     */
    suspend fun clearMembershipLinks(profileId: Long) {
        currentCoroutineContext().ensureActive()
        var keys = stagingDao.stageMembershipKeys(profileId, "", "", true, 128)
        while (keys.isNotEmpty()) {
            mergePage("clear-links") {
                // The kind-0 body of ProviderMembershipTask: the chunk's staged links go.
                stagingDao.clearMembershipChunk(profileId, keys.map { it.rowId })
                // Returns zero counts, so totals stay the same while batchCount still increases.
                CatalogMergeStats(0, 0, 0)
            }
            currentCoroutineContext().ensureActive()
            keys = stagingDao.stageMembershipKeys(profileId, "", "", true, 128)
        }
    }

    suspend fun cleanupLiveLinks(profileId: Long, section: String) {
        require(section in listOf(
            "LIVE",
            "MOVIE",
            "SERIES"
        ))
        // Every staged page goes through the cleanup action, whatever the earlier passes did.
        stagePages(profileId, section, staged = true) { keys ->
            mergePage("stale-cleanup", ChunkOperationJob(section, this, profileId, keys, StageOperationJob.ACTION_CLEANUP)::run)
        }
        if (section == "LIVE") {
            clearMembershipLinks(profileId)
        }
    }

    suspend fun fetchStagedKeys(
        profileId: Long,
        section: String,
        staged: Boolean,
        afterMarker: String,
        includeMarker: Boolean
    ): List<String> {
        // Copies the mutable property into a local val so the null checks below smart-cast.
        val category = category
        return when (section) {
            "LIVE" -> {
                if (staged) {
                    stagingDao.channelStageKeys(profileId, afterMarker, includeMarker, 128)
                } else {
                    stagingDao.channelLiveKeys(profileId, afterMarker, includeMarker, 128)
                }
            }
            "MOVIE" -> {
                if (staged) {
                    // Staged MOVIE keys ignore the category.
                    stagingDao.movieStageKeys(profileId, afterMarker, includeMarker, 128)
                } else if (category != null) {
                    // Falls back to all live keys when the category query yields nothing
                    stagingDao.movieCategoryKeys(profileId, category, afterMarker, includeMarker, 128)
                        ?: stagingDao.movieLiveKeys(profileId, afterMarker, includeMarker, 128)
                } else {
                    stagingDao.movieLiveKeys(profileId, afterMarker, includeMarker, 128)
                }
            }
            else -> {
                if (staged) {
                    stagingDao.seriesStageKeys(profileId, afterMarker, includeMarker, 128)
                } else if (category != null) {
                    stagingDao.seriesCategoryKeys(profileId, category, afterMarker, includeMarker, 128)
                        ?: stagingDao.seriesLiveKeys(profileId, afterMarker, includeMarker, 128)
                } else {
                    stagingDao.seriesLiveKeys(profileId, afterMarker, includeMarker, 128)
                }
            }
        }
    }

    /**
     * In the non-full path, each page gets its own checkpoint and locked write, so an earlier
     * page's write stays in place if a later page fails.
     */
    suspend fun mergePage(label: String, operation: suspend () -> CatalogMergeStats) {
        currentCoroutineContext().ensureActive()
        val stats = if (isFull) {
            operation()
        } else {
            checkpoint.checkpoint()
            SyncWriteRunner.runLocked(writeMutex, transactor, resultStore, operation)
        }
        totals = CatalogMergeStats(
            totals.updated + stats.updated,
            totals.inserted + stats.inserted,
            totals.deleted + stats.deleted
        )
        batchCount++
        if (batchCount == 1 || batchCount % 128 == 0) {
            eventLog.log(label, batchCount, totals)
        }
        // Yielding between pages gives other coroutines, including other users of writeMutex, a
        // chance to run.
        yield()
        currentCoroutineContext().ensureActive()
    }

    companion object {
        /**
         * After a full merge of a provider's section (CategorySyncMerge): each of its categories'
         * merged rows recorded as its complete checkpoint, as the turbo load does after its merge.
         */
        suspend fun mergeSource(db: QuavezoDb, provider: ProviderEntity, kind: String) {
            // Builds a map from category id to merged row count, with null category ids stored
            // under the empty-string key.
            val rows = when (kind) {
                "LIVE" -> db.channelDao().countsByCategory(provider.id)
                "MOVIE" -> db.movieDao().countsByCategory(provider.id)
                else -> db.seriesDao().countsByCategory(provider.id)
            }.associate { (it.categoryId ?: "") to it.rowCount }
            db.catalogCheckpointDao().upsertAll(
                db.categoryDao().forProviderKind(provider.id, kind).map {
                    // A category with no merged rows is recorded with a count of 0, and every
                    // entry is written with the flag set to true.
                    CatalogCheckpointEntity(provider.id, kind, it.remoteId, rows[it.remoteId] ?: 0, true)
                },
            )
        }
    }
}
