// The licence check and the DNS code resolve of DeviceConfigRepository against the backend stand-in. Builds the
// repository and its collaborators as the DI container (app/tasks/ServiceProvider.java cases 3 and 23) builds
// them; the container itself waits for every part's singletons.
package app.config

import android.app.Application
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
import com.quavezo.player.data.db.QuavezoDb
import okhttp3.OkHttpClient
import playlist.PlaylistClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/**
 * startBackend builds a fresh in-memory database, a shared OkHttpClient, the ProviderRepository
 * graph and a DeviceConfigRepository over them. stopBackend closes the database before stopping
 * the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicenceRefusedTest {
    private lateinit var db: QuavezoDb
    private lateinit var repository: DeviceConfigRepository

    @Before
    fun startBackend() {
        // The map passed to start gives the backend one DNS code, "PANEL7", to answer for; the
        // second test resolves it and also tries a code outside the map.
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start(mapOf("PANEL7" to "http://127.0.0.1:25461/")))
        val context = RuntimeEnvironment.getApplication()
        // The in-memory database lives only until db.close() in stopBackend, so no rows carry over
        // between tests.
        db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).build()
        val http = OkHttpClient()
        val xtream = XtreamCatalogClient(http, RequestScheduler(), context)
        val hiddenPlaylists = HiddenPlaylistStore(context)
        val hiddenCategories = HiddenCategoryCache(context)
        val metadata = MetadataCoordinator(
            db.providerDao(), db.movieDao(), db.seriesDao(), db.metadataJobDao(), xtream, hiddenPlaylists, hiddenCategories, db,
        )
        val providers = ProviderRepository(
            context, db.providerDao(), db.catalogCheckpointDao(), db.bootstrapDao(), db.channelDao(),
            db.movieDao(), db.seriesDao(), db.syncStagingDao(), db.episodeDao(), db.favoriteDao(),
            db.watchHistoryDao(), db.categoryDao(), xtream, metadata, db.metadataJobDao(),
            hiddenPlaylists, PlaylistClient(http), StalkerApi(http), PinVerifier(context), StatusHolder(),
            XmlDateReader(http), db.epgDao(), hiddenCategories, LockedChannelStore(context), CacheGovernor(context),
            OrderRepository(context), CatalogPublisher(context, db.catalogPublicationDao(), db.providerDao(), db),
            db.catalogPublicationDao(), PageStateStore(), db,
        )
        // DeviceConfigRepository gets the same OkHttpClient and the ProviderRepository built
        // above, so any provider changes from a device config would land in this test's database.
        repository = DeviceConfigRepository(http, providers, context)
    }

    @After
    fun stopBackend() {
        db.close()
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun theBackendRefusesTheLicenceAndItsStateIsPublished() = runBlocking {
        val mac = DeviceIdentity(RuntimeEnvironment.getApplication()).getDerivedMac()
        try {
            // The ServerRepository is built from the repository's own dnsResolver(), and the
            // callback is left empty. Reaching fail means no MessageFailure was thrown.
            repository.fetchDeviceConfig(mac, ServerRepository(repository.dnsResolver())) { }
            fail("the licence was accepted")
        } catch (e: MessageFailure) {
            assertEquals("Device is not_activated", e.message)
        }
        // Even though the fetch threw, configFlow holds the refusal: loaded is true and active is
        // false. active is nullable, so !! fails if it was never set.
        val state = repository.configFlow.value
        assertTrue(state.loaded)
        assertFalse(state.active!!)
        // single() requires exactly one recorded request. The MAC is upper-cased and each colon is
        // percent-encoded, so "aa:bb" would appear as "AA%3ABB".
        assertTrue(BackendStandIn.requests.single().startsWith("GET /v1/device/config?mac=" + mac.uppercase().replace(":", "%3A")))
    }

    @Test
    fun aServerEnteredAsDnsCodeResolvesThroughTheBackend() = runBlocking {
        // The code is given in lower case with surrounding spaces and still resolves; the returned
        // url has no trailing slash, although the mapped value has one.
        assertEquals("http://127.0.0.1:25461", repository.resolveDnsSettings(" panel7 ").url)
        try {
            repository.resolveDnsSettings("unknown9")
            fail("an unknown code resolved")
        } catch (e: IllegalStateException) {
            // An unknown code surfaces as IllegalStateException whose message carries the HTTP
            // status the backend returned.
            assertEquals("DNS request failed with HTTP 404.", e.message)
        }
    }
}
