package app.home

import android.os.Looper
import android.provider.Settings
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
import androidx.compose.ui.platform.LocalContext
import androidx.room.Room
import app.i18n.ProvideAppStrings
import app.playlist.SidebarSide
import app.tasks.AppDependencyContainer
import app.ui.MainNavHost
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
import org.robolectric.annotation.Config
import app.config.DeviceConfigRepository
import app.config.DeviceIdentity
import app.lock.pin.PrivateItemIndex
import app.sync.ChannelSelector
import app.sync.ItemFlowHolder
import app.sync.WatchHistoryRepository
import app.sync3.BootstrapCoordinator
import app.sync3.SyncManager
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.data.db.WatchHistoryEntity
import com.quavezo.player.feature.CatalogRepos
import com.quavezo.player.feature.home.HomeViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home menu (app.home.HomeScreenKt.HomeScreen, the NavHost's "home" route): its tiles, the
 * continue-watching card of what stopped half way, and a card click that plays the entry again; while
 * navigation is not allowed the click opens the restricted dialog instead.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), QuavezoDb::class.java).build()

    private var shown: ComponentActivity? = null

    @After
    fun close() {
        // The screen goes and its last frame runs, so no frame left asked for holds back a later test's frames.
        shown?.setContent { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        db.close()
    }

    private fun model(): Pair<HomeViewModel, CatalogRepos> {
        val context = RuntimeEnvironment.getApplication()
        val repos = CatalogRepos(context, db)
        // As ServiceProvider builds them for ViewModelFactory case 11 (see HomeViewModelTest).
        val history = WatchHistoryRepository(
            db.watchHistoryDao(), PrivateItemIndex(), db.channelDao(), db.movieDao(), db.categoryDao(), repos.locked, db,
        )
        val coordinator = BootstrapCoordinator(
            context, repos.providers, db.bootstrapDao(), db.metadataJobDao(), repos.metadata,
            SyncManager(context, db.movieDao(), db.seriesDao(), db.metadataJobDao(), repos.xtream),
            db.movieDao(), db.seriesDao(), repos.hiddenPlaylists,
        )
        val model = HomeViewModel(
            repos.providers, repos.catalog, history, DeviceIdentity(context),
            DeviceConfigRepository(repos.http, repos.providers, context), coordinator, ItemFlowHolder(), db.channelDao(),
            ChannelSelector(),
        )
        return model to repos
    }

    private fun show(allowed: Boolean, played: MutableList<String>, restricted: IntArray): ComponentActivity {
        val (model, repos) = model()
        val pid = runBlocking { repos.providers.addProvider("Demo", "http://provider.invalid", "demo", "demo", null) }
        model.playFromHistory(WatchHistoryEntity(pid, "MOVIE", "m1", "Half seen", null, "http://provider.invalid/m1", 2_700_000, 5_400_000))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also { shown = it }
        // Animations off: the dust and the pulse then wait instead of running frames without end.
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val none = { }
        // The screen takes its HomeViewModel from the store of LocalViewModelStoreOwner (as the NavHost entry
        // holds it); this owner's store already holds the test's model, so no Hilt factory is needed.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[HomeViewModel::class.java]
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { HomeScreenKt.HomeScreen(
                none, none, none, none, none, none, none, none, none, none,
                { url: Any?, title: Any? -> played += "$title@$url" }, { _: Any? -> }, { _: Any? -> },
                allowed, { restricted[0]++ }, null, currentComposer, 0,
            ) }
        }
        return activity
    }

    @Test
    fun showsTheMenuAndPlaysAContinueWatchingCard() {
        val played = mutableListOf<String>()
        val restricted = IntArray(1)
        val activity = show(true, played, restricted)
        assertTrue(frames { texts(activity).contains("Half seen") })
        val texts = texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("NOVA", "PLAYER", "Playlists", "RECENTLY PLAYED", "FAVORITE", "BOX OFFICE", "MATCH DAY", "VPN", "Settings", "Refresh")))
        assertTrue(texts.contains("Resume \u00b7 50%"))
        click(activity, "Half seen")
        assertEquals(listOf("Half seen@http://provider.invalid/m1"), played)
        assertEquals(0, restricted[0])
    }

    @Test
    fun aCardOpensTheRestrictedDialogWhenNavigationIsNotAllowed() {
        val played = mutableListOf<String>()
        val restricted = IntArray(1)
        val activity = show(false, played, restricted)
        assertTrue(frames { texts(activity).contains("Half seen") })
        click(activity, "Half seen")
        assertEquals(emptyList<String>(), played)
        assertEquals(1, restricted[0])
        // The bar's Refresh (ActionLambda2's home kind) opens the same dialog instead of refreshing.
        click(activity, "Refresh")
        assertEquals(2, restricted[0])
    }

    @Test
    fun recentScreenListsTheMovieAndPlaysIt() {
        val (model, repos) = model()
        val pid = runBlocking { repos.providers.addProvider("Demo", "http://provider.invalid", "demo", "demo", null) }
        model.playFromHistory(WatchHistoryEntity(pid, "MOVIE", "m1", "Half seen", null, "http://provider.invalid/m1", 2_700_000, 5_400_000))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also { shown = it }
        val played = mutableListOf<String>()
        activity.setContent {
            app.home.ui.HomeScreen(onPlay = { url, title -> played += "$title:$url" }, viewModel = model)
        }
        assertTrue(frames { texts(activity).contains("Half seen") })
        assertTrue(texts(activity).containsAll(listOf("MOVIES", "SERIES", "LIVE TV")))
        // The card's watch-history progress row (ContentLambda2 kind 1).
        assertTrue(texts(activity).contains("50%"))
        click(activity, "Half seen")
        // The card's click (DeferredAction2 kind 2) records the play again and opens the entry's stream.
        assertEquals(listOf("Half seen:http://provider.invalid/m1"), played)
    }

    @Test
    @Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land")
    fun theRecentRouteOfTheNavHostShowsWhatWasPlayed() {
        // MainActivity gives the Hilt view-model factory the routes use; a model it makes records the play.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val container = (main.application as QuavezoApp).generatedComponent() as AppDependencyContainer
        val pid = runBlocking { container.providerRepositoryProvider.get().addProvider("Demo", "http://provider.invalid", "demo", "demo", null) }
        ViewModelProvider(main)[HomeViewModel::class.java]
            .playFromHistory(WatchHistoryEntity(pid, "MOVIE", "m1", "Half seen", null, "http://provider.invalid/m1", 2_700_000, 5_400_000))
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also { shown = it }
        Settings.Global.putFloat(host.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        host.setContent {
            CompositionLocalProvider(LocalContext provides main, LocalViewModelStoreOwner provides main) {
                ProvideAppStrings("en") { MainNavHost(SidebarSide.LEFT, true) }
            }
        }
        assertTrue(frames { texts(host).contains("RECENTLY PLAYED") })
        click(host, "RECENTLY PLAYED")
        // The "recent" route (NavRouteContent kind 14) gets its HomeViewModel from the container's factory.
        assertTrue(texts(host).toString(), frames { texts(host).containsAll(listOf("MOVIES", "SERIES", "LIVE TV", "Half seen")) })
        // The host logs each destination reached (NavigationLogger).
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("QUAVEZO-NAV").any { it.msg.startsWith("destination=recent ") })
        // A card opens the player on its stream through the route's handler (CatalogRouteHandler kind 12).
        click(host, "Half seen")
        val started = shadowOf(main).nextStartedActivity
        assertEquals("http://provider.invalid/m1", started.getStringExtra("url"))
        assertEquals("RECENT", started.getStringExtra("source"))
    }

    /** Runs the main looper with its clock moving (so Compose frames run) until [done] holds or sixty seconds pass. */
    private fun frames(done: () -> Boolean): Boolean {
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
