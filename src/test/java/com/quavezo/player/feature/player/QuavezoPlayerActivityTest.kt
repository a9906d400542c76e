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
        // The video's view laid out in a new size hands the size on (LayoutChangeListener), and the video is laid out in it.
        (activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup).getChildAt(0).layout(0, 0, 640, 360)
        runMainUntil { player.surfaceWidth == 640 }
        assertEquals(640 to 360, player.surfaceWidth to player.surfaceHeight)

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

    private fun backKey(activity: QuavezoPlayerActivity) {
        activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the stand-in's movie 201 as MoviesViewModel.play does (published, then the route) and plays it. */
    private fun openPublishedMovie(): Pair<org.robolectric.android.controller.ActivityController<QuavezoPlayerActivity>, Long> {
        val data = listOf("stubs/servers/data/catalog.json", "../stubs/servers/data/catalog.json").map(::File).first { it.exists() }
        val url = ProviderStandIn.start(data) + "/movie/demo/demo/201.mkv"
        val quavezo = RuntimeEnvironment.getApplication() as QuavezoApp
        val container = quavezo.generatedComponent() as app.tasks.AppDependencyContainer
        val pid = 77L
        container.itemFlowHolderProvider.get().publishItem(app.sync.StreamItem(pid, "MOVIE", "201", "Demo movie", null, url, null))
        val intent = Intent(quavezo, QuavezoPlayerActivity::class.java).putExtra("url", url).putExtra("title", "Demo movie").putExtra("source", "MOVIE")
        val controller = Robolectric.buildActivity(QuavezoPlayerActivity::class.java, intent).setup()
        controller.get().videoView = ValidSurfaceView(controller.get())
        QuavezoPlayerActivity.attachSurfaces(controller.get())
        runMainUntil { controller.get().playerReady }
        return controller to pid
    }

    @Test
    fun theAudioDelayChosenWithMemoryOnComesBackOnTheNextStart() {
        val (first, pid) = openPublishedMovie()
        // Playing, its start is in the watch history (PlayerStateCollector 0 -> CoroutineTask 5) before it is left.
        val history = first.get().historyRepository().watchHistoryDao
        runMainUntil { kotlinx.coroutines.runBlocking { history.positionFor(pid, "MOVIE", "201") } != null }
        assertTrue(kotlinx.coroutines.runBlocking { history.positionFor(pid, "MOVIE", "201") } != null)
        // The controls' "remember audio" toggle (PlayerUiActions 7), then a delay (PlayerActionHandler default kind).
        app.player.ui.PlayerUiActions(first.get(), 7).invoke()
        assertTrue(first.get().isAudioMemoryEnabled)
        app.player.ui.PlayerActionHandler(first.get(), 6).invoke(9_000L)
        assertEquals(5_000L, first.get().audioDelayMs)
        first.pause().stop().destroy()
        runMainUntil { first.get().controller.released }

        val (again, _) = openPublishedMovie()
        runMainUntil { again.get().isAudioMemoryEnabled }
        assertEquals(5_000L, again.get().audioDelayMs)
        runMainUntil { again.get().controller.state.value.capabilities.audioDelayMs == 5_000L }
        assertEquals(5_000L, again.get().controller.state.value.capabilities.audioDelayMs)
        // Memory off forgets it.
        app.player.ui.PlayerUiActions(again.get(), 7).invoke()
        assertEquals(null, app.util2.AppHelpers.loadAudioSettings(again.get(), 77L, "MOVIE", "201"))
        again.pause().stop().destroy()
        runMainUntil { again.get().controller.released }
    }

    @Test
    fun aConfirmedStallShowsTheWeakConnectionNoticeOnceForFourSeconds() {
        val (controller, _) = openPublishedMovie()
        val activity = controller.get()
        // The stall check's confirmation (PlayerStateCollector posts it 450 ms after a stall) shows the notice (HideControlsTask 5).
        activity.stallConfirmRunnable.run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.view.View.VISIBLE, activity.weakConnectionView!!.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(4_100))
        assertEquals(android.view.View.GONE, activity.weakConnectionView!!.visibility)
        // Once only.
        activity.stallConfirmRunnable.run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.view.View.GONE, activity.weakConnectionView!!.visibility)
        controller.pause().stop().destroy()
        runMainUntil { activity.controller.released }
    }

    @Test
    fun theControlsHideAfterTheTimeoutUnlessAPanelIsOpen() {
        val (controller, _) = openPublishedMovie()
        val activity = controller.get()
        // While it plays, the cache governor knows (catalog work is weighed against the playback).
        assertTrue(activity.cacheGovernor.playing)
        // A tap on the video shows the controls and a second one hides them (ToggleControlsClickListener).
        val video = (activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup).getChildAt(0)
        video.performClick()
        assertTrue(activity.areControlsVisible())
        video.performClick()
        assertEquals(false, activity.areControlsVisible())
        // OK on the remote shows the controls (PlayerUiActions 0).
        activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER))
        assertTrue(activity.areControlsVisible())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(QuavezoPlayerActivity.CONTROLS_HIDE_MS + 100))
        assertEquals(false, activity.areControlsVisible())
        // The audio/subtitle panel (PlayerUiActions 5) keeps them up.
        app.player.ui.PlayerUiActions(activity, 0).invoke()
        app.player.ui.PlayerUiActions(activity, 5).invoke()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(QuavezoPlayerActivity.CONTROLS_HIDE_MS + 100))
        assertTrue(activity.areControlsVisible())
        // Back closes the panel and the player stays (KeyEventFilter 5).
        backKey(activity)
        assertEquals(false, activity.trackPanelVisibleState.value)
        assertEquals(false, activity.isFinishing)
        // A touch seek (mobile) previews a position (PlayerActionHandler 0 sets it; the stand-in's movie has no length to
        // preview on) and plays from it once the drag pauses (HideControlsTask 1).
        activity.seekPreviewPosition.value = 2_000L
        activity.updateSeekPreview()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(QuavezoPlayerActivity.SEEK_COMMIT_MS + 50))
        assertEquals(null, activity.seekPreviewPosition.value)
        runMainUntil { activity.controller.state.value.positionMs in 1L..5_000L }
        assertTrue(activity.controller.state.value.positionMs in 1L..5_000L)
        // The video size pick of the controls (PlayerActionHandler 3) lays the video out in that mode.
        app.player.ui.PlayerActionHandler(activity, 3).invoke(app.playback2.PlaybackMode.FILL_SCREEN)
        runMainUntil { activity.controller.scaleMode == app.playback2.PlaybackMode.FILL_SCREEN }
        assertEquals(app.playback2.PlaybackMode.FILL_SCREEN, activity.controller.scaleMode)
        // With no panel open, Back leaves the player.
        backKey(activity)
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        runMainUntil { activity.controller.released }
        assertEquals(false, activity.cacheGovernor.playing)
    }

    @Test
    fun nextChannelAndNextEpisodeSwitchInThePlayer() {
        val data = listOf("stubs/servers/data/catalog.json", "../stubs/servers/data/catalog.json").map(::File).first { it.exists() }
        val base = ProviderStandIn.start(data)
        val quavezo = RuntimeEnvironment.getApplication() as QuavezoApp
        val container = quavezo.generatedComponent() as app.tasks.AppDependencyContainer
        val db = container.quavezoDb.get()
        val pid = kotlinx.coroutines.runBlocking {
            val id = db.providerDao().upsert(com.quavezo.player.data.db.ProviderEntity(name = "Z", kind = "XTREAM", baseUrl = base, username = "demo", password = "demo"))
            db.channelDao().upsertAll(listOf("101", "102").map {
                com.quavezo.player.data.db.ChannelEntity(providerId = id, remoteId = it, name = "Ch $it", logo = null, categoryId = "news", streamUrl = "$base/live/demo/demo/$it.ts")
            })
            id
        }
        val holder = container.itemFlowHolderProvider.get()
        // Live: LiveViewModel publishes the channel; channel-up (channel down: the controls' PlayerUiActions 10) plays the next of its category.
        holder.publishItem(app.sync.StreamItem(pid, "LIVE", "101", "Ch 101", null, "$base/live/demo/demo/101.ts", null))
        val live = Robolectric.buildActivity(QuavezoPlayerActivity::class.java, Intent(quavezo, QuavezoPlayerActivity::class.java)
            .putExtra("url", "$base/live/demo/demo/101.ts").putExtra("source", "LIVE_BROWSER")).setup()
        live.get().dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_CHANNEL_DOWN))
        runMainUntil { live.get().currentContent()?.remoteId == "102" }
        assertEquals("$base/live/demo/demo/102.ts", live.get().playbackUrl)
        // The zap (ChannelZapCoroutine) writes the channel zapped to into the watch history and shows its name.
        assertEquals("Ch 102", live.get().playbackTitle)
        // ... over the video too, for NOTICE_MS (HideControlsTask 2 hides it).
        assertEquals("Ch 102", live.get().noticeState.value)
        assertEquals(android.view.View.VISIBLE, live.get().noticeView!!.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(QuavezoPlayerActivity.NOTICE_MS + 100))
        assertEquals(null, live.get().noticeState.value)
        assertEquals(android.view.View.GONE, live.get().noticeView!!.visibility)
        runMainUntil { kotlinx.coroutines.runBlocking { db.watchHistoryDao().positionFor(pid, "LIVE", "102") } != null }
        assertEquals(0L, kotlinx.coroutines.runBlocking { db.watchHistoryDao().positionFor(pid, "LIVE", "102") })
        live.pause().stop().destroy()
        runMainUntil { live.get().controller.released }

        // Series: EpisodePlaybackLauncher publishes the queue and the episode; "next" (PlayerUiActions 3) plays the following one.
        // The switch (EpisodeNavigationSuspendLambda) checks the episode and its series against the catalog.
        kotlinx.coroutines.runBlocking {
            db.seriesDao().upsertAll(listOf(com.quavezo.player.data.db.SeriesEntity(providerId = pid, remoteId = "s9", name = "Show", poster = null,
                categoryId = "1", year = null, rating = null, plot = null, genre = null)))
            db.episodeDao().upsertAll(listOf(1, 2).map { com.quavezo.player.data.db.EpisodeEntity(seriesId = 1L, remoteId = "30$it", season = 1,
                episode = it, title = "", streamUrl = "$base/series/demo/demo/30$it.mkv", container = "mkv", plot = null) })
        }
        val episodes = listOf(1, 2).map { app.sync.EpisodeQueueItem(pid, "s9", "Show", null, it.toLong(), "30$it", 1, it, "", "$base/series/demo/demo/30$it.mkv") }
        holder.currentItems.value = app.sync.EpisodeQueue(1L, episodes)
        holder.publishItem(app.sync.StreamItem(pid, "EPISODE", "301", "Pilot", null, "$base/series/demo/demo/301.mkv", "s9"))
        val series = Robolectric.buildActivity(QuavezoPlayerActivity::class.java, Intent(quavezo, QuavezoPlayerActivity::class.java)
            .putExtra("url", "$base/series/demo/demo/301.mkv").putExtra("source", "EPISODE")).setup()
        assertTrue(series.get().canPlayNext())
        app.player.ui.PlayerUiActions(series.get(), 3).invoke()
        runMainUntil { series.get().currentContent()?.remoteId == "302" }
        assertEquals("Show S1E2", series.get().currentContent()!!.title)
        assertEquals(2L, (holder.currentItems.value as app.sync.EpisodeQueue).currentEpisodeId)
        series.pause().stop().destroy()
        runMainUntil { series.get().controller.released }
    }
}
