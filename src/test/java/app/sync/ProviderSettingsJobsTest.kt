/*
 * Runs the repository's settings jobs over the same wiring as ProviderRepositorySyncTest: an
 * in-memory Room database and ProviderStandIn. The tests cover resync, delete, folder refresh on
 * demand, stream resolution, the failure of an expired account and cache clearing. resync and
 * delete return a Result, so the tests read success or the exception from it instead of catching.
 * The clearCache test checks both what is removed and that providers are kept.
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
import com.quavezo.player.data.db.EpisodeEntity
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.data.db.SeriesEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import playlist.PlaylistClient
import standin.provider.ProviderStandIn

/** The settings jobs of ProviderRepository (re-sync, delete a playlist, clear cache) against the provider stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProviderSettingsJobsTest {
    /**
     * Rebuilt in build() before every test.
     */
    private lateinit var db: QuavezoDb
    private lateinit var repo: ProviderRepository
    private lateinit var base: String

    @Before
    fun build() {
        // Started before the repository, so base is known to every test.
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
        // The arguments are positional and follow the constructor's parameter order.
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
        // Runs after every test: the database is closed first, then the server stopped.
        db.close()
        ProviderStandIn.stop()
    }

    @Test
    fun aPlaylistIsResyncedThenDeleted() = runBlocking {
        val id = repo.addProvider("Demo", base, "demo", "demo", null)
        // resync reports the three live channels, wrapped in a successful Result.
        assertEquals(3, repo.resync(id).getOrThrow())
        assertTrue(repo.delete(id).isSuccess)
        // After delete the provider row is gone.
        assertNull(db.providerDao().byId(id))
    }

    /** Category sync on demand (FolderDemand): a stale folder is synced again; a fresh one is left alone. */
    @Test
    fun aStaleFolderIsSyncedAndAFreshOneIsNot() = runBlocking {
        val id = repo.addProvider("Demo", base, "demo", "demo", null)
        // The section is passed in lower case. With 0L the folder is synced and its two movies
        // stored.
        repo.refreshFolderIfStale(id, "movie", "20", 0L, "opened")
        assertEquals(2, db.movieDao().countForCategory(id, "20"))
        // The server's request count before the second call, to show that the call sends nothing.
        val asked = ProviderStandIn.requests.size
        // Called again right after, with 3_600_000 ms (one hour), the folder counts as fresh and
        // no request is made.
        repo.refreshFolderIfStale(id, "movie", "20", 3_600_000L, "opened")
        assertEquals(asked, ProviderStandIn.requests.size)
    }

    @Test
    fun anEpisodeLinkResolvesByItsRemoteId() = runBlocking {
        val id = repo.addProvider("Demo", base, "demo", "demo", null)
        // The series and episode rows are written straight into the database, so resolution
        // doesn't need the server. The episode refers to series 7.
        db.seriesDao().upsertAll(listOf(SeriesEntity(7L, id, "s7", "Show", null, null, null, null, null, null)))
        db.episodeDao().upsertAll(listOf(EpisodeEntity(0L, 7L, "e71", 1, 1, "Pilot", "$base/series/demo/demo/e71.mkv", "mkv", null)))
        assertEquals("$base/series/demo/demo/e71.mkv", repo.resolveStream(id, "EPISODE", "e71"))
        // e72 was never stored, so there is nothing to resolve.
        assertNull(repo.resolveStream(id, "EPISODE", "e72"))
    }

    @Test
    fun resyncOfAnExpiredAccountFailsWithItsReason() = runBlocking {
        val id = repo.addProvider("Late", base, "late", "late", null)
        // The failure comes back inside the Result, not as a thrown exception, and keeps its type.
        assertTrue(repo.resync(id).exceptionOrNull() is app.sync2.AccountPausedException)
    }

    @Test
    fun clearCacheEmptiesTheCacheDirectoryAndKeepsProviders() = runBlocking {
        val id = repo.addProvider("Demo", base, "demo", "demo", null)
        // A file written into the app's cache directory, which clearCache has to remove.
        val cached = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "img.bin").apply { writeText("x") }
        val searches = app.playlist.RecentQueriesRepo(RuntimeEnvironment.getApplication())
        // A recent search query, which clearCache also empties.
        searches.addQuery("spo")
        repo.clearCache()
        assertTrue(!cached.exists())
        assertEquals(emptyList<String>(), searches.queriesFlow.first())
        // The provider row and its name stay after clearing.
        assertEquals("Demo", db.providerDao().byId(id)!!.name)
    }
}
