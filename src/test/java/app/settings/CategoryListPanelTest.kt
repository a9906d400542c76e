/*
 * Composes CategoryListPanel directly in a bare activity with two LIVE folders of provider 3, of
 * which only Sports ("LIVE:3:11") is in the hidden set, and records what its callbacks receive.
 * Each test calls setContent first, then waits with frames until the expected texts appear, and
 * only then clicks. frames moves the main looper's clock in 20 ms steps so Compose frames run.
 * root finds the Compose view in the window and gives its unmerged semantics root, all flattens
 * that tree, and texts and click read and act on the flat list.
 */
package app.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.quavezo.player.data.db.CategoryEntity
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
 * The settings' category folder list (CategoryListKt.CategoryListPanel, the Providers section's folder
 * checklist): a category counts as hidden when the hidden keys hold its "kind:providerId:remoteId"; the
 * header sums up the visible ones and offers "Select all" while any is hidden; a row's "Show folder" entry
 * flips that category, the header row shows them all.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class CategoryListPanelTest {
    /**
     * Sports starts hidden and News visible, so each row's entry should ask for the opposite of
     * its current state.
     */
    @Test
    fun theFolderListCountsVisibleCategoriesAndFlipsThem() {
        // Both folders share provider 3 and kind LIVE, so their keys differ only by remoteId: News
        // is "LIVE:3:10" and Sports is "LIVE:3:11", the one in the hidden set.
        val news = CategoryEntity(id = 1, providerId = 3, kind = "LIVE", remoteId = "10", name = "News")
        val sports = CategoryEntity(id = 2, providerId = 3, kind = "LIVE", remoteId = "11", name = "Sports")
        // flipped keeps the row callbacks in call order, as name to requested visibility. showAll
        // stays null until the header callback runs.
        val flipped = mutableListOf<Pair<String, Boolean>>()
        var showAll: Boolean? = null
        // setup() takes the activity through create, start and resume, so setContent has a window
        // to draw in.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The callbacks take Any? and cast inside, so an argument of an unexpected type fails
            // with a ClassCastException when its row is clicked.
            CategoryListKt.CategoryListPanel(
                listOf(news, sports), setOf("LIVE:3:11"),
                { category: Any?, visible: Any? -> flipped += (category as CategoryEntity).name to (visible as Boolean) },
                { visible: Any? -> showAll = visible as Boolean },
                { _: Any?, _: Any?, _: Any? -> }, { }, currentComposer, 0,
            )
        }
        // Two folders with one key hidden give "1 / 2" visible. Each row shows its own state, so
        // both "Visible" and "Hidden" appear, and "Select all" is offered because Sports is
        // hidden.
        assertTrue(frames { texts(activity).containsAll(listOf("Select all", "1 / 2", "News", "Visible", "Hidden")) })
        // The hidden set is a fixed setOf and is never updated by the callbacks. Each click
        // therefore acts on the starting state: Sports asks for true and News for false, in click
        // order.
        click(activity, "Show folder: Sports")
        click(activity, "Show folder: News")
        assertEquals(listOf("Sports" to true, "News" to false), flipped)
        // The header's action hands true to the show-all callback; a null here would mean the
        // callback never ran.
        click(activity, "Select all")
        assertEquals(true, showAll)
    }

    /**
     * The method's qualifiers take the place of the class's, so they restate the size and
     * orientation next to fr.
     */
    @Test
    @Config(qualifiers = "fr-w960dp-h540dp-land")
    fun theHeaderButtonSpeaksTheAppLanguage() {
        val news = CategoryEntity(id = 1, providerId = 3, kind = "LIVE", remoteId = "10", name = "News")
        val sports = CategoryEntity(id = 2, providerId = 3, kind = "LIVE", remoteId = "11", name = "Sports")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CategoryListKt.CategoryListPanel(
                listOf(news, sports), setOf("LIVE:3:11"),
                { _: Any?, _: Any? -> }, { _: Any? -> },
                { _: Any?, _: Any?, _: Any? -> }, { }, currentComposer, 0,
            )
        }
        // Waiting for a folder name first makes sure the panel has composed before its header
        // label is checked.
        assertTrue(frames { texts(activity).contains("News") })
        // Only the header label follows the locale; the folder names are passed in as given.
        assertTrue(texts(activity).toString(), texts(activity).contains("Tout s\u00e9lectionner"))
    }

    /** Runs the main looper with its clock moving (so Compose frames run) until [done] holds or thirty seconds pass. */
    private fun frames(done: () -> Boolean): Boolean {
        // The deadline uses wall-clock time. On timeout the method returns false, so the caller's
        // assertTrue fails instead of hanging.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // Each pass moves the looper's clock 20 ms, which runs any frame callbacks due in that
            // span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Searches the view tree depth first from the decor view for the first ViewRootForTest. The !!
     * throws if nothing has been composed yet. The unmerged tree keeps each text on its own node
     * instead of merging it into its clickable parent.
     */
    private fun root(activity: ComponentActivity): SemanticsNode {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Preorder: each node comes before its children, and the whole list is rebuilt on every call.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * A node's Text property can hold several strings; nodes without it add nothing.
     */
    private fun texts(activity: ComponentActivity): List<String> = all(root(activity)).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** Clicks the row read out as [label] (its content description, or a text inside it). */
    private fun click(activity: ComponentActivity, label: String) {
        // Takes the first clickable node in preorder whose subtree matches, so an outer clickable
        // wins over an inner one. The description list is matched on a whole entry, not a
        // substring. It throws NoSuchElementException when no node matches.
        val node = all(root(activity)).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && all(n).any { child ->
                child.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label) ||
                    child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
            }
        }
        // Calls the click action directly instead of sending a touch. The 20 ms idle lets
        // recomposition run, so the next lookup sees the updated tree.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}
