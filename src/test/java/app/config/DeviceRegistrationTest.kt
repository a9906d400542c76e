/*
 * Drives DeviceRegistrar, built with a DeviceIdentity and a plain OkHttpClient, against
 * BackendStandIn, which records each registration body it receives. The first test checks the
 * posted MAC and how register(false) and register(true) differ in the requests they send. The
 * second test stops the backend before the first attempt and restarts it before the second. It
 * then checks that the failure left nothing behind that would suppress the retry.
 */
package app.config

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/** Device registration (DeviceRegistrar, as the DI container builds it) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceRegistrationTest {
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
    fun registersTheDeviceMacOnceADay() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val identity = DeviceIdentity(context)
        val registrar = DeviceRegistrar(context, identity, OkHttpClient())

        // register returns a value that is cast to Boolean; true means the registration went
        // through.
        assertTrue(registrar.register(false) as Boolean)
        assertEquals(1, BackendStandIn.registrations.size)
        val body = JSONObject(BackendStandIn.registrations[0])
        // The posted "mac" must equal getDerivedMac() in upper case, and the regex then requires
        // exactly six colon-separated pairs of upper-case hex digits.
        assertEquals(identity.getDerivedMac().uppercase(), body.getString("mac"))
        assertTrue(Regex("^[0-9A-F]{2}(?::[0-9A-F]{2}){5}$").matches(body.getString("mac")))

        // Within a day the cached success answers without a request; force asks again.
        assertTrue(registrar.register(false) as Boolean)
        assertEquals(1, BackendStandIn.registrations.size)
        assertTrue(registrar.register(true) as Boolean)
        assertEquals(2, BackendStandIn.registrations.size)
    }

    @Test
    fun aFailedRegistrationIsNotCached() = runBlocking {
        // Stops the server started in startBackend while the property still points at it, so the
        // first register has nothing to reach.
        BackendStandIn.stop()
        val context = RuntimeEnvironment.getApplication()
        val registrar = DeviceRegistrar(context, DeviceIdentity(context), OkHttpClient())
        assertFalse(registrar.register(false) as Boolean)
        // Restarting sets a new URL. The count of 1 afterwards shows that the failed attempt
        // recorded nothing, and that the second call did send a request.
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        assertTrue(registrar.register(false) as Boolean)
        assertEquals(1, BackendStandIn.registrations.size)
    }
}
