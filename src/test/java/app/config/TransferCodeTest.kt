package app.config

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn
import standin.backend.TransferStandIn

/** Creating and redeeming a transfer code (TransferApi as ServiceProvider builds it) against the licence server stand-in. */
@RunWith(RobolectricTestRunner::class)
class TransferCodeTest {
    private lateinit var api: TransferApi

    @Before
    fun startBackend() {
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        api = TransferApi(OkHttpClient(), DeviceIdentity(RuntimeEnvironment.getApplication()))
    }

    @After
    fun stopBackend() {
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun aTransferCodeRequestIsRefusedWithTheServersReason() {
        val result = runBlocking { api.createCode() }
        assertEquals("Activate the app license before creating a transfer.", result.exceptionOrNull()?.message)
        assertEquals(listOf("POST /v1/transfer/create"), TransferStandIn.requests.toList())
    }

    @Test
    fun redeemingACodeIsRefusedToo() {
        val result = runBlocking { api.redeem(" 123456 ") }
        assertEquals(TransferException::class.java, result.exceptionOrNull()?.javaClass)
        // No code was ever issued (creating one is refused): the code gets its own answer, not the create button's.
        assertEquals("The transfer code is invalid or expired.", result.exceptionOrNull()?.message)
        assertEquals(listOf("POST /v1/transfer/redeem"), TransferStandIn.requests.toList())
    }
}
