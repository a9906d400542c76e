/*
 * Runs the whole main scaffold inside MainActivity under Robolectric with a landscape TV
 * configuration and checks where its Back button ends up on a screen that is not top-level. The
 * test seeds one provider, one LIVE category and one channel into the database that the app's
 * generated component owns. It then composes MainScaffoldContent, waits for "home", navigates to
 * "live" and reads bounds from the unmerged semantics tree. start points BackendUrls.PROPERTY at a
 * freshly started BackendStandIn and turns animations off. stop clears the composition, idles the
 * main looper, stops the backend and clears the property, in that order.
 */
package app.collections2

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.tv.material3.Surface
import app.config.BackendUrls
import app.i18n.ProvideAppStrings
import app.parental.ScreenProbe
import app.tasks.AppDependencyContainer
import app.tasks.MainScaffoldContent
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.runBlocking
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

/** The scaffold's back button on a screen that is not top-level sits in the bottom-start corner, off the screen's folder titles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ScaffoldBackButtonScreenTest {
    /**
     * Kept so stop can swap the activity's content for an empty composition; it stays null if the
     * test fails before the activity is built, and the safe call then skips that step.
     */
    private var shown: MainActivity? = null

    @Before
    fun start() {
        System.setProperty(BackendUrls.PROPERTY, standin.backend.BackendStandIn.start())
        // An animator duration scale of 0 makes animated transitions finish at once, so the frame
        // waits below don't depend on animation time.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun stop() {
        shown?.setContent { }
        // The 200 ms idle lets work queued by disposing the composition run on the main looper
        // before the backend is stopped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        standin.backend.BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun theBackButtonLeavesTheLiveFoldersUncovered() {
        // The rows must go into the database held by the application's own component, because that
        // is the one the composed screen reads.
        val container = (RuntimeEnvironment.getApplication() as QuavezoApp).generatedComponent() as AppDependencyContainer
        runBlocking {
            val id = container.quavezoDb.get().providerDao().upsert(
                ProviderEntity(name = "Home", kind = "XTREAM", baseUrl = "http://localhost/", username = "u", password = "p", active = true),
            )
            // The category and the channel take the provider id returned by upsert, and the
            // channel's categoryId "news" matches the category's remoteId, so the channel shows in
            // that folder.
            AppDependencyContainer.getCategoryDao(container).upsertAll(listOf(CategoryEntity(providerId = id, kind = "LIVE", remoteId = "news", name = "News")))
            AppDependencyContainer.getChannelDao(container).upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "2", name = "Daily", logo = null, categoryId = "news", streamUrl = "http://localhost/2.ts"),
            ))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { shown = it }
        // lateinit because nav is only assigned during the first composition inside setContent.
        lateinit var nav: NavHostController
        activity.setContent {
            ProvideAppStrings("en") {
                val controller = rememberNavController()
                nav = controller
                val route = controller.currentBackStackEntryAsState().value?.destination?.route
                Surface(Modifier.fillMaxSize()) {
                    // The sixth argument is true for every route outside the three top-level ones,
                    // and also for a null route before the back stack has an entry; on "live" it
                    // is true, which is the case under test. The lambda returned by
                    // MainScaffoldContent is invoked directly with the Surface's scope, the
                    // current composer and 0.
                    MainScaffoldContent(route, controller, true, false, false, route !in setOf("home", "playlists", "match-day"),
                        LocalOnBackPressedDispatcherOwner.current, mutableStateOf(false)).invoke(this, currentComposer, 0)
                }
            }
        }
        val screen = ScreenProbe(activity)
        // Waits for the start destination before calling navigate, so the navigation happens on a
        // graph that is already set up.
        assertTrue(screen.frames { nav.currentDestination?.route == "home" })
        nav.navigate("live")
        // Both the channel text and the "Back" description are required before bounds are read, so
        // both are laid out; on failure the message lists the visible texts.
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("1 - Daily") && screen.descriptions().contains("Back") })
        val nodes = all(root(activity))
        val back = nodes.first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Back") }.boundsInRoot
        // Matches any text ending in "News", so the folder is found even when its label carries a
        // prefix.
        val folder = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.endsWith("News") } }.boundsInRoot
        val window = root(activity).boundsInRoot
        // boundsInRoot is in pixels: the window is 540dp high at xhdpi (2x), so 1080 px, and the
        // button's bottom edge must be below 540 px.
        assertTrue("$back in $window", back.bottom > window.height / 2)
        assertFalse("$back over $folder", back.overlaps(folder))
    }

    private fun root(activity: MainActivity): SemanticsNode {
        // Depth-first search in child order that returns the first ViewRootForTest under the given
        // view, or null; a null result makes the !! below throw.
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Flattens the tree in pre-order (the node, then each child's subtree in turn), so first { }
     * in the test picks the earliest match in that order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
