/*
 * Composes the content type chooser in a bare activity, with four callbacks that each add a tag to
 * one list. It waits for the chooser's labels, clicks MOVIE and checks that only the movie
 * callback ran.
 */
package app.theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.parental.ScreenProbe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Route `analysis`: the content type chooser (AppHelpers.aiAnalysisScreen) opens the analysis list of the chosen type. */
@RunWith(RobolectricTestRunner::class)
class AnalysisTypeScreenTest {
    @Test
    fun tileOpensItsContentType() {
        val opened = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The four lambdas go in the order back, live, movie, series, so the recorded tag shows
        // which slot the tile invoked.
        activity.setContent { AppHelpers.aiAnalysisScreen({ opened += "back" }, { opened += "live" }, { opened += "movie" }, { opened += "series" }, currentComposer, 0) }
        val screen = ScreenProbe(activity)

        assertTrue(screen.frames { screen.texts().containsAll(listOf("AI ANALYSIS", "SELECT CONTENT TYPE TO TEST", "LIVE", "MOVIE", "SERIES")) })
        screen.click("MOVIE")
        // Exactly one entry is expected, so a click that reached another callback, or that ran the
        // movie one twice, fails here.
        assertEquals(listOf("movie"), opened)
    }
}
