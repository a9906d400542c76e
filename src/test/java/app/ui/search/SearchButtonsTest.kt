/*
 * Composes two SearchButton instances in a Row, one for PreflightResult.SEARCH and one for FILTER,
 * each with its own lambda that appends a word to clicks. The semantics tree is then scanned for
 * clickable nodes, each keyed by the first content description inside it. The OnClick actions are
 * invoked directly, Filter first, and clicks must record them in that order. This shows that each
 * button runs only its own action.
 */
package app.ui.search

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The top bar's round search and filter buttons: each shows its icon and a click runs its own action only. */
@RunWith(RobolectricTestRunner::class)
class SearchButtonsTest {
    @Test
    fun searchAndFilterButtonsRunTheirOwnAction() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // With the global animator duration scale at 0, animators end at once instead of running
        // over time.
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val clicks = mutableListOf<String>()
        activity.setContent {
            Row {
                SearchButtons.SearchButton(PreflightResult.SEARCH, { clicks += "search" }, Modifier, {}, {}, {}, {}, 1f, currentComposer, 0, 0)
                SearchButtons.SearchButton(PreflightResult.FILTER, { clicks += "filter" }, Modifier, {}, {}, {}, {}, 1f, currentComposer, 0, 0)
            }
        }
        // Waits until two clickable nodes with a description exist; buttons drops clickable nodes
        // without one.
        assertTrue(frames { buttons(activity).size == 2 })
        val byName = buttons(activity)
        assertEquals(setOf("Search", "Filter"), byName.keys)

        // Invoking the semantics action runs the click handler without touch dispatch; the !!
        // fails the test if a node has no action.
        byName.getValue("Filter").config[SemanticsActions.OnClick].action!!.invoke()
        byName.getValue("Search").config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("filter", "search"), clicks)
    }

    /** Clickable nodes by the icon description inside them. */
    private fun buttons(activity: ComponentActivity): Map<String, SemanticsNode> =
        all(root(activity)).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.mapNotNull { node ->
            all(node).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.firstOrNull()?.let { it to node }
        }.toMap()

    /**
     * Polls for up to 60 s of wall time: it advances the looper by 20 ms, checks done, then sleeps
     * 10 ms; it returns false on timeout.
     */
    private fun frames(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 60_000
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
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Reads the unmerged tree from the first ViewRootForTest under the window's decor view.
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Flattens the tree depth-first, with each node before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
