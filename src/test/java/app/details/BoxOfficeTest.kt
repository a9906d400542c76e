package app.details

import app.config.BackendUrls
import app.tasks.SuspendTask
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.MetadataStandIn

/**
 * Box office (routes box-office, box-office/list/{section}, box-office/detail/{id}): the section lists
 * (TmdbSearchCoroutine) and the detail load (SuspendTask kind 11, "<movie|tv>-<tmdb id>") the screens run
 * through the maker's metadata proxy, here its stand-in serving stubs/servers/data/tmdb.json.
 */
@RunWith(RobolectricTestRunner::class)
class BoxOfficeTest {
    @Before
    fun startProxy() {
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        MetadataStandIn.load(listOf(File("../stubs/servers/data/tmdb.json"), File("stubs/servers/data/tmdb.json")).first { it.exists() })
    }

    @After
    fun stopProxy() {
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    private fun load(id: String): Any? = SuspendTask(id, null, 11).invokeSuspend(Unit)

    @Test
    fun loadsAMovieDetailFromTheProxy() {
        val detail = load("movie-603") as TmdbDetail
        assertEquals(listOf("/movie/603?language=en-US&append_to_response=credits,videos"), MetadataStandIn.requests)
        assertEquals("The Matrix", detail.title)
        assertEquals("1999", detail.year)
        assertEquals("2h 16m", detail.runtime)
        assertEquals("Action • Science Fiction", detail.genres)
        assertEquals("United States of America", detail.country)
        assertEquals("Lana Wachowski, Lilly Wachowski", detail.directorOrCreator)
        assertEquals("https://image.tmdb.org/t/p/w500/f89U3ADr1oiB1s9GkdPOEpXUk5H.jpg", detail.poster)
        assertEquals("https://www.youtube.com/watch?v=vKQi3bBA1y8", detail.trailerUrl)
        assertEquals(2, detail.cast.size)
    }

    @Test
    fun aShowTakesItsCreatorsAndOriginCountry() {
        val detail = load("tv-1399") as TmdbDetail
        assertEquals("Game of Thrones", detail.title)
        assertEquals("David Benioff • D. B. Weiss", detail.directorOrCreator)
        assertEquals("US", detail.country)
        assertEquals("1h 0m", detail.runtime)
        assertNull(detail.backdrop)
        assertNull(detail.trailerUrl)
    }

    @Test
    fun aSectionListsItsTitlesWithTheirDetailIds() {
        val items = TmdbSearchCoroutine(Section.POPULAR_MOVIES, null, 1).invokeSuspend(Unit) as List<*>
        assertEquals(listOf("/movie/popular?language=en-US&page=1"), MetadataStandIn.requests)
        // The untitled result is skipped.
        assertEquals(listOf("movie-603", "movie-27205"), items.map { (it as ListItem).key() })
        val first = items[0] as ListItem
        assertEquals("The Matrix", first.title)
        assertEquals("1999", first.year)
        assertEquals(8.2, first.rating!!, 0.0)
    }

    @Test
    fun everyTabOfTheHomeHasTitlesAndInceptionItsDetail() {
        // The stand-in answered 404 for the Top Rated and Popular TV tabs and for Inception (tester r12try F4).
        for (section in Section.entries) assertTrue(section.title, (TmdbSearchCoroutine(section, null, 1).invokeSuspend(Unit) as List<*>).isNotEmpty())
        assertEquals("Christopher Nolan", (load("movie-27205") as TmdbDetail).directorOrCreator)
    }

    @Test
    fun aMixedSectionTakesEachResultsMediaType() {
        val heroes = TmdbSearchCoroutine(Section.TRENDING, null, 0).invokeSuspend(Unit) as List<*>
        assertEquals(listOf("movie", "tv"), heroes.map { (it as AppComponent).mediaType })
        assertEquals("Game of Thrones", (heroes[1] as AppComponent).title)
    }

    @Test
    fun unknownTitlesAndBadIdsFail() {
        val missing = runCatching { load("movie-1") }.exceptionOrNull()
        assertTrue(missing is IllegalStateException && missing.message == "TMDB HTTP 404")
        val badType = runCatching { load("person-5") }.exceptionOrNull()
        assertTrue(badType is IllegalStateException && badType.message == "Invalid media type")
    }

    @Test
    fun thePlaylistHeroTakesTheFirstSectionsTitles() {
        // As the playlist screen's hero loads them (loadHeroFrames -> SuspendActionLambda kind 9).
        val frames = kotlinx.coroutines.runBlocking { app.ui.playlist.loadHeroFrames() }
        assertEquals(listOf("/movie/popular?language=en-US&page=1"), MetadataStandIn.requests)
        assertEquals(listOf("The Matrix", "Inception"), frames.map { it.item.title })
        assertTrue(frames.all { it.section == Section.POPULAR_MOVIES })
    }
}
