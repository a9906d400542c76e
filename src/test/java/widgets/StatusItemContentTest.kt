/*
 * Wires a SyncStatusViewModel to a fresh StatusHolder and the fixture's providers, composes
 * UiSupport.SyncStatusIndicator over it, and checks the shown texts before and after one status is
 * put on the bus. Timing rests on fixed fake looper time with the animator scale set to zero.
 * close empties the content, idles the looper, then closes the fixture.
 */
package widgets

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.sync.Status
import app.sync.StatusHolder
import com.quavezo.player.core.ui.common.SyncStatusViewModel
import com.quavezo.player.feature.CatalogFixture
import ia.UiSupport
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sync indicator shows the background sync's status (the StatusHolder bus) as the status item. */
@RunWith(RobolectricTestRunner::class)
class StatusItemContentTest {
    /**
     * A new fixture is made for each test instance; close shuts it only after the content is
     * disposed.
     */
    private val fx = CatalogFixture()
    private lateinit var activity: ComponentActivity

    @After
    fun close() {
        activity.setContent { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        fx.close()
    }

    @Test
    fun theBackgroundSyncStatusIsShown() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // A fresh bus means only the status set below can reach the model.
        val bus = StatusHolder()
        // Built as ViewModelFactory builds it.
        val model = SyncStatusViewModel(bus, fx.providers)
        activity.setContent { UiSupport.SyncStatusIndicator(model, Modifier, false, false) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Before any status is set, the indicator shows no text at all.
        assertEquals(emptyList<String>(), texts())
        bus.setStatus(Status("Demo", "Movies 3/8", 37))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The status's three values appear as three Text nodes in order, the percentage as "·
        // 37%".
        assertEquals(listOf("Demo", "Movies 3/8", "\u00b7 37%"), texts())
    }

    /**
     * This is the same walk as in the banner test: only the activity window, its unmerged tree, in
     * pre-order.
     */
    private fun texts(): List<String> {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }
}
