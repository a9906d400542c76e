package app.collections2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import app.db.reminder.ProgramGuide
import app.i18n.AppStrings
import app.i18n.LocalAppStrings
import androidx.compose.runtime.CompositionLocalProvider
import app.lock.pin.PrivateItemIndex
import app.parental.ScreenProbe
import app.playlist.PinnedFolderStore
import app.sync.ChannelSelector
import app.sync.ItemFlowHolder
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.EpgEntity
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.live.LiveViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Route `live`: the folder shows its channels in the strip with the programme on air; a channel opens fullscreen. */
@RunWith(RobolectricTestRunner::class)
class LiveScreenTest {
    private val fx = CatalogFixture()

    @After
    fun close() = fx.close()

    @Test
    fun folderChannelsWithNowAndPlay() {
        val now = System.currentTimeMillis()
        val id = fx.addProvider("Home")
        runBlocking {
            fx.db.categoryDao().upsertAll(listOf(CategoryEntity(providerId = id, kind = "LIVE", remoteId = "news", name = "News")))
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "2", name = "Daily", logo = null, categoryId = "news", streamUrl = "http://localhost/2.ts"),
            ))
            val channel = fx.db.channelDao().byRemoteId(id, "2")!!.id
            fx.db.epgDao().upsertAll(listOf(
                EpgEntity(channelId = channel, title = "Morning News", description = null, startMs = now - 600_000, endMs = now + 1_800_000),
            ))
        }
        // Built as ViewModelFactory builds it (case 12); the screen as the route composes it (kind 1).
        val model = LiveViewModel(
            fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, ItemFlowHolder(),
            PrivateItemIndex(), fx.db.epgDao(), ChannelSelector(), ProgramGuide(fx.context, fx.db.reminderDao()),
            fx.db.channelDao(), SavedStateHandle(), PinnedFolderStore(fx.context),
        )
        var played: String? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The string table the app's root provides (the guide's programme cards read it).
            CompositionLocalProvider(LocalAppStrings provides AppStrings(Array(300) { "" }, "Cancel")) {
                LiveScreen({ url, _ -> played = url }, {}, {}, {}, viewModel = model)
            }
        }
        val screen = ScreenProbe(activity)

        // The first folder opens by itself (LiveCategorySelectJob); the strip numbers its channels.
        assertTrue(screen.frames { screen.texts().containsAll(listOf("> News", "1 - Daily", "Now: Morning News")) })
        // A centre press previews the channel, the second one opens it fullscreen (ChannelFocusHandler).
        screen.click("1 - Daily")
        assertEquals(null, played)
        screen.click("1 - Daily")
        fx.await({ played }) { it != null }
        assertEquals("http://localhost/2.ts", played)
        // The guide shows the previewed channel's programmes of today (DaySchedulePreloader).
        screen.click("Guide")
        assertTrue(screen.frames { screen.texts().containsAll(listOf("Close guide", "Morning News")) })
    }
}
