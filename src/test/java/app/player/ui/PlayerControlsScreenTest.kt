/*
 * Drives the player controls composable inside a Robolectric activity and checks it through the
 * Compose semantics tree, not a Compose test rule. Each test passes a PlaybackState built by
 * state() and lambdas that record or feed back what the controls report. It then polls frames()
 * until texts() shows the expected labels, and presses buttons with click(). Both tests share one
 * helper chain: root() finds and lays out the Compose view, all() flattens the unmerged tree, and
 * texts() and click() search that flat list.
 */
package app.player.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.playback2.PlaybackCapabilities
import app.playback2.PlaybackMode
import app.playback2.PlaybackState
import app.playback2.PlaybackStatus
import app.playback2.VlcTrack
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The compiled player controls (PlayerControlsKt.PlayerControls): play/pause toggles, +10 s moves the shown position. */
@RunWith(RobolectricTestRunner::class)
class PlayerControlsScreenTest {

    /**
     * Builds a ready state with a fixed 120 000 ms duration, shown as "02:00". The position goes
     * both into the state and into its capabilities, and the callbacks read it back from
     * capabilities.
     */
    private fun state(playing: Boolean, positionMs: Long, subtitles: List<Any> = emptyList()): PlaybackState {
        val idle = PlaybackState(PlaybackStatus.Ready, 0)
        val caps = PlaybackCapabilities(false, true, 120_000L, positionMs, 0, 0, 0f, null, emptyList<Any>(), subtitles, -1, -1, 0L)
        return PlaybackState.copy(idle, PlaybackStatus.Ready, playing, positionMs, 120_000L, null, null, true, 0f, 0, 0, 0, 0,
            null, 0f, null, caps, null, null, 0x6FFF0)
    }

    @Test
    fun playPauseTogglesAndSeekMovesThePosition() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Held in a mutableStateOf so each state a callback writes recomposes the content.
        val shown = mutableStateOf(state(true, 30_000L))
        var interactions = 0
        // From 30 000 ms, one "+10 sec" press gives 40 000 ms, shown as "00:40".
        val seekBy: (Long) -> Unit = { by -> shown.value = state(shown.value.isPlaying, shown.value.capabilities.positionMs + by) }
        val none = {}
        activity.setContent {
            PlayerControlsKt.PlayerControls("Big Buck", "movie-1", shown.value, true, true, false, false, false, true,
                { shown.value = state(!shown.value.isPlaying, shown.value.capabilities.positionMs) }, seekBy, { _: Long -> },
                none, none, none, none, { _: Any? -> }, { _: Any? -> }, 0L, false, { _: Long -> }, none, { interactions++ },
                { _: Boolean -> }, none, none, none, none, none, none, PlaybackMode.AUTO, { _: Any? -> }, false, null,
                androidx.compose.runtime.currentComposer, 0, 0, 0, 0)
        }
        // Playing is true, so the toggle reads "Pause"; the 30 000 ms position reads "00:30".
        assertTrue(frames { texts(activity).containsAll(listOf("Big Buck", "Pause", "00:30", "02:00")) })

        click(activity, "Pause")
        assertTrue(frames { texts(activity).contains("Play") })
        click(activity, "+10 sec")
        assertTrue(frames { texts(activity).contains("00:40") })
        // The callback counted here runs once for each of the two clicks above.
        assertEquals(2, interactions)
    }

    @Test
    fun trackPanelListsSubtitlesAndPicksOne() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Two subtitle tracks with ids 3 and 4; the panel names them by language, "fr" as "French"
        // and "es" as "Spanish".
        val shown = state(true, 0L, listOf(VlcTrack(3, "", "fr"), VlcTrack(4, "", "es")))
        val picked = mutableListOf<Any?>()
        val none = {}
        activity.setContent {
            PlayerControlsKt.PlayerControls("Big Buck", "movie-1", shown, true, true, true, false, false, true, none,
                { _: Long -> }, { _: Long -> }, none, none, none, none, { _: Any? -> }, { id: Any? -> picked.add(id) }, 0L, false,
                { _: Long -> }, none, none, { _: Boolean -> }, none, none, none, none, none, none, PlaybackMode.AUTO,
                { _: Any? -> }, false, null, androidx.compose.runtime.currentComposer, 0, 0, 0, 0)
        }
        assertTrue(frames { texts(activity).containsAll(listOf("Audio & subtitles", "Subtitles", "Off", "French", "Spanish")) })
        click(activity, "Spanish")
        // The pick callback receives the track's id, 4, not its index in the list.
        assertEquals(4, picked.last())
    }

    /**
     * Each round advances the main looper 20 ms so Compose frames run, then sleeps 10 ms of real
     * time. It returns false after 20 s, so the assertion fails instead of hanging.
     */
    private fun frames(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Searches depth-first from the decor view; the !! throws if no Compose root is attached. It
     * lays out before reading so the semantics show the latest state.
     */
    private fun root(activity: ComponentActivity): SemanticsNode {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val owner = find(activity.window.decorView)!!
        owner.measureAndLayoutForTest()
        return owner.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(activity: ComponentActivity): List<String> = all(root(activity)).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /**
     * Descendants follow ancestors in all(), which is why last() picks the right node. The looper
     * is idled afterwards so the callback's state change applies before the next check.
     */
    private fun click(activity: ComponentActivity, label: String) {
        // The innermost clickable holding the label (the panel's scrim and sheet are clickable too).
        val node = all(root(activity)).last { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
