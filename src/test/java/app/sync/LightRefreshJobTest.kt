/*
 * Exercises the light refresh and the provider audit through CatalogFixture, with ProviderStandIn
 * or a local HttpServer answering the playlist downloads. Each light-refresh test first runs a
 * full syncProvider, because the refresh is judged against what that sync stored: its channels,
 * its coverage stamp and the ETag of its download. The test then awaits the Deferred from
 * startLightRefresh or launchAudit and checks the result and the database.
 */
package app.sync

import app.audit.SyncFailure
import app.sync2.AccountPausedException
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.feature.CatalogFixture
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.provider.ProviderStandIn

/** The light refresh (CatalogRefresher's startLightRefresh) and the full audit of ProviderRepository. */
@RunWith(RobolectricTestRunner::class)
class LightRefreshJobTest {
    private val fx = CatalogFixture()

    /**
     * Runs after every test, a failed one too, so no server or fixture database is left open for
     * the next test.
     */
    @After
    fun stop() {
        ProviderStandIn.stop()
        fx.close()
    }

    @Test
    fun lightRefreshOfAnM3uPlaylistStampsCoverage() = runBlocking {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val id = fx.providers.addM3uProvider("Demo M3U", "$base/get.php?username=demo&password=demo&type=m3u_plus")
        fx.providers.syncProvider(id)
        val provider = fx.db.providerDao().byId(id)!!
        // After only the full sync, coverage still reports that a light refresh is due.
        assertTrue(fx.providers.coverage.needsLightRefresh(provider))
        val result = fx.providers.startLightRefresh(id, "MANUAL").await()
        // The playlist is read again; nothing changed since the full sync.
        assertTrue(result.performed)
        assertEquals(0, result.liveChanged)
        // The provider object read before the refresh is passed again, so the test expects the
        // answer to change without re-reading the row.
        assertFalse(fx.providers.coverage.needsLightRefresh(provider))
        // The five entries of the full sync are all still there after the refresh.
        assertEquals(5, fx.db.channelDao().count(id))
    }

    @Test
    fun lightRefreshAsksWhetherTheM3uChangedAndKeepsItOn304() = runBlocking {
        val seen = mutableListOf<String?>()
        // Port 0 lets the system pick a free port, which the provider URL below reads back from
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Records each request's If-None-Match, null when the header is absent, so the test can
        // compare what the full sync and the light refresh sent.
        server.createContext("/list.m3u") { ex ->
            seen += ex.requestHeaders.getFirst("If-None-Match")
            if (ex.requestHeaders.getFirst("If-None-Match") == "\"v1\"") {
                // A length of -1 sends the 304 with no body.
                ex.sendResponseHeaders(304, -1)
            } else {
                val body = "#EXTM3U\n#EXTINF:-1 tvg-id=\"a\" group-title=\"News\",A\nhttp://media.invalid/a.ts\n".toByteArray()
                // The ETag keeps its quotes, and the check above compares against that quoted
                // form.
                ex.responseHeaders.add("ETag", "\"v1\"")
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.write(body)
            }
            ex.close()
        }
        server.start()
        try {
            val id = fx.providers.addM3uProvider("Etag", "http://127.0.0.1:${server.address.port}/list.m3u")
            // The full sync downloads the one-entry playlist, so it reports one channel.
            assertEquals(1, fx.providers.syncProvider(id))
            val result = fx.providers.startLightRefresh(id, "MANUAL").await()
            // The light refresh sent the last download's ETag; the 304 kept the catalog as published.
            assertEquals(listOf(null, "\"v1\""), seen)
            assertTrue(result.performed)
            assertEquals(0, result.liveChanged)
            // Channel A, stored by the full sync, is unchanged after the 304.
            assertEquals("A", fx.db.channelDao().byRemoteId(id, "a")!!.name)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun auditCountsARefusedPlaylistAsFailedAndRetries() = runBlocking {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val ok = fx.providers.addM3uProvider("Good", "$base/get.php?username=demo&password=demo&type=m3u_plus")
        // ProviderStandIn doesn't know these credentials, so this download is refused.
        val bad = fx.providers.addM3uProvider("Bad", "$base/get.php?username=x&password=y")
        // 999L was never added, so the audit has no provider for it.
        val audit = fx.providers.launchAudit(listOf(ok, bad, 999L)).await()
        // One of each: Good succeeds, Bad fails, 999 is skipped.
        assertEquals(1, audit.succeeded)
        assertEquals(1, audit.failed)
        assertEquals(1, audit.skipped)
        // With a failed provider among them, the audit is expected to be marked truncated and to
        // ask for a retry after 300_000 ms, five minutes.
        assertTrue(audit.truncated)
        assertEquals(300_000L, audit.retryAfterMillis)
        // A paused account is a permanent failure; anything else is retried.
        assertFalse(SyncFailure.classify(AccountPausedException("expired")).retryable)
        assertTrue(SyncFailure.classify(IllegalStateException("x")).retryable)
    }
}
