/*
 * Drives the `live` and `analysis/live` routes inside a real MainActivity, backed by the app's
 * Hilt component, with plain text destinations for the routes they lead to, so each navigation
 * shows up as on-screen text. `show` seeds the database through the component's DAOs, builds the
 * activity and composes a NavHost; every test calls it first and then taps through a ScreenProbe,
 * waiting for frames. Started activities, alarms and notifications are read back through
 * Robolectric shadows. `start` and `stop` bracket each test with a BackendStandIn whose return
 * value is published as BackendUrls.PROPERTY.
 */
package app.collections2

import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.compat.composable as routeComposable
import app.config.BackendUrls
import app.i18n.ProvideAppStrings
import app.lock.pin.PinVerifier
import app.parental.ScreenProbe
import app.playlist.LockedChannelStore
import app.tasks.AppDependencyContainer
import app.tasks.NavRouteContent
import app.ui.PLAYER_EXTRA_SOURCE
import app.ui.PLAYER_EXTRA_TITLE
import app.ui.PLAYER_EXTRA_URL
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
import app.sync.folderDemand
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.EpgEntity
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/**
 * Route `live` as the graph registers it (NavRouteContent kind 5, its LiveViewModel from the Hilt factory): a channel
 * opens the player with its URL and name, the shortcuts go where the graph's actions lead, and a folder locked in
 * Settings > Parental > Locked folders shows its lock and lists its channels only after the PIN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land")
class LiveRouteScreenTest {
    @Before
    fun start() = System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start()).let { }

    @After
    fun stop() {
        // The screen goes and its last frame runs: a frame left asked for at the end would hold back every
        // later test's frames in this JVM (they would show an empty screen).
        shown?.setContent { }
        // Idling the main looper for 200 ms runs the frame that the empty content asks for, before
        // the backend goes.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        BackendStandIn.stop()
        // Clearing the property keeps the next test from reading a URL whose server has already
        // stopped.
        System.clearProperty(BackendUrls.PROPERTY)
    }

    /**
     * This is set only while `show` composes; reading it before then throws, so only tests that
     * called `show` can use it.
     */
    private lateinit var nav: NavHostController
    /**
     * This stays null if a test never reached `show`, and `stop` then skips the teardown frame.
     */
    private var shown: MainActivity? = null

    /** Folders "News" (channel Daily) and "Late" (channel Night One, locked in the parental settings), PIN 1234; [adult] adds "Adults XXX Live" (channel Velvet). */
    private fun show(adult: Boolean = false, seed: (suspend (AppDependencyContainer) -> Unit)? = null, start: String = "live"): Pair<MainActivity, ScreenProbe> {
        val app = RuntimeEnvironment.getApplication() as QuavezoApp
        // The cast gives the same component the screen's view models come from, so the rows seeded
        // here are the ones the screen reads.
        val container = app.generatedComponent() as AppDependencyContainer
        // A `seed` replaces all of the default data below (provider, folders, PIN, guide), not
        // just part of it. runBlocking finishes the writes before the activity is built.
        if (seed != null) runBlocking { seed(container) } else runBlocking {
            val id = container.quavezoDb.get().providerDao().upsert(
                ProviderEntity(name = "Home", kind = "XTREAM", baseUrl = "http://localhost/", username = "u", password = "p", active = true),
            )
            // `takeIf { adult }` yields null when `adult` is false, and listOfNotNull drops it, so
            // the third folder exists only for the adult test.
            AppDependencyContainer.getCategoryDao(container).upsertAll(listOf(
                CategoryEntity(providerId = id, kind = "LIVE", remoteId = "news", name = "News"),
                CategoryEntity(providerId = id, kind = "LIVE", remoteId = "late", name = "Late"),
            ) + listOfNotNull(CategoryEntity(providerId = id, kind = "LIVE", remoteId = "xxx", name = "Adults XXX Live").takeIf { adult }))
            AppDependencyContainer.getChannelDao(container).upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "2", name = "Daily", logo = null, categoryId = "news", streamUrl = "http://localhost/live/u/p/2.ts", catchupDays = 1),
                ChannelEntity(providerId = id, remoteId = "9", name = "Night One", logo = null, categoryId = "late", streamUrl = "http://localhost/9.ts"),
            ) + listOfNotNull(ChannelEntity(providerId = id, remoteId = "18", name = "Velvet", logo = null, categoryId = "xxx", streamUrl = "http://localhost/18.ts").takeIf { adult }))
            // This marks "Late" locked in the parental store; the folder row itself carries no
            // lock flag.
            container.lockedChannelStoreProvider.get().setLocked(listOf(LockedChannelStore.channelKey(id, "CAT:LIVE:late")), true)
            PinVerifier(app).savePin("1234")
            // Daily's guide: one programme ended (in its archive), one on air, one to come.
            val daily = AppDependencyContainer.getChannelDao(container).byRemoteId(id, "2")!!.id
            // Times are relative to now, so each class holds on any run: Early Show ran from 10 to
            // 5 minutes ago, Morning News runs from 5 minutes ago to 5 minutes ahead, and Weather
            // runs 5 to 15 minutes ahead.
            val now = System.currentTimeMillis()
            AppDependencyContainer.getEpgDao(container).upsertAll(listOf(
                EpgEntity(channelId = daily, title = "Early Show", description = null, startMs = now - 600_000, endMs = now - 300_000),
                EpgEntity(channelId = daily, title = "Morning News", description = null, startMs = now - 300_000, endMs = now + 300_000),
                EpgEntity(channelId = daily, title = "Weather", description = null, startMs = now + 300_000, endMs = now + 900_000),
            ))
        }
        // `also` keeps the activity for `stop`, which clears its content.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { shown = it }
        activity.setContent {
            nav = rememberNavController()
            ProvideAppStrings("en") {
                // `start` lets a test open at `analysis/live` instead of `live`.
                NavHost(nav, startDestination = start) {
                    routeComposable(this, "live", null, composableLambdaInstance(1, true, NavRouteContent(true, nav, 5)))
                    routeComposable(this, "analysis/live", null, composableLambdaInstance(2, true, NavRouteContent(true, nav, 1)))
                    // The next three destinations only show a fixed text, so a test knows
                    // navigation happened once that text appears.
                    composable("analysis/report") { Text("Report route") }
                    composable("settings-parental") { Text("Parental settings") }
                    // This pattern has to match the route the screen's Search shortcut navigates
                    // to, with its three query arguments.
                    composable("search?kind={kind}&categoryId={categoryId}&categoryName={categoryName}") { Text("Search route") }
                }
            }
        }
        return activity to ScreenProbe(activity)
    }

    /** An opened folder is refreshed from the playlist in the background (BackgroundSyncTask kind 4): its channels come in. */
    @Test
    fun anOpenedFolderIsRefreshedFromThePlaylist() {
        // The provider is seeded with this base URL, so the background refresh reads the catalog
        // from this server; `finally` stops it even if the assertion fails.
        val base = standin.provider.ProviderStandIn.start(app.sync2.XtreamAccountStatusTest.catalogFile())
        try {
            // Only an empty "News" folder (remote id "10") is seeded, so its channel rows can only
            // have come from the refresh.
            val (_, screen) = show(seed = { container ->
                val id = container.quavezoDb.get().providerDao().upsert(
                    ProviderEntity(name = "Demo", kind = "XTREAM", baseUrl = base, username = "demo", password = "demo", active = true),
                )
                AppDependencyContainer.getCategoryDao(container).upsertAll(listOf(CategoryEntity(providerId = id, kind = "LIVE", remoteId = "10", name = "News")))
            })
            val refreshed = screen.frames { screen.texts().containsAll(listOf("1 - News One", "2 - News Two")) }
            // The message lists every text on screen, so a failure shows what the screen held
            // instead.
            assertTrue(screen.texts().toString(), refreshed)
        } finally {
            standin.provider.ProviderStandIn.stop()
        }
    }

    /** Route `analysis/live`: a chosen channel's analysis target is resolved (DeferredAction2's live kind) and its report opens. */
    @Test
    fun aChannelChosenForAnalysisOpensItsReport() {
        val (_, screen) = show(start = "analysis/live")
        assertTrue(screen.frames { screen.texts().contains("1 - Daily") })
        screen.click("1 - Daily")
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("Report route") })
        // The shared analysis scope holds the target the screen resolved; its title must be the
        // chosen channel's name.
        assertEquals("Daily", (app.sourceanalysis.SourceAnalysisChannels.defaultScope.value as app.sourceanalysis.SourceAnalysisTarget?)?.title)
    }

    @Test
    fun aChannelOpensThePlayerWithItsUrlAndName() {
        val (activity, screen) = show()
        // The open folder is News (a locked one is passed over); a centre press previews, the second plays.
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().containsAll(listOf("> News", "1 - Daily")) })
        screen.click("1 - Daily")
        screen.click("1 - Daily")
        // peek leaves the intent in place; `nextStartedActivity` on the next line takes it.
        assertTrue(screen.texts().toString(), screen.frames { shadowOf(activity).peekNextStartedActivity() != null })
        val intent = shadowOf(activity).nextStartedActivity
        // The URL is exactly the channel's seeded streamUrl, so it reaches the player without
        // changes.
        assertEquals("http://localhost/live/u/p/2.ts", intent.getStringExtra(PLAYER_EXTRA_URL))
        assertEquals("Daily", intent.getStringExtra(PLAYER_EXTRA_TITLE))
        assertEquals("LIVE_BROWSER", intent.getStringExtra(PLAYER_EXTRA_SOURCE))
    }

    @Test
    fun theShortcutsOpenSearchAndTheParentalSettings() {
        val (_, screen) = show()
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("Search") })
        screen.click("Search")
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("Search route") })
        // The search went through trackSearch's activation (RelaySession kind 0 marks it running).
        assertTrue(app.search.feedback.SearchActivationMonitor.tracker.searchStarted)
        // Popping the search route returns to `live`, so its Parental shortcut is on screen again.
        nav.popBackStack()
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("Parental") })
        screen.click("Parental")
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("Parental settings") })
    }

    @Test
    fun aFolderLockedInTheParentalSettingsOpensWithThePinOnly() {
        val (activity, screen) = show()
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("Late  [locked]") })
        screen.click("Late  [locked]")
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("Enter the parental PIN to open this folder") })
        // This is checked once the prompt shows: the channel stays unlisted until the PIN is
        // accepted.
        assertFalse(screen.texts().contains("1 - Night One"))
        "1234".forEach { screen.click(it.toString()) }
        screen.click("Unlock")
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("1 - Night One") })
        // Two presses, as in the unlocked case: the first previews, the second opens the player.
        screen.click("1 - Night One")
        screen.click("1 - Night One")
        assertTrue(screen.texts().toString(), screen.frames { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals("Night One", shadowOf(activity).nextStartedActivity.getStringExtra(PLAYER_EXTRA_TITLE))
    }

    @Test
    fun anAdultFolderIsLockedOfItselfAndOpensWithThePinOnly() {
        val (_, screen) = show(adult = true)
        // Locked by its name alone (nothing set in the parental settings), as Locked folders' AUTO LOCKED.
        val adult = { t: String -> t.endsWith("Adults XXX Live  [locked]") }
        val listed = screen.frames { screen.texts().any(adult) }
        assertTrue(screen.texts().toString(), listed)
        // The click uses a predicate because the exact label is not fixed.
        screen.click { screen.textsOf(it).any(adult) }
        val asked = screen.frames { screen.texts().contains("Enter the parental PIN to open this folder") }
        assertTrue(screen.texts().toString(), asked)
        assertFalse(screen.texts().contains("1 - Velvet"))
        "1234".forEach { screen.click(it.toString()) }
        screen.click("Unlock")
        val opened = screen.frames { screen.texts().contains("1 - Velvet") }
        assertTrue(screen.texts().toString(), opened)
    }

    @Test
    fun theGuideSetsAReminderThatFiresAndPlaysAnEndedProgrammeFromTheArchive() {
        val (activity, screen) = show()
        assertTrue(screen.frames { screen.texts().contains("1 - Daily") })
        screen.click("Guide")
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().containsAll(listOf("Early Show", "Morning News", "Weather", "LIVE", "CATCH UP", "REMIND")) })

        // REMIND: the reminder is stored and its alarm set at the programme start; the alarm's broadcast reaches the
        // manifest's ReminderReceiver, which posts the notification.
        screen.click("REMIND")
        // The shadow records alarms instead of waiting for real time, so the reminder can be fired
        // at once.
        val alarms = shadowOf(activity.getSystemService(android.app.AlarmManager::class.java))
        assertTrue(screen.frames { alarms.peekNextScheduledAlarm() != null })
        // Sending the alarm's PendingIntent delivers the same broadcast the alarm would deliver at
        // the programme start.
        alarms.nextScheduledAlarm!!.operation!!.send()
        val notifications = shadowOf(activity.getSystemService(android.app.NotificationManager::class.java))
        assertTrue(screen.frames { notifications.allNotifications.isNotEmpty() })
        // `single` also asserts that exactly one notification was posted.
        val posted = notifications.allNotifications.single()
        assertEquals("Daily", shadowOf(posted).contentTitle)
        // Weather is the only seeded programme still to start, and the notification names it under
        // its channel.
        assertEquals("Weather", shadowOf(posted).contentText)

        // CATCH UP: the ended programme plays from the channel's archive.
        screen.click("CATCH UP")
        assertTrue(screen.frames { shadowOf(activity).peekNextStartedActivity() != null })
        val replay = shadowOf(activity).nextStartedActivity
        assertNotNull(replay.getStringExtra(PLAYER_EXTRA_URL))
        // The prefix carries the seeded username and password (u, p), so the archive URL is built
        // from the provider's credentials. The full URL serves as the failure message.
        assertTrue(replay.getStringExtra(PLAYER_EXTRA_URL)!!, replay.getStringExtra(PLAYER_EXTRA_URL)!!.startsWith("http://localhost/timeshift/u/p/"))
        assertEquals("Early Show", replay.getStringExtra(PLAYER_EXTRA_TITLE))
    }

    @Test
    fun thePlaylistsLiveSectionCountsAsShownWhileTheScreenShows() {
        val (activity, screen) = show()
        val container = (RuntimeEnvironment.getApplication() as QuavezoApp).generatedComponent() as AppDependencyContainer
        // This local `shown` hides the class field; it is the demand tracker's live set, read
        // again after the screen goes.
        val shown = container.providerRepositoryProvider.get().folderDemand.visibleSections
        assertTrue(shown.toString(), screen.frames { shown.any { it.endsWith(":LIVE") } })
        // Leaving the screen takes the mark away.
        activity.setContent { }
        // Idling runs the disposal that clearing the content causes, so the check on the next line
        // needs no waiting for frames.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(shown.toString(), shown.none { it.endsWith(":LIVE") })
    }
}
