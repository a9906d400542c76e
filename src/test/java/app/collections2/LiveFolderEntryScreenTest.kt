/*
 * Renders LiveScreen in a plain activity with a hand-built LiveViewModel over two LIVE folders,
 * each holding one channel, and uses ScreenProbe to wait on text and focus. The test checks that
 * nothing holds focus at first show. It then checks that clicking a folder moves focus into that
 * folder's channel list once its channel is shown.
 */
package app.collections2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import app.db.reminder.ProgramGuide
import app.i18n.AppStrings
import app.i18n.LocalAppStrings
import app.lock.pin.PrivateItemIndex
import app.parental.ScreenProbe
import app.playlist.PinnedFolderStore
import app.sync.ChannelSelector
import app.sync.ItemFlowHolder
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.live.LiveViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Route `live`: a folder chosen hands the focus to its channels once they show (artwork.selectFolderEntry). */
@RunWith(RobolectricTestRunner::class)
class LiveFolderEntryScreenTest {
    /**
     * Holds the database and repositories; close() releases them after each test.
     */
    private val fx = CatalogFixture()

    @After
    fun close() = fx.close()

    @Test
    fun aChosenFolderFocusesItsFirstChannel() {
        val id = fx.addProvider("Home")
        runBlocking {
            fx.db.categoryDao().upsertAll(listOf(
                CategoryEntity(providerId = id, kind = "LIVE", remoteId = "news", name = "News"),
                CategoryEntity(providerId = id, kind = "LIVE", remoteId = "sport", name = "Sport"),
            ))
            // Each channel's categoryId matches a folder's remoteId: Daily sits in news, Match in
            // sport.
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "2", name = "Daily", logo = null, categoryId = "news", streamUrl = "http://localhost/2.ts"),
                ChannelEntity(providerId = id, remoteId = "3", name = "Match", logo = null, categoryId = "sport", streamUrl = "http://localhost/3.ts"),
            ))
        }
        // Built directly from the fixture's repositories and fresh helpers, so the screen uses
        // exactly this model.
        val model = LiveViewModel(
            fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, ItemFlowHolder(),
            PrivateItemIndex(), fx.db.epgDao(), ChannelSelector(), ProgramGuide(fx.context, fx.db.reminderDao()),
            fx.db.channelDao(), SavedStateHandle(), PinnedFolderStore(fx.context),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalAppStrings provides AppStrings(Array(300) { "" }, "Cancel")) {
                LiveScreen({ _, _ -> }, {}, {}, {}, viewModel = model)
            }
        }
        val screen = ScreenProbe(activity)
        // The first folder, News, shows with the > marker, and its channel shows numbered as 1 -
        // Daily.
        assertTrue(screen.frames { screen.texts().containsAll(listOf("> News", "1 - Daily")) })
        // Nothing is focused before any input.
        assertTrue(screen.focusedTexts().isEmpty())

        // A centre press on Sport: its channel list takes the focus once Match shows.
        screen.click("Sport")
        // Match is numbered 1 as the only channel in Sport; frames waits for the focus to move
        // after the list changes.
        assertTrue(screen.frames { screen.focusedTexts().contains("1 - Match") })
    }
}
