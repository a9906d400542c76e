/*
 * Fills a catalogue fixture with one catch-up channel and one programme from five hours ago. It
 * composes the replay screen with a hand-built ReplayViewModel and drives it through ScreenProbe.
 * The play and back callbacks record what the screen reports, so the test can check the address
 * and title played and that Back is passed out.
 */
package app.replay

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.parental.ScreenProbe
import app.sync.StatusHolder
import app.work.ProviderScreen
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.EpgEntity
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.replay.ReplayViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Route `replays/{providerId}`: the screen tells what the past day of the playlist's catch-up channels holds. */
@RunWith(RobolectricTestRunner::class)
class ReplayScreenTest {
    private val fx = CatalogFixture()

    /**
     * Closes the fixture after each test.
     */
    @After
    fun close() = fx.close()

    @Test
    fun showsAndPlaysTheReplayableProgrammesOfThePlaylist() {
        val now = System.currentTimeMillis()
        val hour = 3_600_000L
        val id = fx.addProvider("Home")
        runBlocking {
            // catchupDays = 1 makes the channel replayable for a day. The programme ran from five
            // to four hours ago, inside that window.
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "1", name = "Archive", logo = null, categoryId = "1",
                    streamUrl = "http://localhost/live/demo/demo/1.ts", catchupDays = 1),
            ))
            val archive = fx.db.channelDao().byRemoteId(id, "1")!!.id
            fx.db.epgDao().upsertAll(listOf(
                EpgEntity(channelId = archive, title = "Evening news", description = null, startMs = now - 5 * hour, endMs = now - 4 * hour),
            ))
        }
        // As ViewModelFactory case 24 builds it; the screen as the route composes it.
        val model = ReplayViewModel(fx.db.channelDao(), fx.db.epgDao(), fx.db.providerDao(), fx.providers, StatusHolder())
        var back = 0
        var played: Pair<String, String>? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProviderScreen(id, { back++ }, { url, title -> played = url to title }, model) }
        val screen = ScreenProbe(activity)

        assertTrue(screen.frames { screen.texts().contains("1 programme of the last 24 hours can be replayed on 1 channel.") })
        // The channel's row lists its programme; its click plays the replay address.
        assertTrue(screen.texts().contains("Archive"))
        // The row's text has something before the title, so the match is on the suffix.
        screen.click { n -> screen.textsOf(n).any { it.endsWith(" Evening news") } }
        // The replay address keeps the host and the demo/demo path of the live stream URL, under
        // timeshift instead of live.
        assertTrue(played!!.first.startsWith("http://localhost/timeshift/demo/demo/60/") && played!!.second == "Evening news")
        screen.click("Back")
        assertTrue(back == 1)
    }
}
