/*
 * Drives the settings screen through its semantics tree under Robolectric. show composes
 * AccountSettings.SettingsContent on a chosen section inside a plain ComponentActivity, and it
 * lends MainActivity as the context and view-model store owner. Each test then clicks nodes found
 * by their text and waits with frames until the screen reacts. Dialogs opened by the screen live
 * in their own window, so their trees are reached through ShadowDialog.getLatestDialog and rootOf
 * rather than through the host's root. The backend URL property is set before each test and
 * cleared after it, so the screen's calls reach the server that BackendStandIn.start returns.
 */
package app.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.config.BackendUrls
import app.i18n.AppStrings
import app.i18n.LocalAppStrings
import app.vpn.ConnectionPhase
import app.vpn.VpnConnectionManager
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * The settings screen reacts to its own state: the Account section's "Setup Transfer" opens the transfer dialog, a sidebar
 * click switches the section, and a failed VPN connect (ERROR) shows the console with Retry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land")
class SettingsTransferScreenTest {
    /**
     * Runs before each test, so BackendUrls.PROPERTY already names the started server's address
     * when show builds MainActivity.
     */
    @Before
    fun startBackend() {
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
    }

    @After
    fun stopBackend() {
        // Stops the server first and then removes the property, so a later test class does not
        // inherit an address that no longer answers.
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun setupTransferOpensItsDialogAndTheSidebarSwitchesTheSection() {
        val host = show("ACCOUNT")
        // frames gives up after ten seconds and returns false, so a row that never appears fails
        // the assertion instead of hanging the test.
        assertTrue(frames { texts(root(host)).contains("Setup Transfer") })
        // The row's click sets the section's own state (StateActionLambda 22): the transfer dialog opens.
        click(root(host), "Setup Transfer")
        // The click only changes the section's state, and the dialog appears only after frames has
        // run the looper.
        assertTrue(frames { ShadowDialog.getLatestDialog() != null })
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(frames { texts(rootOf(dialog)).any { it.startsWith("New device MAC: ") } })
        // Its first button asks the licence server for a transfer code: the stand-in refuses, the dialog shows why.
        all(rootOf(dialog)).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        val refused = "Activate the app license before creating a transfer."
        assertTrue(texts(rootOf(dialog)).toString(), frames { texts(rootOf(dialog)).contains(refused) })
        // Closes the transfer dialog before the host screen is used again.
        ShadowDialog.getLatestDialog().dismiss()
        // A sidebar click moves to the VPN section.
        click(root(host), "VPN")
        assertTrue(texts(root(host)).toString(), frames { texts(root(host)).containsAll(listOf("Connect", "Auto connect")) })
        // The section switch replaces the Account rows rather than adding to them, so the transfer
        // row must be gone.
        assertFalse(texts(root(host)).contains("Setup Transfer"))
    }

    @Test
    fun sevenTapsOnTheMacOpenTheReviewCodeWhichTheLicenceServerRefuses() {
        val host = show("ACCOUNT")
        // The title is both the colour check's target and the tap target below, so the test waits
        // until it is composed.
        assertTrue(frames { texts(root(host)).contains("MAC Address") })
        // The item's title reads white on the near-black page (seen when tried: dark red).
        assertEquals(androidx.compose.ui.graphics.Color.White, textColor(root(host), "MAC Address"))
        // FieldResetAction 4 counts the taps: the seventh opens the review dialog (PlaytestScreen mode 1).
        repeat(7) { click(root(host), "MAC Address"); frames { true } }
        // Each of the seven taps above is followed by one frames call whose condition holds at
        // once, so exactly one 20 ms idle step separates the taps; the dialog is then awaited as
        // usual.
        assertTrue(frames { ShadowDialog.getLatestDialog() != null })
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(frames { texts(rootOf(dialog)).contains("Google Play review") })
        // The code field is the first node with a SetText action, and invoking it writes the
        // digits as if they were typed.
        all(rootOf(dialog)).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("424242"))
        // The refusal is expected inside the same dialog window, so the query stays on
        // rootOf(dialog).
        click(rootOf(dialog), "CONTINUE")
        assertTrue(texts(rootOf(dialog)).toString(), frames { texts(rootOf(dialog)).contains("The Google Play review code was not accepted.") })
    }

    @Test
    fun aFailedVpnConnectShowsTheConsoleWithRetry() {
        // A section name passed to show opens the screen directly on that section, with no sidebar
        // click needed.
        val host = show("VPN")
        assertTrue(frames { texts(root(host)).contains("Connect") })
        // The stand-in's subscription is inactive: the connect ends in ERROR and the console offers Retry.
        click(root(host), "Connect")
        // The Connect click opens the console as a dialog window of its own.
        assertTrue(frames { ShadowDialog.getLatestDialog() != null })
        val console = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(frames { texts(rootOf(console)).containsAll(listOf("CONNECTION FAILED", "Retry")) })
        // The reason is told in words, not as the server's key.
        assertTrue(texts(rootOf(console)).toString(), texts(rootOf(console)).any { it.contains("VPN is not active") })
        // The connection manager's own phase must also end in ConnectionPhase.ERROR, not only the
        // text the console shows.
        assertEquals(ConnectionPhase.ERROR, VpnConnectionManager.getInstance(host).state.value.phase)
    }

    /** The settings route's screen on [section], its view models from MainActivity's Hilt factory (as the nav host gets them). */
    private fun show(section: String): ComponentActivity {
        // MainActivity is built only to lend its context and ViewModelStore, so the screen's view
        // models come from its factory.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val texts = Array(300) { "" }
        texts[204] = "Settings"
        // The screen is composed in a separate ComponentActivity, while LocalContext and
        // LocalViewModelStoreOwner point at main.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent {
            CompositionLocalProvider(LocalContext provides main, LocalViewModelStoreOwner provides main, LocalAppStrings provides AppStrings(texts, "Cancel")) {
                // The section goes in the third argument; the sibling test passes null there and
                // gets the Setup section.
                AccountSettings.SettingsContent({ }, { }, section, true, { }, null, currentComposer, 384, 32)
            }
        }
        return host
    }

    /**
     * Polls for up to ten seconds of wall time. Each round advances the paused main looper's clock
     * by 20 ms, so recompositions and animations run, and then checks done. On timeout it returns
     * false instead of throwing.
     */
    private fun frames(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            // The short real sleep lets results posted from other threads arrive between rounds.
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Finds the first node whose text equals text exactly, then walks up through its parents to
     * the nearest node with OnClick, because text often sits inside a clickable container. It
     * throws if no node has that text or no ancestor is clickable.
     */
    private fun click(root: SemanticsNode, text: String) {
        val node = all(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Reads the colour from the style the text was laid out with. GetTextLayoutResult fills the
     * list, and single() demands exactly one layout.
     */
    private fun textColor(root: SemanticsNode, text: String): androidx.compose.ui.graphics.Color {
        val node = all(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val layouts = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.single().layoutInput.style.color
    }

    private fun root(activity: ComponentActivity): SemanticsNode = rootOf(activity.window.decorView)

    /**
     * Searches the view tree depth first for the first ViewRootForTest and returns its unmerged
     * root, so text nodes are seen separately from their clickable parents; it throws if no such
     * view exists.
     */
    private fun rootOf(view: View): SemanticsNode {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(view)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Lists the node and then its descendants depth first, parent before children, and the first {
     * } lookups above depend on that order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Each Text value of every node is collected, so a node holding several text pieces
     * contributes each of them.
     */
    private fun texts(root: SemanticsNode) = all(root).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }
}
