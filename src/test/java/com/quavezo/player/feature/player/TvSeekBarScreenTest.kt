/*
 * Plays a local video-on-demand HLS playlist in QuavezoPlayerActivity on a television
 * configuration, and checks the seek bar in the controls. It uses the same setup as the
 * panel-focus test: ValidSurfaceView and attachSurfaces supply a surface, frames runs the looper
 * until a condition holds, and nodes exposes the semantics tree. The test moves focus from
 * play/pause up to the seek bar and presses Right. It then checks that the position moved at least
 * 10 s and that the bar's text children show the current position followed by the total length.
 */
package com.quavezo.player.feature.player

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.KeyEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.quavezo.player.QuavezoApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSurfaceView
import java.io.File
import java.time.Duration

/** On a TV, a stream with a length shows the controls' seek bar: Up from Play reaches it and Right seeks 10 s on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class, qualifiers = "television")
class TvSeekBarScreenTest {
    /**
     * The holder is overridden so that code asking this view for its surface gets one built on a
     * SurfaceTexture.
     */
    private class ValidSurfaceView(context: Context) : SurfaceView(context) {
        private val valid = Surface(SurfaceTexture(false))
        /**
         * Only getSurface is overridden; every other holder call keeps the FakeSurfaceHolder
         * behaviour.
         */
        private val fake = object : ShadowSurfaceView.FakeSurfaceHolder() {
            override fun getSurface(): Surface = valid
        }
        override fun getHolder(): SurfaceHolder = fake
    }

    /**
     * Checks done after each 20 ms of main-looper time until a 20 s wall-clock deadline, and
     * returns false on timeout.
     */
    private fun frames(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            // The real sleep lets work on other threads move forward between looper steps.
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Finds the first Compose root in the window, lays it out, and returns every node in the
     * unmerged tree with each parent before its children.
     */
    private fun nodes(activity: QuavezoPlayerActivity): List<SemanticsNode> {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The !! throws if no Compose root is attached yet.
        val owner = find(activity.window.decorView)!!
        owner.measureAndLayoutForTest()
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(owner.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun upFromPlayReachesTheSeekBarAndRightSeeksOn() {
        val stream = File.createTempFile("movie", ".m3u8")
        // One segment of #EXTINF:600 gives a length of 600 s, which is 600,000 ms, and
        // #EXT-X-ENDLIST marks the list as complete. This is why the test waits for a duration of
        // 600_000L and expects a total of "10:00".
        stream.writeText("#EXTM3U\n#EXTINF:600,\nmovie.ts\n#EXT-X-ENDLIST\n")
        val app = RuntimeEnvironment.getApplication() as QuavezoApp
        val intent = Intent(app, QuavezoPlayerActivity::class.java).putExtra("url", "file://" + stream.path).putExtra("title", "Movie").putExtra("source", "MOVIE")
        val controller = Robolectric.buildActivity(QuavezoPlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        activity.videoView = ValidSurfaceView(activity)
        QuavezoPlayerActivity.attachSurfaces(activity)
        // The test waits for both playback and the parsed duration, so the seek bar's condition
        // holds before the first key is pressed.
        assertTrue(frames { activity.controller.state.value.isPlaying && activity.controller.state.value.durationMs == 600_000L })
        // Each press sends ACTION_DOWN and then ACTION_UP through dispatchKeyEvent.
        fun press(code: Int) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(it, code)) }
        fun focused(tag: String) = frames {
            nodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag && it.config.getOrNull(SemanticsProperties.Focused) == true }
        }

        press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(focused("player_play_pause"))
        // The seek bar taking the focus redraws it through its restart (PlayerSurfaceContent).
        press(KeyEvent.KEYCODE_DPAD_UP)
        assertTrue(focused("player_seek_bar"))
        // The position is read after focus reaches the bar. The >= comparison below allows for
        // playback moving further on during the wait.
        val before = activity.controller.state.value.positionMs
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(frames { activity.controller.state.value.positionMs >= before + 10_000L })
        // The bar shows where the player is now (a bar whose redraw failed keeps its first time).
        fun barTimes() = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "player_seek_bar" }
            .flatMap { bar -> bar.children.flatMap { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
        // The expected list is rebuilt from the live position on every poll. The check passes once
        // the bar shows the time the controller holds at that moment, with the 600 s total as the
        // second entry.
        assertTrue(frames { barTimes() == listOf(QuavezoPlayerActivity.formatTime(activity.controller.state.value.positionMs), "10:00") })
        // This check holds no matter which position was read before the press.
        assertTrue(activity.controller.state.value.positionMs >= 10_000L)
        controller.pause().stop().destroy()
        // Waits for the release before the playlist file is deleted. The result is not asserted.
        frames { activity.controller.released }
        stream.delete()
    }
}
