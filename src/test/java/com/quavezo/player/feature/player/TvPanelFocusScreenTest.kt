/*
 * Plays a local HLS playlist in QuavezoPlayerActivity under Robolectric with the television
 * qualifier, and checks that D-pad focus returns to the Settings and Video Size buttons after each
 * one's panel is closed with Back. ValidSurfaceView gives the player a surface backed by a real
 * SurfaceTexture, and attachSurfaces hands it over once the activity is set up. frames runs the
 * main looper in 20 ms steps until a condition holds, and nodes reads the Compose semantics tree,
 * so focus can be checked by test tag. Each key press waits for its focus or panel state before
 * the next press is sent.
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

/** On a TV, Back from a panel the remote opened gives the focus back to the button that opened it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class, qualifiers = "television")
class TvPanelFocusScreenTest {
    /**
     * The holder is overridden so that any code asking this view for its surface gets one built on
     * a SurfaceTexture.
     */
    private class ValidSurfaceView(context: Context) : SurfaceView(context) {
        /**
         * Created once for each view, so every getSurface call returns the same Surface object.
         */
        private val valid = Surface(SurfaceTexture(false))
        /**
         * Only getSurface is overridden; every other holder call keeps Robolectric's
         * FakeSurfaceHolder behaviour.
         */
        private val fake = object : ShadowSurfaceView.FakeSurfaceHolder() {
            override fun getSurface(): Surface = valid
        }
        override fun getHolder(): SurfaceHolder = fake
    }

    /**
     * Checks done after each 20 ms of main-looper time and stops at a 20 s wall-clock deadline. It
     * returns false on timeout, so callers wrap it in assertTrue. For example, a condition that
     * becomes true after three steps returns true after 60 ms of looper time.
     */
    private fun frames(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // idleFor moves the paused main looper's clock forward and runs the tasks due in that
            // window, which lets Compose recompose and posted work run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            // The real sleep lets work on other threads move forward between looper steps.
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Searches the window depth-first for the first ViewRootForTest, lays it out so the semantics
     * match the latest state, and then flattens the whole tree with each parent before its
     * children.
     */
    private fun nodes(activity: QuavezoPlayerActivity): List<SemanticsNode> {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The !! makes the call throw if no Compose root is attached to the window yet.
        val owner = find(activity.window.decorView)!!
        owner.measureAndLayoutForTest()
        // The unmerged tree keeps each node's own TestTag and Focused values, rather than folding
        // them into a merging parent.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(owner.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun backFromAPanelFocusesTheButtonThatOpenedIt() {
        val stream = File.createTempFile("movie", ".m3u8")
        stream.writeText("#EXTM3U\n#EXT-X-MEDIA:TYPE=SUBTITLES,NAME=\"French\",LANGUAGE=\"fr\"\nmovie.ts\n")
        val app = RuntimeEnvironment.getApplication() as QuavezoApp
        val intent = Intent(app, QuavezoPlayerActivity::class.java).putExtra("url", "file://" + stream.path).putExtra("title", "Movie").putExtra("source", "MOVIE")
        val controller = Robolectric.buildActivity(QuavezoPlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        // The view is swapped after setup, so attachSurfaces has to run afterwards to pass the new
        // view's surface on.
        activity.videoView = ValidSurfaceView(activity)
        QuavezoPlayerActivity.attachSurfaces(activity)
        assertTrue(frames { activity.controller.state.value.isPlaying })
        // Each press sends ACTION_DOWN and then ACTION_UP through dispatchKeyEvent.
        fun press(code: Int) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(it, code)) }
        // The tree is read again on every poll, so the check passes as soon as any node with the
        // tag reports Focused as true.
        fun focused(tag: String) = frames {
            nodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag && it.config.getOrNull(SemanticsProperties.Focused) == true }
        }

        press(KeyEvent.KEYCODE_DPAD_CENTER)
        // The Right presses that follow count on focus starting on play/pause, so they reach
        // Settings first and then the screen button.
        assertTrue(focused("player_play_pause"))
        // Settings opens the audio and subtitle panel; Back closes it and Settings has the focus again.
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(focused("player_settings"))
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        // The activity's own visibility flag is polled, so the check does not depend on how the
        // panel is laid out.
        assertTrue(frames { activity.trackPanelVisibleState.value })
        press(KeyEvent.KEYCODE_BACK)
        assertTrue(frames { !activity.trackPanelVisibleState.value })
        // Focus is checked only after the flag has turned false, so the restore is tested once the
        // panel has gone.
        assertTrue(focused("player_settings"))
        // The same for Video Size and its sheet.
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        // A single Right from Settings reaches this button only if focus really went back to
        // Settings.
        assertTrue(focused("player_screen"))
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(frames { activity.qualityPanelVisibleState.value })
        press(KeyEvent.KEYCODE_BACK)
        assertTrue(frames { !activity.qualityPanelVisibleState.value })
        assertTrue(focused("player_screen"))
        // Waiting for released lets the controller finish before the temporary file is deleted.
        // The wait's result is not asserted.
        controller.pause().stop().destroy()
        frames { activity.controller.released }
        stream.delete()
    }
}
