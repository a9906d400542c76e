/*
 * Tests MovieDetailViewModel with a CatalogFixture database and, in two tests, a ProviderStandIn
 * server serving the catalog file. The tests cover three paths: a stored movie is loaded and its
 * play callback receives the stream URL, a synced movie gets its director and cast from the
 * provider's detail, and a STALKER movie's stream is resolved to a portal link for analysis. Each
 * result is awaited through the fixture's polling await, and the server and fixture are closed
 * after every test.
 */
package com.quavezo.player.feature.movies

import app.sourceanalysis.SourceAnalysisTarget
import app.sync.ItemFlowHolder
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.feature.CatalogFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.provider.ProviderStandIn

/** A movie's details are read from the database and its play button hands its stream on. */
@RunWith(RobolectricTestRunner::class)
class MovieDetailViewModelTest {
    private val fx = CatalogFixture()

    @After
    fun close() {
        ProviderStandIn.stop()
        fx.close()
    }

    @Test
    fun loadsMovieAndPlaysItFromTheStart() {
        val provider = fx.addProvider("Home")
        // The DAO calls suspend, so they run in runBlocking. byId(1L) relies on the first movie in
        // the fixture's fresh database getting id 1.
        val id = runBlocking {
            fx.db.movieDao().upsertAll(listOf(
                MovieEntity(providerId = provider, remoteId = "7", name = "Harbour Lights", poster = null, categoryId = "1",
                    streamUrl = "http://localhost/movie/7.mp4", container = "mp4", year = 2020, rating = 7.0, plot = null, genre = null),
            ))
            fx.db.movieDao().byId(1L)!!.id
        }
        // Built as ViewModelFactory builds it (case 15).
        val model = MovieDetailViewModel(fx.catalog, ItemFlowHolder(), fx.providers)
        model.load(id)
        val movie = fx.await({ model.movie.value }) { it != null }!!
        assertEquals("Harbour Lights", movie.name)

        var played: Pair<String?, Long?>? = null
        model.play(movie) { url, startMs -> played = url to startMs }
        fx.await({ played }) { it != null }
        // No watch-history row exists for this movie, so the expected start position is null,
        // meaning playback from the beginning.
        assertEquals("http://localhost/movie/7.mp4" to null, played)
    }

    /** Opening the details shows the stored row, then the provider's detail of the movie (get_vod_info): director and cast. */
    @Test
    fun detailsAskTheProviderForTheMoviesDetail() {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        // syncProvider runs inside also, so catalog rows exist before remote id 201 is looked up.
        // single() fails if the sync stored none or several.
        val pid = runBlocking { fx.providers.addProvider("Demo", base, "demo", "demo", null).also { fx.providers.syncProvider(it) } }
        val stored = runBlocking { fx.db.movieDao().byRemoteIds(pid, listOf("201")) }.single()
        assertEquals(null, stored.director)
        val model = MovieDetailViewModel(fx.catalog, ItemFlowHolder(), fx.providers)
        model.load(stored.id)
        // The predicate waits for a director, not just a non-null movie, because the first value
        // published may be the stored row without one.
        val movie = fx.await({ model.movie.value }) { it?.director != null }!!
        assertEquals("A. Director" to "One, Two", movie.director to movie.cast)
    }

    @Test
    fun aStalkerMovieIsAnalysedAtThePortalsLink() {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val provider = runBlocking {
            // The provider row is written straight to the DAO, so no sync runs. The movie entity
            // below is never stored; it goes straight to resolveForAnalysis.
            fx.db.providerDao().upsert(ProviderEntity(name = "Portal", kind = "STALKER", baseUrl = base, username = "", password = "",
                panelDeviceMac = "00:1A:79:00:00:01"))
        }
        val movie = MovieEntity(providerId = provider, remoteId = "42", name = "Portal Movie", poster = null, categoryId = "1",
            streamUrl = "stalker://42", container = "mp4", year = 2020, rating = 7.0, plot = null, genre = null)
        var target: SourceAnalysisTarget? = null
        MovieDetailViewModel(fx.catalog, ItemFlowHolder(), fx.providers).resolveForAnalysis(movie) { target = it }
        fx.await({ target }) { it != null }
        // Expected link: the base URL, then /live/stalker/, then the MAC without colons
        // (00:1A:79:00:00:01 becomes 001A79000001), then the remote id 42 with .ts.
        assertEquals("$base/live/stalker/001A79000001/42.ts", target!!.resolvedUrl)
    }
}
