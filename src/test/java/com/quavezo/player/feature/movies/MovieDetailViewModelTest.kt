package com.quavezo.player.feature.movies

import app.sync.ItemFlowHolder
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.feature.CatalogFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A movie's details are read from the database and its play button hands its stream on. */
@RunWith(RobolectricTestRunner::class)
class MovieDetailViewModelTest {
    private val fx = CatalogFixture()

    @After
    fun close() = fx.close()

    @Test
    fun loadsMovieAndPlaysItFromTheStart() {
        val provider = fx.addProvider("Home")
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
        assertEquals("http://localhost/movie/7.mp4" to null, played)
    }
}
