/*
 * Checks the categories route at two levels. hideAdultThenReset seeds two LIVE folders through
 * CatalogFixture and shares one CategoriesViewModel through a ViewModelStoreOwner. It renders
 * categoriesScreen, then clicks row and header buttons while watching model.hiddenKeys for the
 * expected keys. theSetupPageOpensTheCategoriesRoute renders AccountSettings.SettingsContent with
 * MainActivity as context and view-model owner and BackendUrls pointed at BackendStandIn, then
 * records the route passed to its navigation callback. Both use the same looper pump and semantics
 * walk, and click also idles the looper afterwards.
 */
package app.categories

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.config.BackendUrls
import app.i18n.AppStrings
import app.i18n.LocalAppStrings
import app.i18n.ProvideAppStrings
import app.playlist.HiddenCategoryCache
import app.settings.AccountSettings
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.categories.CategoriesViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/** Route `categories` (NavScreenContent kind 0): the added playlist's folders (not "No playlist" while they load); a row's button hides and shows its folder, "Hide adult" hides the adult folders of the playlist, "Reset" shows them again. */
@RunWith(RobolectricTestRunner::class)
class CategoriesScreenTest {
    /**
     * Holds the database and repositories for the test; close() releases them after each run.
     */
    private val fx = CatalogFixture()

    @After
    fun close() = fx.close()

    @Test
    fun hideAdultThenReset() {
        val id = fx.addProvider("Home")
        runBlocking {
            // Two folders of one playlist: News, and XXX Night, which Hide adult treats as adult
            // below.
            fx.db.categoryDao().upsertAll(listOf(
                CategoryEntity(providerId = id, kind = "LIVE", remoteId = "1", name = "News"),
                CategoryEntity(providerId = id, kind = "LIVE", remoteId = "2", name = "XXX Night"),
            ))
        }
        // Built as ViewModelFactory builds it (case 3), held by the route entry's store.
        val model = CategoriesViewModel(fx.providers, fx.catalog, fx.hiddenCategories)
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // A factory that returns the prebuilt model, so get() stores it in owner's store. The
        // screen's view-model lookup through LocalViewModelStoreOwner then finds this same
        // instance.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[CategoriesViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The app's navigation gives the screens' material3 texts its light content colour (AppNavigation).
        activity.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner, androidx.compose.material3.LocalContentColor provides Color.White) { ProvideAppStrings("en") { categoriesScreen(null) } } }
        val seen = mutableSetOf<String>()
        // Lays out the root on each pass and keeps every text seen, so the next check can prove No
        // playlist never appeared, even briefly. The adult folder shows with a suffix after its
        // name.
        assertTrue(seen.toString(), frames { view(activity).measureAndLayoutForTest(); texts(activity).also { seen += it }.containsAll(listOf("News", "XXX Night \uD83D\uDD1E")) })
        // The playlists not read yet are no "No playlist" (seen when tried: it showed until they were read).
        assertFalse("No playlist" in seen)
        // The kind chips read light on the red content area (seen when tried: MOVIE and SERIES were dark grey).
        for (kind in listOf("LIVE", "MOVIE", "SERIES")) assertEquals(kind, Color.White, textColor(activity, kind))

        // A row's own button (ListItemContent's categories row) hides its folder, then shows it again.
        click(activity, "Hide")
        // The first clickable node containing exactly Hide belongs to the News row, so only the
        // key for this playlist, LIVE and remote id 1 is hidden.
        assertTrue(frames { model.hiddenKeys.value == setOf(HiddenCategoryCache.buildKey(id, "LIVE", "1")) })
        // After hiding, the same row's button reads Show, and clicking it empties the set again.
        click(activity, "Show")
        assertTrue(frames { model.hiddenKeys.value.isEmpty() })

        click(activity, "Hide adult")
        val adult = HiddenCategoryCache.buildKey(id, "LIVE", "2")
        // Only the XXX folder is hidden, keyed by remote id 2.
        assertTrue(frames { model.hiddenKeys.value == setOf(adult) })
        click(activity, "Reset")
        // Reset clears every hidden key of the playlist.
        assertTrue(frames { model.hiddenKeys.value.isEmpty() })
    }

    /** The settings route's setup page (SettingsRouteContent kind 2, view models from MainActivity's factory) opens this route. */
    @Test
    @Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land")
    fun theSetupPageOpensTheCategoriesRoute() {
        // Sets the backend address before MainActivity is created; the finally block undoes it.
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        try {
            // MainActivity serves only as the Context and ViewModelStoreOwner carrying its
            // factory; the settings content is hosted in a separate ComponentActivity.
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val opened = mutableListOf<String>()
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent {
                CompositionLocalProvider(LocalContext provides main, LocalViewModelStoreOwner provides main, LocalAppStrings provides AppStrings(Array(300) { "" }, "Cancel")) {
                    // The first lambda is the navigation callback; recording its argument shows
                    // which route the Categories entry opens.
                    AccountSettings.SettingsContent({ route: String -> opened += route }, { }, null, true, { }, null, currentComposer, 0, 36)
                }
            }
            assertTrue(frames { texts(activity).containsAll(listOf("Display Order", "Categories")) })
            click(activity, "Categories")
            // Exactly one navigation took place, to categories.
            assertEquals(listOf("categories"), opened)
        } finally {
            // Runs even when an assertion fails, so the backend and property do not reach the next
            // test.
            BackendStandIn.stop()
            System.clearProperty(BackendUrls.PROPERTY)
        }
    }

    /**
     * Pumps the main looper in 20 ms steps until [done] holds, with a 30-second real-time limit;
     * false means the condition never held.
     */
    private fun frames(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Depth-first search of the decor view for the Compose host; the !! fails the test if none
     * exists.
     */
    private fun view(activity: ComponentActivity): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    private fun root(activity: ComponentActivity): SemanticsNode = view(activity).semanticsOwner.unmergedRootSemanticsNode

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(activity: ComponentActivity): List<String> = all(root(activity)).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /**
     * Finds the colour used to draw [label]. The node's GetTextLayoutResult action fills the list
     * with its current layout, and the style in that layout's input carries the colour the text
     * was drawn with.
     */
    private fun textColor(activity: ComponentActivity, label: String): Color {
        val node = all(root(activity)).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        val layouts = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        // single() fails if the node reports no layout or more than one.
        return layouts.single().layoutInput.style.color
    }

    private fun click(activity: ComponentActivity, label: String) {
        val node = all(root(activity)).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Idles the main looper so the click's state change and the work it triggers run before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
