/*
 * Composes SeriesPageStrip alone on a television-sized screen and checks which chip takes the
 * focus. It polls the main looper for up to 30 s until some semantics node reports Focused. It
 * then expects the texts under the focused nodes to be exactly "2". The strip is called through
 * SeriesScreenKt, with currentComposer and 0 passed by hand as the trailing arguments.
 */
package app.series

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The page strip takes the focus at its current page's chip when it shows (its effect, ReloadSuspendLambda kind 5). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land-television")
class SeriesPageStripContentTest {
    @Test
    fun theStripFocusesItsCurrentPage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // remember keeps one FocusRequester across recompositions, so the strip's focus
            // request targets the same object each time.
            val requester = remember { FocusRequester() }
            SeriesScreenKt.SeriesPageStrip(3, 2, requester, { _: Int -> }, {}, {}, {}, {}, {}, currentComposer, 0)
        }
        val end = System.currentTimeMillis() + 30_000
        var focused: List<String> = emptyList()
        // The loop ends at the first poll that finds a focused node, or when the 30 s run out with
        // the list still empty.
        while (System.currentTimeMillis() < end && focused.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Collects the texts of every focused node and its subtree. If a container and its
            // chip both report focus, "2" appears twice and the equality below fails.
            focused = all(root(activity)).filter { it.config.getOrNull(SemanticsProperties.Focused) == true }
                .flatMap { n -> all(n).flatMap { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
        }
        assertTrue(focused.toString(), focused == listOf("2"))
        // Clearing the content disposes the strip, and the 200 ms of looper time lets its pending
        // work finish before teardown.
        activity.setContent { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /**
     * Finds the first ViewRootForTest under the decor view, depth first, and returns its unmerged
     * semantics root; the !! fails before content is set.
     */
    private fun root(activity: ComponentActivity): SemanticsNode {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Pre-order walk that lists the node itself first, then each child's subtree.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
