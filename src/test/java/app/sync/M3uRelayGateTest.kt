package app.sync

import app.sync2.XtreamAccountStatusTest
import app.vpn.RelayManager
import com.quavezo.player.feature.CatalogFixture
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.provider.ProviderStandIn

/** An M3U sync takes its list URL under the VPN's relay gate (DeferredAction mode 4): a connecting VPN holds it back. */
@RunWith(RobolectricTestRunner::class)
class M3uRelayGateTest {
    private val fx = CatalogFixture()

    @After
    fun stop() {
        RelayManager.connectionState.reset()
        ProviderStandIn.stop()
        fx.close()
    }

    @Test
    fun aConnectingVpnHoldsTheDownloadUntilTheGateOpens() = runBlocking {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val id = fx.providers.addM3uProvider("Demo M3U", "$base/get.php?username=demo&password=demo&type=m3u_plus")
        RelayManager.connectionState.beginConnecting()
        assertNull(withTimeoutOrNull(1_500) { fx.providers.syncProvider(id) })
        assertEquals(0, fx.db.channelDao().count(id))
        // The VPN given up: direct access again, and the list comes in.
        RelayManager.connectionState.reset()
        assertEquals(5, fx.providers.syncProvider(id))
    }
}
