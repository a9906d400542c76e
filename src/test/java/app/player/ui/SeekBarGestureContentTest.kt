/*
 * Mounts the seek bar's pointer handler on a bare 440 × 48 dp Box and sends it real MotionEvents
 * through the Compose view. GestureInputHandler2 gets state holders whose callbacks append to this
 * class's fields: sought collects seek targets and active collects each scrub on/off report.
 * scrubPosition is the holder the handler itself writes. showBar() must run first, because it
 * composes the box, waits for its bounds and returns where the bar lies, which tap() uses to aim.
 */
package app.player.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import app.playback2.PlaybackCapabilities
import app.playback2.PlaybackState
import app.playback2.PlaybackStatus
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The mobile player's seek bar (PlayerControlsContent: pointerInput with GestureInputHandler2, whose gesture is
 * PreflightResult): a press seeks to that point of the bar's 10 dp-inset track, a drag follows the finger, and the
 * scrub is announced active while the finger is down.
 */
@RunWith(RobolectricTestRunner::class)
class SeekBarGestureContentTest {
    /**
     * JUnit makes a new instance for each test, so these lists start empty every time.
     */
    private val sought = mutableListOf<Long>()
    private val active = mutableListOf<Boolean>()
    /**
     * The handler writes this while a finger is down; a finished tap must leave it null.
     */
    private val scrubPosition: MutableState<Any?> = mutableStateOf(null)

    @Test
    fun tapSeeksToThatPointOfTheTrack() {
        val (activity, left, width) = showBar(live = false)
        // The track starts 10 dp in and is 20 dp shorter than the bar. Three quarters along it, on
        // a 600 000 ms duration, is 450 000 ms; the 3 000 ms slack absorbs rounding to whole
        // pixels.
        tap(activity, left + px(activity, 10f) + 0.75f * (width - px(activity, 20f)))
        assertEquals(1, sought.size)
        assertTrue("sought ${sought[0]}", Math.abs(sought[0] - 450_000L) < 3_000L)
        // One true on the press and one false on the release, with no other reports.
        assertEquals(listOf(true, false), active)
        assertNull(scrubPosition.value)
    }

    @Test
    fun aLiveStreamDoesNotScrub() {
        val (activity, left, width) = showBar(live = true)
        // With live set, the capabilities' second flag is false, and a tap in the middle gives
        // neither a seek nor a scrub report.
        tap(activity, left + width / 2)
        assertTrue(sought.isEmpty() && active.isEmpty())
    }

    private fun showBar(live: Boolean): Triple<ComponentActivity, Float, Float> {
        // Duration 600 000 ms and position 120 000 ms; the second flag is always the opposite of
        // live.
        val caps = PlaybackCapabilities(live, !live, 600_000L, 120_000L, 0, 0, 0f, null, emptyList<Any>(), emptyList<Any>(), -1, -1, 0L)
        val state = PlaybackState.copy(PlaybackState(PlaybackStatus.Ready, 0), null, false, 0L, 0L, null, null, false, 0f, 0, 0, 0, 0,
            null, 0f, null, caps, null, null, 458751)
        // The rememberUpdatedState holders PlayerControlsKt.PlayerControls hands on.
        val handler = GestureInputHandler2(ScaledLevel(), mutableStateOf(state), scrubPosition,
            mutableStateOf<Any?>({ on: Boolean -> active += on }), mutableStateOf<Any?>({ }),
            mutableStateOf<Any?>({ ms: Long -> sought += ms }), mutableStateOf<Any?>({ }))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The gesture block restarts only when these pointerInput keys change; both are constants
        // here.
        activity.setContent { Box(Modifier.size(440.dp, 48.dp).testTag("mobile_player_seekbar").pointerInput("bar", 600_000L, handler)) }
        var bar: SemanticsNode? = null
        val end = System.currentTimeMillis() + 20_000
        // Polls for up to 20 s until the tagged node has a non-zero width, since bounds are zero
        // before the first layout.
        while (bar == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            bar = all(root(activity).semanticsOwner.unmergedRootSemanticsNode)
                .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "mobile_player_seekbar" && it.boundsInRoot.width > 0f }
        }
        return Triple(activity, bar!!.boundsInRoot.left, bar.boundsInRoot.width)
    }

    private fun tap(activity: ComponentActivity, x: Float) {
        val view = root(activity) as View
        val down = SystemClock.uptimeMillis()
        // 24 dp is the vertical middle of the 48 dp box, so the touch lands inside the bar.
        val y = px(activity, 24f)
        // Down and up share one down time and are 50 ms apart. The looper advances 60 ms after
        // each, so the handler sees them as separate events.
        for ((action, t) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 50)) {
            val ev = MotionEvent.obtain(down, t, action, x, y, 0)
            view.dispatchTouchEvent(ev)
            ev.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
        }
    }

    private fun px(activity: ComponentActivity, dp: Float) = dp * activity.resources.displayMetrics.density

    /**
     * Returns the Compose view itself, which tap() casts to View to dispatch touches.
     */
    private fun root(activity: ComponentActivity): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
