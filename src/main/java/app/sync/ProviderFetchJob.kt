/*
 * Fetches VOD streams or series from the Xtream client and hands the batches to a consumer through
 * a bounded channel. run launches the consumer on the IO dispatcher first, then runs the fetch.
 * The fetch sends through a ProgressReporter built on the channel and filters with a
 * CategoryFilter over seenIds. The channel is closed in finally, so the consumer stops even when
 * the fetch fails, and run then waits for the consumer. The counters, mutex and progress callback
 * pass unchanged to the consumer.
 */
package app.sync

import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicInteger

class ProviderFetchJob(
    private val batchSize: Int,
    private val syncService: ProviderRepository,
    private val provider: ProviderEntity,
    private val pageLimit: Int,
    private val profileId: Long,
    private val processedCount: AtomicInteger,
    private val lock: Mutex,
    private val onProgress: suspend (SyncProgress) -> Unit,
    private val phase: String,
    private val totalChannels: AtomicInteger,
    private val categories: List<CategoryEntity>,
    private val totalCount: AtomicInteger,
    private val currentMatchedCount: AtomicInteger,
    private val seenIds: HashSet<String>,
) {
    suspend fun run(scope: CoroutineScope, series: Boolean) {
        // 0 for VOD and 1 for series. The same value goes to the consumer, the filter and the
        // reporter.
        val variant = if (series) 1 else 0
        // With capacity batchSize, senders suspend once batchSize lists are waiting, so fetching
        // cannot run far ahead of the consumer.
        val channel = Channel<List<*>>(batchSize)
        // The consumer drains the channel on the IO dispatcher while pages are fetched below.
        val channelJob = scope.launch(
            Dispatchers.IO,
            block = ChannelBatchConsumer(
                channel,
                syncService,
                profileId,
                processedCount,
                lock,
                onProgress,
                phase,
                totalChannels,
                categories,
                totalCount,
                currentMatchedCount,
                null,
                variant,
            ),
        )
        try {
            if (series) {
                syncService.xtreamClient.fetchSeries(
                    provider,
                    pageLimit,
                    syncService.pageSize,
                    null,
                    null,
                    0,
                    CategoryFilter(seenIds, variant),
                    ProgressReporter(channel, null, variant),
                )
            } else {
                syncService.xtreamClient.fetchVodStreams(
                    provider,
                    pageLimit,
                    syncService.pageSize,
                    null,
                    null,
                    0,
                    CategoryFilter(seenIds, variant),
                    ProgressReporter(channel, null, variant),
                )
            }
        } finally {
            // Closing lets the consumer drain the buffered batches and then finish, whether or not
            // the fetch threw.
            channel.close()
        }
        // Waits so run returns only after the consumer is done. If the fetch throws, the exception
        // leaves after the close and this join is skipped.
        channelJob.join()
    }
}
