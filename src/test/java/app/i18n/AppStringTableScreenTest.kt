package app.i18n

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.config.BackendUrls
import app.playlist.SidebarSide
import app.ui.MainNavHost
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
 * The string table the root provides (ProvideAppStrings of the language setting, as AppRoot wraps every
 * screen) behind the gate: from the real nav host (MainNavHost) the home menu's Settings action opens the
 * settings route, whose title and sections (Parental, Providers) read the table.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land")
class AppStringTableScreenTest {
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
    fun theNavHostReadsTheRootTable() {
        // MainActivity gives the Hilt view-model factory the routes use (the nav host lives in it).
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Robolectric never stops running frames of an endless animation (the home's dust, the cursor): animations off.
        Settings.Global.putFloat(host.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        host.setContent {
            CompositionLocalProvider(LocalContext provides main, LocalViewModelStoreOwner provides main) {
                ProvideAppStrings("en") { MainNavHost(SidebarSide.LEFT, true) }
            }
        }
        // The nav host starts on the home menu; its Settings action opens the settings route.
        val home = frames { texts(host).containsAll(listOf("Playlists", "Settings")) }
        assertTrue(texts(host).toString(), home)
        click(host, "Settings")
        val settings = frames { texts(host).containsAll(listOf("Setup", "Parental", "Providers")) }
        assertTrue(texts(host).toString(), settings)
    }

    @Test
    fun everyLanguageCodeGetsATableLongEnoughForItsReaders() {
        val table = AppStringTables.forLanguage("xx")
        assertTrue(table.values.size > 251 && table.values[73].format(3, 2) == "Programmes: 3 · Channels: 2")
        assertTrue(table === AppStringTables.forLanguage("EN") && table.cancelText() == "Cancel")
    }

    /** Runs the main looper with its clock moving (so Compose frames run) until [done] holds or thirty seconds pass. */
    private fun frames(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /** The semantics root, after a forced measure and layout (Robolectric never draws, so lazy lists would not fill). */
    private fun root(activity: ComponentActivity): SemanticsNode {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val owner = find(activity.window.decorView)!!
        owner.measureAndLayoutForTest()
        return owner.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(activity: ComponentActivity) = all(root(activity)).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** Clicks the last clickable node holding [label]. */
    private fun click(activity: ComponentActivity, label: String) {
        all(root(activity)).last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(node).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
