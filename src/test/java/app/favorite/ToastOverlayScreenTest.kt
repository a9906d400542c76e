/*
 * Launches the real MainActivity under QuavezoApp, with the backend URL pointed at BackendStandIn,
 * and lets it reach the "Device verification" screen. It then posts a success toast through
 * ToastManager and checks that both texts are in the semantics tree at once. settle pumps the main
 * looper for a fixed twenty rounds with real sleeps between them, instead of waiting on a
 * condition. texts flattens the unmerged semantics tree found under the decor view.
 */
package app.favorite

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.config.BackendUrls
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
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

/** From the start: a toast the program posts (ToastManager) shows over the screen, here the licence gate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class)
class ToastOverlayScreenTest {
    @Before
    fun startBackend() {
        // The property is set before the activity is built, so the app sees the URL from its first
        // request.
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
    }

    @After
    fun stopBackend() {
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun aPostedToastShowsOverTheGate() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // settle has no exit condition, so the gate must appear within its twenty rounds of about
        // 50 ms each or the next assertion fails.
        settle()
        assertTrue(texts(activity).contains("Device verification"))
        ToastManager.INSTANCE.showSuccess("PIN enabled")
        settle()
        val texts = texts(activity)
        // Both texts together show that the toast is drawn over the gate, not in place of it.
        assertTrue(texts.toString(), texts.containsAll(listOf("PIN enabled", "Device verification")))
    }

    private fun settle() = repeat(20) {
        // idle() runs only the tasks already due and leaves the looper clock where it is.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    private fun texts(activity: MainActivity): List<String> {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The !! throws if MainActivity has not composed any Compose content yet.
        return all(find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }
}
