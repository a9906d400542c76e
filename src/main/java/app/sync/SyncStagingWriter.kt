/*
 * Filters fetched live stream items to the allowed category ids and stages them in page-sized
 * chunks. Each chunk's channel rows and category link rows are written together under the
 * repository's staging mutex. Then the shared insert counter advances, progress is emitted under
 * the gate and the LIVE stage is recorded.
 */
package app.sync

import app.sync2.LiveStreamItem
import com.quavezo.player.data.db.ChannelCategoryStageEntity
import com.quavezo.player.data.db.toStage
import kotlinx.coroutines.sync.withLock

class SyncStagingWriter(
    private val database: ProviderRepository,
    private val allowedIds: java.util.HashSet<String>,
    private val insertCount: java.util.concurrent.atomic.AtomicInteger,
    private val gate: kotlinx.coroutines.sync.Mutex,
    private val playlistId: Long,
    private val sourceFlow: kotlinx.coroutines.flow.FlowCollector<SyncProgress>,
    private val sourceName: String,
    private val startIndex: java.util.concurrent.atomic.AtomicInteger,
    private val entries: MutableList<LiveStreamItem>,
    private val rowCounter: java.util.concurrent.atomic.AtomicInteger,
    private val stageCounter: java.util.concurrent.atomic.AtomicInteger
) {
    suspend operator fun invoke(result: List<LiveStreamItem>) {
        // Items whose categories were all filtered out are dropped
        val filtered = result.mapNotNull { item ->
            val filteredIds = item.categoryIds.filterTo(java.util.LinkedHashSet()) { it in allowedIds }
            // An item with ids {a, b} and allowed {b} keeps {b}, one with only {a} is dropped, and
            // one with no ids is kept.
            if (item.categoryIds.isNotEmpty() && filteredIds.isEmpty()) null
            else LiveStreamItem(item.channel, filteredIds, item.categoryMetadataPresent)
        }
        // chunked throws if pageSize is not positive.
        filtered.chunked(database.pageSize).forEach { chunk ->
            val links = chunk.flatMap { item ->
                item.categoryIds.map { categoryId -> ChannelCategoryStageEntity(playlistId, item.channel.remoteId, categoryId) }
            }
            database.stagingMutex.withLock {
                database.stagingDao.putChannels(chunk.map { it.channel.toStage() })
                if (links.isNotEmpty()) database.stagingDao.putChannelCategoryLinks(links)
            }
            // The total counts every writer sharing this counter, not just this call.
            val total = insertCount.addAndGet(chunk.size)
            // Holding the gate keeps concurrent emits to the shared collector from overlapping.
            gate.withLock {
                sourceFlow.emit(SyncProgress(sourceName, total, startIndex.get(), entries.size, rowCounter.get(), stageCounter.get(), false))
            }
            database.recordSyncStage(playlistId, "LIVE", null)
        }
    }
}
