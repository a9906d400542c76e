/*
 * Runs MediaOpenJob against a JDK HttpServer bound to a free loopback port. The server serves a
 * master playlist, its single variant, one TS segment and a 429 response. probe builds a new job
 * and OkHttpClient on each call, with a cache file in the app cache dir, and blocks on run(). A
 * BackoffStore shared by two probes carries the first response's Retry-After into the second.
 * @Before registers every context before starting the server, and @After stops it.
 */
package app.diagnostics2

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The media probe (MediaOpenJob, RetryFetchJob, ResponseHandler) the playlist diagnostics and source analysis run. */
@RunWith(RobolectricTestRunner::class)
class MediaOpenJobTest {
    private lateinit var server: HttpServer
    private lateinit var base: String
    // Two MPEG-TS packets: the sync byte at 0 and at 188 makes them media.
    private val segment = ByteArray(188 * 40) { if (it % 188 == 0) 0x47 else 1 }

    private fun serve(path: String, code: Int, body: ByteArray, vararg headers: Pair<String, String>) {
        server.createContext(path) { exchange ->
            headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            // A length of -1 tells HttpServer there is no body, since 0 would mean a chunked
            // response.
            exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    private fun probe(path: String, backoff: BackoffStore? = null): MediaProbeSample = runBlocking {
        val cache = File(RuntimeEnvironment.getApplication().cacheDir, "probe.bin")
        // Only the BackoffStore, when one is passed, carries over between probes.
        MediaOpenJob(1_000_000L, backoff, base + path, OkHttpClient(), 2_000L, { false }, false, cache).run()
    }

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which base then reads back from the bound
        // address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        base = "http://127.0.0.1:${server.address.port}"
        // BANDWIDTH=2500000 is the value reported as 2.5 Mbps (2,500,000 / 1,000,000), not
        // AVERAGE-BANDWIDTH=900000.
        serve("/master.m3u8", 200, "#EXTM3U\n#EXT-X-STREAM-INF:AVERAGE-BANDWIDTH=900000,BANDWIDTH=2500000\nlow/index.m3u8\n".toByteArray(), "Content-Type" to "application/vnd.apple.mpegurl")
        serve("/low/index.m3u8", 200, "#EXTM3U\n#EXTINF:10,\nseg1.ts\n#EXT-X-ENDLIST\n".toByteArray())
        serve("/low/seg1.ts", 200, segment, "Content-Type" to "video/mp2t")
        serve("/busy.ts", 429, ByteArray(0), "Retry-After" to "120")
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun aMasterPlaylistIsFollowedToItsFirstVariantAndSegment() {
        val sample = probe("/master.m3u8")
        val telemetry = sample.telemetry
        assertNull(telemetry.failureReason)
        // The three hops are the master, the variant playlist and the segment, two of which are
        // manifests.
        assertEquals(3, telemetry.hops)
        assertEquals(2, telemetry.manifestCount)
        assertEquals(2.5, telemetry.bandwidthMbps!!, 0.0)
        assertTrue(telemetry.segmentFollowed)
        assertEquals("media", sample.payloadKind)
        assertEquals(segment.size.toLong(), sample.bytesRead)
    }

    @Test
    fun aRetryAfterHoldsTheNextProbeBack() {
        val backoff = BackoffStore()
        val busy = probe("/busy.ts", backoff)
        assertEquals("http_error", busy.telemetry.failureReason)
        // Retry-After: 120 is kept as 120 seconds.
        assertEquals(120L, busy.telemetry.retryAfterSeconds)
        // The store is shared with the busy probe, so this probe is skipped though its path
        // differs: it reads 0 bytes and reports a cooldown still running.
        val held = probe("/low/seg1.ts", backoff)
        assertTrue(held.skipped)
        assertTrue(held.telemetry.cooldownMs!! > 0L)
        assertEquals(0L, held.bytesRead)
    }
}
