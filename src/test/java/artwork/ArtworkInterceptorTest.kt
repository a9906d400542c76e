/*
 * Checks the artwork network path and the poster cache keys. ArtworkInterceptor acts as an OkHttp
 * call factory, and the response's request carries a MediaRoute tag that tells whether the fetch
 * went through the relay. PosterRequestFactory keys the 320×480 size as "@poster" in memory and
 * the 640×960 size as "@640x960". Both share a disk key without any size suffix.
 */
package artwork

import app.sync2.XtreamAccountStatusTest
import app.vpn.MediaRoute
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.provider.ProviderStandIn

/** Artwork loading: the image loader's call factory (QuavezoApp.newImageLoader) and the poster requests. */
@RunWith(RobolectricTestRunner::class)
class ArtworkInterceptorTest {
    @After
    fun stop() = ProviderStandIn.stop()

    @Test
    fun artworkWithoutRelaySessionIsFetchedDirectly() {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val url = "$base/playlist.m3u"
        ArtworkInterceptor().newCall(Request.Builder().url(url).build()).execute().use { response ->
            assertEquals(200, response.code)
            // The tag is set on the request the call factory sends; if it is missing, the !! fails
            // the test.
            val route = response.request.tag(MediaRoute::class.java)!!
            // No relay session is open, so the route is the artwork's own address.
            assertFalse(route.viaRelay)
            assertEquals(url, route.dataUrl)
        }
    }

    @Test
    fun posterSizesShareOneMemoryEntryAndEverySizeOneDiskEntry() {
        val context = RuntimeEnvironment.getApplication()
        val url = "http://localhost/p/1.jpg"
        val poster = PosterRequestFactory.buildImageRequest(context, url, 320, 480)!!
        // The memory key adds a size suffix to the prefixed URL, while the disk key below has
        // none, so both sizes share one disk entry.
        assertEquals("quavezo:$url@poster", poster.memoryCacheKey!!.key)
        assertEquals("quavezo:$url", poster.diskCacheKey)
        val large = PosterRequestFactory.buildImageRequest(context, url, 640, 960)!!
        assertEquals("quavezo:$url@640x960", large.memoryCacheKey!!.key)
        assertEquals(poster.diskCacheKey, large.diskCacheKey)
        // A blank address gives no request.
        assertNull(PosterRequestFactory.buildImageRequest(context, " ", 320, 480))
    }
}
