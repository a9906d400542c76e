package app.metadata

import androidx.room.Room
import app.playlist.HiddenCategoryCache
import app.playlist.HiddenPlaylistStore
import app.sync2.RequestScheduler
import app.sync2.XtreamAccountStatusTest
import app.sync2.XtreamCatalogClient
import com.quavezo.player.data.db.MetadataJobEntity
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.provider.ProviderStandIn

/** The metadata enrichment of movie rows through MetadataCoordinator against the provider stand-in. */
@RunWith(RobolectricTestRunner::class)
class MetadataEnrichmentTest {
    private lateinit var db: QuavezoDb
    private lateinit var coordinator: MetadataCoordinator
    private val scheduler = RequestScheduler()
    private var providerId = 0L

    @Before
    fun build() = runBlocking {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).build()
        // As the DI container (app/tasks/ServiceProvider.java case 8) builds it.
        coordinator = MetadataCoordinator(
            db.providerDao(), db.movieDao(), db.seriesDao(), db.metadataJobDao(),
            XtreamCatalogClient(OkHttpClient(), scheduler, context),
            HiddenPlaylistStore(context), HiddenCategoryCache(context), db,
        )
        providerId = db.providerDao().upsert(ProviderEntity(name = "Demo", kind = "XTREAM", baseUrl = base, username = "demo", password = "demo"))
        for (remoteId in listOf("201", "299")) {
            // 201's row holds another container than its detail (mkv).
            val container = if (remoteId == "201") "mp4" else "mkv"
            db.movieDao().upsertAll(listOf(MovieEntity(providerId = providerId, remoteId = remoteId, name = "Movie $remoteId", poster = null,
                categoryId = "20", streamUrl = "$base/movie/demo/demo/$remoteId.$container", container = container, year = null, rating = null, plot = null, genre = null)))
            db.metadataJobDao().upsert(MetadataJobEntity(providerId, "MOVIE", remoteId, "20", "DETAIL", 1))
        }
    }

    @After
    fun close() {
        db.close()
        ProviderStandIn.stop()
    }

    @Test
    fun queuedMovieIsEnrichedFromItsProviderDetail() = runBlocking {
        val batch = coordinator.processBatch(System.currentTimeMillis(), 4, null, false)
        assertEquals(2, batch.processed)
        // 299 has no detail at the provider: the parse (TrackLoadingContinuation 2) reads its empty
        // answer as an empty detail, which changes nothing.
        assertEquals(2, batch.successful)

        val movie = db.movieDao().byRemoteIds(providerId, listOf("201")).single()
        assertEquals("A. Director", movie.director)
        assertEquals("01:42:00", movie.duration)
        assertEquals(2021, movie.year)
        assertEquals(7.4, movie.rating!!, 0.001)
        assertEquals("A night that does not end.", movie.plot)
        // The detail's container rebuilds the stream URL (CoroutineTask kind 19's merge).
        assertEquals("mkv", movie.container)
        assertEquals(true, movie.streamUrl.endsWith("/movie/demo/demo/201.mkv"))
        assertEquals(null, db.movieDao().byRemoteIds(providerId, listOf("299")).single().director)
        // Its job is closed too, nothing left to claim.
        assertEquals(0, db.metadataJobDao().pendingCount(providerId))
        assertEquals(0, coordinator.processBatch(System.currentTimeMillis(), 4, null, false).processed)
    }

    @Test
    fun unreachableProviderRetriesTheJobLater() = runBlocking {
        ProviderStandIn.stop()
        val now = System.currentTimeMillis()
        val batch = coordinator.processBatch(now, 4, null, false)
        assertEquals(0, batch.successful)
        // Both jobs stay queued for a later attempt, not due now.
        assertEquals(2, db.metadataJobDao().pendingCount(providerId))
        assertEquals(0, coordinator.processBatch(now, 4, null, false).processed)
        assertEquals(null, db.movieDao().byRemoteIds(providerId, listOf("201")).single().director)
    }

    /** A background detail request waits for the provider's one background slot; a focus on the same movie promotes it. */
    @Test
    fun aFocusPromotesTheQueuedBackgroundDetailOfTheSameMovie() = runBlocking {
        scheduler.submit(providerId, "get_vod_streams", false)
        val background = async(Dispatchers.Default) { coordinator.requestDetail(providerId, "MOVIE", "201", false) }
        withTimeout(10_000) { while (synchronized(scheduler.lock) { scheduler.queue.isEmpty() }) delay(10) }
        // The focus shares the running request and completes its priority element (runHostThrottle drops the queued
        // copy and runs it as priority), while the background slot is still taken.
        val focused = withTimeout(10_000) { coordinator.requestDetail(providerId, "MOVIE", "201", true) }
        assertEquals("A night that does not end.", focused?.plot)
        assertEquals(focused, background.await())
    }

    /** The first claim of a provider (ClaimJobsCoroutine's recovery) leaves a detail request in flight to finish. */
    @Test
    fun aDetailInFlightOutlivesTheProvidersFirstClaim() = runBlocking {
        scheduler.submit(providerId, "get_vod_streams", false)
        val focused = async(Dispatchers.Default) { coordinator.requestDetail(providerId, "MOVIE", "201", false) }
        withTimeout(10_000) { while (synchronized(scheduler.lock) { scheduler.queue.isEmpty() }) delay(10) }
        val claimed = kotlin.jvm.internal.Ref.ObjectRef<List<MetadataJobEntity>>().apply { element = emptyList() }
        ClaimJobsCoroutine(coordinator, db.providerDao().byId(providerId)!!, providerId, kotlin.jvm.internal.Ref.LongRef(), 1, null, claimed)
        scheduler.release(providerId, false)
        assertEquals("A night that does not end.", withTimeout(10_000) { focused.await() }?.plot)
    }
}
