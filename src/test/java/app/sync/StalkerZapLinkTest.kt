/*
 * Checks that the player resolves a Stalker channel's link through the channel's own portal, found
 * from the channel id. An Xtream provider is added before the portal, so the portal's id and its
 * channel's id differ, and a lookup that mixed them up would fail. An unknown channel id gives an
 * empty result.
 */
package app.sync

import androidx.room.Room
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.provider.ProviderStandIn

/** The player's channel zap (ChannelZapCoroutine) resolves a Stalker channel's link by the channel's id, with its own portal. */
@RunWith(RobolectricTestRunner::class)
class StalkerZapLinkTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own in-memory database,
     * which close() shuts.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), QuavezoDb::class.java).build()

    @After
    fun close() {
        db.close()
        ProviderStandIn.stop()
    }

    @Test
    fun aZappedStalkerChannelResolvesWithItsOwnPortal() = runBlocking {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val repos = CatalogRepos(RuntimeEnvironment.getApplication(), db)
        // Only added, never synced: this provider shifts the portal's id, so the assertNotEquals
        // below can hold.
        repos.providers.addProvider("Demo", base, "demo", "demo", null)
        val portalId = repos.providers.addStalker("Portal", base, "00:1a:79:00:00:01").getOrThrow()
        repos.providers.syncProvider(portalId)
        val channel = db.channelDao().observeForProvider(portalId).first().single()
        // The portal's only channel has an id other than the portal's.
        assertNotEquals(portalId, channel.id)
        assertEquals("$base/live/stalker/001A79000001/501.ts", repos.providers.resolveUrl(channel.id, channel.streamUrl))
        // Channel id + 100 has no row, so no portal is found and the result is empty.
        assertEquals("", repos.providers.resolveUrl(channel.id + 100, channel.streamUrl))
    }
}
