/*
 * Checks how PlayerMode builds replay addresses for a one-hour guide event. Xtream channels use a
 * timeshift path, and M3U channels fill in their catchup-source template. Each call gets the
 * current time as an argument, so the results don't depend on the clock.
 */
package app.sync

import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.EpgEntity
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Replay addresses of guide events (Xtream timeshift, M3U catchup-source). */
class PlayerModeTest {
    private val hour = 3_600_000L
    private val start = 1_700_000_000_000L
    private val event = EpgEntity(channelId = 1L, title = "News", description = null, startMs = start, endMs = start + hour)

    @Test
    fun xtreamChannelReplaysThroughTimeshift() {
        val zone = TimeZone.getDefault()
        // The expected timeshift path depends on the default time zone, so UTC is set for a fixed
        // string, and finally restores the old zone even if an assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
        val channel = ChannelEntity(id = 1L, providerId = 1L, remoteId = "101", name = "News", logo = null, categoryId = null,
            streamUrl = "http://localhost:8080/live/demo/demo/101.ts", catchupDays = 2)
        assertEquals("http://localhost:8080/timeshift/demo/demo/60/2023-11-14:22-13/101.ts",
            PlayerMode.replayUrlForGuideEvent(channel, event, start + 2 * hour))
        // Not ended yet, or older than the channel's catch-up days: no replay.
        assertNull(PlayerMode.replayUrlForGuideEvent(channel, event, start + hour / 2))
        // Three days after the start lies past the channel's catchupDays = 2.
        assertNull(PlayerMode.replayUrlForGuideEvent(channel, event, start + 3 * 86_400_000L))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun m3uChannelFillsItsCatchupTemplate() {
        val channel = ChannelEntity(id = 1L, providerId = 1L, remoteId = "a", name = "A", logo = null, categoryId = null,
            streamUrl = "http://localhost:8080/a.m3u8", catchupSource = "?utc={utc}&lutc={lutc}", catchupDays = 1)
        // {utc} becomes the event start in seconds, 1_700_000_000_000 / 1000 = 1700000000, and
        // {lutc} the passed time, two hours later, 1700007200. The filled template is appended to
        // the stream URL.
        assertEquals("http://localhost:8080/a.m3u8?utc=1700000000&lutc=1700007200",
            PlayerMode.resolveArchiveUrl(channel, event, start + 2 * hour))
    }
}
