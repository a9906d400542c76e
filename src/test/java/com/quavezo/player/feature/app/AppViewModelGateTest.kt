// Test of part shell: the licence gate of AppViewModel (the backend stand-in always refuses).
// AppViewModel is created with the arguments of ViewModelFactory case 1, each built as the DI container
// (app/tasks/ServiceProvider.java cases 0, 3, 23, 31, 39, 40) builds it; the container itself waits for
// every part's singletons.
package com.quavezo.player.feature.app

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.audit.PageStateStore
import app.catalog2.StalkerApi
import app.clock.CatalogPublisher
import app.config.BackendUrls
import app.config.DeviceConfigRepository
import app.config.DeviceIdentity
import app.config.DeviceLicenseState
import app.config.DeviceRegistrar
import app.lock.pin.PinVerifier
import app.metadata.MetadataCoordinator
import app.playback.CacheGovernor
import app.playlist.ChannelLoader
import app.playlist.FolderSetLoader
import app.playlist.HiddenCategoryCache
import app.playlist.HiddenPlaylistStore
import app.playlist.LockedChannelStore
import app.playlist.OrderRepository
import app.reminders.ReminderHolder
import app.sync.FavoriteMigrator
import app.sync.ProviderRepository
import app.sync.StatusHolder
import app.sync2.RequestScheduler
import app.sync2.XtreamCatalogClient
import app.xml.XmlDateReader
import com.quavezo.player.data.db.QuavezoDb
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import playlist.PlaylistClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/**
 * Each test builds its own AppViewModel over a fresh in-memory database. The backend address
 * reaches the config and registrar through a system property that is set before any model exists
 * and cleared afterwards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppViewModelGateTest {
    @Before
    fun startBackend() {
        // BackendStandIn.start returns the address published under BackendUrls.PROPERTY, so the
        // view model's licence requests go to that server.
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
    }

    @After
    fun stopBackend() {
        BackendStandIn.stop()
        // Clearing the property keeps the address from leaking into other test classes that read
        // BackendUrls.
        System.clearProperty(BackendUrls.PROPERTY)
    }

    private fun model(): AppViewModel {
        val context = RuntimeEnvironment.getApplication()
        // Lets Room accept queries issued on the main thread, where settle runs the view model's
        // work.
        val db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).allowMainThreadQueries().build()
        val http = OkHttpClient()
        val xtream = XtreamCatalogClient(http, RequestScheduler(), context)
        val hiddenPlaylists = HiddenPlaylistStore(context)
        val hiddenCategories = HiddenCategoryCache(context)
        val metadata = MetadataCoordinator(
            db.providerDao(), db.movieDao(), db.seriesDao(), db.metadataJobDao(), xtream, hiddenPlaylists, hiddenCategories, db,
        )
        val providers = ProviderRepository(
            context, db.providerDao(), db.catalogCheckpointDao(), db.bootstrapDao(), db.channelDao(),
            db.movieDao(), db.seriesDao(), db.syncStagingDao(), db.episodeDao(), db.favoriteDao(),
            db.watchHistoryDao(), db.categoryDao(), xtream, metadata, db.metadataJobDao(),
            hiddenPlaylists, PlaylistClient(http), StalkerApi(http), PinVerifier(context), StatusHolder(),
            XmlDateReader(http), db.epgDao(), hiddenCategories, LockedChannelStore(context), CacheGovernor(context),
            OrderRepository(context), CatalogPublisher(context, db.catalogPublicationDao(), db.providerDao(), db),
            db.catalogPublicationDao(), PageStateStore(), db,
        )
        // One DeviceIdentity is passed to both the registrar and the view model, so they work with
        // the same identity object.
        val identity = DeviceIdentity(context)
        return AppViewModel(
            ChannelLoader(context),
            DeviceConfigRepository(http, providers, context),
            DeviceRegistrar(context, identity, http),
            identity,
            FavoriteMigrator(db, db.favoriteDao(), db.providerDao(), db.channelDao(), db.movieDao(), db.seriesDao(), context),
            FolderSetLoader(context),
            context,
        )
    }

    /**
     * Twenty rounds of idling the main looper with a 50 ms pause each, about one second in all.
     * Unlike idleUntil it checks no condition and always takes the full time.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    @Test
    fun theStartCheckAndReloadAreRefused() {
        val model = model()
        settle()
        // After settling, the start check has finished: the gate is closed, no longer loading, and
        // shows the refusal's message.
        assertFalse(model.licenseGate.value.ready)
        assertFalse(model.licenseGate.value.loading)
        assertEquals("This device is not activated.", model.licenseGate.value.message)
        // Counting requests before the reload shows that reloadLicense really asks the backend
        // again rather than reusing the earlier answer.
        val asked = BackendStandIn.requests.size
        model.reloadLicense()
        settle()
        assertTrue(BackendStandIn.requests.size > asked)
        assertFalse(model.licenseGate.value.ready)
    }

    @Test
    fun onlyAnActiveUnexpiredLicenceOpensTheGate() {
        val model = model()
        // gateFor is called directly without any network. Only status active with no date in the
        // third field and both trailing flags true opens the gate. A date of 2000-01-01, status
        // suspended, or either flag false each keeps it closed.
        assertTrue(model.gateFor(DeviceLicenseState("active", null, null, true, true)).ready)
        assertFalse(model.gateFor(DeviceLicenseState("active", null, "2000-01-01", true, true)).ready)
        assertFalse(model.gateFor(DeviceLicenseState("suspended", null, null, true, true)).ready)
        assertFalse(model.gateFor(DeviceLicenseState("active", null, null, false, true)).ready)
        assertFalse(model.gateFor(DeviceLicenseState("active", null, null, true, false)).ready)
    }

    @Test
    fun termsAreAcceptedAndTheInterfaceChoiceIsStored() {
        val model = model()
        // Through TermsOfUseScreen's handlers: ACCEPT (ActionThunk kind 0 over AcceptTermsAction) and the
        // interface toggle (ActionThunk kind 18 over BoundDelegateReference kind 0 = AppViewModel::setUiMode).
        app.tasks.ActionThunk(ReminderHolder.TV, 0, app.tasks.AcceptTermsAction(0, 8, AppViewModel::class.java, model, "acceptTerms", "acceptTerms()Lkotlinx/coroutines/Job;")).invoke()
        app.tasks.ActionThunk(app.tasks.BoundDelegateReference(1, model, AppViewModel::class.java, "setUiMode", "setUiMode(Lapp/reminders/ReminderHolder;)Lkotlinx/coroutines/Job;", 8, 0), ReminderHolder.TV).invoke()
        settle()
        // first() takes the preferences flow's current value, read after settle has let the writes
        // finish.
        val prefs = runBlocking { model.store.userPrefs.first() }
        assertTrue(prefs.termsAccepted)
        assertEquals(ReminderHolder.MOBILE, prefs.uiMode)
    }
    @Test
    fun theNumberSettingsAreStoredWithinTheirBounds() {
        val model = model()
        // StoreClearCoroutine cases 0, 1 and 2: buffer 5..300 s, EPG offset -720..720 min, sync interval as given.
        val edits = listOf(model.setBufferSeconds(1), model.setEpgTimeOffsetMin(2000), model.setSyncIntervalHours(12))
        // Runs up to 200 settle rounds of about a second each, only while some edit's job is still
        // unfinished, so the wait ends once all three have completed.
        repeat(200) { if (edits.any { !it.isCompleted }) settle() }
        val prefs = runBlocking { model.store.userPrefs.first() }
        assertEquals(5, prefs.bufferSeconds)
        assertEquals(720, prefs.epgTimeOffsetMin)
        assertEquals(12, prefs.syncIntervalHours)
    }
}
