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
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.config.BackendUrls
import app.config.DeviceIdentity
import app.i18n.AppStrings
import app.i18n.LocalAppStrings
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
import java.time.Duration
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

/**
 * The settings route's screen (AccountSettings.SettingsContent, as SettingsRouteContent kind 2 opens it) with its view
 * models made the way the program makes them: Hilt's factory of MainActivity (the activity the nav host lives in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land")
class SettingsSectionsScreenTest {
    @Before
    fun startBackend() {
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
    }

    @After
    fun stopBackend() {
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun theSettingsScreenShowsItsSections() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The language table is provided by whoever shows a screen (its filling class is missing): the title is 204.
        val texts = Array(300) { "" }
        texts[204] = "Settings"
        texts[25] = "No parental PIN" // ParentalControlScreen: PIN not set (25) and its set-PIN button (27)
        texts[27] = "Set PIN"
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent {
            CompositionLocalProvider(LocalContext provides main, LocalViewModelStoreOwner provides main, LocalAppStrings provides AppStrings(texts, "Cancel")) {
                AccountSettings.SettingsContent({ }, { }, null, true, { }, null, currentComposer, 0, 36)
            }
        }
        frames { texts(host).contains("Add Playlist Xtream") }
        val shown = texts(host)
        // The sidebar's sections, and the setup section (the first) with its playlist rows.
        assertTrue(shown.toString(), shown.containsAll(listOf("Settings", "Setup", "Subtitle", "Favorite", "App Faster", "Clear Cache", "VPN", "Account & Legal")))
        assertTrue(shown.toString(), shown.containsAll(listOf("Add Playlist Xtream", "Add Playlist with M3U Link", "Delete Playlist", "Hide Playlist", "Display Order")))
        // A pick in the sidebar (SettingsContent's onSelectSection, DispatchLambda kind 1) opens that section.
        val probe = app.parental.ScreenProbe(host)
        probe.click("Subtitle")
        assertTrue(texts(host).toString(), probe.frames { probe.texts().containsAll(listOf("Subtitle Text Size", "Subtitle Text Color")) })
        // The settings-vpn and settings-parental routes open the same screen on their section (SettingsRouteContent 3, 4).
        // The Account section shows the device MAC the licence is bound to, the transfer entry and the legal pages.
        val mac = DeviceIdentity(main).getDerivedMac()
        val expected = mapOf(
            "VPN" to { t: List<String> -> t.containsAll(listOf("Connect", "Auto connect", "OFF", "Auto - Best")) },
            "PARENTAL" to { t: List<String> -> t.containsAll(listOf("No parental PIN", "Set PIN")) },
            // The subtitle rows (AccountSettings.subtitleSettings).
            "PLAYER" to { t: List<String> -> t.containsAll(listOf("Subtitle Text Size", "Subtitle Text Color")) },
            // The app-faster switch (AccountSettings.selectionTile).
            "FAST" to { t: List<String> -> t.contains("Changes apply immediately without reloading the app screen.") },
            // The favourite folders, with their view model made by the program's factory (none is handed in).
            "FAVORITE" to { t: List<String> -> t.containsAll(listOf("Favorite · Live TV", "Live TV", "Movies", "Series")) },
            "ACCOUNT" to { t: List<String> ->
                t.any { it.contains(mac, ignoreCase = true) } && t.containsAll(listOf("Setup Transfer", "Legal / Credits", "Privacy", "DMCA", "Terms"))
            },
        )
        for ((section, rows) in expected) {
            val other = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            other.setContent {
                CompositionLocalProvider(LocalContext provides main, LocalViewModelStoreOwner provides main, LocalAppStrings provides AppStrings(texts, "Cancel")) {
                    AccountSettings.SettingsContent({ }, { }, section, true, { }, null, currentComposer, 384, 32)
                }
            }
            frames { rows(texts(other)) }
            assertTrue(section + ": " + texts(other), rows(texts(other)))
        }
    }

    /** Runs the main looper with its clock moving (so Compose frames run) until [done] holds or ten seconds pass. */
    private fun frames(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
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
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(activity: ComponentActivity) = all(root(activity)).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }
}
