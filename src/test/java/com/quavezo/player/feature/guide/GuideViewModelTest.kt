/*
 * Checks GuideViewModel against CatalogFixture, with one active and one inactive provider that
 * each own one channel, plus two guide rows for the active channel. channels is collected on
 * viewModelScope so that its value fills in. loadEpgFor then fills epgByChannel for a single
 * channel id.
 */
package com.quavezo.player.feature.guide

import androidx.lifecycle.viewModelScope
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

/** The guide's channels of the active playlists and a channel's programmes, from the database. */
@RunWith(RobolectricTestRunner::class)
class GuideViewModelTest {
    private val fx = CatalogFixture()

    @After
    fun close() = fx.close()

    @Test
    fun channelsOfActivePlaylistsAndProgrammesOfOneChannel() {
        val now = System.currentTimeMillis()
        val on = fx.addProvider("On")
        // The inactive provider's channel, Hidden, is expected to be missing from channels.
        val off = fx.addProvider("Off", active = false)
        val channelId = runBlocking {
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = on, remoteId = "1", name = "News", logo = null, categoryId = "1", streamUrl = "http://localhost/1.ts"),
                ChannelEntity(providerId = off, remoteId = "2", name = "Hidden", logo = null, categoryId = "1", streamUrl = "http://localhost/2.ts"),
            ))
            val id = fx.db.channelDao().byRemoteId(on, "1")!!.id
            // Worked case: the first programme runs from 30 minutes before now to 30 minutes
            // after. The second started 7 × 86_400_000 ms (seven days) ago and lasted one minute.
            // Only the first is expected back.
            fx.db.epgDao().upsertAll(listOf(
                EpgEntity(channelId = id, title = "Morning", description = null, startMs = now - 30 * 60_000, endMs = now + 30 * 60_000),
                EpgEntity(channelId = id, title = "Last week", description = null, startMs = now - 7 * 86_400_000L, endMs = now - 7 * 86_400_000L + 60_000),
            ))
            id
        }
        // Built as ViewModelFactory builds it (case 10).
        val model = GuideViewModel(fx.providers, fx.catalog)
        model.viewModelScope.launch { model.channels.collect {} }
        assertEquals(listOf("News"), fx.await({ model.channels.value }) { it.isNotEmpty() }.map { it.name })

        model.loadEpgFor(channelId)
        val epg = fx.await({ model.epgByChannel.value }) { it.containsKey(channelId) }
        assertEquals(listOf("Morning"), epg[channelId]!!.map { it.title })
    }
}
