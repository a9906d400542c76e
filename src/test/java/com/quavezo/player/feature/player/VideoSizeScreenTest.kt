/*
 * Checks how video-size modes are chosen, stored and resolved for the player. Each test opens
 * QuavezoPlayerActivity through open, which publishes the StreamItem to the item flow holder,
 * builds the activity and attaches a valid surface. The sheet is driven by finding nodes by test
 * tag and calling their semantics OnClick actions. Results are read from controller.scaleMode and
 * playbackModeState. BackendStandIn starts before each test and its URL goes into a system
 * property. After the test, both servers are stopped and the property is cleared, so no state
 * carries over between tests.
 */
package com.quavezo.player.feature.player

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Looper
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
import app.playback2.PlaybackMode
import app.player.ui.PlayerUiActions
import app.sync.StreamItem
import app.tasks.AppDependencyContainer
import com.quavezo.player.QuavezoApp
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The controls' video-size sheet (VideoSizeScreen): a mode chosen for the series scope is applied at once,
 * and the next episode of that series starts in it, while other content keeps AUTO.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class)
class VideoSizeScreenTest {
    /**
     * The holder is overridden so the player receives a surface built on a SurfaceTexture.
     */
    private class ValidSurfaceView(context: Context) : SurfaceView(context) {
        private val valid = Surface(SurfaceTexture(false))
        private val fake = object : ShadowSurfaceView.FakeSurfaceHolder() {
            override fun getSurface(): Surface = valid
        }
        override fun getHolder(): SurfaceHolder = fake
    }

    @Before
    fun startBackend() {
        // This is set before any activity is built, so any code that reads BackendUrls.PROPERTY
        // sees this server.
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
    }

    @After
    fun stopStandIn() {
        ProviderStandIn.stop()
        BackendStandIn.stop()
        // Clearing the property after stopping the servers means later tests do not read this
        // test's URL.
        System.clearProperty(BackendUrls.PROPERTY)
    }

    private fun frames(done: () -> Boolean): Boolean {
        // Uses the same polling loop as the TV tests but with a 30 s deadline.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Lays out the first Compose root found in the window and returns its unmerged semantics
     * nodes, with each parent before its children.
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
     * Returns the first node in that order carrying the tag, or null if there is none.
     */
    private fun tagged(activity: QuavezoPlayerActivity, tag: String) =
        nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /**
     * Waits for the tagged node and fails with the tag as the message if it never appears. It then
     * calls the node's OnClick action directly, without going through pointer input. The get and
     * the !! throw if the node has no click action.
     */
    private fun click(activity: QuavezoPlayerActivity, tag: String) {
        assertTrue(tag, frames { tagged(activity, tag) != null })
        tagged(activity, tag)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Maps streamUrl, title and kind onto the url, title and source extras.
     */
    private fun open(item: StreamItem) =
        Robolectric.buildActivity(
            QuavezoPlayerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), QuavezoPlayerActivity::class.java)
                .putExtra("url", item.streamUrl).putExtra("title", item.title).putExtra("source", item.kind),
        ).also {
            // The item is published in the also block, which runs before setup, so the activity
            // already finds it in the holder while it is created. The surface swap and
            // attachSurfaces run after setup.
            val app = RuntimeEnvironment.getApplication() as QuavezoApp
            (app.generatedComponent() as AppDependencyContainer).itemFlowHolderProvider.get().publishItem(item)
        }.setup().also { c ->
            c.get().videoView = ValidSurfaceView(c.get())
            QuavezoPlayerActivity.attachSurfaces(c.get())
        }

    @Test
    fun aModeChosenForTheSeriesIsAppliedAndComesBackOnItsNextEpisode() {
        // The catalog path is tried from two working directories and the first one that exists is
        // used. first throws if neither exists.
        val data = listOf("stubs/servers/data/catalog.json", "../stubs/servers/data/catalog.json").map(::File).first { it.exists() }
        val base = ProviderStandIn.start(data)
        // The two episodes differ in id, title and URL but share "s9" as their last argument. The
        // movie passes null there.
        val first = open(StreamItem(5L, "EPISODE", "301", "Pilot", null, "$base/series/demo/demo/301.mkv", "s9"))
        val activity = first.get()
        // Nothing in the sheet is touched until the activity reports playerReady.
        assertTrue(frames { activity.playerReady })
        // The controls' Video Size button (PlayerUiActions 6) opens the sheet; pick the series scope, then Stretch.
        PlayerUiActions(activity, 0).invoke()
        PlayerUiActions(activity, 6).invoke()
        click(activity, "video_size_scope_SERIES")
        // Waits for the checked scope label, so Stretch is only picked after the series scope
        // shows as selected.
        assertTrue(frames { nodes(activity).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "This series  \u2713" } } })
        click(activity, "video_size_STRETCH")
        assertTrue(frames { activity.controller.scaleMode == PlaybackMode.STRETCH })
        // The first activity is destroyed and released before the next one opens, so only one
        // controller is alive at a time.
        first.pause().stop().destroy()
        frames { activity.controller.released }

        // The next episode of the series starts stretched; a movie keeps AUTO.
        val next = open(StreamItem(5L, "EPISODE", "302", "Second", null, "$base/series/demo/demo/302.mkv", "s9"))
        assertTrue(frames { next.get().controller.scaleMode == PlaybackMode.STRETCH })
        // The activity's state is checked as well as the controller, so both agree on the mode the
        // episode starts in.
        assertEquals(PlaybackMode.STRETCH, next.get().playbackModeState.value)
        next.pause().stop().destroy()
        frames { next.get().controller.released }
        val movie = open(StreamItem(5L, "MOVIE", "201", "Demo movie", null, "$base/movie/demo/demo/201.mkv", null))
        // Instead of polling, this runs a fixed 200 ms of looper time and then reads scaleMode
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(PlaybackMode.AUTO, movie.get().controller.scaleMode)
        movie.pause().stop().destroy()
        frames { movie.get().controller.released }
    }

    @Test
    fun aContentChoiceWinsOverTheGlobalDefaultUntilItIsInherited() {
        // This test does not start ProviderStandIn. It checks only how modes resolve, not whether
        // playback becomes ready.
        val movie = open(StreamItem(5L, "MOVIE", "201", "Demo movie", null, "http://127.0.0.1:9/movie/demo/demo/201.mkv", null))
        val activity = movie.get()
        // The content mode is written first and the global mode last. If the mode simply followed
        // the last write, it would be BEST_FIT, so seeing FILL_SCREEN shows that content takes
        // priority.
        activity.applyMode(app.playback2.ContentArea.CONTENT, PlaybackMode.FILL_SCREEN)
        activity.applyMode(app.playback2.ContentArea.GLOBAL, PlaybackMode.BEST_FIT)
        // The global pick does not override this content's own choice ("Content overrides take priority").
        assertTrue(frames { activity.controller.scaleMode == PlaybackMode.FILL_SCREEN })
        assertEquals(PlaybackMode.FILL_SCREEN, activity.playbackModeState.value)
        // "Inherit default (remove this override)": the content falls back to the global default.
        activity.applyMode(app.playback2.ContentArea.CONTENT, null)
        assertTrue(frames { activity.controller.scaleMode == PlaybackMode.BEST_FIT })
        movie.pause().stop().destroy()
        frames { activity.controller.released }
    }
}
