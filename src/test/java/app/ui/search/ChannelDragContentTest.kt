/*
 * Composes ChannelListPanel with seven channels and feeds a slow upward touch drag straight into
 * the compose root view. Each index passed to the selection callback is recorded. The second
 * channel has a section header's name. The main looper is idled after every event, so each move is
 * handled before the next one. Animator scale 0 keeps animation timing out of the result. The
 * assertion checks that the first two selections skip index 1.
 */
package app.ui.search

import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.unit.dp
import app.collections2.ChannelListPanel
import com.quavezo.player.data.db.ChannelEntity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The live screen's channel list (LiveScreenSupport.ChannelListPanel): a slow drag up steps the selection down the
 * list every 20 units while the finger moves (WheelScrollHandler kind 1), over a section header.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelDragContentTest {
    /**
     * Built inside the test, because close() needs the same instance to clear its content.
     */
    private lateinit var activity: ComponentActivity

    @After
    fun close() {
        // Clearing the composition and idling lets pending effects and animations finish before
        // the next test.
        activity.setContent { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    @Test
    fun aSlowDragStepsTheSelectionPastTheHeaders() {
        // Ids run 1 to 7 and remote ids 0 to 6, so a list index maps directly to a channel.
        val channels = listOf("One", "##### SPORTS #####", "Two", "Three", "Four", "Five", "Six").mapIndexed { i, name ->
            ChannelEntity(id = i + 1L, providerId = 1L, remoteId = "$i", name = name, logo = null, categoryId = "1", streamUrl = "http://x.invalid/$i")
        }
        val selected = mutableListOf<Int>()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // With the global animator duration scale at 0, animators end at once instead of running
        // over time.
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        activity.setContent {
            // The lambda that adds to selected receives each index the panel selects; the other
            // callbacks do nothing.
            ChannelListPanel(channels, 0, emptySet(), emptyMap(), FocusRequester(), FocusRequester(), true, { selected += it }, { }, { }, { }, { _, _ -> },
                Modifier.size(300.dp, 400.dp))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Up by 10 px every 100 ms: far below the fling speed, so only the drag itself steps.
        val view = root() as View
        val down = SystemClock.uptimeMillis()
        val x = 100f
        var y = 300f
        // Every event shares the same down time and uses the current y; after dispatch it is
        // recycled, and 100 ms of looper time passes so the clock matches the event times.
        fun send(action: Int, t: Long) {
            val ev = MotionEvent.obtain(down, t, action, x, y, 0)
            view.dispatchTouchEvent(ev)
            ev.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        send(MotionEvent.ACTION_DOWN, down)
        // Twelve moves of 10 px make 120 px over 1.2 s, and the UP follows at 1.3 s.
        for (step in 1..12) {
            y -= 10f
            send(MotionEvent.ACTION_MOVE, down + step * 100L)
        }
        send(MotionEvent.ACTION_UP, down + 1_300L)
        // The header (index 1) is never selected; the first steps land on 2, then 3.
        assertEquals(listOf(2, 3), selected.take(2))
    }

    private fun root(): ViewRootForTest {
        // Depth-first search of the view tree, returning the first ViewRootForTest found, or null
        // if there is none.
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }
}
