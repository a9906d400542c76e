package app.parental

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Reads and clicks a composed screen of [activity] through its semantics (the texts on screen); with [topWindow] the top-most window's (an open dialog). */
class ScreenProbe(private val activity: ComponentActivity, private val topWindow: Boolean = false) {
    /** Runs the main looper with its clock moving, and Compose's layout pass (done in draw, which the host never runs) so lazy lists place their rows, until [done] or 60 s (the first test of a fork loads Compose slowly). */
    fun frames(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            composeView()?.measureAndLayoutForTest()
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    private fun composeView(): ViewRootForTest? {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        if (topWindow) {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
            return views.filterIsInstance<View>().asReversed().firstNotNullOfOrNull { find(it) }
        }
        return find(activity.window.decorView)
    }

    private fun root(): SemanticsNode = composeView()!!.semanticsOwner.unmergedRootSemanticsNode

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    fun textsOf(node: SemanticsNode): List<String> = all(node).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    fun texts(): List<String> = textsOf(root())

    /** Content descriptions on screen (icons and badges that show no text). */
    fun descriptions(): List<String> = all(root()).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Clicks the first clickable node that [match]es. */
    fun click(match: (SemanticsNode) -> Boolean) {
        val node = all(root()).first { it.config.getOrNull(SemanticsActions.OnClick) != null && match(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun click(label: String) = click { textsOf(it).contains(label) }

    /** Types [text] into the [index]th text field on screen (in the order of the semantics tree). */
    fun type(index: Int, text: String) {
        val field = all(root()).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Texts under the focused node (none when nothing has the focus). */
    fun focusedTexts(): List<String> =
        all(root()).firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }?.let { textsOf(it) }.orEmpty()

    /** Gives the focus to the first focusable node that shows [label]. */
    fun focus(label: String) {
        val node = all(root()).first { it.config.getOrNull(SemanticsActions.RequestFocus) != null && textsOf(it).contains(label) }
        node.config[SemanticsActions.RequestFocus].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
