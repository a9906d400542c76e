package app.sync

import com.quavezo.player.data.db.ChannelEntity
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
    private val timeoutMs: Long,
    private val completedCount: AtomicInteger,
    private val lock: Mutex,
    private val onProgress: (Int, Int) -> Unit,
    private val channelGroup: String,
    private val failedCount: AtomicInteger,
    private val items: List<ChannelEntity>,
    private val addedCount: AtomicInteger,
    private val skippedCount: AtomicInteger,
    private val seenIds: HashSet<String>,
) {
    suspend fun run(scope: CoroutineScope, series: Boolean) {
        // 1 marks series and 0 streams. The same value goes to the consumer, the id filter and the
        // reporter.
        val variant = if (series) 1 else 0
        // The capacity bounds the buffer, so the fetch suspends when the consumer falls behind.
        val channel = Channel<ChannelEntity>(batchSize)
        // The consumer drains the channel on the IO dispatcher while pages are fetched below.
        val channelJob = scope.launch(
            Dispatchers.IO,
            block = ChannelBatchConsumer(
                channel,
                syncService,
                timeoutMs,
                completedCount,
                lock,
                onProgress,
                channelGroup,
                failedCount,
                items,
                addedCount,
                skippedCount,
                null,
                variant,
            ),
        )
        try {
            if (series) {
                syncService.catalogClient.fetchSeriesPage(
                    provider,
                    pageLimit,
                    syncService.batchLimit,
                    null,
                    null,
                    0,
                    SeenIdFilter(seenIds, variant),
                    ProgressReporter(channel, null, variant),
                )
            } else {
                syncService.catalogClient.fetchVodStreamsPage(
                    provider,
                    pageLimit,
                    syncService.batchLimit,
                    null,
                    null,
                    0,
                    SeenIdFilter(seenIds, variant),
                    ProgressReporter(channel, null, variant),
                )
            }
        } finally {
            // Closing in finally lets the consumer's drain finish even when the page fetch throws.
            channel.close()
        }
        // Returns only after the consumer has handled every item sent before the close.
        channelJob.join()
    }
}
