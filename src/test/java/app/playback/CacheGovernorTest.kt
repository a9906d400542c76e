/*
 * Checks how catalog work is held back during playback, once through a CacheGovernor sampled on
 * the Robolectric host and once directly through CatalogWorkPolicy.decide with hand-built
 * PlaybackInput values.
 */
package app.playback

import android.app.ActivityManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** CacheGovernor holds catalog work back while something plays and the network has no headroom. */
@RunWith(RobolectricTestRunner::class)
class CacheGovernorTest {

    private fun governor(): CacheGovernor {
        val context = RuntimeEnvironment.getApplication()
        // Reports 1 GiB available and no low-memory flag, so the samples are taken with plentiful
        // memory.
        val info = ActivityManager.MemoryInfo().apply { availMem = 1024L * 1024L * 1024L; lowMemory = false }
        shadowOf(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(info)
        return CacheGovernor(context)
    }

    @Test
    fun playbackWithoutNetworkHeadroomBlocksCatalogWork() {
        val governor = governor()
        val idle = governor.sample()
        assertEquals("no-playback", idle.reason)
        assertFalse(idle.playbackProtected)

        // Only playing changes between the two samples, so the switch from no-playback to a
        // protected, network-based reason comes from this flag.
        governor.playing = true
        val playing = governor.sample()
        assertTrue(playing.playbackProtected)
        // No known bitrate (and, on the test host, no INTERNET capability): no network headroom.
        assertTrue(playing.reason in listOf("network-disconnected", "bitrate-unknown"))
        assertFalse(playing.networkHeadroom)
            }

    @Test
    fun policyLetsWorkRunOnlyWithThroughputHeadroom() {
        // Only throughput and bufferAhead vary between the three cases; every other PlaybackInput
        // field stays fixed.
        fun input(throughput: Double, bufferAhead: Long) =
            PlaybackInput(true, 60_000L, 60_000L, 60_000L, 60_000L, 5.0, 100.0, true, true, throughput, 4.0, bufferAhead)
        // Throughput 5.0 with 120 s ahead is refused for headroom, 10.0 with 1 s ahead for buffer,
        // and 10.0 with 120 s is permitted, so with these inputs the throughput bar lies above 5.0
        // and at or below 10.0.
        assertEquals("network-no-headroom", CatalogWorkPolicy.decide(input(5.0, 120_000L)).reason)
        assertEquals("buffer-ahead-low", CatalogWorkPolicy.decide(input(10.0, 1_000L)).reason)
        assertTrue(CatalogWorkPolicy.decide(input(10.0, 120_000L)).permit)
    }
}
