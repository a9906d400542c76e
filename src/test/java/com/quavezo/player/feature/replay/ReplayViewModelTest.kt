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

/** Replays: the past day's programmes of the catch-up channels, replayable while inside the channel's window. */
@RunWith(RobolectricTestRunner::class)
class ReplayViewModelTest {
    private val fx = CatalogFixture()

    @After
    fun close() = fx.close()

    @Test
    fun pastProgrammesOfCatchupChannelsArePlayable() {
        val now = System.currentTimeMillis()
        val hour = 3_600_000L
        val id = fx.addProvider("Home")
        runBlocking {
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "1", name = "Archive", logo = null, categoryId = "1",
                    streamUrl = "http://localhost/1.ts", catchupSource = "default", catchupDays = 1),
                ChannelEntity(providerId = id, remoteId = "2", name = "Plain", logo = null, categoryId = "1", streamUrl = "http://localhost/2.ts"),
            ))
            val archive = fx.db.channelDao().byRemoteId(id, "1")!!.id
            fx.db.epgDao().upsertAll(listOf(
                EpgEntity(channelId = archive, title = "Evening news", description = null, startMs = now - 5 * hour, endMs = now - 4 * hour),
                EpgEntity(channelId = archive, title = "Now on", description = null, startMs = now - hour / 2, endMs = now + hour),
            ))
        }
        // Built as ViewModelFactory builds it (case 24).
        val model = ReplayViewModel(fx.db.channelDao(), fx.db.epgDao(), fx.db.providerDao(), fx.providers, StatusHolder())
        val state = model.state(id)
        model.viewModelScope.launch { state.collect {} }
        val shown = fx.await({ state.value }) { it.state == ReplayScreenState.PLAYABLE_EVENTS_PRESENT }
        assertEquals(ReplayScreenState.PLAYABLE_EVENTS_PRESENT, shown.state)
        assertEquals(1, shown.capableChannelCount)
        assertEquals(1, shown.playableEventCount)
    }

    @Test
    fun playlistWithoutCatchupChannelsSaysSo() {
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
}
