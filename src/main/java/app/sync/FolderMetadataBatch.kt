/*
 * Runs batches of filter metadata jobs for whichever folder the provider's "filterInterest"
 * preference names, until that folder has no unattempted items or work must stop. Each pass checks
 * that the interest, the provider and the folder are still valid, counts the folder, queues
 * candidates, runs one batch and saves a readiness string. Then it logs the result and sleeps. The
 * caller shares two objects: activeInterest shows the folder being worked on, and sending to
 * wakeups cuts the sleep short.
 */
package app.sync

import android.util.Log
import com.quavezo.player.data.db.MetadataJobEntity
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun ProviderRepository.folderMetadataBatch(
    providerId: Long,
    activeInterest: Ref.ObjectRef<String?>,
    wakeups: Channel<Unit>,
) {
    while (true) {
        // A missing preference ends the loop. split with limit 2 keeps any later colons in the
        // category, so "MOVIE:a:b" gives type "MOVIE" and category "a:b".
        val currentInterest = prefs.getString("filterInterest:$providerId", null) ?: return
        val parts = currentInterest.split(":", limit = 2)
        if (parts.size != 2) return
        val interestType = parts[0]
        val categoryId = parts[1]
        // This is written before the hidden-provider and hidden-category checks, so it can still
        // name a folder the loop then declined.
        activeInterest.element = "$interestType:$categoryId"
        val provider = providerDao.byId(providerId) ?: return
        if (hiddenStore.loadHidden(provider)) return
        if (hiddenCategoryIds(providerId, interestType).contains(categoryId)) return
        countFolder(providerId, interestType, categoryId)
        val stillInterested = prefs.getString("filterInterest:$providerId", null)
        // The interest may have changed while counting. If so, the loop starts over with the new
        // value and does not return.
        if (stillInterested != "$interestType:$categoryId") continue
        if (interestType != "MOVIE" && interestType != "SERIES") return
        if (!unattemptedFilterMetadata(providerId, interestType, categoryId)) {
            // Every filter item in this folder has already been attempted.
            return
        }
        // At most 128 unqueued candidates are queued per pass. Each becomes a "GENRE_PRIMARY" job
        // with a final value of 0. Later passes pick up the rest.
        val candidates = if (interestType == "MOVIE") {
            movieDao.unqueuedFilterCandidates(providerId, categoryId, 128)
        } else {
            seriesDao.unqueuedFilterCandidates(providerId, categoryId, 128)
        }
        if (candidates.isNotEmpty()) {
            metadataJobDao.enqueueAll(candidates.map { candidate ->
                MetadataJobEntity(providerId, interestType, candidate.remoteId, candidate.categoryId, "GENRE_PRIMARY", 0)
            })
        }
        // The folder is prioritized even when nothing new was queued, so jobs queued earlier also
        // run first in the next batch.
        metadataJobDao.prioritizeFolder(providerId, interestType, categoryId)
        val batch = metadataCoordinator.runBatch(
            providerId,
            1,
            0,
            isForegroundFolder(providerId, interestType, categoryId),
        )
        val pending = if (interestType == "MOVIE") {
            movieDao.unattemptedFilterMetadataCount(providerId, categoryId)
        } else {
            seriesDao.unattemptedFilterMetadataCount(providerId, categoryId)
        }
        // The pending count is read after the batch, so the stored readiness reflects this pass.
        // For example, 0 gives "FILTER_ATTEMPTED" and 7 gives "FILTER_PENDING:7".
        prefs.edit().putString(
            "readiness:$providerId:$interestType:$categoryId",
            if (pending == 0) "CATALOG,PAGE,SEARCH,FILTER_ATTEMPTED" else "CATALOG,PAGE,SEARCH,FILTER_PENDING:$pending",
        ).apply()
        val processed = batch.processed
        val successful = batch.successful
        val foreground = isForegroundFolder(providerId, interestType, categoryId)
        Log.i(
            "QUAVEZO-FILTER",
            "providerId=$providerId contentType=$interestType categoryId=$categoryId" +
                " event=folder-metadata-batch processed=$processed successful=$successful pending=$pending" +
                " scope=WHOLE_FOLDER foreground=$foreground",
        )
        // The loop finishes only when nothing is pending and the interest is unchanged. If the
        // interest moved, the loop continues with the new folder.
        if (pending == 0 && prefs.getString("filterInterest:$providerId", null) == "$interestType:$categoryId") return
        val retryAt = batch.retryAt
        val nextRetryAt = metadataJobDao.nextRetryAtForFolder(
            providerId,
            interestType,
            categoryId,
            System.currentTimeMillis(),
        )
        // A null next retry counts as 0, so only batch.retryAt decides the wake time.
        val wakeAt = max(retryAt, nextRetryAt ?: 0L)
        // Wait until the next retry is due, or less when woken early.
        val waitMs = if (batch.processed == 0 && wakeAt > System.currentTimeMillis()) {
            (wakeAt - System.currentTimeMillis()).coerceIn(500L, 60_000L)
        } else if (batch.processed == 0) {
            // If nothing was processed and the wake time is 2 s away, the wait is 2,000 ms; 90 s
            // away is clamped to 60,000 ms. With no future retry the wait is 15 s. Any failure
            // gives 60 s, and full success gives 500 ms.
            15_000L
        } else if (batch.successful < batch.processed) {
            60_000L
        } else {
            500L
        }
        // On timeout, withTimeoutOrNull returns null, and either way the next pass starts.
        withTimeoutOrNull(waitMs) { wakeups.receive() }
    }
}
