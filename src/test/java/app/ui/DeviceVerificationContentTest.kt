/*
 * Renders the licence gate content with a derived device MAC and a gate state held in a mutable
 * state. It checks the MAC line, the refusal and RELOAD, and that a reload is counted once and
 * switches the state to loading. The helpers walk the window's views down to the compose root and
 * flatten its unmerged semantics tree. They read every node's text and click the first clickable
 * node whose subtree carries the label.
 */
package app.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.config.DeviceIdentity
import app.gates.GateState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The licence gate screen: the device MAC, the refusal and RELOAD, which asks again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceVerificationContentTest {
    @Test
    fun showsTheMacAndReloadAsksAgain() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The expected line is the uppercased MAC after "MAC" and two spaces, and it must match
        // the screen's text exactly.
        val mac = DeviceIdentity(activity.applicationContext).getDerivedMac().uppercase()
        // Held in a state, so the reload lambda's copy with loading = true recomposes the screen.
        val gate = mutableStateOf(GateState(loading = false, message = "This device is not activated."))
        var reloads = 0
        activity.setContent {
            DeviceVerificationContent(mac, gate.value) {
                reloads++
                gate.value = gate.value.copy(loading = true)
            }
        }
        // Runs pending main-looper work so composition settles before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = texts(activity)
        assertTrue(texts.toString(), texts.contains("MAC  $mac"))
        assertTrue(texts.contains("This device is not activated."))
        assertTrue(texts.contains("RELOAD"))

        click(activity, "RELOAD")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, reloads)
        // Once the gate is loading, the button shows the checking label in place of RELOAD.
        assertTrue(texts(activity).contains("CHECKING\u2026"))
        // An open gate asks nothing more (ConditionalInvokeLambda).
        gate.value = gate.value.copy(open = true)
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, "CHECKING\u2026")
        // Still 1: after open = true, a click on the button does not call the reload lambda.
        assertEquals(1, reloads)
    }

    private fun root(activity: ComponentActivity): SemanticsNode {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            // The search goes depth-first through child views and the first ViewRootForTest found
            // wins; if there is none, the !! below fails the test.
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(activity: ComponentActivity): List<String> = all(root(activity)).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun click(activity: ComponentActivity, label: String) {
        // first throws if no clickable node carries the label. Parents come before children in
        // all, so the outermost matching clickable node is chosen.
        val merged = all(root(activity)).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(node).any { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }
        merged.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
