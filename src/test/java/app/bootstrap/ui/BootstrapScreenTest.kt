/*
 * Renders BootstrapUi.BootstrapScreen in a plain ComponentActivity from a mutable BootstrapUiState
 * and reads the output through Compose semantics instead of a test rule. A state change is pushed
 * by replacing ui.value. frames then pumps the main looper until the expected text appears, while
 * texts and click walk the unmerged semantics tree found under the window's ViewRootForTest.
 */
package app.bootstrap.ui

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.sync3.BootstrapUiState
import app.sync3.ContentTypeSelector
import app.sync3.FailureKind
import app.sync3.ProviderBootstrapProgress
import app.sync3.StopReason
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first-run preparation screen: its terminal lines, percent and timer, and Retry only after an error. */
@RunWith(RobolectricTestRunner::class)
class BootstrapScreenTest {
    /**
     * One screen state that varies only in stage and failure kind. It has one playlist, 65 000 ms
     * elapsed (shown as 01:05), and the item and folder counts the assertions look for (1,200
     * items, 5/10 folders). Of its three stages one is READY, one SAVING and one NOT_APPLICABLE.
     */
    private fun state(stage: StopReason, failure: FailureKind) = BootstrapUiState(
        true, stage, 1L, "Main", "live",
        listOf(ProviderBootstrapProgress(1L, "Main", ContentTypeSelector.READY, ContentTypeSelector.SAVING, ContentTypeSelector.NOT_APPLICABLE, false, null)),
        65_000L, null, 1200, 0, 5, 10, 0, failure,
    )

    @Test
    fun showsProgressThenRetryAfterAnError() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Animations off (as a device set so): the terminal cursor's infinite blink then waits instead of running frames.
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val ui = mutableStateOf(state(StopReason.INDEXING, FailureKind.NONE))
        var retries = 0
        activity.setContent {
            // BootstrapScreen is called with the composer and change-flag arguments passed
            // directly. Only the first callback is observed, by counting presses.
            BootstrapUi.BootstrapScreen(ui.value, { retries++ }, {}, currentComposer, 0)
        }
        // The percent is zero-padded to three digits, so 75 shows as 075%.
        assertTrue(frames { texts(activity).contains("075%") })
        val texts = texts(activity)
        // One of two stages READY and the other half way through its folders: (1 + 0.5) / 2.
        assertTrue(texts.toString(), texts.contains("> MAIN — 1,200 ITEMS — 5/10 FOLDERS"))
        assertTrue(texts.contains("01:05"))
        assertTrue(texts.contains("Browse playlists"))
        // While indexing, Browse playlists is offered and Retry is not.
        assertFalse(texts.contains("Retry"))

        // Replacing the state recomposes the same screen in place; no new setContent is needed.
        ui.value = state(StopReason.ERROR, FailureKind.NO_NETWORK)
        assertTrue(frames { texts(activity).contains("> RETRY AVAILABLE") })
        assertTrue(texts(activity).contains("> NO NETWORK — CHECK CONNECTION"))
        // Clicks the clickable node whose subtree holds the Retry label, then checks the callback
        // ran exactly once.
        click(activity, "Retry")
        assertEquals(1, retries)
    }

    /** Runs the main looper with its clock moving (so Compose frames run) until [done] holds or sixty seconds pass. */
    private fun frames(done: () -> Boolean): Boolean {
        // The deadline is on real time because the looper's own clock is advanced artificially.
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            // Advances the paused main looper's clock by 20 ms and runs whatever falls due, so
            // Compose frame callbacks fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            // A short real sleep lets work on other threads post back before the next check.
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Finds the Compose host view by a depth-first walk from the decor view, because content set
     * with setContent has no test rule to expose its root.
     */
    private fun root(activity: ComponentActivity): SemanticsNode {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Uses the unmerged tree, so each Text node is visited on its own and not folded into its
        // clickable parent.
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Pre-order list of a node followed by all its descendants.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Every Text value in the tree; nodes without one add nothing.
     */
    private fun texts(activity: ComponentActivity): List<String> = all(root(activity)).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun click(activity: ComponentActivity, label: String) {
        // First clickable node in pre-order whose subtree shows [label] exactly, which is the
        // outermost such node.
        val node = all(root(activity)).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(n).any { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }
        // Invokes the click action directly; the !! throws if the node has no action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
