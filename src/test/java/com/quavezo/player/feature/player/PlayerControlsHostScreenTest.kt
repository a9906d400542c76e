/*
 * Drives QuavezoPlayerActivity under Robolectric with a BackendStandIn for the app backend and
 * either a ProviderStandIn movie URL or a local HLS file. Each test replaces the activity's video
 * view with ValidSurfaceView, attaches surfaces, and waits until the controller reports playing.
 * It then sends key events or invokes semantics click actions on the Compose tree. Helpers find
 * the Compose root under the decor view, flatten its semantics tree, and advance the paused main
 * looper in 20 ms steps until a condition holds. The tests cover showing and pausing the controls,
 * moving D-pad focus among TV controls, and picking a subtitle from the TV track menu. Every test
 * ends by destroying the activity and waiting for the controller's released flag.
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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.config.BackendUrls
import app.sync.StreamItem
import app.tasks.AppDependencyContainer
import com.quavezo.player.QuavezoApp
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSurfaceView
import standin.backend.BackendStandIn
import standin.provider.ProviderStandIn
import java.io.File
import java.time.Duration

/** The player activity hosts the compiled controls over the video: OK shows them, their Pause pauses the player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class)
class PlayerControlsHostScreenTest {
    /**
     * A SurfaceView whose holder always returns one Surface built on a SurfaceTexture, so the
     * player gets a Surface object when surfaces are attached.
     */
    private class ValidSurfaceView(context: Context) : SurfaceView(context) {
        private val valid = Surface(SurfaceTexture(false))
        private val fake = object : ShadowSurfaceView.FakeSurfaceHolder() {
            override fun getSurface(): Surface = valid
        }
        /**
         * Returns the same holder object on every call, so every caller sees the same Surface.
         */
        override fun getHolder(): SurfaceHolder = fake
    }

    @Before
    fun startBackend() {
        // The backend URL goes into BackendUrls.PROPERTY before any activity is built.
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
    }

    @After
    fun stopStandIn() {
        ProviderStandIn.stop()
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    /**
     * Each round advances the main looper's clock by 20 ms, checks done, then sleeps 10 ms so
     * background threads can progress. It gives up after 20 s of wall time and returns false, so
     * callers wrap it in assertTrue.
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
     * Walks the view tree depth-first to the first ViewRootForTest. It forces measure and layout
     * so the semantics reflect the latest state, then flattens the unmerged semantics tree with
     * the root first. The !! fails if there is no Compose root.
     */
    private fun nodes(activity: QuavezoPlayerActivity): List<SemanticsNode> {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val owner = find(activity.window.decorView)!!
        owner.measureAndLayoutForTest()
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(owner.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Text values are gathered node by node, so a label spread over child nodes appears as
     * separate strings.
     */
    private fun texts(activity: QuavezoPlayerActivity) = nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun okShowsTheControlsAndTheirPausePausesThePlayer() {
        val data = listOf("stubs/servers/data/catalog.json", "../stubs/servers/data/catalog.json").map(::File).first { it.exists() }
        // The movie URL points at movie 201 on the ProviderStandIn server started from
        // catalog.json.
        val url = ProviderStandIn.start(data) + "/movie/demo/demo/201.mkv"
        // The StreamItem is published to the app's ItemFlowHolder before the activity starts; the
        // TV tests below start without publishing one.
        val app = RuntimeEnvironment.getApplication() as QuavezoApp
        (app.generatedComponent() as AppDependencyContainer).itemFlowHolderProvider.get()
            .publishItem(StreamItem(5L, "MOVIE", "201", "Demo movie", null, url, null))
        val intent = Intent(app, QuavezoPlayerActivity::class.java).putExtra("url", url).putExtra("title", "Demo movie").putExtra("source", "MOVIE")
        val controller = Robolectric.buildActivity(QuavezoPlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        // The view is swapped in after setup, so attachSurfaces runs again afterwards, and
        // playback is awaited only after that.
        activity.videoView = ValidSurfaceView(activity)
        QuavezoPlayerActivity.attachSurfaces(activity)
        assertTrue(frames { activity.controller.state.value.isPlaying })

        // Only a key-down is sent. The test expects it to show the controls with the title and a
        // Pause label.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        assertTrue(frames { texts(activity).containsAll(listOf("Demo movie", "Pause")) })
        // Takes the first clickable node whose own text or a direct child's text is Pause, since
        // the label can sit on a child of the clickable node.
        val pause = nodes(activity).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                (n.children + n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Pause" } }
        }
        // The click is made by invoking the node's OnClick action directly, not through touch
        // events.
        pause.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(frames { !activity.controller.state.value.isPlaying })
        assertFalse(activity.controller.state.value.isPlaying)
        // The activity is taken through pause, stop and destroy, and the test waits for the
        // controller to release the player. The wait's result is not asserted.
        controller.pause().stop().destroy()
        frames { activity.controller.released }
    }

    @Test
    @Config(qualifiers = "television")
    fun onATvTheDpadReachesTheControls() {
        val data = listOf("stubs/servers/data/catalog.json", "../stubs/servers/data/catalog.json").map(::File).first { it.exists() }
        val url = ProviderStandIn.start(data) + "/movie/demo/demo/201.mkv"
        val app = RuntimeEnvironment.getApplication() as QuavezoApp
        val intent = Intent(app, QuavezoPlayerActivity::class.java).putExtra("url", url).putExtra("title", "Demo movie").putExtra("source", "MOVIE")
        val controller = Robolectric.buildActivity(QuavezoPlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        activity.videoView = ValidSurfaceView(activity)
        QuavezoPlayerActivity.attachSurfaces(activity)
        assertTrue(frames { activity.controller.state.value.isPlaying })
        // Each press sends ACTION_DOWN and then ACTION_UP for the same key code.
        fun press(code: Int) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(it, code)) }

        // Succeeds once some node carries the given test tag and reports Focused as true, within
        // the 20 s limit of frames.
        fun focused(tag: String) = frames {
            nodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag && it.config.getOrNull(SemanticsProperties.Focused) == true }
        }
        // OK shows the TV controls with Play/Pause focused; the next OK reaches it and pauses.
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(focused("player_play_pause"))
        // This movie has no length (no -10s / +10s) and no next one: Right goes on to Settings, Left comes back.
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(focused("player_settings"))
        press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertTrue(focused("player_play_pause"))
        // Up reaches Back (its focus reported as the area BACK, SeekBarStateUpdater mode 1); Up stays there, Right goes
        // back to Play/Pause (FocusPropertiesApplier mode 1).
        press(KeyEvent.KEYCODE_DPAD_UP)
        assertTrue(focused("player_back"))
        press(KeyEvent.KEYCODE_DPAD_UP)
        assertTrue(focused("player_back"))
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(focused("player_play_pause"))
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(frames { !activity.controller.state.value.isPlaying })
        controller.pause().stop().destroy()
        frames { activity.controller.released }
    }

    @Test
    @Config(qualifiers = "television")
    fun onATvTheTrackMenuTicksTheTrackInForceAndPicksBySubtitleId() {
        // A stream listing audio English (1) and Spanish (2), subtitles "CC English" (3) and French (4).
        val stream = File.createTempFile("tracks", ".m3u8")
        // A local HLS playlist with one 600 s segment. #EXT-X-ENDLIST marks it as complete, with
        // no further segments to load.
        stream.writeText("#EXTM3U\n#EXT-X-MEDIA:TYPE=AUDIO,NAME=\"English\",LANGUAGE=\"en\"\n#EXT-X-MEDIA:TYPE=AUDIO,NAME=\"Spanish\",LANGUAGE=\"es\"\n" +
            "#EXT-X-MEDIA:TYPE=SUBTITLES,NAME=\"CC English\",LANGUAGE=\"en\"\n#EXT-X-MEDIA:TYPE=SUBTITLES,NAME=\"French\",LANGUAGE=\"fr\"\n" +
            "#EXTINF:600,\nmovie.ts\n#EXT-X-ENDLIST\n")
        val quavezo = RuntimeEnvironment.getApplication() as QuavezoApp
        val intent = Intent(quavezo, QuavezoPlayerActivity::class.java).putExtra("url", "file://" + stream.path).putExtra("title", "Tracks").putExtra("source", "MOVIE")
        val controller = Robolectric.buildActivity(QuavezoPlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        activity.videoView = ValidSurfaceView(activity)
        QuavezoPlayerActivity.attachSurfaces(activity)
        // The menu is opened only after both subtitle tracks are known, so its rows are complete.
        assertTrue(frames { activity.controller.state.value.capabilities.subtitleTracks.size == 2 })

        // The controls' Audio & subtitles button (PlayerUiActions 5) opens the TV menu (AudioTrackMenu).
        app.player.ui.PlayerUiActions(activity, 5).invoke()
        fun rows() = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "player_track_row" }
        fun label(row: SemanticsNode) = row.children.flatMap { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // Nine rows are expected; the checks below rely on row 2 being Off, row 3 English and row
        // 4 French.
        assertTrue(frames { rows().size == 9 })
        // No subtitle is on: "Off" is ticked, the subtitle "English" (CC English) is not.
        assertTrue(frames { label(rows()[2]) == listOf("Off", "\u2713") })
        // The CC English rendition is expected to be labelled plain English.
        assertTrue(label(rows()[3]) == listOf("English"))
        // French is track 4: choosing it selects 4, and its row is the one ticked.
        assertTrue(label(rows()[4]) == listOf("French"))
        rows()[4].config[SemanticsActions.OnClick].action!!.invoke()
        // Clicking the French row is expected to select subtitle id 4.
        assertTrue(frames { activity.controller.state.value.capabilities.selectedSubtitleTrackId == 4 })
        // After the selection, the tick (U+2713) moves from the Off row to the French row.
        assertTrue(frames { label(rows()[4]) == listOf("French", "\u2713") && label(rows()[2]) == listOf("Off") })
        controller.pause().stop().destroy()
        frames { activity.controller.released }
        // The temporary playlist is deleted only after the player has had the chance to release
        // it.
        stream.delete()
    }
}
