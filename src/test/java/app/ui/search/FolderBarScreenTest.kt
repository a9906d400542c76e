/*
 * Composes FolderBar in a television configuration with three folders. The focused id is kept in a
 * mutableStateOf that the focus callback writes back, and the select callback's argument is
 * recorded. Keys go to the activity as down and up pairs, then the looper is idled. Visible text
 * is read from the unmerged semantics tree, starting at the compose root. As asserted, the counter
 * shows the total before the position: "3/1" on Alpha, then "3/3" after Up wraps round to Gamma.
 */
package app.ui.search

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.work.FolderBar
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The folder wheel of the movie and series screens on a D-pad device: it takes the focus, Up/Down turn it round, OK selects. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land-television")
class FolderBarScreenTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun clear() {
        activity.setContent { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    @Test
    fun upAndDownTurnTheWheelRoundAndOkSelects() {
        val folders = listOf(CategoryWheelItem("a", "Alpha"), CategoryWheelItem("b", "Beta"), CategoryWheelItem("c", "Gamma"))
        // Held as state and passed in as the focused id, so the wheel's position changes only when
        // the focus callback writes back and the bar recomposes.
        val focused = mutableStateOf("a")
        var selected: String? = null
        activity.setContent {
            FolderBar("MOVIES", folders, focused.value, "a", true, 0, { focused.value = it }, { selected = it }, { true }, {},
                modifier = Modifier.fillMaxSize())
        }
        idle()
        assertTrue(texts().toString(), texts().containsAll(listOf("Alpha", "Beta", "Gamma", "3/1")))
        // Up from the first folder wraps round to the last.
        key(KeyEvent.KEYCODE_DPAD_UP)
        assertEquals("c", focused.value)
        assertTrue(texts().toString(), texts().contains("3/3"))
        // Down from Gamma wraps round to Alpha, and a second Down lands on Beta.
        key(KeyEvent.KEYCODE_DPAD_DOWN)
        key(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals("b", focused.value)
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals("b", selected)
    }

    private fun key(code: Int) {
        // Both the down and the up event are sent, so a key handled on either action takes effect.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        idle()
    }

    /**
     * 30 steps of 20 ms give 600 ms of looper time, so recomposition and focus moves can finish.
     */
    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    private fun root(): SemanticsNode {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The unmerged tree keeps each child's text on its own node instead of folding it into its
        // parent.
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Collects every Text entry from every node; duplicates are kept, and nodes without text add
     * nothing.
     */
    private fun texts(): List<String> = all(root()).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
