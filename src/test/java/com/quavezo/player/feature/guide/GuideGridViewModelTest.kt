/*
 * Runs an XMLTV guide import end to end and then reads it through GuideGridViewModel. The test
 * copies a catalog data file with its guide times shifted around now, serves it through
 * ProviderStandIn on a local base URL, and stores two channels for a provider pointing at that
 * URL. refreshEpg then imports the programmes. The view model is built over the same fixture; its
 * channels flow is collected, and reloadFor fills the programmes map for the channels returned.
 */
package com.quavezo.player.feature.guide

import androidx.lifecycle.viewModelScope
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.CatalogFixture
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.provider.ProviderStandIn

/** XMLTV import (the sync's refreshEpg) from the provider stand-in, then the guide grid shows the channel's programmes. */
@RunWith(RobolectricTestRunner::class)
class GuideGridViewModelTest {
    private val fx = CatalogFixture()

    @After
    fun close() {
        // The served provider is stopped before the fixture closes.
        ProviderStandIn.stop()
        fx.close()
    }

    @Test
    fun xmltvRefreshFillsTheGuideGrid() {
        // The data file's guide moved to now, so it falls in the grid's window (1 h back .. 12 h ahead).
        val fmt = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val now = System.currentTimeMillis()
        // The three timestamps in the file become now minus 30 minutes, now plus 30 minutes and
        // now plus 45 minutes. They are formatted in UTC with the same fourteen-digit layout so
        // that each replacement fits where the old text was.
        val data = XtreamAccountStatusTest.catalogFile().readText()
            .replace("20250101060000", fmt.format(now - 30 * 60_000))
            .replace("20250101070000", fmt.format(now + 30 * 60_000))
            .replace("20250101071500", fmt.format(now + 45 * 60_000))
        // The shifted copy goes to a temp file, and deleteOnExit removes it when the JVM exits.
        val file = File.createTempFile("catalog", ".json").apply { writeText(data); deleteOnExit() }
        val base = ProviderStandIn.start(file)
        val (providerId, channelId) = runBlocking {
            val id = fx.db.providerDao().upsert(
                ProviderEntity(name = "Demo", kind = "XTREAM", baseUrl = base, username = "demo", password = "demo", active = true),
            )
            // Channel 101's guide id has surrounding spaces and mixed case, and channel 103 uses
            // sport.live. The assertions expect programmes only for channel 101.
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "101", name = "News One", logo = null, categoryId = "10",
                    streamUrl = "$base/live/demo/demo/101.ts", epgChannelId = " News.One "),
                ChannelEntity(providerId = id, remoteId = "103", name = "Sport Live", logo = null, categoryId = "11",
                    streamUrl = "$base/live/demo/demo/103.ts", epgChannelId = "sport.live"),
            ))
            id to fx.db.channelDao().byRemoteId(id, "101")!!.id
        }
        // refreshEpg runs before the model exists, so the grid reads programmes that are already
        // stored.
        assertEquals(2, runBlocking { fx.providers.refreshEpg(providerId) })

        // Built as ViewModelFactory builds it (case 9).
        val model = GuideGridViewModel(fx.providers, fx.catalog, fx.providers, fx.db.epgDao(), app.sync.ItemFlowHolder())
        // A collector is started so that channels.value fills in; the test only reads that value.
        model.viewModelScope.launch { model.channels.collect {} }
        val channels = fx.await({ model.channels.value }) { it.size == 2 }
        model.reloadFor(channels)
        // reloadFor works asynchronously. The wait ends once channel 101 has an entry, and the
        // key-set check shows that channel 103 got none.
        val grid = fx.await({ model.programmes.value }) { it.containsKey(channelId) }
        assertEquals(listOf("Morning News", "Weather"), grid[channelId]!!.map { it.title })
        assertEquals(setOf(channelId), grid.keys)
    }
}
