/*
 * Stages one provider's live stream items. Items are filtered against excluded category ids, then
 * written in pageSize chunks as channel rows plus one link row per remaining category. The
 * Ref.IntRef counters come from the caller and accumulate across calls. Each non-empty call ends
 * with a timing log line.
 */
package app.sync

import android.os.SystemClock
import android.util.Log
import app.sync2.LiveStreamItem
import com.quavezo.player.data.db.ChannelCategoryStageEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.toStage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock

/** Inserts live-channel stage rows and their category memberships. */
internal class StageLiveChannels(
    private val excludedIds: Set<String>,
    private val batchCounter: Ref.IntRef,
    private val syncRepository: ProviderRepository,
    private val upsertCounter: Ref.IntRef,
    private val provider: ProviderEntity,
    private val linkCounter: Ref.IntRef
) {
    suspend operator fun invoke(batches: List<LiveStreamItem>) {
        // Excluded ids are removed from each item, and an item is dropped only if it had
        // categories and all of them were excluded. For example, with {b} excluded, {a,b} becomes
        // {a}, {b} is dropped and {} is kept.
        val filtered = if (excludedIds.isEmpty()) batches else batches.mapNotNull { item ->
            val scoped = item.categoryIds.filterNot(excludedIds::contains).toSet()
            if (item.categoryIds.isNotEmpty() && scoped.isEmpty()) null else item.copy(categoryIds = scoped)
        }
        batchCounter.element += filtered.size

        // An empty result returns without incrementing upsertCounter or logging.
        if (filtered.isEmpty()) return

        val start = SystemClock.elapsedRealtime()
        val chunkSize = syncRepository.pageSize
        val mutex = syncRepository.stagingMutex
        // For example, 1200 items with a pageSize of 500 give chunks of 500, 500 and 200. A
        // pageSize below 1 makes chunked throw.
        filtered.chunked(chunkSize).forEach { chunk ->
            val channels = chunk.map { it.channel }
            val memberships = chunk.flatMap { item ->
                item.categoryIds.map { ChannelCategoryStageEntity(provider.id, item.channel.remoteId, it) }
            }
            linkCounter.element += memberships.size
            // Holding the shared mutex keeps each chunk's channel and link inserts together
            // relative to other code that locks stagingMutex.
            mutex.withLock {
                syncRepository.stagingDao.putChannels(channels.map { it.toStage() })
                if (memberships.isNotEmpty()) {
                    syncRepository.stagingDao.putChannelCategoryLinks(memberships)
                }
            }
            // Runs once per staged chunk, outside the lock.
            syncRepository.recordSyncStage(provider.id, "LIVE", null)
        }

        upsertCounter.element++

        val providerId = provider.id
        val rows = filtered.size
        val memberships = filtered.sumOf { item -> item.categoryIds.size }
        // This value is read after the increment, so the log shows the count including this call.
        val totalCount = upsertCounter.element
        val elapsed = SystemClock.elapsedRealtime() - start
        Log.i(
            "QUAVEZO-DB-PERF",
            "provider=$providerId section=LIVE operation=stage-upsert rows=$rows memberships=$memberships batch=$totalCount elapsedMs=$elapsed"
        )
    }
}

/** LiveStreamItem is a Java class: the data-class copy the stager uses, with other categories. */
private fun LiveStreamItem.copy(categoryIds: Set<String>) = LiveStreamItem(channel, categoryIds, categoryMetadataPresent)
