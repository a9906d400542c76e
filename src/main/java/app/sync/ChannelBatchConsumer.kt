package app.sync

import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.SeriesEntity
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The batch consumer of ProviderFetchJob, for movie (kind 0) or series (kind 1) pages: as
 * syncStagedChannelsJob does for channel pages, each page of [source] is staged and the running
 * count reported to [onProgress] while holding [progressMutex], until the source is closed.
 */
internal class ChannelBatchConsumer(
    private val source: ReceiveChannel<List<*>>,
    private val repository: ProviderRepository,
    private val profileId: Long,
    private val processedCount: AtomicInteger,
    private val progressMutex: Mutex,
    private val onProgress: suspend (SyncProgress) -> Unit,
    private val phase: String,
    private val totalChannels: AtomicInteger,
    private val categories: List<CategoryEntity>,
    private val totalCount: AtomicInteger,
    private val currentMatchedCount: AtomicInteger,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        for (batch in source) {
            val inserted = when {
                batch.isEmpty() -> 0
                kind == 0 -> repository.upsertStagedMovies(profileId, batch as List<MovieEntity>)
                else -> repository.upsertStagedSeries(profileId, batch as List<SeriesEntity>)
            }
            val processed = processedCount.addAndGet(inserted)
            progressMutex.withLock {
                onProgress(
                    SyncProgress(phase, processed, totalChannels.get(), categories.size, totalCount.get(), currentMatchedCount.get(), false),
                )
            }
        }
    }
}

/** The page callback of ProviderFetchJob: each fetched page is handed to the consumer's [sink] (it waits while the sink is full). */
internal class ProgressReporter(
    private val sink: SendChannel<List<*>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    @Suppress("unused") private val kind: Int,
) : suspend (List<*>) -> Unit {
    override suspend fun invoke(page: List<*>) = sink.send(page)
}
