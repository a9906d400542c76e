/*
 * Drives the three box-office routes inside a real NavHost on a Robolectric activity. Before each
 * test the backend URL property points at BackendStandIn and MetadataStandIn loads the shared JSON
 * data; both are torn down after the test. The test starts on the home route, navigates to a
 * section list by name, and clicks a card through its semantics OnClick action. It then checks
 * that the detail route is current and holds the card's id as its argument. The helpers share one
 * path: root finds the Compose root, all flattens its semantics tree, texts and click work on that
 * list, and frames pumps the looper between checks.
 */
package app.details

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.actions.ArgTypeProvider
import app.compat.composable as routeComposable
import app.config.BackendUrls
import app.tasks.NavContentRenderer
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import standin.backend.MetadataStandIn

/**
 * The three box-office routes registered as the route graph (app/tasks/NavigationCallback kind 0) registers them,
 * each drawn by NavContentRenderer (0 home, 2 section list, 3 detail): a section's card opens box-office/detail/{id}
 * through ContentRouteHandler, and box-office/list/{section} shows the section it names.
 */
@RunWith(RobolectricTestRunner::class)
class BoxOfficeRouteScreenTest {
    @Before
    fun startProxy() {
        // The value BackendStandIn.start() returns is stored under BackendUrls.PROPERTY before
        // anything is composed, so every load the test triggers already sees it.
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        // The data file is looked up relative to both the module and its parent, since the test
        // run may start in either directory; first throws NoSuchElementException if neither path
        // exists.
        MetadataStandIn.load(listOf(File("../stubs/servers/data/tmdb.json"), File("stubs/servers/data/tmdb.json")).first { it.exists() })
    }

    @After
    fun stopProxy() {
        // Teardown undoes the setup in reverse, so the next test starts with no server running and
        // no property set.
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun theListRouteShowsItsSectionAndACardOpensTheDetailRoute() {
        // setup() takes the activity through create, start and resume, so setContent can attach a
        // composition at once.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The controller exists only once composition runs; it is first read after frames has
        // pumped the looper, and reading it earlier would throw
        // UninitializedPropertyAccessException.
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            // Routes match by pattern, so the later navigate to "box-office/list/POPULAR_MOVIES"
            // fills {section} with POPULAR_MOVIES.
            NavHost(nav, startDestination = "box-office") {
                routeComposable(this, "box-office", null, composableLambdaInstance(1137382933, true, NavContentRenderer(0, nav)))
                routeComposable(this, "box-office/list/{section}", listOf(navArgument("section", ArgTypeProvider(11))),
                    composableLambdaInstance(2129946412, true, NavContentRenderer(2, nav)))
                routeComposable(this, "box-office/detail/{id}", listOf(navArgument("id", ArgTypeProvider(12))),
                    composableLambdaInstance(-1001439699, true, NavContentRenderer(3, nav)))
            }
        }
        // A title on the home route shows that its content loaded from the metadata data; if it
        // never appears, frames returns false after thirty seconds and the assertion fails.
        assertTrue(frames { texts(activity).contains("Inception") })
        // The new destination is drawn only once frames runs the looper again.
        nav.navigate("box-office/list/POPULAR_MOVIES")
        assertTrue(frames { texts(activity).contains("Popular Movies") && texts(activity).contains("The Matrix") })
        click(activity, "The Matrix")
        // The card supplies the id "movie-603", which is read back as the back-stack entry's
        // string argument.
        assertTrue(frames { nav.currentBackStackEntry?.arguments?.getString("id") == "movie-603" })
        // currentDestination.route gives the registered pattern with its braces, not the filled
        // path.
        assertEquals("box-office/detail/{id}", nav.currentDestination?.route)
        assertTrue(frames { texts(activity).contains("OVERVIEW") })
    }

    /** Runs the main looper with its clock moving (so Compose frames run) until [done] holds or thirty seconds pass. */
    private fun frames(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // idleFor moves the paused main looper's clock forward 20 ms and runs the tasks that
            // fall due, frame callbacks among them. The real sleep gives work on other threads
            // time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    private fun root(activity: ComponentActivity): SemanticsNode {
        // The search is depth-first in child order, and the first ViewRootForTest found wins.
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The !! throws if nothing is composed under the decor view yet. The unmerged tree keeps
        // each text on its own node instead of folding it into the clickable parent.
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * The list is pre-order, each node before its subtree, so a search with first meets outer
     * nodes before the nodes inside them.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(activity: ComponentActivity): List<String> = all(root(activity)).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun click(activity: ComponentActivity, label: String) {
        // This takes the first, and therefore outermost, clickable node whose subtree holds the
        // label; it throws NoSuchElementException if there is none.
        val node = all(root(activity)).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(n).any { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }
        // The action is nullable by type, so !! throws if a node declares OnClick without an
        // action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
