/*
 * Adds a provider with the username and password "banned" against ProviderStandIn serving the
 * shared catalog file, then expects syncProvider to throw AccountPausedException with "banned" in
 * its message. After the failure, the provider must count as restricted, no channel rows may be
 * stored, and no recorded request may carry a "?get_" query.
 */
package app.sync2

import androidx.room.Room
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.provider.ProviderStandIn

/** A provider that reports its account as banned: ProviderRepository pauses every catalog download of it. */
@RunWith(RobolectricTestRunner::class)
class BannedAccountTest {
    /**
     * Built when the instance is made; JUnit makes a new instance per test, so each test has its
     * own database.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), QuavezoDb::class.java).build()

    @After
    fun close() {
        db.close()
        ProviderStandIn.stop()
    }

    @Test
    fun bannedAccountPausesCatalogDownloads() = runBlocking {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val repos = CatalogRepos(RuntimeEnvironment.getApplication(), db)
        val id = repos.providers.addProvider("Banned", base, "banned", "banned", null)
        // Drops the requests made by addProvider, so the final check sees only the sync's own
        // requests.
        ProviderStandIn.requests.clear()
        try {
            repos.providers.syncProvider(id)
            fail("a banned account was synced")
        } catch (e: AccountPausedException) {
            assertTrue(e.message, e.message!!.contains("banned"))
        }
        assertTrue(repos.providers.isRestricted(db.providerDao().byId(id)!!))
        // Zero rows shows that nothing of the catalog was stored before the pause.
        assertEquals(0, db.channelDao().count(id))
        // Only the account check reached the provider; no catalog list was asked for.
        assertTrue(ProviderStandIn.requests.toString(), ProviderStandIn.requests.none { it.contains("?get_") })
    }
}
