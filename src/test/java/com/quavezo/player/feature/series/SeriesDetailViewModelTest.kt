/*
 * Runs SeriesDetailViewModel against the ProviderStandIn server, which is started with
 * XtreamAccountStatusTest's catalog file, and against the CatalogFixture database. Each test seeds
 * one provider row whose baseUrl is that server and one series row for it. It then builds the view
 * model from the fixture's collaborators, calls load and polls the model's state flows with
 * fx.await until they settle. The first test goes on to playEpisode and checks both the callback
 * and the ItemFlowHolder. The second checks the error state for a remote id the provider does not
 * list.
 */
package com.quavezo.player.feature.series

import app.sync.EpisodeQueue
import app.sync.ItemFlowHolder
import app.lock.pin.PrivateItemIndex
import app.sync.StreamItem
import app.sync.WatchHistoryRepository
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.SeriesEntity
import com.quavezo.player.feature.CatalogFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.provider.ProviderStandIn

/** A series' episodes are fetched from its provider (get_series_info), shown by season, and an episode plays. */
@RunWith(RobolectricTestRunner::class)
class SeriesDetailViewModelTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own fixture and
     * database.
     */
    private val fx = CatalogFixture()
    /**
     * start returns the server's base URL. It is stored as the provider's baseUrl, so every
     * request the view model makes goes to this server, and close stops the server after each
     * test.
     */
    private val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())

    @After
    fun close() {
        fx.close()
        ProviderStandIn.stop()
    }

    @Test
    fun fetchesEpisodesAndPlaysOne() {
        val db = fx.db
        val (providerId, seriesId) = runBlocking {
            val pid = db.providerDao().upsert(ProviderEntity(name = "Demo", kind = "XTREAM", baseUrl = base, username = "demo", password = "demo"))
            db.seriesDao().upsertAll(listOf(SeriesEntity(providerId = pid, remoteId = "301", name = "Harbour Case", poster = null,
                categoryId = "30", year = 2020, rating = 8.1, plot = null, genre = "Crime")))
            // byId(1L) relies on the series just inserted getting row id 1 in this test's own
            // database.
            pid to db.seriesDao().byId(1L)!!.id
        }
        // Built as ViewModelFactory builds it (case 26).
        val playback = ItemFlowHolder()
        val history = WatchHistoryRepository(db.watchHistoryDao(), PrivateItemIndex(), db.channelDao(), db.movieDao(),
            db.categoryDao(), fx.lockedChannels, db)
        val model = SeriesDetailViewModel(fx.catalog, playback, fx.providers, history)
        model.load(seriesId)
        // fx.await polls the getter until the predicate holds and returns that value. The
        // provider's answer for series 301 gives two episodes, both in season 1.
        val episodes = fx.await({ model.episodes.value }) { it.size == 2 }
        assertEquals(listOf(1 to 1, 1 to 2), episodes.map { it.season to it.episode })
        assertEquals("Harbour Case", model.series.value!!.name)
        // loading must fall back to false once the episodes have arrived.
        fx.await({ model.loading.value }) { !it }

        var played: Pair<String, String>? = null
        // episodes[1] is season 1, episode 2. The callback receives the resolved stream URL and a
        // title joined as series name, " - " and S01E02, with season and episode in two digits.
        model.playEpisode("Harbour Case", "301", providerId, episodes[1]) { url, title -> played = url to title }
        fx.await({ played }) { it != null }
        // The path carries the account's username and password, then the episode's remote id 3012
        // with the .mp4 extension.
        assertEquals("$base/series/demo/demo/3012.mp4" to "Harbour Case - S01E02", played)
        // playEpisode also leaves its item in the holder: a StreamItem with that remote id as
        // pending and an EpisodeQueue pointing at the played row as current.
        assertEquals("3012", (playback.pendingItems.value as StreamItem).remoteId)
        assertEquals(episodes[1].id, (playback.currentItems.value as EpisodeQueue).currentEpisodeId)
    }

    @Test
    fun seriesUnknownToItsProviderShowsTheRetryMessage() {
        val db = fx.db
        val seriesId = runBlocking {
            val pid = db.providerDao().upsert(ProviderEntity(name = "Demo", kind = "XTREAM", baseUrl = base, username = "demo", password = "demo"))
            db.seriesDao().upsertAll(listOf(SeriesEntity(providerId = pid, remoteId = "999", name = "Gone", poster = null,
                categoryId = "30", year = null, rating = null, plot = null, genre = null)))
            db.seriesDao().byId(1L)!!.id
        }
        val history = WatchHistoryRepository(db.watchHistoryDao(), PrivateItemIndex(), db.channelDao(), db.movieDao(),
            db.categoryDao(), fx.lockedChannels, db)
        val model = SeriesDetailViewModel(fx.catalog, ItemFlowHolder(), fx.providers, history)
        model.load(seriesId)
        // The provider answers get_series_info for an unknown id with an empty list: no episodes to parse.
        assertEquals("Episodes could not be loaded. Try again.", fx.await({ model.episodeError.value }) { it != null })
        // The failed fetch still ends loading, and episodes stays an empty list rather than null.
        assertEquals(false, fx.await({ model.loading.value }) { !it })
        assertEquals(emptyList<Any>(), model.episodes.value)
    }
}
