/*
 * Calls the box-office composables in DetailsScreenKt directly, passing currentComposer and 0 as
 * the last two arguments. BackendStandIn and MetadataStandIn are set up and torn down around each
 * test. The tests cover a section grid whose card click reports its detail id, the detail page's
 * fields, the home screen's tabs, and the unavailable message for an unknown id. One more test
 * checks which card takes focus when the kept selection falls outside the grid. Each test draws
 * into its own Robolectric activity and reads it through the same helpers: frames pumps the
 * looper, root and all flatten the semantics tree, and texts and click act on that list.
 */
package app.details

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
import app.config.BackendUrls
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import standin.backend.MetadataStandIn

/**
 * The box-office screens (DetailsScreenKt) as the route graph composes them, loading through the metadata
 * proxy's stand-in: a section grid whose card opens the title's detail id, and the detail page.
 */
@RunWith(RobolectricTestRunner::class)
class BoxOfficeScreenTest {
    @Before
    fun startProxy() {
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        MetadataStandIn.load(listOf(File("../stubs/servers/data/tmdb.json"), File("stubs/servers/data/tmdb.json")).first { it.exists() })
    }

    @After
    fun stopProxy() {
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun aSectionCardOpensItsDetailAndTheDetailPageShowsTheTitle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Collects every id the card callback receives, so the equality check below also proves
        // the callback fired exactly once.
        val opened = mutableListOf<String>()
        activity.setContent {
            // The third argument is the open callback under test; the second is an empty lambda
            // that this test never exercises.
            DetailsScreenKt.SectionScreen(Section.POPULAR_MOVIES, {}, { id: String -> opened += id }, currentComposer, 0)
        }
        // Waiting on a listed title means the section load has finished, so the heading is then
        // checked without waiting.
        assertTrue(frames { texts(activity).contains("Inception") })
        assertTrue(texts(activity).contains("Popular Movies"))
        click(activity, "The Matrix")
        // click runs the card's OnClick synchronously, so the id is recorded without pumping any
        // frames.
        assertEquals(listOf("movie-603"), opened)

        // A second activity gives the detail page its own window, so texts(detail) reads only that
        // page.
        val detail = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        detail.setContent { DetailsScreenKt.DetailScreen("movie-603", {}, currentComposer, 0) }
        // The test waits for the "OVERVIEW" heading before it reads the loaded page's fields.
        assertTrue(frames { texts(detail).contains("OVERVIEW") })
        val texts = texts(detail)
        // Passing the whole text list as the message prints every text the page shows when the
        // check fails.
        assertTrue(texts.toString(), texts.contains("The Matrix"))
        // Both directors share one line, joined with ", " as in detail.directorOrCreator in
        // BoxOfficeTest.
        assertTrue(texts.contains("Director: Lana Wachowski, Lilly Wachowski"))
        assertTrue(texts.contains("WATCH TRAILER"))
    }

    @Test
    fun theHomeShowsTheFirstTabsTitlesAndEveryTab() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DetailsScreenKt.HomeScreen({}, { _: String -> }, currentComposer, 0) }
        assertTrue(frames { texts(activity).contains("Inception") })
        // Every Section title must appear, not only the titles of the first tab.
        assertTrue(texts(activity).containsAll(Section.entries.map { it.title }))
    }

    @Test
    fun anUnknownTitleSaysDetailsUnavailable() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // "movie-1" has no entry in the data, so the detail load fails (BoxOfficeTest sees "TMDB
        // HTTP 404") and the page must show its fallback text.
        activity.setContent { DetailsScreenKt.DetailScreen("movie-1", {}, currentComposer, 0) }
        assertTrue(frames { texts(activity).contains("Details unavailable") })
    }

    @Test
    fun aKeptSelectionPastTheTwelveCardsShownFocusesTheFirstCard() {
        // A TV has no touch mode.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        // The activity is built after touch mode is turned off, so focus requests apply from the
        // first frame.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Thirteen titles: the grid draws the first twelve; the kept selection is the thirteenth.
        val items = (1..13).map { ListItem(it, "movie", "Title $it", null, null, null) }
        val focused = mutableListOf<String>()
        activity.setContent {
            // The kept selection is items[12].key(), the thirteenth title, and focused records
            // each key the focus callback reports.
            DetailsScreenKt.ItemGrid(items, items[12].key(), { key: String -> focused += key }, { _: String -> }, currentComposer, 0)
        }
        assertTrue(frames { focused.isNotEmpty() })
        // "movie-1" is the key of ListItem(1, "movie", …), the first card drawn.
        assertEquals("movie-1", focused.first())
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

    private fun root(activity: ComponentActivity): SemanticsNode {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(activity: ComponentActivity): List<String> = all(root(activity)).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun click(activity: ComponentActivity, label: String) {
        val node = all(root(activity)).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(n).any { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
