/*
 * Checks XtreamCatalogClient's account gate against ProviderStandIn serving the catalog file. Each
 * test starts the server and builds a new client, and the server is stopped afterwards. The active
 * and expired cases differ only in username: "demo" is usable and loads its live streams, while
 * "late" is reported "expired" and its VOD fetch throws AccountPausedException without reaching
 * the server. A refused connection first fails with a plain IOException, and the next call to that
 * host fails with ProviderRequestProtection.Paused.
 */
package app.sync2

import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.xtream.ProviderRequestProtection
import java.io.File
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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
import standin.provider.ProviderStandIn

/** The provider account status (user_info status, exp_date) deciding whether catalog downloads run. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XtreamAccountStatusTest {
    private lateinit var base: String
    private lateinit var client: XtreamCatalogClient

    @Before
    fun start() {
        base = ProviderStandIn.start(catalogFile())
        client = XtreamCatalogClient(OkHttpClient(), RequestScheduler(), RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = ProviderStandIn.stop()

    /**
     * The password repeats the username, and the name is derived from the id; baseUrl is this
     * test's running server.
     */
    private fun provider(id: Long, user: String) =
        ProviderEntity(id = id, name = "P$id", kind = "XTREAM", baseUrl = base, username = user, password = user)

    @Test
    fun activeAccountLoadsItsCatalog() = runBlocking {
        val p = provider(1, "demo")
        assertTrue(client.isProviderUsable(p))
        val rows = ArrayList<Any?>()
        // The returned count and the rows the callback gathered page by page must agree at 3.
        val count = client.fetchLiveStreams(p, 2) { page -> rows.addAll(page) }
        assertEquals(3, count)
        assertEquals(3, rows.size)
    }

    @Test
    fun expiredAccountPausesCatalogDownloads() = runBlocking {
        val p = provider(2, "late")
        assertFalse(client.isProviderUsable(p))
        // isProviderUsable leaves the status in accountStates, which then reads "expired" for the
        // same provider.
        assertEquals("expired", client.accountStates.statusFor(p))
        // Clearing here means the final check sees only what the paused fetch sent.
        ProviderStandIn.requests.clear()
        try {
            client.fetchVodStreams(p, 50) { }
            fail("catalog download ran for an expired account")
        } catch (e: AccountPausedException) {
            assertTrue(e.message!!.contains("expired"))
        }
        // The paused download never reached the provider.
        assertTrue(ProviderStandIn.requests.none { it.endsWith("get_vod_streams") })
    }

    @Test
    fun aDroppedConnectionPausesItsHost() = runBlocking {
        // Nothing listens on this port: the call fails with an IO error (RequestRunner's io-error branch).
        val p = ProviderEntity(id = 3, name = "Gone", kind = "XTREAM", baseUrl = "http://127.0.0.1:1", username = "demo", password = "demo")
        try {
            client.fetchLiveStreams(p, 50) { }
            fail("a refused connection loaded a catalog")
        } catch (e: IOException) {
            // The first failure is the connection error itself, not yet a pause.
            assertFalse(e is ProviderRequestProtection.Paused)
        }
        // The host is paused, so the next request fails before any call is made.
        try {
            client.fetchLiveStreams(p, 50) { }
            fail("a paused host was asked again")
        } catch (e: ProviderRequestProtection.Paused) {
            // The pause ends at a time still in the future, so the second call is refused without
            // any network call.
            assertTrue(e.epochMs > System.currentTimeMillis())
        }
    }

    companion object {
        /**
         * Looks one directory up first, then in the current directory, so the file is found from
         * the module or the project root; first throws if neither path exists, and
         * BannedAccountTest and BootstrapCoordinatorTest use it too.
         */
        fun catalogFile(): File =
            listOf(File("../stubs/servers/data/catalog.json"), File("stubs/servers/data/catalog.json")).first { it.exists() }
    }
}
