/*
 * Drives the player activity under Robolectric the way the navigation routes reach it. The three
 * route tests seed rows through the app's dependency container and open a NavHost at that route
 * inside MainActivity. They then click the screen's play control and rebuild the started intent as
 * a QuavezoPlayerActivity with a working surface. The TV and phone tests build the player from a
 * hand-made intent instead. BackendStandIn starts before each test, ProviderStandIn starts lazily
 * through base, and stop shuts both down after disposing the shown activity's content.
 */
package com.quavezo.player.feature.player

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.compat.composable as routeComposable
import app.config.BackendUrls
import app.i18n.ProvideAppStrings
import app.parental.ActionLambda
import app.parental.ScreenProbe
import app.playback2.PlaybackMode
import app.player.ui.PlayerUiActions
import app.tasks.AppDependencyContainer
import app.tasks.NavRouteContent
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.RecordingEntity
import kotlinx.coroutines.runBlocking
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
 * The player as the routes open it: the intent the movie details' PLAY (route `movies/{id}`, NavRouteContent 7), a
 * Live TV channel (route `live`, NavRouteContent 5) and a recording's Play (route `recordings`, NavRouteContent 13) start
 * is the one the player activity is built from; on a TV, the
 * controls' video size sheet sets the mode picked; on a phone, the subtitle panel ticks the track that is on and picks by id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land")
class PlayerFromRoutesScreenTest {
    /**
     * A SurfaceView whose holder hands out a real Surface backed by a SurfaceTexture, so the
     * player has something to draw video into under Robolectric.
     */
    private class ValidSurfaceView(context: Context) : SurfaceView(context) {
        private val valid = Surface(SurfaceTexture(false))
        private val fake = object : ShadowSurfaceView.FakeSurfaceHolder() {
            override fun getSurface(): Surface = valid
        }
        /**
         * Overriding getHolder means every caller, attachSurfaces included, sees the fake holder
         * with the valid Surface instead of the view's own.
         */
        override fun getHolder(): SurfaceHolder = fake
    }

    /**
     * The MainActivity last built by show, kept so stop can clear its content; it stays null in
     * tests that build the player directly, and stop then skips that step.
     */
    private var shown: MainActivity? = null
    /**
     * Assigned inside the setContent block in show, so it can only be used after that composition
     * has run; show navigates with it only after the Start text appears.
     */
    private lateinit var nav: NavHostController
    /**
     * The cast holds because the class's Config sets application to QuavezoApp; the generated
     * component gives the tests the same DAOs and repositories the screens use.
     */
    private val app = RuntimeEnvironment.getApplication() as QuavezoApp
    private val container = app.generatedComponent() as AppDependencyContainer
    /**
     * Lazy, so the provider server starts only in tests that read base. The catalog path is tried
     * relative to the module and to its parent, so either working directory works; first throws if
     * neither file exists.
     */
    private val base by lazy {
        ProviderStandIn.start(listOf("stubs/servers/data/catalog.json", "../stubs/servers/data/catalog.json").map(::File).first { it.exists() })
    }

    /**
     * Points the app's backend URL at BackendStandIn through a system property before each test;
     * let { } turns setProperty's String result into Unit, the return type JUnit needs.
     */
    @Before
    fun start() = System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start()).let { }

    @After
    fun stop() {
        // Replacing the content with an empty composable disposes the route screens' composition
        // before the servers are shut down.
        shown?.setContent { }
        // Runs 200 ms of the main looper's posted work from that disposal before the servers stop.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        ProviderStandIn.stop()
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    /**
     * Inserts an active provider whose baseUrl is the provider server's address and returns the id
     * upsert gives back, which the seeded rows use as providerId.
     */
    private fun provider(): Long = runBlocking {
        container.quavezoDb.get().providerDao().upsert(
            ProviderEntity(name = "Demo", kind = "XTREAM", baseUrl = base, username = "demo", password = "demo", active = true),
        )
    }

    /** The graph's routes `movies/{id}` and `live` with the app's string table, opened at [route]. */
    private fun show(route: String): Pair<MainActivity, ScreenProbe> {
        // setup takes the activity through create, start and resume before its content is replaced
        // below.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { shown = it }
        activity.setContent {
            nav = rememberNavController()
            ProvideAppStrings("en") {
                // The graph starts at a plain Start text so the first frame can be awaited before
                // nav.navigate enters the route under test.
                NavHost(nav, startDestination = "start") {
                    composable("start") { Text("Start") }
                    // movies/{id} declares id as LongType, so show("movies/$id") hands the route
                    // the database id, not the remote id.
                    routeComposable(this, "movies/{id}", listOf(navArgument("id") { type = NavType.LongType }),
                        composableLambdaInstance(1, true, NavRouteContent(true, nav, 7)))
                    routeComposable(this, "live", null, composableLambdaInstance(2, true, NavRouteContent(true, nav, 5)))
                    routeComposable(this, "recordings", null, composableLambdaInstance(3, true, NavRouteContent(true, nav, 13)))
                }
            }
        }
        // frames returns whether its condition came true; most waits here are wrapped in
        // assertTrue so a timeout fails the test, while the release waits are not checked.
        val screen = ScreenProbe(activity)
        assertTrue(screen.frames { screen.texts().contains("Start") })
        nav.navigate(route)
        return activity to screen
    }

    /** The player built from the intent the route started, its surface there. */
    private fun player(activity: MainActivity, screen: ScreenProbe) =
        assertTrue(screen.frames { shadowOf(activity).peekNextStartedActivity() != null }).let {
            // nextStartedActivity takes the intent peeked above off the queue, so a later player
            // call in the same test sees only an activity started after this one.
            val intent = shadowOf(activity).nextStartedActivity
            // The player is built from the route's own intent, so its extras are exactly what the
            // route put there; attaching the surface afterwards lets the pending start play.
            Robolectric.buildActivity(QuavezoPlayerActivity::class.java, intent).setup().also { c ->
                c.get().videoView = ValidSurfaceView(c.get())
                QuavezoPlayerActivity.attachSurfaces(c.get())
            }
        }

    @Test
    fun aMoviePlayedFromItsDetailsIsSavedOnLeavingAndResumesThere() {
        val pid = provider()
        val url = "$base/movie/demo/demo/201.mkv"
        val id = runBlocking {
            AppDependencyContainer.getMovieDao(container).upsertAll(listOf(MovieEntity(providerId = pid, remoteId = "201", name = "The Long Night",
                poster = null, categoryId = "20", streamUrl = url, container = "mkv", year = null, rating = null, plot = null, genre = null)))
            // byRemoteIds gives back the stored row, whose database id is what the movies/{id}
            // route takes.
            AppDependencyContainer.getMovieDao(container).byRemoteIds(pid, listOf("201")).single().id
        }
        val (activity, screen) = show("movies/$id")
        // The list of texts is the failure message, so a missing PLAY shows what the screen held
        // instead.
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("PLAY") })
        // PLAY takes no tap within 1.6 s of the last one.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.click("PLAY")
        val first = player(activity, screen)
        assertEquals("MOVIE", first.get().playbackType)
        assertTrue(screen.frames { first.get().controller.state.value.isPlaying })
        // Three seconds of main-looper time let the position move past zero, so there is a
        // position to save and resume.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val watched = first.get().controller.state.value.positionMs
        assertTrue(watched > 0L)
        // Leaving the player saves the position: the next assertion waits until the watch history
        // holds exactly the value read before pause.
        first.pause().stop().destroy()
        val dao = container.watchHistoryRepositoryProvider.get().watchHistoryDao
        assertTrue(screen.frames { runBlocking { dao.positionFor(pid, "MOVIE", "201") } == watched })
        // This wait is not asserted; it only gives the release time to finish before the next
        // PLAY.
        screen.frames { first.get().controller.released }

        // PLAY again: the player starts where it was left.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.click("PLAY")
        val again = player(activity, screen)
        // Either a pending start or a ready player shows the second player has begun opening; only
        // then is the prompt state read.
        assertTrue(screen.frames { again.get().controller.pendingStart != null || again.get().playerReady })
        // The !! fails the test if no resume prompt was raised.
        val prompt = again.get().positionPromptState.value!!
        assertEquals(watched, prompt.positionMs)
        // The resume prompt offers to start over: its answer 0 (ActionLambda kind 6, as ContentLambda2 builds it) seeks back.
        assertTrue(screen.frames { again.get().playerReady })
        // After answering 0L, the prompt state must be null and the position must fall below the
        // watched one.
        ActionLambda(again.get(), 6, prompt).invoke(0L)
        assertEquals(null, again.get().positionPromptState.value)
        assertTrue(screen.frames { again.get().controller.state.value.positionMs < watched })
        again.pause().stop().destroy()
        screen.frames { again.get().controller.released }
    }

    @Test
    fun aLiveChannelPlayedFromLiveTvZapsToTheNextOfItsFolder() {
        val pid = provider()
        runBlocking {
            // Both channels share category remote id 10, so the zap stays inside the News folder;
            // News One is listed first, as 1.
            AppDependencyContainer.getCategoryDao(container).upsertAll(listOf(CategoryEntity(providerId = pid, kind = "LIVE", remoteId = "10", name = "News")))
            AppDependencyContainer.getChannelDao(container).upsertAll(listOf("101" to "News One", "102" to "News Two").map { (remote, name) ->
                ChannelEntity(providerId = pid, remoteId = remote, name = name, logo = null, categoryId = "10", streamUrl = "$base/live/demo/demo/$remote.ts")
            })
        }
        val (activity, screen) = show("live")
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("1 - News One") })
        // A centre press previews, the second plays.
        screen.click("1 - News One")
        screen.click("1 - News One")
        val live = player(activity, screen)
        assertEquals("LIVE", live.get().playbackType)
        assertTrue(screen.frames { live.get().controller.state.value.isPlaying })
        // On a LIVE player, KEYCODE_CHANNEL_DOWN moves to the next channel of the folder: here
        // from 101 to 102.
        live.get().dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_CHANNEL_DOWN))
        assertTrue(screen.frames { live.get().currentContent()?.remoteId == "102" })
        assertEquals("$base/live/demo/demo/102.ts", live.get().playbackUrl)
        assertEquals("News Two", live.get().playbackTitle)
        live.pause().stop().destroy()
        screen.frames { live.get().controller.released }
    }

    @Test
    fun theRecordingsRouteListsAFinishedRecordingAndPlaysIt() {
        // A ten-byte file under filesDir/recordings; the row below points at its path with status
        // done and downloadedBytes equal to totalBytes.
        val file = File(app.filesDir, "recordings/news.ts").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10)) }
        runBlocking {
            container.quavezoDb.get().recordingDao().upsert(RecordingEntity(providerId = 1, kind = "LIVE", remoteId = "7", title = "Evening News",
                sourceUrl = "http://localhost/live/u/p/7.ts", filePath = file.path, status = "done", downloadedBytes = 10, totalBytes = 10))
        }
        val (activity, screen) = show("recordings")
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().containsAll(listOf("Recordings", "Evening News")) })
        // Play (PlayRecordingAction) hands the file to the route's player (CatalogRouteHandler 11).
        screen.click { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null && screen.textsOf(n) == listOf("Play") }
        val played = player(activity, screen)
        assertEquals("file://" + file.path, played.get().playbackUrl)
        assertEquals("Evening News", played.get().playbackTitle)
        played.pause().stop().destroy()
        screen.frames { played.get().controller.released }
    }

    @Test
    @Config(qualifiers = "television")
    fun onATvFillScreenPickedInTheVideoSizeSheetIsTheMode() {
        // The intent carries the same url, title and source extras the routes set, so this test
        // needs neither the graph nor a database row; reading base starts the provider server.
        val intent = Intent(app, QuavezoPlayerActivity::class.java).putExtra("url", "$base/movie/demo/demo/201.mkv")
            .putExtra("title", "The Long Night").putExtra("source", "MOVIE")
        val controller = Robolectric.buildActivity(QuavezoPlayerActivity::class.java, intent).setup()
        val activity = controller.get().also { it.videoView = ValidSurfaceView(it) }
        QuavezoPlayerActivity.attachSurfaces(activity)
        val screen = ScreenProbe(activity)
        assertTrue(screen.frames { activity.playerReady })
        // The controls' Video Size button (PlayerUiActions 6) opens the sheet; "Fill screen" is picked there.
        PlayerUiActions(activity, 0).invoke()
        PlayerUiActions(activity, 6).invoke()
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("Fill screen") })
        // The option is found by its test tag, not its label.
        screen.click { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.TestTag) == "video_size_FILL_SCREEN" }
        assertTrue(screen.frames { activity.controller.scaleMode == PlaybackMode.FILL_SCREEN })
        // Both the controller's scaleMode and the activity's playbackModeState must hold the
        // picked mode.
        assertEquals(PlaybackMode.FILL_SCREEN, activity.playbackModeState.value)
        controller.pause().stop().destroy()
        screen.frames { activity.controller.released }
    }

    @Test
    fun onAPhoneTheSubtitlePanelPicksFrenchByItsTrackId() {
        // A stream listing audio English (1) and Spanish (2), subtitles "CC English" (3) and French (4).
        val stream = File.createTempFile("tracks", ".m3u8")
        stream.writeText("#EXTM3U\n#EXT-X-MEDIA:TYPE=AUDIO,NAME=\"English\",LANGUAGE=\"en\"\n#EXT-X-MEDIA:TYPE=AUDIO,NAME=\"Spanish\",LANGUAGE=\"es\"\n" +
            "#EXT-X-MEDIA:TYPE=SUBTITLES,NAME=\"CC English\",LANGUAGE=\"en\"\n#EXT-X-MEDIA:TYPE=SUBTITLES,NAME=\"French\",LANGUAGE=\"fr\"\n" +
            "#EXTINF:600,\nmovie.ts\n#EXT-X-ENDLIST\n")
        val intent = Intent(app, QuavezoPlayerActivity::class.java).putExtra("url", "file://" + stream.path).putExtra("title", "Tracks").putExtra("source", "MOVIE")
        val controller = Robolectric.buildActivity(QuavezoPlayerActivity::class.java, intent).setup()
        val activity = controller.get().also { it.videoView = ValidSurfaceView(it) }
        QuavezoPlayerActivity.attachSurfaces(activity)
        val screen = ScreenProbe(activity)
        // Waiting for two subtitle tracks makes sure the playlist has been read before the panel
        // opens.
        assertTrue(screen.frames { activity.controller.state.value.capabilities.subtitleTracks.size == 2 })
        PlayerUiActions(activity, 0).invoke()
        // After 0 shows the controls, 5 opens the audio/subtitle panel.
        PlayerUiActions(activity, 5).invoke()
        // Opened with no subtitle on, the panel turns on the one of the device language (SubtitleAutoSelectEffect,
        // TrackLoadingContinuation 0): "English" (CC English, 3) is on, and it is the row ticked.
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().containsAll(listOf("Off", "English", "\u2713", "French")) })
        assertTrue(screen.frames { activity.controller.state.value.capabilities.selectedSubtitleTrackId == 3 })
        // dropWhile starts the texts at the first English, and a tick right after it marks that
        // row as the selected one.
        assertEquals(listOf("English", "\u2713"), screen.texts().dropWhile { it != "English" }.take(2))
        // French is track 4: choosing it selects 4, and its row is the one ticked.
        screen.click { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null && screen.textsOf(n) == listOf("French") }
        assertTrue(screen.frames { activity.controller.state.value.capabilities.selectedSubtitleTrackId == 4 })
        // Now the tick follows French: the three texts from English on are English, French and the
        // check mark.
        assertTrue(screen.frames { screen.texts().dropWhile { it != "English" }.take(3) == listOf("English", "French", "\u2713") })
        controller.pause().stop().destroy()
        screen.frames { activity.controller.released }
        // The temp playlist is removed only after the player has been released.
        stream.delete()
    }
}
