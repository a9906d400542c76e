package app.collections2

import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import app.config.BackendUrls
import app.db.reminder.ProgramGuide
import app.i18n.ProvideAppStrings
import app.lock.pin.PinVerifier
import app.lock.pin.PrivateItemIndex
import app.parental.ScreenProbe
import app.playlist.PinnedFolderStore
import app.sync.ChannelSelector
import app.sync.ItemFlowHolder
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.live.LiveViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/**
 * Route `live`: a locked folder asks for the parental PIN (the PIN lock prompt, its ParentalViewModel from the
 * Hilt factory of MainActivity): a wrong PIN is refused and cleared, the right one opens the folder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land")
class LockedFolderPinScreenTest {
    private lateinit var fx: CatalogFixture

    @Before
    fun start() {
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        fx = CatalogFixture()
    }

    @After
    fun stop() {
        fx.close()
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    /** A locked folder "Late" with one channel, the stored PIN set to [pin] ("" = none), and the live screen in MainActivity. */
    private fun show(pin: String): ScreenProbe {
        val id = fx.addProvider("Home")
        runBlocking {
            fx.db.categoryDao().upsertAll(listOf(CategoryEntity(providerId = id, kind = "LIVE", remoteId = "late", name = "Late", locked = true)))
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "9", name = "Night One", logo = null, categoryId = "late", streamUrl = "http://localhost/9.ts"),
            ))
            PinVerifier(fx.context).savePin(pin)
        }
        val model = LiveViewModel(
            fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, ItemFlowHolder(),
            PrivateItemIndex(), fx.db.epgDao(), ChannelSelector(), ProgramGuide(fx.context, fx.db.reminderDao()),
            fx.db.channelDao(), SavedStateHandle(), PinnedFolderStore(fx.context),
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The screen is set in place of the licence gate, inside the string table the root provides.
        activity.setContent { ProvideAppStrings("en") { LiveScreen({ _, _ -> }, {}, {}, {}, viewModel = model) } }
        val screen = ScreenProbe(activity)
        // The folder is opened first (LiveCategorySelectJob) but shows no channel while locked.
        assertTrue(screen.frames { screen.texts().contains("> Late  [locked]") })
        assertFalse(screen.texts().contains("1 - Night One"))
        screen.click("> Late  [locked]")
        return screen
    }

    @Test
    fun aLockedFolderOpensWithTheParentalPinOnly() {
        val screen = show("1234")
        assertTrue(screen.frames { screen.texts().contains("Enter the parental PIN to open this folder") })
        "9999".forEach { screen.click(it.toString()) }
        screen.click("Unlock")
        assertTrue(screen.frames { screen.texts().contains("Wrong PIN") })
        "1234".forEach { screen.click(it.toString()) }
        screen.click("Unlock")
        assertTrue(screen.frames { screen.texts().contains("1 - Night One") })
        assertFalse(screen.texts().contains("Enter the parental PIN to open this folder"))
    }

    @Test
    fun withoutAPinTheFolderSaysItIsLockedAndOffersToSetOne() {
        val screen = show("")
        assertTrue(screen.frames { screen.texts().contains("\ud83d\udd12  Adult content locked") })
        assertTrue(screen.texts().containsAll(listOf("Set PIN", "Cancel")))
        screen.click("Cancel")
        assertTrue(screen.frames { !screen.texts().contains("\ud83d\udd12  Adult content locked") })
        assertFalse(screen.texts().contains("1 - Night One"))
    }
}
