/*
 * Composes AccountSettings.ProviderList on its own with three sections (Setup, Subtitle, VPN),
 * with GENERAL as the active section. One test checks that the rows stack vertically and how picks
 * are routed; the other checks the short wheel's geometry. In the first test, a Subtitle pick
 * should only raise an unlock request, while a VPN pick should reach the open callback. The
 * helpers pump frames, find the Compose root, flatten the semantics tree, and click by exact row
 * text.
 */
package app.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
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
import org.robolectric.annotation.Config

/**
 * The settings screen's section wheel (AccountSettings.ProviderList drawing BoxWithConstraintsContent): the
 * sections are listed by their labels; while the settings are locked a pick of an ordinary section asks for
 * the unlock instead, but VPN (and Account) open directly.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class SettingsSectionWheelTest {
    /**
     * unlockAsked counts unlock requests, and opened keeps every section handed to the open
     * callback, in call order.
     */
    @Test
    fun lockedSettingsOpenOnlyVpnAndAccountDirectly() {
        // Each pair is a section and the label its row shows; the list order is Setup, Subtitle,
        // VPN.
        val items = listOf(SettingsSection.GENERAL to "Setup", SettingsSection.PLAYER to "Subtitle", SettingsSection.VPN to "VPN")
        val opened = mutableListOf<Any?>()
        var unlockAsked = 0
        // setup() brings the activity to resumed, so setContent has a window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AccountSettings.ProviderList(
                items, SettingsSection.GENERAL, false, { unlockAsked++ }, { section: Any? -> opened += section },
                FocusRequester(), { }, true, Modifier, currentComposer, 0,
            )
        }
        // The bounds are read only after all three labels exist, since a missing row would make
        // first throw.
        assertTrue(frames { texts(activity).containsAll(listOf("Setup", "Subtitle", "VPN")) })
        // The wheel stands its rows one under the other (each row's layer moves it down the wheel), not on one line.
        val rows = listOf("Setup", "Subtitle", "VPN").map { label ->
            all(root(activity)).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }.boundsInRoot
        }.sortedBy { it.top }
        // After sorting by top, each row must start at or below the bottom of the row above it.
        // Three rows give two such pairs to check.
        assertTrue(rows.toString(), rows.zipWithNext().all { (upper, lower) -> lower.top >= upper.bottom })
        // PLAYER is an ordinary section, so the pick raises one unlock request and opens nothing.
        click(activity, "Subtitle")
        assertEquals(1, unlockAsked)
        assertEquals(emptyList<Any?>(), opened)
        // VPN reaches the open callback directly. The unlock count is not asserted again here.
        click(activity, "VPN")
        assertEquals(listOf<Any?>(SettingsSection.VPN), opened)
    }

    @Test
    fun aShortListDrawsTheActiveSectionAsTheCenterRow() {
        val items = listOf(SettingsSection.GENERAL to "Setup", SettingsSection.PLAYER to "Subtitle", SettingsSection.VPN to "VPN")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AccountSettings.ProviderList(
                items, SettingsSection.GENERAL, false, { }, { _: Any? -> },
                FocusRequester(), { }, true, Modifier, currentComposer, 0,
            )
        }
        // Geometry is compared only once every row has been laid out and carries text.
        assertTrue(frames { texts(activity).containsAll(listOf("Setup", "Subtitle", "VPN")) })
        val rows = listOf("Setup", "Subtitle", "VPN").associateWith { label ->
            all(root(activity)).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }.boundsInRoot
        }
        // With three sections the active one is the full-size center row, one neighbour above and one below it.
        val setup = rows.getValue("Setup")
        // Setup is the active section, so its row must be taller than both neighbours.
        assertTrue(rows.toString(), setup.height > rows.getValue("Subtitle").height && setup.height > rows.getValue("VPN").height)
        // In list order Setup, Subtitle, VPN with Setup centered, the next item (Subtitle) sits
        // below it and the last (VPN) wraps around to sit above it.
        assertTrue(rows.toString(), rows.getValue("VPN").bottom <= setup.top && setup.bottom <= rows.getValue("Subtitle").top)
    }

    /** Runs the main looper with its clock moving (so Compose frames run) until [done] holds or thirty seconds pass. */
    private fun frames(done: () -> Boolean): Boolean {
        // The deadline uses wall-clock time. A false result lets the caller's assertTrue fail
        // instead of hanging.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // Each pass moves the looper's clock 20 ms, so Compose frame callbacks due in that
            // span run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Searches depth first from the decor view for the Compose root. The !! throws if nothing has
     * been composed.
     */
    private fun root(activity: ComponentActivity): SemanticsNode {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            // Children are searched in index order, and the first match found is returned.
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Preorder listing, rebuilt from the current tree on every call.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Nodes without a Text property add nothing, and a node with several strings adds all of them.
     */
    private fun texts(activity: ComponentActivity): List<String> = all(root(activity)).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun click(activity: ComponentActivity, label: String) {
        // Takes the first clickable node in preorder whose subtree holds exactly this text.
        // Content descriptions are not consulted.
        val node = all(root(activity)).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(n).any { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }
        // The click action is called directly; the !! throws if the node's action has no lambda.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // One 20 ms step lets the callbacks' effects recompose before the test asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}
