/*
 * Composes UiSupport.SyncStatusBanner twice with one fixed SyncStatusLine, first expanded and then
 * compact, and compares the ordered Text values of its semantics tree. Before each read, the
 * animator scale is zeroed and the looper is advanced by fixed fake time, so the banner has
 * settled. close then empties the content, so nothing keeps running into the next test.
 */
package ia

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
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sync.SyncStatusLine

/**
 * The sync status banner (UiSupport.SyncStatusBanner) draws its line through the compiled content
 * (PlayerContentLambda kind 3): the title on its own line and the percentage; compact joins the title into the line.
 */
@RunWith(RobolectricTestRunner::class)
class SyncStatusBannerContentTest {
    /**
     * This is set inside the test, so close throws UninitializedPropertyAccessException if the
     * test failed before assigning it.
     */
    private lateinit var activity: ComponentActivity

    @After
    fun close() {
        // Swapping in empty content and idling lets the old composition be disposed.
        activity.setContent { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    @Test
    fun theBannerShowsTitleDetailAndPercentAndCompactJoinsThem() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A zero animator scale makes animations that honour the system setting end at once.
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val line = SyncStatusLine("Movies", "3 of 8 folders", 37)
        activity.setContent { UiSupport.SyncStatusBanner(line, Modifier, false) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Expanded: title, detail and percentage are three separate Text nodes, in this order, and
        // 37 reads "· 37%".
        assertEquals(listOf("Movies", "3 of 8 folders", "\u00b7 37%"), texts())
        activity.setContent { UiSupport.SyncStatusBanner(line, Modifier, true) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Compact: title and detail share one Text, joined by " · ".
        assertEquals(listOf("Movies \u00b7 3 of 8 folders", "\u00b7 37%"), texts())
    }

    private fun texts(): List<String> {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Only the activity window is searched, and !! fails if it has no Compose root. The
        // unmerged tree in pre-order gives each Text separately, in layout order.
        return all(find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }
}
