/*
 * Builds one SettingsViewModel before each test from every collaborator it takes, sending backend
 * calls to BackendStandIn through the BackendUrls system property. The tests call the model's
 * public methods, or the screen callbacks that call it (SubtitleStyleSaver, SubtitleCycleAction,
 * SettingsCallback, MoveCategoryAction, WorkLambda). They then poll model.message, model.prefs,
 * the hidden-key stores and the database through fx.await. The backend refuses licence, transfer
 * and review requests here, and TransferStandIn.requests records which endpoint each request
 * reached. The user-prefs store can keep values across tests, so tests that compare sizes first
 * write a value of their own.
 */
package com.quavezo.player.feature.settings

import app.config.BackendUrls
import app.config.DeviceConfigRepository
import app.config.DeviceIdentity
import app.config.DeviceRegistrar
import app.config.TransferApi
import app.lock.pin.PinVerifier
import app.lock.pin.PrivateItemIndex
import app.playlist.ChannelLoader
import app.playlist.FolderSetLoader
import app.playlist.NavDirection
import app.playlist.RecentQueriesRepo
import app.sync.BackupManager
import app.sync.FavoriteMigrator
import app.sync.ProviderIdentityFactory
import app.sync.WatchHistoryRepository
import app.sync3.BootstrapCoordinator
import app.sync3.SyncManager
import androidx.compose.runtime.mutableStateOf
import app.settings.MoveCategoryAction
import app.settings.SettingsCallback
import app.sync.ManagementReadState
import app.settings.SubtitleStyleSaver
import app.settings.SubtitleCycleAction
import app.coroutine.tasks.WorkLambda
import app.settings.ResumePositionContinuation
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.feature.CatalogFixture
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.TransferStandIn

/** Settings jobs through SettingsViewModel as ViewModelFactory builds it (case 28), behind the licence gate. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    /**
     * A fresh fixture for each test method, closed in close.
     */
    private val fx = CatalogFixture()
    /**
     * Set in build before each test; reading it before build has run throws.
     */
    private lateinit var model: SettingsViewModel

    @Before
    fun build() {
        // The property is set first, before any collaborator that talks to the backend is
        // constructed.
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        val context = fx.context
        val db = fx.db
        // One DeviceIdentity is shared by DeviceRegistrar and TransferApi, so both send requests
        // for the same device.
        val identity = DeviceIdentity(context)
        val bootstrap = BootstrapCoordinator(
            context, fx.providers, db.bootstrapDao(), db.metadataJobDao(), fx.metadata,
            SyncManager(context, db.movieDao(), db.seriesDao(), db.metadataJobDao(), fx.xtream),
            db.movieDao(), db.seriesDao(), fx.hiddenPlaylists,
        )
        model = SettingsViewModel(
            fx.providers, DeviceConfigRepository(fx.http, fx.providers, context), identity,
            DeviceRegistrar(context, identity, fx.http), TransferApi(fx.http, identity), ChannelLoader(context),
            BackupManager(db.providerDao(), db.favoriteDao(), db.watchHistoryDao(), db), fx.hiddenCategories,
            fx.hiddenPlaylists, fx.order, db, RecentQueriesRepo(context), fx.lockedChannels, FolderSetLoader(context),
            FavoriteMigrator(db, db.favoriteDao(), db.providerDao(), db.channelDao(), db.movieDao(), db.seriesDao(), context),
            PinVerifier(context), bootstrap, fx.catalog,
            WatchHistoryRepository(db.watchHistoryDao(), PrivateItemIndex(), db.channelDao(), db.movieDao(), db.categoryDao(), fx.lockedChannels, db),
            context,
        )
    }

    @After
    fun close() {
        BackendStandIn.stop()
        // The property is cleared only after the server stops, so the next test's build sets a new
        // address.
        System.clearProperty(BackendUrls.PROPERTY)
        fx.close()
    }

    @Test
    fun aBackupIsRestoredWithItsProviders() {
        fx.addProvider("Home")
        // prepareBackup fills backupText in the background, so the text is awaited before
        // consumeBackup hands it to restoreBackup.
        model.prepareBackup()
        val text = fx.await({ model.backupText.value }) { it != null }
        assertNotNull(text)
        model.restoreBackup(model.consumeBackup()!!)
        // Restoring into the same database counts the one provider written by addProvider, with no
        // favourites and no watch entries. The startsWith filter passes over any earlier message.
        assertEquals("Restored 1 provider(s), 0 fav, 0 watch entries", fx.await({ model.message.value }) { it?.startsWith("Restored") == true })
    }

    @Test
    fun aTransferCodeShowsTheLicenceServersRefusal() {
        model.createTransferCode()
        // Without an active licence the request is refused. The state ends not busy, with the
        // refusal message and success false.
        val state = fx.await({ model.transferState.value }) { !it.busy && it.message != null }
        assertEquals("Activate the app license before creating a transfer.", state.message)
        assertEquals(false, state.success)
        // Each request is recorded as method and path, and exactly one POST reached the transfer
        // endpoint.
        assertEquals(listOf("POST /v1/transfer/create"), TransferStandIn.requests.toList())
    }

    @Test
    fun accountPlaylistAndMaintenanceActions() {
        // Account and device: the licence status read again from the backend stays refused.
        model.refreshDeviceConfig()
        // Waiting for a non-null active means the refreshed config has arrived, and it still
        // reports false.
        assertEquals(false, fx.await({ model.deviceLicense.value.active }) { it != null })
        val id = fx.addProvider("Home")
        val provider = runBlocking { fx.db.providerDao().byId(id)!! }
        model.setPlaylistHidden(provider, true)
        // isPlaylistHidden checks the provider against the keys read from hiddenPlaylists, and the
        // wait repeats both the read and the check until they give true.
        assertEquals(true, fx.await({ model.isPlaylistHidden(provider, runBlocking { fx.hiddenPlaylists.hiddenKeys.first() }) }) { it })
        assertEquals("Playlist hidden", fx.await({ model.message.value }) { it != null })
        model.clearCache()
        // Each wait matches its exact text, so an earlier message still held in model.message
        // cannot satisfy it.
        assertEquals("Cache cleared.", fx.await({ model.message.value }) { it == "Cache cleared." })
        model.delete(id)
        assertEquals("Provider deleted.", fx.await({ model.message.value }) { it == "Provider deleted." })
        // After delete the provider row is gone from the database.
        assertEquals(null, runBlocking { fx.db.providerDao().byId(id) })
    }

    @Test
    fun theReviewCodeIsRefused() {
        // The job (SettingsActionJob 0) reads the refusal with BackgroundTaskLambda 12.
        model.activateReviewerAccess(" 123 ")
        assertEquals("The Google Play review code was not accepted.", fx.await({ model.message.value }) { it != null && !it.startsWith("Simulating") })
        // syncing is back to false once the job has finished.
        assertEquals(false, model.syncing.value)
        // The review request went to its own endpoint and was recorded by TransferStandIn.
        assertEquals(listOf("POST /v1/review/activate"), TransferStandIn.requests.toList())
    }

    @Test
    fun theSubtitleSizeIsSavedAndTheVlcStyleClamped() {
        // execute runs the saver directly. 200 is stored as given in the user prefs, while the
        // player's copy in vlc_subtitle_style is capped at 180.
        runBlocking { SubtitleStyleSaver(1, model, 200).execute() }
        assertEquals(200, runBlocking { model.prefs.userPrefs.first() }.subtitleTextSize)
        assertEquals(180, fx.context.getSharedPreferences("vlc_subtitle_style", 0).getInt("size", 0))
        // The app-faster switch of the screen (SettingsCallback kind 0) is stored too.
        SettingsCallback(0, model).invoke(true)
        assertEquals(true, fx.await({ runBlocking { model.prefs.userPrefs.first() }.fastMode }) { it })
    }

    @Test
    fun theSubtitleRowsMoveToTheNextValue() {
        // The subtitle section's rows (SubtitleCycleAction) read the current prefs: 150 % -> 180 %, the colour to its next.
        // The user-prefs store outlives a test in the shared JVM, so the size starts from a value of the test's own.
        runBlocking { SubtitleStyleSaver(1, model, 150).execute() }
        // The size is awaited at 150 before the cycle starts, so each step is measured from a
        // known value.
        val prefs = fx.await({ runBlocking { model.prefs.userPrefs.first() } }) { it.subtitleTextSize == 150 }
        // Kind 0 steps the size and kind 1 steps the colour. Both read the same prefs snapshot
        // taken at 150.
        SubtitleCycleAction(prefs, model, 0).invoke()
        SubtitleCycleAction(prefs, model, 1).invoke()
        // Both changes are written separately, so the wait needs the new size and a changed colour
        // together.
        val saved = fx.await({ runBlocking { model.prefs.userPrefs.first() } }) { it.subtitleTextSize == 180 && it.subtitleTextColor != prefs.subtitleTextColor }
        assertEquals(180, saved.subtitleTextSize)
        // 180 is within the cap, so the player's copy also holds 180.
        assertEquals(180, fx.context.getSharedPreferences("vlc_subtitle_style", 0).getInt("size", 0))
        // The colour goes to the player's copy too (SettingsActionJob 5).
        assertEquals(saved.subtitleTextColor, fx.await({ fx.context.getSharedPreferences("vlc_subtitle_style", 0).getString("color", null) }) { it == saved.subtitleTextColor })
        // After the last value the cycle starts again.
        SubtitleCycleAction(saved, model, 0).invoke()
        assertEquals(70, fx.await({ runBlocking { model.prefs.userPrefs.first() }.subtitleTextSize }) { it == 70 })
    }

    @Test
    fun theSubtitleLanguageAndLogosFolderAreSaved() {
        // SettingsActionJob variants 4 and 2 write them to the user prefs.
        model.setSubtitleLanguage("de")
        // Both values are saved through separate calls, and the wait needs both in one prefs
        // snapshot.
        model.setLocalLogosFolderUri("content://logos")
        val saved = fx.await({ runBlocking { model.prefs.userPrefs.first() } }) { it.subtitleLanguage == "de" && it.localLogosFolderUri == "content://logos" }
        assertEquals("de", saved.subtitleLanguage)
    }

    @Test
    fun providerCategoriesAreHiddenAndReordered() {
        val id = fx.addProvider("Home")
        val provider = runBlocking { fx.db.providerDao().byId(id)!! }
        // The identity built from the stored provider keys the folder queries and the visibility
        // changes below.
        val expected = ProviderIdentityFactory.fromProvider(provider)
        val news = CategoryEntity(providerId = id, kind = "LIVE", remoteId = "1", name = "News")
        val sport = CategoryEntity(providerId = id, kind = "LIVE", remoteId = "2", name = "Sport")
        // The Providers section's folder checklist reads the playlist's folders as a read state (AccountSettings).
        runBlocking { fx.db.categoryDao().upsertAll(listOf(news, sport)) }
        // categories returns a flow of read states. first() is taken again on each poll until both
        // inserted rows are listed.
        val folders = fx.await({ runBlocking { model.categories(expected, "LIVE").first() } }) { it.rows.size == 2 }
        assertEquals(false, folders.loading)
        // Hiding both folders stores one key each, made of kind, provider id and remote id, as in
        // LIVE:<id>:1.
        model.setAllCategoriesVisible(listOf(news, sport), false, expected)
        val hidden = fx.await({ runBlocking { fx.hiddenCategories.hiddenKeys.first() } }) { it.size == 2 }
        assertEquals(setOf("LIVE:$id:1", "LIVE:$id:2"), hidden)
        // One folder's switch (CategoryVisibilityWorker): News is shown again, Sport stays hidden.
        model.setCategoryVisible(news, true, expected)
        assertEquals(setOf("LIVE:$id:2"), fx.await({ runBlocking { fx.hiddenCategories.hiddenKeys.first() } }) { it.size == 1 })
        var saved: List<CategoryEntity>? = null
        // The category screen's move callback (MoveCategoryAction) moves a row of the rows it has read.
        val read = mutableStateOf(ManagementReadState(listOf(news, sport), false, null as String?))
        // Moving Sport UP from index 1 puts it at index 0, and the callback receives the new list.
        MoveCategoryAction(model, provider, read).invoke(sport, NavDirection.UP, { it: List<CategoryEntity> -> saved = it })
        assertEquals(listOf("Sport", "News"), fx.await({ saved }) { it != null }!!.map { it.name })
        // The folder list is read again in the saved order (LockedCatalogFlow case 2 over OrderRepository.applyOrder).
        val reordered = fx.await({ runBlocking { model.categories(expected, "LIVE").first() } }) { it.rows.firstOrNull() == sport }
        assertEquals(listOf("Sport", "News"), reordered.rows.map { (it as CategoryEntity).name })
    }

    @Test
    fun theScreensDeleteConfirmRemovesTheProviderAndShowsTheDeletedStage() {
        // The providers section's delete confirm (WorkLambda kind 5): the pending id is cleared first, and only a
        // delete that succeeded moves the section to its DELETE_PLAYLIST stage (StateSetter 2).
        val id = fx.addProvider("Home")
        val provider = runBlocking { fx.db.providerDao().byId(id)!! }
        // pending holds the provider id whose delete is awaiting confirmation.
        val pending = mutableStateOf<Any?>(id)
        val stage = mutableStateOf<Any?>(ResumePositionContinuation.MAIN)
        WorkLambda(provider, model, pending, stage, 5).invoke()
        // pending is checked right after invoke without a wait, so it is cleared during the call
        // itself.
        assertEquals(null, pending.value)
        // stage changes only after the delete has finished, so it is awaited.
        assertEquals(ResumePositionContinuation.DELETE_PLAYLIST, fx.await({ stage.value }) { it == ResumePositionContinuation.DELETE_PLAYLIST })
        assertEquals(null, runBlocking { fx.db.providerDao().byId(id) })
    }

    @Test
    fun theResetKeepsThePlaylistsAndClearsTheSettings() {
        // Settings > Clear Cache > Reset (ResetKeepPlaylistsAction): the playlist stays; the hidden playlists and
        // categories, the user prefs and the recent searches go back to their first-run state.
        val id = fx.addProvider("Home")
        val provider = runBlocking { fx.db.providerDao().byId(id)!! }
        // Each kind of setting is given a non-default value first, so the reset has something to
        // undo.
        runBlocking {
            fx.hiddenPlaylists.setHidden(provider, true)
            fx.hiddenCategories.setHidden(listOf("LIVE:$id:1"), true)
            model.prefs.setFastMode(true)
            model.searchHistory.addQuery("news")
        }
        model.resetKeepPlaylists()
        // The reset runs in the background, and its message marks that it has finished.
        assertEquals("Reset complete.", fx.await({ model.message.value }) { it != null })
        assertEquals(emptySet<String>(), runBlocking { fx.hiddenPlaylists.hiddenKeys.first() })
        assertEquals(emptySet<String>(), runBlocking { fx.hiddenCategories.hiddenKeys.first() })
        assertEquals(false, runBlocking { model.prefs.userPrefs.first() }.fastMode)
        // queriesFlow is read through an unchecked cast to a flow of string lists.
        @Suppress("UNCHECKED_CAST")
        assertEquals(emptyList<String>(), runBlocking { (model.searchHistory.queriesFlow as kotlinx.coroutines.flow.Flow<List<String>>).first() })
        // The provider row is still present after the reset.
        assertNotNull(runBlocking { fx.db.providerDao().byId(id) })
    }
}
