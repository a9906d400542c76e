/*
 * Composes the sidebar beside a NavHost of four empty routes, clicks section icons by their
 * content description and checks where the nav controller lands, including that a repeated click
 * on the shown section leaves a single back-stack entry. The nav controller is created inside the
 * composition and read from the test thread; every check goes through frames, which keeps the main
 * looper running until the condition holds. The click helper walks the unmerged semantics tree
 * that root and all produce and fires the OnClick action directly, with no touch input.
 */
package app.icon

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.i18n.ProvideAppStrings
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The TV sidebar (IconSet.Label): a section icon, titled by its label, opens its route (DispatchTask kind 11); the section shown is not opened twice. */
@RunWith(RobolectricTestRunner::class)
class NavigationRailsScreenTest {
    @Test
    fun sidebarOpensASectionInPlaceOfTheLast() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Assigned only once setContent composes, so it is read only after that point.
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            ProvideAppStrings("en") { Row {
                IconSet.Label(nav)
                // The routes have no content: the tests assert only the current destination and
                // the back stack.
                NavHost(nav, startDestination = "home") {
                    composable("home") {}
                    composable("live") {}
                    composable("movies") {}
                    composable("recordings") {}
                }
            } }
        }
        // Waits for the host to settle on its start destination so the first click has a graph to
        // navigate in.
        assertTrue(frames { nav.currentDestination?.route == "home" })
        click(activity, "Live TV")
        assertTrue(frames { nav.currentDestination?.route == "live" })
        click(activity, "Movies")
        assertTrue(frames { nav.currentDestination?.route == "movies" })
        // A second press on the section shown does nothing.
        click(activity, "Movies")
        // Exactly one "movies" entry shows that the repeat click pushed no duplicate.
        assertTrue(frames { nav.currentBackStack.value.count { it.destination.route == "movies" } == 1 })
        // The recordings list has its section too.
        click(activity, "Recordings")
        assertTrue(frames { nav.currentDestination?.route == "recordings" })
    }

    /**
     * idleFor moves the looper clock 20 ms so frame callbacks run, the sleep lets wall time pass,
     * and a timeout returns false so assertTrue fails instead of hanging.
     */
    private fun frames(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    private fun root(activity: ComponentActivity): SemanticsNode {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            // Depth-first: the first ViewRootForTest in child order is used.
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun click(activity: ComponentActivity, description: String) {
        // Pre-order search, so the outermost clickable node whose subtree has a matching
        // description wins. Matching is by substring, so "Movies" would also match any longer
        // description containing it.
        val node = all(root(activity)).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(n).any { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description) }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
