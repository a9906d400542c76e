/*
 * Composes the progress card from a SearchProgress value held in state and waits for its percent
 * to render. It checks every label, then swaps in a second value to see the clamping and the
 * no-folder wording. The helpers read the unmerged semantics tree of the activity's Compose view.
 */
package app.search

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "search all folders" progress card: folder, percent (kept within 0..100), folder and hit counts. */
@RunWith(RobolectricTestRunner::class)
class SearchProgressContentTest {
    @Test
    fun showsFolderPercentAndCounts() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Animations off (as a device set so): the card's looping indicator then waits instead of running frames.
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // As SearchViewModel publishes it while the all-folders job walks the folders.
        val progress = mutableStateOf(SearchProgress(true, 37, "Action", 3, 10, 5))
        // Reading progress.value inside setContent subscribes the content, so assigning a new
        // value below recomposes the card.
        activity.setContent { SearchProgressContent(false, progress.value).invoke(currentComposer, 0) }
        assertTrue(frames { texts(activity).contains("37%") })
        val texts = texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "SEARCHING ALL FOLDERS", "Searching: Action", "Folders 3 / 10", "Found 5",
            "BACK cancels search and resets progress to 0%",
        )))

        // No folder yet reads as preparation; a percent past 100 is shown as 100.
        progress.value = SearchProgress(true, 140, "", 0, 10, 0)
        // The 140 is shown as 100, and the empty folder name switches the line to the preparation
        // text.
        assertTrue(frames { texts(activity).containsAll(listOf("Preparing folders\u2026", "100%")) })
    }

    private fun frames(done: () -> Boolean): Boolean {
        // Waits up to 60 s of wall time, moving the looper clock 20 ms per round.
        val end = System.currentTimeMillis() + 60_000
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
        // Throws if no Compose root is attached; the unmerged tree keeps each Text on its own
        // node.
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Gathers every Text of every node in tree order.
     */
    private fun texts(activity: ComponentActivity): List<String> = all(root(activity)).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }
}
