package app.search.feedback

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The search indicator of one activation: shown, marked ready, hidden; a cancelled one goes back to idle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchActivationMonitorTest {

    private fun state() = SearchActivationMonitor.stateReader.value as SearchFeedbackState

    @Test
    fun activationIsShownThenReadyThenHiddenAndCancelGoesIdle() {
        var id: Long? = null
        SearchActivationMonitor.begin("search-topbar", AnalyticsCategory.ALL_FOLDERS) { id = it as Long; Unit }
        assertTrue(id != null && id!! > 0)
        assertEquals(id, state().activationId)
        assertEquals(AnalyticsCategory.ALL_FOLDERS, state().kind)
        assertTrue(state().zVisible)

        SearchActivationMonitor.complete(id)
        assertTrue(state().ready)
        // An ALL_FOLDERS activation hides at the latest 2 s after it started.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2_100))
        assertFalse(state().zVisible)

        var second: Long? = null
        SearchActivationMonitor.begin("search-topbar", AnalyticsCategory.NAVIGATION) { second = it as Long; Unit }
        assertEquals(id!! + 1, second)
        SearchActivationMonitor.cancel(second)
        assertEquals(0L, state().activationId)
        assertFalse(state().zVisible)
    }
}
