package app.sync

import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.feature.CatalogFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.provider.ProviderStandIn

/** An M3U playlist added by URL and synced: its groups become live categories, its entries channels. */
@RunWith(RobolectricTestRunner::class)
class M3uSyncTest {
    private val fx = CatalogFixture()

    @After
    fun stop() {
        ProviderStandIn.stop()
        fx.close()
    }

    @Test
    fun playlistByUrlLandsInTheCatalog() = runBlocking {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val id = fx.providers.addM3uProvider("Demo M3U", "$base/get.php?username=demo&password=demo&type=m3u_plus")
        // 3 live and 2 VOD entries of the stand-in's catalog, all loaded as live channels.
        assertEquals(5, fx.providers.syncProvider(id))
        val news = fx.db.channelDao().byRemoteId(id, "news.one")!!
        assertEquals("News One", news.name)
        assertEquals("g:News", news.categoryId)
        assertTrue(news.streamUrl.endsWith("/live/demo/demo/101.ts"))
        val groups = fx.db.categoryDao().forProviderKind(id, "LIVE").map { it.remoteId to it.name }.toSet()
        assertEquals(setOf("g:News" to "News", "g:Sports" to "Sports", "g:Drama" to "Drama"), groups)
    }

    @Test
    fun refusedDownloadStoresNothing() = runBlocking {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        // Unknown credentials: the stand-in answers 401, which the loader refuses.
        val id = fx.providers.addM3uProvider("Bad", "$base/get.php?username=x&password=y")
        assertTrue(runCatching { fx.providers.syncProvider(id) }.isFailure)
        assertEquals(0, fx.db.channelDao().count(id))
    }

    @Test
    fun pastedPlaylistIsSavedAndScannedAsLocal() = runBlocking {
        val text = "#EXTM3U\n#EXTINF:-1 tvg-id=\"loc.one\" group-title=\"Local\",Local One\nhttp://media.invalid/one.ts\n"
        val id = fx.providers.addM3uText("", "Pasted", text).getOrThrow().importedProviderIds.single() as Long
        val provider = fx.db.providerDao().byId(id)!!
        assertEquals("M3U_LOCAL", provider.kind)
        assertEquals("Pasted", provider.name)
        assertEquals(1, fx.providers.syncProvider(id))
        assertEquals("Local One", fx.db.channelDao().byRemoteId(id, "loc.one")!!.name)
        // Text that is neither a link nor a playlist is refused.
        assertTrue(fx.providers.addM3uText("x", "", "hello").isFailure)
    }

    @Test
    fun anEntryListedThreeTimesIsStoredThreeTimes() = runBlocking {
        val entry = "#EXTINF:-1 tvg-id=\"loc.one\" group-title=\"Local\",Local One\nhttp://media.invalid/one.ts\n"
        val id = fx.providers.addM3uText("", "Pasted", "#EXTM3U\n" + entry + entry + entry)
            .getOrThrow().importedProviderIds.single() as Long
        // Each copy after the first gets its own id, so no copy overwrites another.
        assertEquals(3, fx.providers.syncProvider(id))
        assertEquals(3, fx.db.channelDao().count(id))
    }
}
