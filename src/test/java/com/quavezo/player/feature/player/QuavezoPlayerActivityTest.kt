// Test of part player, left out of the build (excluded-sources.txt) until the start chain builds
// (QuavezoPlayerActivity extends HiltComponentActivity, which needs MainActivity and QuavezoApp's
// component: the activity is injected by ActivityInjector as the program does).
package com.quavezo.player.feature.player

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import app.playback2.ScreenMode
import app.playback2.VlcPlayer
import app.config.BackendUrls
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import com.quavezo.player.QuavezoApp

/** Fullscreen playback: the player activity opened as AppNavigation.openPlayerRoute opens it plays a live channel. */
@RunWith(RobolectricTestRunner::class)
// The activity's Hilt base (HiltComponentActivity -> ActivityComponentManager) needs the app's component holder.
@Config(application = QuavezoApp::class)
class QuavezoPlayerActivityTest {
    /** Robolectric's SurfaceView holder has no Surface; this one hands out a valid one. */
    private class ValidSurfaceView(context: Context) : SurfaceView(context) {
        private val valid = Surface(SurfaceTexture(false))
        private val fake = object : ShadowSurfaceView.FakeSurfaceHolder() {
            override fun getSurface(): Surface = valid
        }
        override fun getHolder(): SurfaceHolder = fake
    }

    // QuavezoApp's start talks to the maker's backend: its stand-in, as in the start test.
    @Before
    fun startBackend() {
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
    }

    @After
    fun stopStandIn() {
        ProviderStandIn.stop()
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    private fun runMainUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000L
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20L)
        }
    }

    @Test
    fun opensALiveChannelPlaysItAndReleasesThePlayerOnClose() {
        val data = listOf("stubs/servers/data/catalog.json", "../stubs/servers/data/catalog.json").map(::File).first { it.exists() }
        val base = ProviderStandIn.start(data)
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, QuavezoPlayerActivity::class.java)
            .putExtra("url", "$base/live/demo/demo/101.ts")
            .putExtra("title", "Demo 101")
            .putExtra("source", "LIVE_BROWSER")
        val controller = Robolectric.buildActivity(QuavezoPlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        val player: VlcPlayer = activity.controller
        assertEquals(ScreenMode.FULLSCREEN, player.mode)
        assertEquals("LIVE", activity.playbackType)
        // Before the surface is there, the loading mark stands over the video.
        assertEquals(android.view.View.VISIBLE, activity.loadingIndicator!!.visibility)

        // The surface appears: its callback attaches the player, and the pending start plays.
        activity.videoView = ValidSurfaceView(activity)
        QuavezoPlayerActivity.attachSurfaces(activity)
        runMainUntil { player.state.value.isPlaying }
        assertTrue(player.state.value.isPlaying)
        assertTrue(ProviderStandIn.requests.contains("/live/demo/demo/101.ts"))
        // Playing, the loading mark is gone.
        runMainUntil { activity.loadingIndicator!!.visibility == android.view.View.GONE }
        assertEquals(android.view.View.GONE, activity.loadingIndicator!!.visibility)

        controller.pause().stop().destroy()
        runMainUntil { player.released }
        assertTrue(player.released)
    }

    @Test
    fun opensAnEpisodeAndPlaysItAsOnDemand() {
        val data = listOf("stubs/servers/data/catalog.json", "../stubs/servers/data/catalog.json").map(::File).first { it.exists() }
        val base = ProviderStandIn.start(data)
        val intent = Intent(RuntimeEnvironment.getApplication(), QuavezoPlayerActivity::class.java)
            .putExtra("url", "$base/series/demo/demo/301.mkv").putExtra("title", "Pilot").putExtra("source", "EPISODE")
        val controller = Robolectric.buildActivity(QuavezoPlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        assertEquals("EPISODE", activity.playbackType)
        // A movie opened from search is told by its Xtream path.
        assertEquals("MOVIE", QuavezoPlayerActivity.playbackTypeOf("SEARCH", "$base/movie/demo/demo/201.mkv"))
        activity.videoView = ValidSurfaceView(activity)
        QuavezoPlayerActivity.attachSurfaces(activity)
        runMainUntil { activity.controller.state.value.isPlaying }
        assertTrue(activity.controller.state.value.isPlaying)
        assertTrue(ProviderStandIn.requests.contains("/series/demo/demo/301.mkv"))
        controller.pause().stop().destroy()
        runMainUntil { activity.controller.released }
    }

    @Test
    fun aMovieWithAWatchHistoryPositionResumesThere() {
        val url = "http://127.0.0.1:9/movie/demo/demo/201.mkv"
        val intent = Intent(RuntimeEnvironment.getApplication(), QuavezoPlayerActivity::class.java)
            .putExtra("url", url).putExtra("title", "Demo movie").putExtra("source", "MOVIE")
        val first = Robolectric.buildActivity(QuavezoPlayerActivity::class.java, intent).setup()
        runMainUntil { first.get().controller.pendingStart != null }
        // Never watched: from the start.
        assertEquals(0L, first.get().controller.pendingStart!!.startMs)
        kotlinx.coroutines.runBlocking {
            first.get().historyRepository().runLocked(1L, "MOVIE", "201", "Demo movie", null, url, 600_000L, 5_400_000L, null)
        }
        first.pause().stop().destroy()
        runMainUntil { first.get().controller.released }
        val again = Robolectric.buildActivity(QuavezoPlayerActivity::class.java, intent).setup()
        runMainUntil { again.get().controller.pendingStart != null }
        assertEquals(600_000L, again.get().controller.pendingStart!!.startMs)
        again.pause().stop().destroy()
        runMainUntil { again.get().controller.released }
    }
}
