/*
 * Tests PlaylistManagerViewModel against ProviderStandIn, which serves the catalog from
 * XtreamAccountStatusTest, with an in-memory Room database. viewModel builds the view model with
 * the same set of collaborators in every test. The tests call addManual, refreshAll,
 * refreshStatus, openProvider and the hide and show actions, and wait on the view model's
 * StateFlows with ScreenProbe.frames. Any test that reads vm.providers first launches a MainScope
 * collector and cancels it at the end. open starts the server before the activity and database,
 * and close shuts down the database before stopping the server.
 */
package com.quavezo.player.feature.playlist

import androidx.activity.ComponentActivity
import androidx.room.Room
import app.audit.FullAuditController
import app.config.DeviceConfigRepository
import app.config.DeviceIdentity
import app.parental.ScreenProbe
import app.sync2.XtreamAccountStatusTest
import app.sync3.BootstrapCoordinator
import app.sync3.SyncManager
import app.ui.playlist.expiryLabel
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.provider.ProviderStandIn

/** Route `playlists` (PlaylistManagerScreen's view model): an Xtream account added by hand, listed with its account state, opened; an empty field refused. */
@RunWith(RobolectricTestRunner::class)
class PlaylistManagerViewModelTest {
    private lateinit var activity: ComponentActivity
    private lateinit var db: QuavezoDb
    private lateinit var repos: CatalogRepos
    private lateinit var base: String

    @Before
    fun open() {
        // The server starts first so its base URL is known for the adds below.
        base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        // The activity supplies the application context for Room and the repositories, and gives
        // ScreenProbe something to drive.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The database lives in memory only, so each test starts with no providers. The count
        // checks of 0 depend on this.
        db = Room.inMemoryDatabaseBuilder(activity.applicationContext, QuavezoDb::class.java).build()
        repos = CatalogRepos(activity.application, db)
    }

    @After
    fun close() {
        db.close()
        ProviderStandIn.stop()
    }

    /** As app/tasks/ViewModelFactory.java case 21 builds it, with the singletons as ServiceProvider builds them. */
    private fun viewModel(): PlaylistManagerViewModel {
        val context = activity.application
        val identity = DeviceIdentity(context)
        val config = DeviceConfigRepository(repos.http, repos.providers, context)
        // The SyncManager built here is passed to BootstrapCoordinator, and the
        // DeviceConfigRepository is shared by FullAuditController and the view model.
        val sync = SyncManager(context, db.movieDao(), db.seriesDao(), db.metadataJobDao(), repos.xtream)
        val bootstrap = BootstrapCoordinator(
            context, repos.providers, db.bootstrapDao(), db.metadataJobDao(), repos.metadata, sync,
            db.movieDao(), db.seriesDao(), repos.hiddenPlaylists,
        )
        val audit = FullAuditController(context, repos.providers, config, identity, repos.hiddenPlaylists)
        return PlaylistManagerViewModel(repos.providers, repos.xtream, config, repos.hiddenPlaylists, bootstrap, audit, identity)
    }

    @Test
    fun addsAnXtreamAccountShowsItsStateAndOpensIt() {
        val vm = viewModel()
        // The screen's subscription keeps the playlist list running.
        val screen = MainScope().launch { vm.providers.collect {} }
        val probe = ScreenProbe(activity)
        // The arguments are name, username, password and URL. The wrong-password test changes only
        // the third one.
        vm.addManual("Demo", "demo", "demo", base)
        assertTrue(probe.frames { vm.addResult.value != null })
        assertEquals("Playlist Added Successfully", vm.addResult.value!!.message)
        assertTrue(probe.frames { vm.providers.value.isNotEmpty() })
        // single() fails if the add produced more than one row.
        val demo = vm.providers.value.single()
        assertEquals("Demo", demo.name)
        // The add starts the playlist's sync: live, movies and series fill.
        assertTrue(probe.frames { runBlocking { db.channelDao().count(demo.id) > 0 && db.movieDao().count(demo.id) > 0 && db.seriesDao().count(demo.id) > 0 } })
        // The account check (as the screen starts it after its first frame): the stand-in's account is Active until 2100-01-01.
        runBlocking { vm.refreshStatus(demo) }
        val status = vm.status.value[demo.id]!!
        assertEquals("Active", status.state)
        // expiryLabel formats the stored expiry in milliseconds into the label text.
        assertEquals("Expires: 2100-01-01", expiryLabel(status.expiresAtMs!!))
        var opened: Pair<Long, String>? = null
        // openProvider reports the chosen row through a callback, and the test records its id and
        // name.
        vm.openProvider(demo.id) { id, name -> opened = id to name }
        assertEquals(demo.id to "Demo", opened)
        // Cancelling stops the collector, so no MainScope coroutine outlives the test.
        screen.cancel()
    }

    @Test
    fun aWrongPasswordIsRefusedAndNothingIsStored() {
        val vm = viewModel()
        vm.addManual("Bad", "demo", "wrong", base)
        assertTrue(ScreenProbe(activity).frames { vm.addResult.value != null })
        assertEquals(false, vm.addResult.value!!.success)
        // Zero rows means the refused add stored nothing.
        assertEquals(0, runBlocking { db.providerDao().countAll() })
        // The form's Cancel (or Back) takes the refusal's "Error" line off the header.
        vm.clearAddResult()
        assertEquals(null, vm.message.value)
    }

    @Test
    fun refreshAllKeepsTheAccountsOfOneServerAndChecksNoM3uAsXtream() {
        val vm = viewModel()
        val screen = MainScope().launch { vm.providers.collect {} }
        val probe = ScreenProbe(activity)
        // The rows are added through the repository instead of addManual. One is an Xtream account
        // and one is an M3U link on the same server, and the returned ids are used as keys into
        // the status map.
        val (demo, link) = runBlocking {
            repos.providers.addProvider("Demo", base, "demo", "demo", null) to
                repos.providers.addM3uProvider("Link", "$base/get.php?username=demo&password=demo&type=m3u")
        }
        assertTrue(probe.frames { vm.providers.value.size == 2 })
        vm.refreshInitialStatusesAfterFirstFrame()
        assertTrue(probe.frames { vm.status.value[demo]?.state == "Active" })
        // "Refresh all" syncs every playlist again, then checks the Xtream accounts only.
        vm.refreshAll()
        // busy is already true when refreshAll returns, so the refresh sets it before its work
        // runs.
        assertTrue(vm.busy.value)
        assertTrue(probe.frames { !vm.busy.value })
        assertEquals(null, vm.message.value)
        assertEquals("Active", vm.status.value[demo]?.state)
        assertEquals(null, vm.status.value[link])
        // The manual refresh synced each section of both playlists.
        assertEquals("REFRESH COMPLETE", vm.refreshProgress.value.stage)
        screen.cancel()
    }

    @Test
    fun aSeventhPlaylistIsRefused() {
        val vm = viewModel()
        runBlocking {
            // Six M3U rows are written straight to the DAO, which reaches the limit. The add below
            // would be the seventh, so it is refused and the count stays at 6.
            repeat(6) { db.providerDao().upsert(ProviderEntity(name = "P$it", kind = "M3U", baseUrl = "http://localhost:1/$it.m3u", username = "", password = "")) }
        }
        vm.addManual("Demo", "demo", "demo", base)
        assertTrue(ScreenProbe(activity).frames { vm.addResult.value != null })
        assertEquals("Error: Maximum 6 playlists", vm.addResult.value!!.message)
        assertEquals(6, runBlocking { db.providerDao().countAll() })
    }

    @Test
    fun anEmptyFieldIsRefusedAndNothingIsStored() {
        val vm = viewModel()
        // A password of a single space is refused as an empty field, so blank values count as
        // empty.
        vm.addManual("Demo", "demo", " ", base)
        assertTrue(ScreenProbe(activity).frames { vm.addResult.value != null })
        assertEquals("Error: Please fill all fields", vm.addResult.value!!.message)
        assertEquals(0, runBlocking { db.providerDao().countAll() })
        // Both flags are cleared, so the next add runs.
        assertEquals(false, vm.busy.value)
    }

    @Test
    fun aHiddenPlaylistLeavesTheListUntilShownAgain() {
        val vm = viewModel()
        val screen = MainScope().launch { vm.providers.collect {} }
        val probe = ScreenProbe(activity)
        // The rows are written straight to the DAO, and the collected providers flow picks them
        // up.
        runBlocking { listOf("Kept", "Hidden One").forEach { db.providerDao().upsert(ProviderEntity(name = it, kind = "M3U", baseUrl = "http://localhost:1/$it.m3u", username = "", password = "")) } }
        assertTrue(probe.frames { vm.providers.value.size == 2 })
        val hidden = vm.providers.value.single { it.name == "Hidden One" }
        // Settings > Hide Playlist stores the playlist's key (SettingsViewModel.setPlaylistHidden).
        runBlocking { repos.hiddenPlaylists.setHidden(hidden, true) }
        assertTrue(probe.frames { vm.providers.value.map { it.name } == listOf("Kept") })
        runBlocking { repos.hiddenPlaylists.setHidden(hidden, false) }
        assertTrue(probe.frames { vm.providers.value.size == 2 })
        screen.cancel()
    }
}
