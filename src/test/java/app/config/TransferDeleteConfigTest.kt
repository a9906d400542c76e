/*
 * Calls TransferApi.deleteConfig against BackendStandIn, which refuses the call. The test checks
 * that the server's reason becomes the TransferException message. TransferStandIn records each
 * request line, so the last assertion shows that exactly one POST went to the delete endpoint.
 * runBlocking sits inside the assertThrows lambda, so the suspend call's exception reaches
 * assertThrows directly.
 */
package app.config

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn
import standin.backend.TransferStandIn

/** The panel-config delete of TransferApi (as ServiceProvider builds it) against the licence server stand-in. */
@RunWith(RobolectricTestRunner::class)
class TransferDeleteConfigTest {
    @Before
    fun startBackend() {
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
    }

    @After
    fun stopBackend() {
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun theRefusedDeleteShowsTheServersReason() {
        val context = RuntimeEnvironment.getApplication()
        val api = TransferApi(OkHttpClient(), DeviceIdentity(context))
        val error = assertThrows(TransferException::class.java) {
            runBlocking { api.deleteConfig("0f8fad5b-d9cb-469f-a165-70867728950e") }
        }
        assertEquals("Activate the app license before creating a transfer.", error.message)
        assertEquals(listOf("POST /v1/transfer/config/delete"), TransferStandIn.requests.toList())
    }
}
