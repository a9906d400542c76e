package app.audit

import androidx.room.Room
import app.config.BackendUrls
import app.config.DeviceConfigRepository
import app.config.DeviceIdentity
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

/** The full audit runs each visible playlist through auditProvider: a failed one waits five minutes before it is stale again. */
@RunWith(RobolectricTestRunner::class)
class FullAuditControllerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).build()

    init {
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
    }

    @After
    fun close() {
        System.clearProperty(BackendUrls.PROPERTY)
        db.close()
    }

    @Test
    fun aFailedPlaylistIsHeldBackForFiveMinutes() = runBlocking {
        val repos = CatalogRepos(context, db)
        // Nothing answers on port 9 of this machine: the playlist's sync fails.
        val id = repos.providers.addProvider("Down", "http://localhost:9", "u", "p", null)
        val audit = FullAuditController(context, repos.providers, DeviceConfigRepository(repos.http, repos.providers, context), DeviceIdentity(context), repos.hiddenPlaylists)
        // The device profile step after the audits fails behind the licence gate (not activated); the audits are done.
        runCatching { audit.startRefresh(false).await() }
        val provider = repos.providers.providerDao.byId(id)!!
        val now = System.currentTimeMillis()
        with(audit) {
            assertFalse(provider.isStale(now))
            assertTrue(provider.isStale(now + 300_001L))
        }
    }

    @Test
    fun theAuditResolvesASavedDnsCodeAgain() = runBlocking {
        // The backend now resolves the playlist's DNS code to another server.
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start(mapOf("moved1" to "http://localhost:8")))
        val repos = CatalogRepos(context, db)
        val id = repos.providers.addProvider("Mine", "http://localhost:9", "u", "p", "moved1")
        val audit = FullAuditController(context, repos.providers, DeviceConfigRepository(repos.http, repos.providers, context), DeviceIdentity(context), repos.hiddenPlaylists)
        // Its device-configuration step (importDeviceConfigForAudit) re-resolves the code before the refused import.
        runCatching { audit.startRefresh(false).await() }
        assertEquals("http://localhost:8", repos.providers.providerDao.byId(id)!!.baseUrl)
    }

    @Test
    fun aPlaylistAuditedWithinTheHourIsLeftOut() = runBlocking {
        val repos = CatalogRepos(context, db)
        val fresh = repos.providers.addProvider("Fresh", "http://localhost:9", "u", "p", null)
        val stale = repos.providers.addProvider("Stale", "http://localhost:9", "v", "p", null)
        repos.providers.coverage.saveCoverage(repos.providers.providerDao.byId(fresh)!!, false, System.currentTimeMillis())
        val audit = FullAuditController(context, repos.providers, DeviceConfigRepository(repos.http, repos.providers, context), DeviceIdentity(context), repos.hiddenPlaylists)
        // Only the stale one passes the audit loop's filter (SyncSectionJob kind 4): its failed sync holds it back.
        runCatching { audit.startRefresh(false).await() }
        assertFalse(audit.prefs.contains(FullAuditController.retryKey(repos.providers.providerDao.byId(fresh)!!)))
        assertTrue(audit.prefs.contains(FullAuditController.retryKey(repos.providers.providerDao.byId(stale)!!)))
    }
}
