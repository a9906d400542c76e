/*
 * Checks that unfinished movie folders are loaded again, while complete or paused providers are
 * left alone. build wires a ProviderRepository by hand over an in-memory database and an HTTP
 * client. Each test first adds the provider at the address that ProviderStandIn.start returns and
 * resyncs it fully. Comparing the size of ProviderStandIn.requests before and after a call shows
 * whether the repair contacted the provider.
 */
package app.sync

import androidx.room.Room
import app.audit.PageStateStore
import app.catalog2.StalkerApi
import app.clock.CatalogPublisher
import app.lock.pin.PinVerifier
import app.metadata.MetadataCoordinator
import app.playback.CacheGovernor
import app.playlist.HiddenCategoryCache
import app.playlist.HiddenPlaylistStore
import app.playlist.LockedChannelStore
import app.playlist.OrderRepository
import app.sync2.RequestScheduler
import app.sync2.XtreamAccountStatusTest
import app.sync2.XtreamCatalogClient
import app.xml.XmlDateReader
import com.quavezo.player.data.db.QuavezoDb
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import playlist.PlaylistClient
import standin.provider.ProviderStandIn

/** Category repair (XtreamCategoryLoader -> CategoryRepairBatch -> CategoryRepairRunner) against the provider stand-in. */
@RunWith(RobolectricTestRunner::class)
class CategoryRepairTest {
    private lateinit var db: QuavezoDb
    private lateinit var repo: ProviderRepository
    private lateinit var base: String

    @Before
    fun build() {
        // The server starts first because base is the provider address that every test registers.
        base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).build()
        val http = OkHttpClient()
        // The collaborators as the DI container (app/tasks/ServiceProvider.java) builds them.
        val xtream = XtreamCatalogClient(http, RequestScheduler(), context)
        val hiddenPlaylists = HiddenPlaylistStore(context)
        val hiddenCategories = HiddenCategoryCache(context)
        val metadata = MetadataCoordinator(
            db.providerDao(), db.movieDao(), db.seriesDao(), db.metadataJobDao(), xtream, hiddenPlaylists, hiddenCategories, db,
        )
        repo = ProviderRepository(
            context, db.providerDao(), db.catalogCheckpointDao(), db.bootstrapDao(), db.channelDao(),
            db.movieDao(), db.seriesDao(), db.syncStagingDao(), db.episodeDao(), db.favoriteDao(),
            db.watchHistoryDao(), db.categoryDao(), xtream, metadata, db.metadataJobDao(),
            hiddenPlaylists, PlaylistClient(http), StalkerApi(http), PinVerifier(context), StatusHolder(),
            XmlDateReader(http), db.epgDao(), hiddenCategories, LockedChannelStore(context), CacheGovernor(context),
            OrderRepository(context), CatalogPublisher(context, db.catalogPublicationDao(), db.providerDao(), db),
            db.catalogPublicationDao(), PageStateStore(), db,
        )
    }

    @After
    fun close() {
        // The database is closed before the server stops.
        db.close()
        ProviderStandIn.stop()
    }

    /** A movie folder left half-loaded (incomplete checkpoint, rows gone) is loaded again; complete sections are left alone. */
    @Test
    fun aBrokenMovieCategoryIsRepaired() = runBlocking {
        val id = repo.addProvider("Demo", base, "demo", "demo", null)
        repo.resync(id).getOrThrow()
        // This count of movie rows in category 20 after a clean sync is the number the later
        // assertions compare against.
        val movies = db.movieDao().countForCategory(id, "20")
        assertTrue(movies > 0)
        // The rows are removed and the MOVIE stage is recorded again, first for the section and
        // then for folder 20, so the folder's checkpoint reads as unfinished.
        db.movieDao().deleteForProvider(id)
        repo.recordSyncStage(id, "MOVIE", null)
        repo.recordSyncStage(id, "MOVIE", "20")
        // The bootstrap's idle slice resumes unfinished folders through the repair.
        val done = repo.resumeFolders(id, 2, System.currentTimeMillis() + 30_000L, 10)
        assertEquals(db.categoryDao().countForProviderKind(id, "MOVIE"), done)
        assertEquals(movies, db.movieDao().countForCategory(id, "20"))
        // The repaired folder is marked ready with its count, so the next repair leaves it alone.
        assertEquals(movies, db.catalogCheckpointDao().get(id, "MOVIE", "20")!!.loadedUntil)
        // The exclusion is what stops the next repair from loading this folder again.
        assertTrue(repo.isCategoryExcluded(id, "MOVIE", "20"))
    }

    @Test
    fun nothingIsRepairedWhenEverySectionIsComplete() = runBlocking {
        val id = repo.addProvider("Demo", base, "demo", "demo", null)
        repo.resync(id).getOrThrow()
        // The request count is taken before the loader runs, so an unchanged count afterwards
        // shows that no request was sent.
        val asked = ProviderStandIn.requests.size
        // The loader is built and then invoked at once; its callback ignores both arguments, and
        // its result must be zero.
        assertEquals(0, XtreamCategoryLoader(repo, id, 10, 2, System.currentTimeMillis() + 30_000L) { _, _ -> }())
        assertEquals(asked, ProviderStandIn.requests.size)
    }

    /** A provider paused by a 429 is not asked again: the repair stops at the first pause and repairs nothing. */
    @Test
    fun aPausedProviderIsLeftUntilItsPauseEnds() = runBlocking {
        val id = repo.addProvider("Demo", base, "demo", "demo", null)
        repo.resync(id).getOrThrow()
        repo.recordSyncStage(id, "MOVIE", null)
        // A 429 backoff is applied to the provider's lowercased host, so the loader must send
        // nothing even though MOVIE is recorded as unfinished.
        repo.xtreamClient.pauseGate.applyBackoff(429, 0L, java.net.URI(base).host.lowercase())
        val asked = ProviderStandIn.requests.size
        assertEquals(0, XtreamCategoryLoader(repo, id, 10, 1, System.currentTimeMillis() + 30_000L) { _, _ -> }())
        assertEquals(asked, ProviderStandIn.requests.size)
    }
}
