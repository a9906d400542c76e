/*
 * Builds a ProviderRepository over an in-memory Room database with every collaborator it needs. It
 * then checks the rules for playlists that the device configuration manages: adding them, updating
 * them in place, moving them to a new server, taking over a hand-added one, and removing those the
 * config no longer lists. The second test covers the DNS side: addProvider with a DNS code, and
 * updatePanelDns. That method moves the base URL and the stored stream URLs together, or fails and
 * changes nothing when another playlist already uses the target server. JUnit creates a new
 * instance for each test, so each test gets its own db, which it closes at its end.
 */
package app.config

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
import app.sync.ProviderRepository
import app.sync.StatusHolder
import app.sync2.RequestScheduler
import app.sync2.XtreamCatalogClient
import app.xml.XmlDateReader
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.FavoriteEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import playlist.PlaylistClient

/** The playlist rules of the device configuration import (DeviceConfigRepository) on ProviderRepository. */
@RunWith(RobolectricTestRunner::class)
class RemoteProviderSyncTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).build()

    private fun repository(): ProviderRepository {
        val http = OkHttpClient()
        // The repository and its collaborators as app/tasks/ServiceProvider.java case 3 builds them.
        val xtream = XtreamCatalogClient(http, RequestScheduler(), context)
        val hiddenPlaylists = HiddenPlaylistStore(context)
        val hiddenCategories = HiddenCategoryCache(context)
        val metadata = MetadataCoordinator(
            db.providerDao(), db.movieDao(), db.seriesDao(), db.metadataJobDao(), xtream, hiddenPlaylists, hiddenCategories, db,
        )
        val repo = ProviderRepository(
            context, db.providerDao(), db.catalogCheckpointDao(), db.bootstrapDao(), db.channelDao(),
            db.movieDao(), db.seriesDao(), db.syncStagingDao(), db.episodeDao(), db.favoriteDao(),
            db.watchHistoryDao(), db.categoryDao(), xtream, metadata, db.metadataJobDao(),
            hiddenPlaylists, PlaylistClient(http), StalkerApi(http), PinVerifier(context), StatusHolder(),
            XmlDateReader(http), db.epgDao(), hiddenCategories, LockedChannelStore(context), CacheGovernor(context),
            OrderRepository(context), CatalogPublisher(context, db.catalogPublicationDao(), db.providerDao(), db),
            db.catalogPublicationDao(), PageStateStore(), db,
        )
        return repo
    }

    @Test
    fun backendPlaylistsAreUpdatedInPlaceAndRemovedWhenTheConfigDropsThem() = runBlocking {
        val repo = repository()
        val dao = db.providerDao()
        // A hand-added row whose server and credentials the B-2 call below reuses.
        val manualId = dao.upsert(ProviderEntity(name = "Mine", kind = "XTREAM", baseUrl = "http://127.0.0.1:1", username = "u", password = "p"))

        // A favourite kept under the backend playlist's source key (no row yet) comes back to the new row.
        db.favoriteDao().add(FavoriteEntity(sourceKey = "remote:a-1", providerId = 0L, kind = "LIVE", remoteId = "7"))
        // With an empty list of existing providers this creates a new row: requiresPreparation is
        // true, the stored favourite now points at the new id, and the row starts inactive.
        val added = repo.upsertRemoteProvider("A-1", "Panel", "XTREAM", "http://127.0.0.1:2", "a", "b", null, emptyList())
        assertTrue(added.requiresPreparation)
        assertEquals(added.providerId, db.favoriteDao().allFavorites().single().providerId)
        assertFalse(dao.byId(added.providerId)!!.active)
        // The same values a second time hit the existing row: same id, and requiresPreparation
        // turns false.
        val same = repo.upsertRemoteProvider("A-1", "Panel", "XTREAM", "http://127.0.0.1:2", "a", "b", null, emptyList())
        assertEquals(added.providerId, same.providerId)
        assertFalse(same.requiresPreparation)
        // A new server moves the backend row and the hand-added playlist of the same account with it.
        val copy = dao.upsert(ProviderEntity(name = "Copy", kind = "XTREAM", baseUrl = "http://127.0.0.1:2", username = "a", password = "b"))
        // Passing dao.all() lets the move find the hand-added copy. Its id comes back in
        // movedManualIds, and its baseUrl follows the new server.
        val moved = repo.upsertRemoteProvider("A-1", "Panel", "XTREAM", "http://127.0.0.1:3", "a", "b", null, dao.all())
        assertTrue(moved.requiresPreparation)
        assertEquals(listOf(copy), moved.movedManualIds)
        assertEquals("http://127.0.0.1:3", dao.byId(copy)!!.baseUrl)
        // Removing the copy leaves manualId as the only hand-added row for the takeover check
        // below.
        dao.delete(copy)

        // A hand-added playlist of the same account is taken over instead of added twice.
        val taken = repo.upsertRemoteProvider("B-2", "Mine", "XTREAM", "http://127.0.0.1:1", "u", "p", null, dao.all())
        assertEquals(manualId, taken.providerId)
        assertTrue(dao.byId(manualId)!!.remoteManaged)

        // Only B-2 is kept, so A-1's row is removed (count 1) and the taken-over manual row is all
        // that remains.
        assertEquals(1, repo.removeRemoteProvidersExcept(setOf("B-2")))
        assertEquals(listOf(manualId), dao.all().map { it.id })
        db.close()
    }

    @Test
    fun aNewDnsServerMovesTheCatalogUnlessAnotherPlaylistHasIt() = runBlocking {
        val repo = repository()
        val dao = db.providerDao()
        // A playlist added by its DNS code keeps the code as its manual DNS (what updateManualDns re-resolves).
        val id = repo.addProvider("Mine", "http://old.test/", "u", "p", "1234")
        assertEquals("1234", dao.byId(id)!!.manualDnsCode)
        // The stored stream URL starts with the old base, so the next call can be checked for
        // rewriting it.
        db.channelDao().upsertAll(listOf(ChannelEntity(providerId = id, remoteId = "7", name = "One", logo = null, categoryId = "1", streamUrl = "http://old.test/live/u/p/7.ts")))
        repo.updatePanelDns(dao.byId(id)!!, "Mine", "http://new.test", "u", "p", "1234")
        assertEquals("http://new.test", dao.byId(id)!!.baseUrl)
        // Only the host part changes; the path "/live/u/p/7.ts" after it is kept.
        assertEquals("http://new.test/live/u/p/7.ts", db.channelDao().byRemoteId(id, "7")!!.streamUrl)

        // Another playlist on the target server with the same username but a different password.
        dao.upsert(ProviderEntity(name = "Other", kind = "XTREAM", baseUrl = "http://taken.test", username = "u", password = "x"))
        // runCatching turns the thrown error into a failed Result; the next line shows the row
        // kept its earlier base URL.
        assertTrue(runCatching { repo.updatePanelDns(dao.byId(id)!!, "Mine", "http://taken.test", "u", "p", "1234") }.isFailure)
        assertEquals("http://new.test", dao.byId(id)!!.baseUrl)
        db.close()
    }
}
