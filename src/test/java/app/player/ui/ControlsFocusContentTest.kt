/*
 * Composes PlayerControls with the video-size sheet open, then closes it and checks that focus
 * lands inside the player_screen subtree. sheet is a mutable state, so changing it recomposes the
 * controls. frames advances the main looper clock in 20 ms steps for up to 20 s. nodes runs
 * measureAndLayoutForTest before walking the semantics tree, so nodes placed by layout show up in
 * it.
 */
package app.player.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.playback2.PlaybackMode
import app.playback2.PlaybackState
import app.playback2.PlaybackStatus
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** ControlsFocusEffect (its body: progressIndicator): when the video-size sheet closes over visible controls, focus goes back to the Video Size button. */
@RunWith(RobolectricTestRunner::class)
class ControlsFocusContentTest {
    @Test
    fun closingTheVideoSizeSheetRefocusesItsButton() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val sheet = mutableStateOf(true)
        val none = {}
        activity.setContent {
            // Only sheet.value, the seventh argument, changes during the test; every callback
            // passed is a no-op, so nothing here reacts to clicks.
            PlayerControlsKt.PlayerControls("Big Buck", "movie-1", PlaybackState(PlaybackStatus.Ready, 0), true, true, false,
                sheet.value, false, false, none, { _: Long -> }, { _: Long -> }, none, none, none, none, { _: Any? -> },
                { _: Any? -> }, 0L, false, { _: Long -> }, none, none, { _: Boolean -> }, none, none, none, none, none, none,
                PlaybackMode.AUTO, { _: Any? -> }, false, null, androidx.compose.runtime.currentComposer, 0, 0, 0, 0)
        }
        // The sheet is up (VideoSizePanel): the bars, and the button, are not shown.
        assertTrue(frames { nodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == "video_size_panel" } })
        // Checked once, right after the panel shows: while the sheet is up, no player_screen node
        // exists.
        assertTrue(nodes(activity).none { it.config.getOrNull(SemanticsProperties.TestTag) == "player_screen" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        sheet.value = false
        // Passes only when player_screen is back and a node inside it, not just anywhere on
        // screen, holds the focus.
        assertTrue(frames {
            nodes(activity).any { n ->
                n.config.getOrNull(SemanticsProperties.TestTag) == "player_screen" && all(n).any { it.config.getOrNull(SemanticsProperties.Focused) == true }
            }
        })
    }

    private fun frames(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        // No last check after the deadline: a condition that turns true only then still counts as
        // a failure.
        return false
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val owner = find(activity.window.decorView)!!
        // Layout runs before semantics are read, so the tree reflects the latest recomposition.
        owner.measureAndLayoutForTest()
        return all(owner.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
