/*
 * Drives the SearchActivationMonitor object through begin, complete and cancel, and reads its
 * state back from stateReader as a SearchFeedbackState. begin hands each new activation id to its
 * callback. The Robolectric main looper is advanced so the delayed hide can run. Nothing here
 * resets the monitor between tests, so ids are only checked relative to one another (plus one,
 * minus one). The second test invokes StateUpdateLambda draws on a counting scope and watches when
 * tracker.visibleAt gets set.
 */
package app.search.feedback

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.series.StateUpdateLambda
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The search indicator of one activation: shown, marked ready, hidden; a cancelled one goes back to idle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchActivationMonitorTest {

    /**
     * Reads the monitor fresh on every call, so each assertion sees the state left by the last
     * call made on the monitor.
     */
    private fun state() = SearchActivationMonitor.stateReader.value as SearchFeedbackState

    @Test
    fun activationIsShownThenReadyThenHiddenAndCancelGoesIdle() {
        var id: Long? = null
        // The callback receives the new id, which is cast to Long; the trailing Unit is the
        // callback's return value.
        SearchActivationMonitor.begin("search-topbar", AnalyticsCategory.ALL_FOLDERS) { id = it as Long; Unit }
        assertTrue(id != null && id!! > 0)
        assertEquals(id, state().activationId)
        assertEquals(AnalyticsCategory.ALL_FOLDERS, state().kind)
        assertTrue(state().zVisible)

        // complete only marks the activation ready and keeps it visible; it is hidden only after
        // the looper passes the 2 s limit below.
        SearchActivationMonitor.complete(id)
        assertTrue(state().ready)
        // An ALL_FOLDERS activation hides at the latest 2 s after it started.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2_100))
        assertFalse(state().zVisible)

        var second: Long? = null
        SearchActivationMonitor.begin("search-topbar", AnalyticsCategory.NAVIGATION) { second = it as Long; Unit }
        // A second activation is expected to get the previous id plus one, for example 5 then 6.
        assertEquals(id!! + 1, second)
        SearchActivationMonitor.cancel(second)
        // A cancelled activation leaves activationId at 0, the idle value, rather than at the
        // cancelled id.
        assertEquals(0L, state().activationId)
        assertFalse(state().zVisible)
    }

    /** A draw scope whose content is drawn by counting. */
    private class CountingDraw(private val base: CanvasDrawScope = CanvasDrawScope()) : ContentDrawScope, DrawScope by base {
        /**
         * Only drawContent is counted here; every other DrawScope member is delegated to the
         * wrapped CanvasDrawScope.
         */
        var drawn = 0
        override fun drawContent() { drawn++ }
    }

    @Test
    fun onlyTheFirstDrawOfTheActiveResultRecordsItsVisibility() {
        var id: Long? = null
        SearchActivationMonitor.begin("search-topbar", AnalyticsCategory.ALL_FOLDERS) { id = it as Long; Unit }
        assertNull(SearchActivationMonitor.tracker.visibleAt)
        // The search result's drawWithContent lambda (StateUpdateLambda's draw kind) holds the state it was drawn for.
        val draw = CountingDraw()
        // This state is built for the id before the active one, so drawing it must leave visibleAt
        // unset.
        val stale = StateUpdateLambda(mutableStateOf(SearchFeedbackState(id!! - 1, AnalyticsCategory.ALL_FOLDERS, 56)), 99)
        stale.invoke(draw)
        assertNull(SearchActivationMonitor.tracker.visibleAt)

        val current = StateUpdateLambda(mutableStateOf(state()), 99)
        current.invoke(draw)
        val first = SearchActivationMonitor.tracker.visibleAt
        assertNotNull(first)
        // Lets 50 ms pass, so a second recording would give a different time; an unchanged value
        // shows the first one is kept.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        current.invoke(draw)
        assertEquals(first, SearchActivationMonitor.tracker.visibleAt)
        // The stale draw counts too, giving three content draws from three invocations.
        assertEquals(3, draw.drawn)

        // A new activation starts without a visibility time.
        SearchActivationMonitor.begin("search-topbar", AnalyticsCategory.NAVIGATION) { Unit }
        assertNull(SearchActivationMonitor.tracker.visibleAt)
    }
}
