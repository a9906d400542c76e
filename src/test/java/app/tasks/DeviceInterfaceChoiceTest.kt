/*
 * Composes SetupContent kind 2 inside a BoxWithConstraints in a Robolectric ComponentActivity,
 * advances the main looper, then walks the unmerged semantics tree to check the prompt texts and
 * click both option cards. The callback only records what it receives, so the order in chosen
 * shows which mode each click delivered. The helper root finds the compose view, all flattens its
 * nodes, and click fires the first clickable node holding a label.
 */
package app.tasks

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.reminders.ReminderHolder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The device-interface choice (SetupContent kind 2): two option cards, each handing its mode to the callback. */
@RunWith(RobolectricTestRunner::class)
class DeviceInterfaceChoiceTest {
    @Test
    fun eachCardPicksItsMode() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val chosen = mutableListOf<Any?>()
        val onChoose: (Any?) -> Unit = { chosen += it }
        activity.setContent {
            val focus = remember { FocusRequester() }
            // SetupContent is called directly as a lambda with the box's scope and the current
            // composer.
            BoxWithConstraints { SetupContent(onChoose, 2, focus).invoke(this, currentComposer, 0) }
        }
        // Ten 20 ms steps, 200 ms in all, give composition and layout time to settle before the
        // semantics are read.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        // Texts are read from every unmerged node, so each text inside a card shows up separately.
        val texts = all(root(activity)).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), texts.contains("Choose how you will use this device"))
        assertTrue(texts.contains("Remote control / D-pad interface"))
        click(activity, "Mobile / Tablet")
        click(activity, "TV / Android Box")
        assertEquals(listOf(ReminderHolder.MOBILE, ReminderHolder.TV), chosen)
    }

    private fun root(activity: ComponentActivity): SemanticsNode {
        // Depth-first search from the decor view; returns the first ViewRootForTest found, or
        // null.
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The !! fails the test if no compose view is attached to the window.
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Pre-order: a node comes before all of its descendants.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun click(activity: ComponentActivity, label: String) {
        // Because all is pre-order, the outermost clickable node whose subtree holds a text
        // exactly equal to label is picked, and its OnClick action is run directly.
        all(root(activity)).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
