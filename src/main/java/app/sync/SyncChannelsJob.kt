/*
 * Both functions consume pages of channels until the source channel is closed, persist each page
 * through the repository and publish a SyncProgress after every page. They differ only in the
 * repository method called. Shared atomic counters let parallel consumers add to one running
 * total, and the mutex lets only one progress callback run at a time.
 */
package app.sync

import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelEntity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Drains the channel pages from [source], persists each non-empty page through
 * [ProviderRepository.upsertChannels] and reports the running count to
 * [onProgress] while holding [progressMutex].
 */
internal suspend fun syncChannelsJob(
    source: ReceiveChannel<List<ChannelEntity>>,
    repository: ProviderRepository,
    profileId: Long,
    processedCount: AtomicInteger,
    progressMutex: Mutex,
    onProgress: suspend (SyncProgress) -> Unit,
    phase: String,
    totalChannels: AtomicInteger,
    categories: List<CategoryEntity>,
    totalCount: AtomicInteger,
    currentMatchedCount: AtomicInteger,
) {
    // Suspends for the next page; the loop ends when the channel is closed, and a cause the
    // channel was closed with is rethrown here.
    for (batch in source) {
        val inserted =
            if (batch.isEmpty()) {
                // An empty page writes nothing but still produces a progress report.
                0
            } else {
                repository.upsertChannels(profileId, batch)
            }
        // Returns the total including this page. For example, 300 before plus 50 inserted reports
        // 350, even if another consumer is adding concurrently.
        val processed = processedCount.addAndGet(inserted)
        progressMutex.withLock {
            onProgress(
                SyncProgress(
                    phase,
                    processed,
                    totalChannels.get(),
                    categories.size,
                    totalCount.get(),
                    currentMatchedCount.get(),
                    false,
                ),
            )
        }
    }
}

/**
 * Same as [syncChannelsJob], but persists each page through
 * [ProviderRepository.upsertStagedChannels].
 */
internal suspend fun syncStagedChannelsJob(
    source: ReceiveChannel<List<ChannelEntity>>,
    repository: ProviderRepository,
    profileId: Long,
    processedCount: AtomicInteger,
    progressMutex: Mutex,
    onProgress: suspend (SyncProgress) -> Unit,
    phase: String,
    totalChannels: AtomicInteger,
    categories: List<CategoryEntity>,
    totalCount: AtomicInteger,
    currentMatchedCount: AtomicInteger,
) {
    // Same loop as syncChannelsJob, writing pages through upsertStagedChannels instead.
    for (batch in source) {
        val inserted =
            if (batch.isEmpty()) {
                0
            } else {
                repository.upsertStagedChannels(profileId, batch)
            }
        val processed = processedCount.addAndGet(inserted)
        progressMutex.withLock {
            onProgress(
                SyncProgress(
                    phase,
                    processed,
                    totalChannels.get(),
                    categories.size,
                    totalCount.get(),
                    currentMatchedCount.get(),
                    false,
                ),
            )
        }
    }
}
