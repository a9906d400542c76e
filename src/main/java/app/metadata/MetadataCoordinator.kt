package app.metadata

import android.util.Log
import androidx.room.withTransaction
import app.coroutines.MetadataPersister
import app.diagnostic.PreviewLoadJob
import app.playlist.HiddenCategoryCache
import app.playlist.HiddenPlaylistStore
import app.sync2.ActiveStateHolder
import app.sync2.ResolvedMetadata
import app.sync2.StreamMetadataParser
import app.sync2.XtreamCatalogClient
import com.quavezo.player.data.db.MetadataJobDao
import com.quavezo.player.data.db.MetadataJobEntity
import com.quavezo.player.data.db.MovieDao
import com.quavezo.player.data.db.ProviderDao
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.data.db.SeriesDao
import com.quavezo.player.data.xtream.XtreamClient.XtreamHttpException
import java.util.concurrent.ConcurrentHashMap
import java.util.function.BiFunction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import requests.ProviderRequest
import app.player.ui.TrackLoadingContinuation
import okio.BufferedSource

/**
 * The metadata enrichment engine. It works off the durable job queue of MetadataJobDao in
 * batches: claims the due jobs of each visible Xtream provider, asks the provider for each item's
 * detail (get_vod_info / get_series_info), merges the answer into the movie or series row and
 * records the job's outcome (done, retried with back-off, or deferred while the provider is paused).
 *
 * Built by the DI container (app/tasks/ServiceProvider.java case 8) with its 8 arguments in order.
 */
class MetadataCoordinator(
    val providerDao: ProviderDao,
    val movieDao: MovieDao,
    val seriesDao: SeriesDao,
    val metadataJobDao: MetadataJobDao,
    val xtreamClient: XtreamCatalogClient,
    val hiddenPlaylistStore: HiddenPlaylistStore,
    val hiddenCategoryCache: HiddenCategoryCache,
    val db: QuavezoDb,
) {
    /** The job queue (the name ClaimJobsCoroutine reads it by). */
    val dao: MetadataJobDao get() = metadataJobDao

    /** Providers whose RUNNING rows, left by an earlier run, were requeued already. */
    val recoveredProviders: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    /** Per provider, the time until which its detail requests are paused. */
    val pausedProviders = ConcurrentHashMap<Long, Long>()

    /** Detail requests in flight, one per item and connection: a second caller joins the first. */
    val activeRequests = ConcurrentHashMap<MetadataKey, ActiveRequest>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** One batch runs at a time. */
    private val batchLock = Mutex()

    /** True when [current] (read again from the database) is still the provider [expected] was. */
    fun isSameProvider(expected: ProviderEntity, current: ProviderEntity?): Boolean =
        current != null && current.id == expected.id && current.kind == expected.kind &&
            connectionOf(current) == connectionOf(expected) && current.password == expected.password

    fun isScope(expected: ProviderEntity, current: ProviderEntity?): Boolean = isSameProvider(expected, current)

    fun isProviderUnchanged(expected: ProviderEntity, current: ProviderEntity?): Boolean = isSameProvider(expected, current)

    /** Pauses the provider's detail requests until [untilMs]; a later pause already set is kept. */
    fun pauseProvider(providerId: Long, untilMs: Long) {
        if (untilMs <= 0L) return
        @Suppress("UNCHECKED_CAST")
        pausedProviders.merge(providerId, untilMs, MaxLongFunction() as BiFunction<Long, Long, Long>)
    }

    /**
     * After the provider's RUNNING rows were requeued: a pause recorded in the rows by an earlier
     * run (still ahead of [nowMs]) holds again. Requests in flight here are not those rows' (they
     * were claimed by an earlier run) and are left to finish.
     */
    suspend fun yieldRunningTo(providerId: Long, nowMs: Long) {
        val pauseUntil = dao.providerPauseUntil(providerId) ?: 0L
        if (pauseUntil > nowMs) pauseProvider(providerId, pauseUntil)
    }

    /**
     * Claims and runs up to [limit] jobs (of priority up to [maxPriority] when given) over the
     * visible Xtream providers. Jobs of hidden categories are put back. Unless [dueOnly], the
     * result tells when the earliest paused provider can be asked again.
     */
    /** One batch of the folder worker (FolderMetadataBatch): up to [limit] due jobs of priority up to [maxPriority]. */
    suspend fun runBatch(providerId: Long, limit: Int, maxPriority: Int, foreground: Boolean): BatchResult =
        processBatch(System.currentTimeMillis(), limit, maxPriority, false)

    suspend fun processBatch(nowMs: Long, limit: Int, maxPriority: Int?, dueOnly: Boolean): BatchResult = batchLock.withLock {
        val hiddenPlaylists = hiddenPlaylistStore.hiddenKeys.first()
        val hiddenCategories = hiddenCategoryCache.hiddenKeys.first()
        var processed = 0
        var successful = 0
        var nextEligibleAtMs = 0L
        for (provider in providerDao.all()) {
            if (processed >= limit) break
            if (!provider.kind.equals("XTREAM", ignoreCase = true) || HiddenPlaylistStore.isHidden(provider, hiddenPlaylists)) continue
            repairLegacyRetries(provider.id, nowMs)
            val resumeAt = Ref.LongRef()
            val claimed = Ref.ObjectRef<List<MetadataJobEntity>>()
            claimed.element = emptyList()
            ClaimTransactionCoroutine(this, provider, provider.id, resumeAt, limit - processed, maxPriority, claimed)
            if (!dueOnly && resumeAt.element > 0L) {
                nextEligibleAtMs = if (nextEligibleAtMs == 0L) resumeAt.element else minOf(nextEligibleAtMs, resumeAt.element)
            }
            for (job in claimed.element) {
                processed++
                val category = job.categoryId
                if (category != null && HiddenCategoryCache.buildKey(provider.id, job.kind, category) in hiddenCategories) {
                    dao.releaseClaim(job.providerId, job.kind, job.remoteId, job.metadataNeeded, nowMs + HIDDEN_RETRY_MS, System.currentTimeMillis())
                    continue
                }
                if (runJob(provider, job)) successful++
            }
        }
        Log.i(TAG, "event=batch processed=$processed successful=$successful nextEligibleAtMs=$nextEligibleAtMs")
        BatchResult(nextEligibleAtMs, processed, successful)
    }

    private suspend fun runJob(provider: ProviderEntity, job: MetadataJobEntity): Boolean {
        val key = MetadataKey(job.providerId, job.kind, job.remoteId, connectionOf(provider))
        refusal(providerDao.byId(key.providerId), key)?.let { scheduleRetry(job, it); return false }
        // The job run (PreviewLoadJob kind 2): the detail asked, then stored (MetadataJobTransaction 2)
        // or its failure recorded (3), each in one transaction.
        return try {
            PreviewLoadJob(this, job, false, provider, System.currentTimeMillis()).invoke(null) as Boolean
        } catch (e: CancellationException) {
            // A cancelled batch gives its claim back, due at once.
            withContext(NonCancellable) {
                dao.releaseClaim(job.providerId, job.kind, job.remoteId, job.metadataNeeded, 0L, System.currentTimeMillis())
            }
            throw e
        }
    }

    /**
     * Records a failed job: a paused provider defers it to the pause's end (no attempt counted), an
     * item without detail closes it, any other failure retries it with back-off.
     */
    suspend fun scheduleRetry(job: MetadataJobEntity, result: EnrichmentResult) {
        val now = System.currentTimeMillis()
        when (result.failureKind) {
            ProcessingSession.PAUSED -> {
                pauseProvider(job.providerId, result.providerPauseUntil)
                dao.deferPaused(job.providerId, job.kind, job.remoteId, job.metadataNeeded, result.providerPauseUntil,
                    PAUSE_PREFIX + result.providerPauseUntil, now)
            }
            ProcessingSession.NOT_FOUND -> dao.markDone(job.providerId, job.kind, job.remoteId, job.metadataNeeded, now)
            else -> dao.markRetry(job.providerId, job.kind, job.remoteId, job.metadataNeeded,
                now + backoffMs(job.attemptCount), result.error, now)
        }
        Log.i(TAG, "event=job-failed provider=${job.providerId} kind=${job.kind} remoteId=${job.remoteId} failure=${result.failureKind} error=${result.error}")
    }

    /**
     * Rows an older version left on its flat 12-hour retry are moved to the back-off of their
     * attempt count; each row is changed only if it is still as read.
     */
    suspend fun repairLegacyRetries(providerId: Long, nowMs: Long): Int {
        var repaired = 0
        for (row in dao.legacyRetryCandidates(providerId, nowMs)) {
            val error = row.lastError ?: continue
            repaired += dao.repairLegacyRetry(row.providerId, row.kind, row.remoteId, row.metadataNeeded, row.updatedAt,
                row.nextRetryAt, error, nowMs + backoffMs(row.attemptCount), row.attemptCount, "$VERSION_PREFIX$error", nowMs)
        }
        return repaired
    }

    /**
     * Asks the provider for the item of [key] and merges the detail into its row. The provider must
     * still be the one the key was made for.
     */
    suspend fun fetchDetail(key: MetadataKey): EnrichmentResult {
        val provider = providerDao.byId(key.providerId)
        refusal(provider, key)?.let { return it }
        val now = System.currentTimeMillis()
        val kind = key.kind ?: "MOVIE"
        val detail = try {
            requestDetail(key.providerId, kind, key.remoteId, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return requestFailure(provider!!, key, e, now)
        } ?: return failure("detail-missing", ProcessingSession.NOT_FOUND)
        return db.withTransaction { persist(provider!!, key, kind, detail) }
    }

    /** Why the provider is not asked for [key] now: it changed since the key was made, or it is paused; null to ask. */
    fun refusal(provider: ProviderEntity?, key: MetadataKey): EnrichmentResult? {
        if (provider == null || connectionOf(provider) != key.connection) return failure("provider-changed", ProcessingSession.NOT_FOUND)
        val pausedUntil = pausedProviders[key.providerId] ?: 0L
        if (pausedUntil > System.currentTimeMillis()) return EnrichmentResult(false, false, null, null, "provider-paused", ProcessingSession.PAUSED, pausedUntil, 0)
        return null
    }

    /** The outcome of a detail request that failed with [e] at [now]. */
    suspend fun requestFailure(provider: ProviderEntity, key: MetadataKey, e: Throwable, now: Long): EnrichmentResult {
        // The request gate paused the host: the jobs wait for its end.
        // The provider's pause is kept (ProviderSyncAction kind 5) while the row is still the one asked.
        if (e is XtreamHttpException) {
            return if (e.retryAfterMs > now) {
                EnrichmentResult(false, false, null, null, e.message, ProcessingSession.PAUSED, e.retryAfterMs, 0)
                    .also { app.sync.ProviderSyncAction(this, provider, key, it).invoke() }
            } else {
                failure(e.message, ProcessingSession.UNAVAILABLE)
            }
        }
        return failure(e.message ?: e.javaClass.simpleName, ProcessingSession.UNAVAILABLE)
    }

    suspend fun fetchDetail(providerId: Long, kind: String, remoteId: String, priority: Boolean): ResolvedMetadata? =
        requestDetail(providerId, kind, remoteId, priority)

    /**
     * The provider's detail of one item (null when it has none). Callers asking for the same item
     * of the same connection at once share one request.
     */
    suspend fun requestDetail(providerId: Long, kind: String, remoteId: String, priority: Boolean): ResolvedMetadata? {
        val provider = providerDao.byId(providerId) ?: return null
        val key = MetadataKey(providerId, kind, remoteId, connectionOf(provider))
        val request = activeRequests.compute(key) { _, running ->
            if (running != null && running.result.isActive) {
                running
            } else {
                val holder = ActiveStateHolder(priority)
                ActiveRequest(holder, scope.async(holder) { loadDetail(provider, kind, remoteId) })
            }
        }!!
        // A priority caller promotes a shared background request: its queued call runs as priority (runHostThrottle).
        if (priority) request.priority.state.complete()
        try {
            @Suppress("UNCHECKED_CAST")
            return (request.result as Deferred<ResolvedMetadata?>).await()
        } finally {
            if (!request.result.isActive) activeRequests.remove(key, request)
        }
    }

    /** Cancels the requests in flight and forgets the recovered and paused providers. */
    suspend fun clearCaches() {
        val running = activeRequests.values.map { it.result }
        activeRequests.clear()
        running.forEach { it.cancelAndJoin() }
        recoveredProviders.clear()
        pausedProviders.clear()
    }

    private suspend fun loadDetail(provider: ProviderEntity, kind: String, remoteId: String): ResolvedMetadata? {
        val series = kind.equals("SERIES", ignoreCase = true)
        val action = if (series) "get_series_info" else "get_vod_info"
        val request = ProviderRequest.xtream(provider, action, mapOf((if (series) "series_id" else "vod_id") to remoteId))
        // The answer is read by the parse (TrackLoadingContinuation state 2): the wanted keys of its
        // info, movie_data / series_data and top-level sections, earlier sections first.
        @Suppress("UNCHECKED_CAST")
        val parse = TrackLoadingContinuation(xtreamClient, DETAIL_KEYS, series, null) as suspend (BufferedSource) -> Any?
        return XtreamCatalogClient.performRequest(xtreamClient, provider, request, action, parse) as ResolvedMetadata?
    }

    /**
     * Merges the detail into the row through app.coroutines.MetadataPersister (provider and row
     * checked again, a null detail field keeps the stored value, the job's success recorded). The row read here is the
     * one the detail is merged into (CoroutineTask kind 18 / 19's merge builds the incoming row); the persister writes
     * only the detail fields, so a movie's container and the stream URL it rebuilds are stored after it.
     */
    suspend fun persist(provider: ProviderEntity, key: MetadataKey, kind: String, detail: ResolvedMetadata): EnrichmentResult {
        if (kind.equals("SERIES", ignoreCase = true)) {
            val series = seriesDao.byRemoteIds(key.providerId, listOf(key.remoteId)).firstOrNull()
                ?: return failure("series-removed", ProcessingSession.NOT_FOUND)
            logPresence("SERIES", series.remoteId, detail)
            val incoming = series.copy(
                poster = detail.poster ?: series.poster,
                year = detail.year ?: series.year,
                rating = detail.rating ?: series.rating,
                plot = detail.plot ?: series.plot,
                genre = detail.genre ?: series.genre,
                backdrop = detail.backdrop ?: series.backdrop,
                releaseDate = detail.releaseDate ?: series.releaseDate,
                director = detail.director ?: series.director,
                cast = detail.cast ?: series.cast,
            )
            return MetadataPersister(this, provider, key, incoming, series).persistSeries()
        }
        val movie = movieDao.byRemoteIds(key.providerId, listOf(key.remoteId)).firstOrNull()
            ?: return failure("movie-removed", ProcessingSession.NOT_FOUND)
        // The merge of CoroutineTask kind 19: the detail's container, and its stream id (else the row's), rebuild
        // the stream URL when the container is non-blank: user "u", password "p", stream 42 and container "mkv"
        // give "<base>/movie/u/p/42.mkv". Otherwise the stored URL is kept.
        val container = detail.container ?: movie.container
        val streamId = detail.streamId ?: movie.remoteId
        val streamUrl = if (container != null && !container.isBlank()) {
            val user = XtreamCatalogClient.urlEncode(provider.username)
            val password = XtreamCatalogClient.urlEncode(provider.password)
            provider.baseUrl + "/movie/" + user + "/" + password + "/" + streamId + "." + container
        } else {
            movie.streamUrl
        }
        logPresence("MOVIE", movie.remoteId, detail)
        val incoming = movie.copy(
            poster = detail.poster ?: movie.poster,
            streamUrl = streamUrl,
            container = container,
            year = detail.year ?: movie.year,
            rating = detail.rating ?: movie.rating,
            plot = detail.plot ?: movie.plot,
            genre = detail.genre ?: movie.genre,
            backdrop = detail.backdrop ?: movie.backdrop,
            releaseDate = detail.releaseDate ?: movie.releaseDate,
            duration = detail.duration ?: movie.duration,
            director = detail.director ?: movie.director,
            cast = detail.cast ?: movie.cast,
        )
        val result = MetadataPersister(this, provider, key, incoming, movie).persistMovie()
        val stored = result.movie ?: return result
        if (stored.streamUrl == streamUrl && stored.container == container) return result
        val withStream = stored.copy(streamUrl = streamUrl, container = container)
        movieDao.upsertAll(listOf(withStream))
        return EnrichmentResult(true, true, withStream, null, null, ProcessingSession.UNAVAILABLE, 0L, 0)
    }

    /** The log of CoroutineTask kinds 18 / 19: only whether each field of the detail is present, never its value. */
    private fun logPresence(kind: String, remoteId: String, meta: ResolvedMetadata) {
        Log.i(
            "NOVA-XTREAM-META",
            "kind=" + kind + " remoteId=" + remoteId +
                " releasedate=" + (meta.releaseDate != null) +
                " year=" + (meta.year != null) +
                " rating=" + (meta.rating != null) +
                " genre=" + !meta.genre.isNullOrBlank() +
                " plot=" + !meta.plot.isNullOrBlank() +
                " ratingSource=" + meta.ratingSource,
        )
    }

    fun failure(error: String?, kind: ProcessingSession): EnrichmentResult =
        EnrichmentResult(false, false, null, null, error, kind, 0L, 0)

    internal companion object {
        const val TAG = "QUAVEZO-META"
        const val VERSION_PREFIX = "metadata-v37 "

        /** The form MetadataJobDao.providerPauseUntil reads a pause back from. */
        const val PAUSE_PREFIX = "metadata-v37 pauseUntil="

        /** Jobs of a hidden category wait this long before they are claimed again. */
        const val HIDDEN_RETRY_MS = 6 * 60 * 60 * 1000L

        /** 5 minutes doubled per attempt, at most 64 times (about 5 hours). */
        fun backoffMs(attempts: Int): Long = (5 * 60 * 1000L) shl attempts.coerceIn(0, 6)

        /** The server and account a request goes to. */
        fun connectionOf(provider: ProviderEntity): String =
            provider.baseUrl.trim().trimEnd('/').lowercase() + "|" + provider.username.trim()

        /** The keys a detail answer is read for (TrackLoadingContinuation state 2): those StreamMetadataParser.parseMetadata reads. */
        val DETAIL_KEYS: Set<String> = (StreamMetadataParser.seriesYearKeys + StreamMetadataParser.ratingKeys + StreamMetadataParser.rating5BasedKeys +
            StreamMetadataParser.genreKeys + StreamMetadataParser.plotKeys + StreamMetadataParser.movieCoverKeys + StreamMetadataParser.seriesCoverKeys +
            StreamMetadataParser.backdropKeys + StreamMetadataParser.durationKeys + StreamMetadataParser.directorKeys + StreamMetadataParser.castKeys +
            listOf("container_extension", "stream_id", "series_id")).map { it.lowercase(java.util.Locale.ROOT) }.toSet()
    }
}
