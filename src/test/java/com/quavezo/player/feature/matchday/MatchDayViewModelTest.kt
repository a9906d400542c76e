/*
 * Runs MatchDayViewModel against a MatchDayStandIn server fed from matchday.json. The server's URL
 * reaches the view model through the BackendUrls system property, which is set before each test
 * and cleared after it. The first test expects one network fetch of the week, then league and day
 * filters applied to that data, and a second view model that loads from the daily cache. The
 * second test stops the server and expects an error and no stored body.
 */
package com.quavezo.player.feature.matchday

import android.content.Context
import app.config.BackendUrls
import app.matches.League
import app.matches.Match
import app.matches.UiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.matchday.MatchDayStandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
// A plain Application while QuavezoApp is not built yet.
@Config(application = android.app.Application::class)
class MatchDayViewModelTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startStandIn() {
        // The data path is tried relative to the module directory first, then one level up, so the
        // file is found from either working directory. first throws if neither path exists.
        val data = listOf("stubs/servers/data/matchday.json", "../stubs/servers/data/matchday.json")
            .map(::File).first { it.exists() }
        System.setProperty(BackendUrls.PROPERTY, MatchDayStandIn.start(data))
    }

    @After
    fun stopStandIn() {
        MatchDayStandIn.stop()
        // Cleared so that later tests do not read this server's URL.
        System.clearProperty(BackendUrls.PROPERTY)
    }

    private fun awaitLoaded(model: MatchDayViewModel): UiState {
        // Polls every 20 ms for at most 10 s. On timeout it returns the still-loading state, so
        // the assertions that follow fail instead of hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (model.ui.value.matchesLoading && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return model.ui.value
    }

    @Test
    fun weekIsFetchedOnceThenFilteredByLeagueAndDayFromTheCache() {
        // Built as ViewModelFactory builds it (case 14).
        val model = MatchDayViewModel(app)
        val loaded = awaitLoaded(model)
        assertNull(loaded.error)
        assertEquals("NETWORK_ONCE", loaded.cacheSource)
        // Day 9 of the data file lies outside the week.
        assertEquals(4, loaded.allWeekMatches.size)
        // The league badge comes from the week's data.
        assertEquals("http://127.0.0.1/emblems/pl.png", (loaded.leagues as List<League>).first { it.id == "PL" }.imageUrl)

        model.selectLeague("PL")
        assertEquals(listOf("Eastvale Athletic", "Northfield Rovers"), (model.ui.value.matches as List<Match>).map { it.home })
        // Index 1 is the week's second day. The test expects no PL match on it, so the list must
        // be filtered by day as well as by league.
        model.selectDay((model.ui.value.days as List<app.matches.Day>)[1].apiDate)
        assertEquals(emptyList<Match>(), model.ui.value.matches)

        // A second screen the same day reads the daily cache: no request reaches the server.
        val requests = MatchDayStandIn.requests.size
        val again = awaitLoaded(MatchDayViewModel(app))
        assertEquals("DAILY_CACHE", again.cacheSource)
        assertEquals(requests, MatchDayStandIn.requests.size)
    }

    @Test
    fun failedFetchShowsTheErrorAndKeepsNoCache() {
        // The cache is cleared first because the earlier test can leave a stored body, which would
        // let the model load without reaching the server.
        app.getSharedPreferences("match_day_daily_cache", Context.MODE_PRIVATE).edit().clear().commit()
        MatchDayStandIn.stop()
        val state = awaitLoaded(MatchDayViewModel(app))
        assertEquals(false, state.matchesLoading)
        assertEquals(true, state.error != null)
        assertNull(app.getSharedPreferences("match_day_daily_cache", Context.MODE_PRIVATE).getString("body", null))
    }
}
