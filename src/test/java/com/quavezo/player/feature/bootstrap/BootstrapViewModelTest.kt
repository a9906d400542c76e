/*
 * Tests BootstrapViewModel's first preparation at start against the catalog server from
 * ProviderStandIn and the backend from BackendStandIn, which refuses the licence. build wires the
 * sync manager, bootstrap coordinator and view model over a fresh in-memory database and
 * CatalogRepos, after setting up WorkManager on a single-thread executor. Tests call
 * ensureInitialPreparation, wait through idleUntil for initialResolved, then read the published
 * stage. close shuts the database, both servers and the backend address property.
 */
package com.quavezo.player.feature.bootstrap

import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import app.config.BackendUrls
import app.config.DeviceConfigRepository
import app.config.DeviceIdentity
import app.sync2.XtreamAccountStatusTest
import app.sync3.BootstrapCoordinator
import app.sync3.StopReason
import app.sync3.SyncManager
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn
import standin.provider.ProviderStandIn

/** The first preparation at start (BootstrapViewModel, ViewModelFactory case 2) over the provider stand-in. */
@RunWith(RobolectricTestRunner::class)
class BootstrapViewModelTest {
    private lateinit var db: QuavezoDb
    private lateinit var repos: CatalogRepos
    private lateinit var model: BootstrapViewModel
    private lateinit var base: String

    @Before
    fun build() {
        base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        // The initial discovery asks the backend (its stand-in refuses the licence).
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        val context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).build()
        val worker = Executors.newSingleThreadExecutor()
        // initialize throws if WorkManager is already set up, and runCatching absorbs that. One
        // executor thread runs both the work and its internal tasks.
        runCatching { WorkManager.initialize(context, Configuration.Builder().setExecutor(worker).setTaskExecutor(worker).build()) }
        repos = CatalogRepos(context, db)
        // As ServiceProvider builds singletons 30, 29, 23 and 24, and ViewModelFactory case 2.
        val syncManager = SyncManager(context, db.movieDao(), db.seriesDao(), db.metadataJobDao(), repos.xtream)
        val coordinator = BootstrapCoordinator(
            context, repos.providers, db.bootstrapDao(), db.metadataJobDao(), repos.metadata, syncManager,
            db.movieDao(), db.seriesDao(), repos.hiddenPlaylists,
        )
        model = BootstrapViewModel(coordinator, repos.providers, DeviceConfigRepository(repos.http, repos.providers, context), DeviceIdentity(context))
    }

    @After
    fun close() {
        db.close()
        ProviderStandIn.stop()
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun savedPlaylistIsPreparedBeforeTheStartGoesOn() {
        // Stores a playlist for account demo/demo on the catalog server. Its id is used below to
        // read the bootstrap row.
        val id = runBlocking { repos.providers.addProvider("Demo", base, "demo", "demo", null) }
        // Every stage published: once the catalog is ready, the background continuation (driveProvider ->
        // enrichProvider) may move the stage on to ENRICHING at any moment, before or after the session ends.
        val stages = CopyOnWriteArrayList<StopReason>()
        // With Unconfined, the collector records each emitted state at once on the emitting
        // thread, so a stage that is quickly replaced is still seen.
        model.viewModelScope.launch(Dispatchers.Unconfined) { model.state.collect { stages.add(it.stage) } }
        model.ensureInitialPreparation()
        // initialResolved turning true means the start may go on. If that takes more than five
        // seconds, idleUntil returns false and the assertion fails.
        assertTrue(repos.idleUntil { model.initialResolved.value })
        // ENRICHING may follow at any moment, so the check skips it: a list ending in COMPLETE
        // then ENRICHING still passes, while a run whose last other stage is not COMPLETE fails.
        assertEquals(StopReason.COMPLETE, stages.last { it != StopReason.ENRICHING })
        // The catalog must also be recorded as ready in the provider's bootstrap row, not only
        // reported in the state.
        assertTrue(runBlocking { db.bootstrapDao().get(id)!!.catalogReady })
    }

    @Test
    fun withoutPlaylistsTheStartGoesOnToTheHome() {
        // No provider is stored in this test, so there is nothing to prepare.
        model.ensureInitialPreparation()
        assertTrue(repos.idleUntil { model.initialResolved.value })
        // The root (AppScreenContent) leaves the start shell once the stage is no longer IDLE.
        assertEquals(StopReason.COMPLETE, model.state.value.stage)
        // active false means no preparation is left running after the stage reached COMPLETE.
        assertFalse(model.state.value.active)
    }

    @Test
    fun aRefusedDeviceDiscoversNoPlaylists() {
        // The rising request count shows discovery did ask the backend. The refusal then yields no
        // playlists and leaves the provider table empty.
        val asked = BackendStandIn.requests.size
        assertTrue(runBlocking { model.discoverInitialPlaylists() }.isEmpty())
        assertTrue(BackendStandIn.requests.size > asked)
        assertTrue(runBlocking { repos.providers.providerDao.all() }.isEmpty())
    }
}
