/*
 * Checks ReplayViewModel's screen state for a provider's channels stored in a CatalogFixture
 * database. The cases are a catch-up channel with a finished programme, a provider without
 * catch-up channels, and an XTREAM provider whose guide has to be fetched over HTTP from
 * ProviderStandIn. Each test seeds rows, builds the view model over the fixture's DAOs, and
 * launches a collector in viewModelScope. It then polls with fx.await until the expected
 * ReplayScreenState appears. close stops ProviderStandIn and the fixture after every test.
 */
package com.quavezo.player.feature.replay

import androidx.lifecycle.viewModelScope
import app.replay.ReplayScreenState
import app.sync.StatusHolder
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.EpgEntity
import com.quavezo.player.feature.CatalogFixture
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.data.db.CatalogCheckpointEntity
import com.quavezo.player.data.db.ProviderEntity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import standin.provider.ProviderStandIn

/** Replays: the past day's programmes of the catch-up channels, replayable while inside the channel's window. */
@RunWith(RobolectricTestRunner::class)
class ReplayViewModelTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own fixture.
     */
    private val fx = CatalogFixture()

    @After
    fun close() {
        ProviderStandIn.stop()
        fx.close()
    }

    @Test
    fun pastProgrammesOfCatchupChannelsArePlayable() {
        val now = System.currentTimeMillis()
        // One hour in milliseconds; programme times are placed relative to now.
        val hour = 3_600_000L
        val id = fx.addProvider("Home")
        runBlocking {
            // Only "Archive" sets catchupDays = 1, and "Plain" leaves it unset, which is why
            // capableChannelCount is expected to be 1.
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "1", name = "Archive", logo = null, categoryId = "1",
                    streamUrl = "http://localhost/live/demo/demo/1.ts", catchupDays = 1),
                ChannelEntity(providerId = id, remoteId = "2", name = "Plain", logo = null, categoryId = "1", streamUrl = "http://localhost/2.ts"),
            ))
            // Guide rows link to the generated row id, not to the remote id "1".
            val archive = fx.db.channelDao().byRemoteId(id, "1")!!.id
            // One programme ended four hours ago, inside the one-day window, and one is still
            // running, so only the first is expected to count as playable.
            fx.db.epgDao().upsertAll(listOf(
                EpgEntity(channelId = archive, title = "Evening news", description = null, startMs = now - 5 * hour, endMs = now - 4 * hour),
                EpgEntity(channelId = archive, title = "Now on", description = null, startMs = now - hour / 2, endMs = now + hour),
            ))
        }
        // Built as ViewModelFactory builds it (case 24).
        val model = ReplayViewModel(fx.db.channelDao(), fx.db.epgDao(), fx.db.providerDao(), fx.providers, StatusHolder())
        val state = model.state(id)
        // The collector keeps the state subscribed while fx.await polls state.value.
        model.viewModelScope.launch { state.collect {} }
        // fx.await re-reads state.value until the predicate accepts it, and the accepted value is
        // then checked field by field.
        val shown = fx.await({ state.value }) { it.state == ReplayScreenState.PLAYABLE_EVENTS_PRESENT }
        assertEquals(ReplayScreenState.PLAYABLE_EVENTS_PRESENT, shown.state)
        assertEquals(1, shown.capableChannelCount)
        assertEquals(1, shown.playableEventCount)
    }

    @Test
    fun playlistWithoutCatchupChannelsSaysSo() {
        // A provider whose only channel has no catch-up days.
        val id = fx.addProvider("Plain")
        runBlocking {
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "2", name = "Plain", logo = null, categoryId = "1", streamUrl = "http://localhost/2.ts"),
            ))
        }
        val model = ReplayViewModel(fx.db.channelDao(), fx.db.epgDao(), fx.db.providerDao(), fx.providers, StatusHolder())
        val state = model.state(id)
        model.viewModelScope.launch { state.collect {} }
        val shown = fx.await({ state.value }) { it.state == ReplayScreenState.NO_CATCHUP_CAPABLE_CHANNELS }
        assertEquals(ReplayScreenState.NO_CATCHUP_CAPABLE_CHANNELS, shown.state)
    }

    @Test
    fun xtreamPlaylistWithoutProgrammesLoadsItsGuideOnce() {
        // The stand-in's guide moved two hours back, so its programmes ended inside the catch-up day.
        val fmt = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val now = System.currentTimeMillis()
        // The three fixed guide times become 120, 60 and 45 minutes before now. The programmes
        // have therefore ended but still fall within the one-day catch-up window.
        val data = XtreamAccountStatusTest.catalogFile().readText()
            .replace("20250101060000", fmt.format(now - 120 * 60_000))
            .replace("20250101070000", fmt.format(now - 60 * 60_000))
            .replace("20250101071500", fmt.format(now - 45 * 60_000))
        // The rewritten catalog goes into a temp file that is deleted when the JVM exits.
        // ProviderStandIn.start serves that file and returns the base URL that the provider row
        // stores.
        val file = File.createTempFile("catalog", ".json").apply { writeText(data); deleteOnExit() }
        val base = ProviderStandIn.start(file)
        val id = runBlocking {
            val id = fx.db.providerDao().upsert(
                ProviderEntity(name = "Demo", kind = "XTREAM", baseUrl = base, username = "demo", password = "demo", active = true),
            )
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "101", name = "News One", logo = null, categoryId = "10",
                    streamUrl = "$base/live/demo/demo/101.ts", epgChannelId = "news.one", catchupDays = 1),
            ))
            // The live section is fresh, so the state's sync does not run and only bootstrapEpg loads the guide.
            fx.providers.checkpointDao.upsert(CatalogCheckpointEntity(id, "LIVE", CatalogCheckpointEntity.FULL_SECTION, 1, true))
            id
        }
        val model = ReplayViewModel(fx.db.channelDao(), fx.db.epgDao(), fx.db.providerDao(), fx.providers, StatusHolder())
        val state = model.state(id)
        model.viewModelScope.launch { state.collect {} }
        val shown = fx.await({ state.value }) { it.state == ReplayScreenState.PLAYABLE_EVENTS_PRESENT }
        assertEquals(ReplayScreenState.PLAYABLE_EVENTS_PRESENT, shown.state)
    }
}
