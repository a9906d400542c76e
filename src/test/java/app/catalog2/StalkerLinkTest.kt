package app.catalog2

import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.provider.ProviderStandIn

/** A Stalker portal's channels and the resolution of their stalker:// links. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StalkerLinkTest {
    /**
     * Stops the server after each test, whether it passed or threw.
     */
    @After
    fun stop() = ProviderStandIn.stop()

    @Test
    fun channelLinksResolveThroughCreateLink() = runBlocking {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val portal = ProviderEntity(id = 7, name = "Portal", kind = "STALKER", baseUrl = base, username = "", password = "",
            panelDeviceMac = "00:1A:79:00:00:01")
        val api = StalkerApi(OkHttpClient())
        val resolver = StalkerLinkResolver(api)
        // The session is opened first and passed in, so the channel fetch runs under it.
        val channels = api.fetchChannels(portal, resolver.session(portal))
        assertEquals(listOf("Portal News"), channels.map { it.name })
        assertTrue(channels[0].streamUrl.startsWith("stalker://"))
        val url = SuspendWorker.resolveStalkerLink(channels[0].streamUrl, resolver, portal)
        // The resolved URL points at the same server's live path and ends in the channel's stream
        // file; the URL itself is the failure message.
        assertTrue(url, url.startsWith("$base/live/") && url.endsWith("/501.ts"))
    }

    /**
     * Passes only if an IOException escapes, which runBlocking rethrows from the coroutine.
     */
    @Test(expected = java.io.IOException::class)
    fun unknownMacIsRefused(): Unit = runBlocking {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val portal = ProviderEntity(id = 8, name = "Portal", kind = "STALKER", baseUrl = base, username = "", password = "",
            panelDeviceMac = "00:1A:79:FF:FF:FF")
        StalkerLinkResolver(StalkerApi(OkHttpClient())).session(portal)
        // Makes the runBlocking block's value Unit to match the declared return type.
        Unit
    }
}
