package app.filter

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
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
import androidx.room.Room
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import com.quavezo.player.feature.filter.ContentFilterViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The filter route's screen (FilterScreenKt.ContentFilterScreen, NavRouteContent's "filter" route) over one
 * movie folder, its view model as ViewModelFactory case 4 builds it: the folder's genres are offered under GENRE, one
 * is picked, and APPLY (focused, then pressed) lists the folder's movies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class ContentFilterScreenTest {
    @Test
    fun applyListsTheFoldersMovies() {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).allowMainThreadQueries().build()
        val repos = CatalogRepos(context, db)
        runBlocking {
            val pid = db.providerDao().upsert(ProviderEntity(name = "P", kind = "XTREAM", baseUrl = "http://localhost:1", username = "u", password = "p"))
            db.categoryDao().upsertAll(listOf(CategoryEntity(providerId = pid, kind = "MOVIE", remoteId = "7", name = "Films")))
            db.movieDao().upsertAll(listOf("1" to "Storm", "2" to "Quiet").map { (id, name) ->
                MovieEntity(
                    providerId = pid, remoteId = id, name = name, poster = null, categoryId = "7", streamUrl = "http://localhost:1/movie/$id.mp4",
                    container = "mp4", year = 2020, rating = 7.0, plot = null, genre = "Drama", addedAt = id.toLong(),
                )
            })
            // The movie section is published, as a finished sync leaves it.
            db.catalogPublicationDao().beginPublication(pid, "MOVIE", 1L)
            db.catalogPublicationDao().completePublication(pid, "MOVIE", 2L)
        }
        val model = ContentFilterViewModel(repos.providers, repos.catalog, repos.hiddenCategories, repos.locked)
        // The screen takes its model from LocalViewModelStoreOwner's store (as the NavHost entry holds it).
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[ContentFilterViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                FilterScreenKt.ContentFilterScreen("movie", "7", "Films", { }, { }, { }, model, currentComposer, 0)
            }
        }
        assertTrue(texts(activity).toString(), frames { model.ready.value && texts(activity).contains("APPLY") })
        // GENRE opens the folder's genres; picking one names it on the button.
        click(activity, "GENRE")
        val offered = frames { rootView(activity).measureAndLayoutForTest(); texts(activity).contains("Drama") }
        assertTrue("${texts(activity)} genres=${model.genres.value}", offered)
        click(activity, "Drama")
        assertTrue(texts(activity).toString(), frames { model.selectedGenres.value == setOf("Drama") })
        ShadowDialog.getLatestDialog().onBackPressed()
        assertTrue(frames { !ShadowDialog.getLatestDialog().isShowing && texts(activity).contains("APPLY") })
        // Focus on APPLY redraws the bar's focus ring through its restart (SearchContentLambda variant 3).
        all(root(activity)).last { node ->
            node.config.getOrNull(SemanticsActions.RequestFocus) != null &&
                all(node).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "APPLY" } }
        }.config[SemanticsActions.RequestFocus].action!!.invoke()
        assertTrue(frames { all(root(activity)).any { it.config.getOrNull(SemanticsProperties.Focused) == true && all(it).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "APPLY" } } } })
        click(activity, "APPLY")
        // Robolectric never draws the window, so the layout Compose runs while drawing is forced here.
        val shown = frames { rootView(activity).measureAndLayoutForTest(); texts(activity).containsAll(listOf("Storm", "Quiet")) }
        assertTrue("${texts(activity)} applied=${model.hasApplied.value} total=${model.totalCount.value} results=${model.results.value.map { it.name }}", shown)
        db.close()
    }

    /** Runs the main looper with its clock moving (so Compose frames run) until [done] holds or ten seconds pass. */
    private fun frames(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    private fun rootView(activity: ComponentActivity): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // An open dropdown (FilterDialog) is a window of its own, above the activity's.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return find(dialog?.window?.decorView ?: activity.window.decorView)!!
    }

    private fun root(activity: ComponentActivity): SemanticsNode = rootView(activity).semanticsOwner.unmergedRootSemanticsNode

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(activity: ComponentActivity) = all(root(activity)).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun click(activity: ComponentActivity, label: String) {
        // The innermost clickable node around the label (its button, not a clickable pane around it).
        all(root(activity)).last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(node).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
