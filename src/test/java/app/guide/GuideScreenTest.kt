package app.guide

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.i18n.LocalAppStrings
import app.parental.ScreenProbe
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.EpgEntity
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.guide.GuideGridViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Route `guide`: the TV guide lists the playlist's channels with the programme on air. */
@RunWith(RobolectricTestRunner::class)
class GuideScreenTest {
    private val fx = CatalogFixture()

    @After
    fun close() = fx.close()

    @Test
    fun showsTheChannelsAndTheirProgrammes() {
        val now = System.currentTimeMillis()
        val id = fx.addProvider("Home")
        runBlocking {
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "1", name = "News One", logo = null, categoryId = "1", streamUrl = "http://localhost/1.ts"),
            ))
            val channel = fx.db.channelDao().byRemoteId(id, "1")!!.id
            fx.db.epgDao().upsertAll(listOf(
                EpgEntity(channelId = channel, title = "Morning News", description = null, startMs = now - 600_000, endMs = now + 1_800_000),
            ))
        }
        // Built as ViewModelFactory builds it (case 9); the screen as the route composes it (no model given).
        val model = GuideGridViewModel(fx.providers, fx.catalog, fx.providers, fx.db.epgDao(), app.sync.ItemFlowHolder())
        // The language table is provided by whoever shows a screen (the app's English one): the guide reads its title (244) and summary (73).
        val strings = app.i18n.AppStringTables.forLanguage("en")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The screen takes its view model from LocalViewModelStoreOwner (as the NavHost entry holds it);
        // this owner's store already holds the test's model, so no Hilt factory is needed.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[GuideGridViewModel::class.java]
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner, LocalAppStrings provides strings) {
                GuideScreenKt.GuideScreen({ _: Any? -> }, null, currentComposer, 0)
            }
        }
        val screen = ScreenProbe(activity)

        assertTrue(screen.frames { screen.texts().containsAll(listOf("TV GUIDE", "News One", "Morning News", "Programmes: 1 · Channels: 1")) })
    }
}
