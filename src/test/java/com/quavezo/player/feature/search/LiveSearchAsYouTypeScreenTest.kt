/*
 * Runs the app's own MainActivity under QuavezoApp on a landscape 960 by 540 dp screen, and drives
 * the live screen and its search route through ScreenProbe clicks. The test seeds the app
 * container's database with a provider, two live categories with one channel each, and a completed
 * LIVE publication. It then replaces the activity's content with a NavHost holding just those two
 * routes. It opens the Sports folder, opens Search, taps the S, P and O keys, and expects the
 * channel to appear without OK being pressed.
 */
package com.quavezo.player.feature.search

import androidx.activity.compose.setContent
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.actions.ArgTypeProvider
import app.compat.composable as routeComposable
import app.config.BackendUrls
import app.i18n.ProvideAppStrings
import app.parental.ScreenProbe
import app.tasks.AppDependencyContainer
import app.tasks.NavRouteContent
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/**
 * Live TV's Search (route `live`, NavRouteContent kind 5) opens the graph's search route (kind 10) and finds a channel
 * as the query is typed, with no OK: SearchTask kind 2 (debounced current-folder request).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land")
class LiveSearchAsYouTypeScreenTest {
    /**
     * Held so stop can clear the content of the activity the test created. It stays null if the
     * test failed before creating one.
     */
    private var shown: MainActivity? = null

    @After
    fun stop() {
        // Replacing the content with an empty composition disposes the screens. The 200 ms idle
        // then lets their pending main-looper work finish before the server stops.
        shown?.setContent { }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun searchFromTheSportsFolderFindsSportLiveAsTyped() {
        // Set before the app builds anything that reads the backend URL.
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        // Uses the container the app itself runs on, so the screens read the rows inserted here.
        val container = (RuntimeEnvironment.getApplication() as QuavezoApp).generatedComponent() as AppDependencyContainer
        runBlocking {
            val id = container.quavezoDb.get().providerDao().upsert(
                ProviderEntity(name = "Home", kind = "XTREAM", baseUrl = "http://localhost/", username = "u", password = "p", active = true),
            )
            AppDependencyContainer.getCategoryDao(container).upsertAll(listOf(
                CategoryEntity(providerId = id, kind = "LIVE", remoteId = "news", name = "News"),
                CategoryEntity(providerId = id, kind = "LIVE", remoteId = "sports", name = "Sports"),
            ))
            AppDependencyContainer.getChannelDao(container).upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "1", name = "News One", logo = null, categoryId = "news", streamUrl = "http://localhost/1.ts"),
                ChannelEntity(providerId = id, remoteId = "2", name = "Sport Live", logo = null, categoryId = "sports", streamUrl = "http://localhost/2.ts"),
            ))
            // The live section is published, as a finished sync leaves it.
            container.quavezoDb.get().catalogPublicationDao().beginPublication(id, "LIVE", 1L)
            container.quavezoDb.get().catalogPublicationDao().completePublication(id, "LIVE", 2L)
        }
        // setup takes the activity through create, start and resume before its content is
        // replaced.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { shown = it }
        activity.setContent {
            val nav: NavHostController = rememberNavController()
            ProvideAppStrings("en") {
                NavHost(nav, startDestination = "live") {
                    routeComposable(this, "live", null, composableLambdaInstance(1, true, NavRouteContent(true, nav, 5)))
                    // The search route declares kind, categoryId and categoryName as query
                    // arguments.
                    val args = listOf(navArgument("kind", ArgTypeProvider(21)), navArgument("categoryId", ArgTypeProvider(22)),
                        navArgument("categoryName", ArgTypeProvider(23)))
                    routeComposable(this, "search?kind={kind}&categoryId={categoryId}&categoryName={categoryName}", args,
                        composableLambdaInstance(2, true, NavRouteContent(true, nav, 10)))
                }
            }
        }
        val screen = ScreenProbe(activity)
        // frames renders until the condition holds and reports whether it did. The current texts
        // serve as the failure message.
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("Sports") })
        screen.click("Sports")
        // The Sports folder lists its single channel as "1 - Sport Live".
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("1 - Sport Live") })
        screen.click("Search")
        // The keyboard counts as open once its S, P and O key chips are shown.
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().containsAll(listOf("S", "P", "O")) })
        for (key in listOf("S", "P", "O")) {
            screen.click(key)
            // Lets frames render after each key press before the next click.
            screen.frames { true }
        }
        // No OK: the typed query's search lists the channel.
        val found = screen.frames { screen.texts().contains("Sport Live") }
        assertTrue(screen.texts().toString(), found)
    }
}
