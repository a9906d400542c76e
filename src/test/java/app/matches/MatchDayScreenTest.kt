package app.matches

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
import app.config.BackendUrls
import com.quavezo.player.feature.matchday.MatchDayViewModel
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.matchday.MatchDayStandIn

/**
 * The match-day screen (MatchDayScreenKt.matchDayScreen, the NavHost's "match-day" route) with its view
 * model as ViewModelFactory builds it (case 14), fed by the match-day stand-in: the week's leagues are
 * listed, and choosing one (a click on its row) selects it: the match panel names it with its country and day; a day tab selects its day.
 */
@RunWith(RobolectricTestRunner::class)
// A TV-sized window, so the match list beside the league panel has room.
@Config(qualifiers = "w960dp-h540dp-land")
class MatchDayScreenTest {
    @Before
    fun startStandIn() {
        val data = listOf("stubs/servers/data/matchday.json", "../stubs/servers/data/matchday.json").map(::File).first { it.exists() }
        System.setProperty(BackendUrls.PROPERTY, MatchDayStandIn.start(data))
        RuntimeEnvironment.getApplication().getSharedPreferences("match_day_daily_cache", 0).edit().clear().commit()
    }

    @After
    fun stopStandIn() {
        MatchDayStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun choosingALeagueListsItsMatchesOfTheDay() {
        val model = MatchDayViewModel(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The screen takes its model from LocalViewModelStoreOwner's store (as the NavHost entry holds it).
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[MatchDayViewModel::class.java]
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                MatchDayScreenKt.matchDayScreen({ }, model, currentComposer, 0)
            }
        }
        assertTrue(frames { !model.ui.value.matchesLoading && texts(activity).contains("LEAGUES") })
        val league = (model.ui.value.leagues as List<League>).first { it.id == "PL" }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("MATCH DAY", league.name)))
        click(activity, league.name)
        // The view model filters the week by league and day; the match panel's header names the league,
        // its country and the day.
        assertTrue(frames { texts(activity).containsAll(listOf("England", "Today \u00b7 " + model.ui.value.selectedDay.shortDate)) })
        assertEquals(listOf("Eastvale Athletic", "Northfield Rovers"), (model.ui.value.matches as List<Match>).map { it.home })
        // Robolectric never draws the window, so the layout Compose runs while drawing is forced here.
        assertTrue(frames { rootView(activity).measureAndLayoutForTest(); texts(activity).containsAll(listOf("Eastvale Athletic", "Northfield Rovers")) })
        // A click on the next day's tab selects that day.
        val next = (model.ui.value.days as List<Day>)[1]
        click(activity, next.shortDate)
        assertTrue(frames { model.ui.value.selectedDay == next })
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

    private fun rootView(activity: ComponentActivity): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    private fun root(activity: ComponentActivity): SemanticsNode = rootView(activity).semanticsOwner.unmergedRootSemanticsNode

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
