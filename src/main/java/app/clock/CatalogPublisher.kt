/*
 * Publishes one provider catalog section by wrapping a caller-supplied merge in a single Room
 * transaction. The transaction reads the prior publication and checkpoint, opens a publication,
 * runs the merge, and counts the stored rows into a complete checkpoint when the merge reports
 * stats. It then closes the publication as either unchanged or full. Telemetry is written before
 * the transaction, after it commits and on any failure, and the failure is then rethrown.
 */
package app.clock

import android.content.Context
import androidx.room.withTransaction
import app.telemetry.Telemetry
import app.work.CatalogStore
import com.quavezo.player.data.db.CatalogCheckpointEntity
import com.quavezo.player.data.db.CatalogMergeStats
import com.quavezo.player.data.db.CatalogPublicationDao
import com.quavezo.player.data.db.CatalogPublicationEntity
import com.quavezo.player.data.db.ProviderDao
import com.quavezo.player.data.db.QuavezoDb
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

/**
 * Runs catalog merges inside a Room transaction and records the publication
 * state per provider and section.
 */
class CatalogPublisher(
    context: Context,
    private val publicationDao: CatalogPublicationDao,
    private val providerDao: ProviderDao,
    database: QuavezoDb,
) {
    /**
     * The store supplies the database, the DAO and every timestamp through store.clock().
     */
    private val store = CatalogStore(publicationDao, database)

    /**
     * Merges one complete source response into Room and then marks the
     * requested provider section as published.
     *
     * @param completedCheckpoints when true, a full publication is recorded even
     * if the merge changed no rows.
     * @param section optional category; null counts the whole section.
     */
    suspend fun <R> publishSection(
        providerId: Long,
        kind: String,
        completedCheckpoints: () -> Boolean,
        section: String?,
        merge: suspend () -> R,
    ): R {
        // Logged before any database work, so this appears even when the transaction later fails.
        Telemetry.log(
            "QUAVEZO-CACHE",
            "server-response-observed",
            mapOf("providerId" to providerId.toString(), "section" to kind, "status" to "complete-response",
                "reason" to "server-generation-unobserved"),
        )
        val result = try {
            // The merge runs inside this transaction. A throw anywhere in the block rolls back the
            // merge's writes together with the publication and checkpoint changes.
            val publicationResult = store.database.withTransaction {
            // Any other kind throws before anything is written, so the else branch below only ever
            // counts LIVE channels.
            require(kind in listOf("MOVIE", "SERIES", "LIVE"))
            coroutineContext.ensureActive()
            // Read before beginPublication, so this reflects the state left by an earlier run and
            // only feeds the zero-change decision.
            val currentPublication = store.publicationDao.get(providerId, kind)
            val sectionKey = section ?: "__SECTION__"
            val currentCheckpoint = store.database.catalogCheckpointDao()
                .get(providerId, kind, sectionKey)
            // Not used again after being passed to beginPublication.
            val publicationStartedAt = store.clock()
            store.publicationDao.beginPublication(providerId, kind, publicationStartedAt)
            val mergeStats = merge()
            // Stop if the transaction was cancelled during the merge.
            coroutineContext.ensureActive()
            // A result that is not CatalogMergeStats writes no checkpoint and always ends in
            // completePublication.
            if (mergeStats is CatalogMergeStats) {
                // Counted after the merge. Example: kind "SERIES" with section "drama" calls
                // seriesDao().countForCategory(providerId, "drama").
                val completeRows = when (kind) {
                    "MOVIE" -> if (section == null) store.database.movieDao().count(providerId)
                    else store.database.movieDao().countForCategory(providerId, section)
                    "SERIES" -> if (section == null) store.database.seriesDao().count(providerId)
                    else store.database.seriesDao().countForCategory(providerId, section)
                    else -> if (section == null) store.database.channelDao().count(providerId)
                    else store.database.channelDao().countForCategory(providerId, section)
                }
                store.database.catalogCheckpointDao().upsert(
                    CatalogCheckpointEntity(providerId, kind, sectionKey, completeRows, true, store.clock()),
                )
            }
            // A merge without changes over an existing publication and a complete
            // checkpoint is recorded as an unchanged publication.
            val safeZeroChange = mergeStats is CatalogMergeStats && mergeStats.totalChanges == 0 &&
                currentPublication != null && !completedCheckpoints() && currentCheckpoint?.complete == true
            val updated = if (safeZeroChange) {
                store.publicationDao.completeUnchangedPublication(providerId, kind, store.clock())
            } else {
                store.publicationDao.completePublication(providerId, kind, store.clock())
            }
            // Any row count other than one throws IllegalStateException and rolls back the whole
            // transaction, merge included.
            check(updated == 1)
            mergeStats
            }
            // Read after commit and outside the transaction. A null result skips the log but still
            // returns the merge result.
            val persisted = publicationDao.get(providerId, kind)
            if (persisted != null) Telemetry.log("QUAVEZO-CACHE", "room-publication-complete", persisted.toLogFields())
            publicationResult
        } catch (cause: Throwable) {
            Telemetry.log(
                "QUAVEZO-CACHE",
                "room-publication-unconfirmed",
                mapOf("providerId" to providerId.toString(), "section" to kind, "failureType" to cause.javaClass.simpleName,
                    "reason" to "inspect-persisted-publication-state"),
            )
            throw cause
        }
        return result
    }

    private companion object {
        /**
         * Null timestamps become "unobserved", so every log value is a non-null string.
         */
        fun CatalogPublicationEntity.toLogFields(): Map<String, String> = mapOf(
            "providerId" to providerId.toString(), "section" to kind, "roomRevision" to revision.toString(),
            "serverObservedAtMs" to (serverObservedAt?.toString() ?: "unobserved"),
            "lastSuccessfulRefreshMs" to (publishedAt?.toString() ?: "unobserved"),
            "publicationInProgress" to publicationInProgress.toString(),
        )
    }
}
