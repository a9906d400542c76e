package com.quavezo.player

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.config.BackendUrls
import app.config.DeviceIdentity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/** The start: QuavezoApp and MainActivity as the host builds them open on the licence gate. */
@RunWith(RobolectricTestRunner::class)
// MainActivity's Hilt base (HiltComponentActivity -> ActivityComponentManager) needs the app's component holder.
@Config(application = QuavezoApp::class)
class StartShowsLicenceGateScreenTest {
    @Before
    fun startBackend() {
        // Runs before the test builds the activity, so the backend address is already set when the
        // first config request goes out.
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
    }

    @After
    fun stopBackend() {
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun opensOnTheGateAndReloadIsRefusedAgain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits, for at most ten seconds, until the RELOAD label shows before any texts are read.
        settleUntil { texts(activity).contains("RELOAD") }
        val mac = DeviceIdentity(activity).getDerivedMac().uppercase()
        var texts = texts(activity)
        assertTrue(texts.toString(), texts.contains("Device verification"))
        assertTrue(texts.contains("MAC  $mac"))
        assertTrue(texts.contains("RELOAD"))
        // The config requests are counted before the click, so the later check can prove that the
        // click sent at least one more.
        val asked = BackendStandIn.requests.count { it.startsWith("GET /v1/device/config") }
        assertTrue(asked >= 1)

        click(activity, "RELOAD")
        // Both conditions are needed: a higher request count proves the reload reached the
        // backend, and RELOAD showing again means the gate is still on screen to be read.
        settleUntil { BackendStandIn.requests.count { it.startsWith("GET /v1/device/config") } > asked && texts(activity).contains("RELOAD") }
        texts = texts(activity)
        assertTrue(BackendStandIn.requests.count { it.startsWith("GET /v1/device/config") } > asked)
        assertTrue(texts.toString(), texts.contains("This device is not activated."))
        assertTrue(texts.contains("RELOAD"))
    }

    /** Runs the main looper until [done] holds (the backend answers on another thread), for at most 10 s. */
    private fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives the backend thread time to answer between looper passes; the loop
            // body runs at least once even if done already holds.
            Thread.sleep(50)
        } while (!done() && System.currentTimeMillis() < end)
    }

    private fun root(activity: MainActivity): SemanticsNode {
        // Depth-first search of the view tree for the first view that is a Compose test root; leaf
        // views that are not one give null.
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The unmerged tree keeps each node's own texts, so a label inside a clickable parent
        // stays a separate node that all() can reach.
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Pre-order list of a node and all its descendants, with the node itself first.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(activity: MainActivity) = all(root(activity)).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun click(activity: MainActivity, label: String) {
        // Picks the first clickable node whose own subtree holds a text equal to label, so a
        // button whose label sits in a child node still matches; first throws if no node does.
        all(root(activity)).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(node).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
