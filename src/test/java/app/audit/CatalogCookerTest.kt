/*
 * Drives CatalogCooker over a playlist served by ProviderStandIn, wired the way the app's
 * container builds it: BootstrapCoordinator with its SyncManager, then FullAuditController,
 * CatalogRefresher and finally the cooker. Before each test, build starts a fresh server, an
 * in-memory Room database and the WorkManager setup. Afterwards, close resets the playback flag
 * and stops the server so neither carries over. The tests cover an idle cook filling channels,
 * PlaybackFlags.debugEnabled making runAutoRefresh skip, pickRoundRobin's sorted rotation, and
 * TinyCatalogCookWorker's retry result when the cook reports preemption.
 */
package app.audit

import android.app.ActivityManager
import android.content.Context
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import app.config.DeviceConfigRepository
import app.config.DeviceIdentity
import app.playback2.PlaybackFlags
import app.sync2.XtreamAccountStatusTest
import app.sync3.BootstrapCoordinator
import app.sync3.SyncManager
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import java.util.concurrent.Executors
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.concurrent.futures.ResolvableFuture
import com.quavezo.player.data.sync.TinyCatalogCookWorker
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import standin.provider.ProviderStandIn

/** The background catalog cook (TinyCatalogCookWorker's job) against the provider stand-in, and its playback guard. */
@RunWith(RobolectricTestRunner::class)
class CatalogCookerTest {
    /**
     * All four are assigned in build before each test and used only after it.
     */
    private lateinit var db: QuavezoDb
    private lateinit var repos: CatalogRepos
    private lateinit var cooker: CatalogCooker
    private lateinit var base: String

    @Before
    fun build() {
        // Serves XtreamAccountStatusTest's catalog file and returns the server's base URL, which
        // each test stores as the playlist address.
        base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val context = RuntimeEnvironment.getApplication()
        // Enough free memory for the governor to allow background work.
        val memory = ActivityManager.MemoryInfo().apply { availMem = 1L shl 30; totalMem = 2L shl 30; lowMemory = false }
        // Hands that snapshot to the shadow ActivityManager, so getMemoryInfo reports 1L shl 30
        // bytes (1 GiB) free of 2 GiB with lowMemory false.
        shadowOf(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(memory)
        val worker = Executors.newSingleThreadExecutor()
        // WorkManager.initialize throws if WorkManager is already set up in this process, and
        // runCatching swallows that. One single-thread executor serves as both the executor and
        // the task executor.
        runCatching { WorkManager.initialize(context, Configuration.Builder().setExecutor(worker).setTaskExecutor(worker).build()) }
        // An in-memory database starts empty for every test; close() closes it.
        db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).build()
        repos = CatalogRepos(context, db)
        // As ServiceProvider builds singletons 30 (SyncManager), 29 (BootstrapCoordinator), 22, 21 and 28.
        val bootstrap = BootstrapCoordinator(
            context, repos.providers, db.bootstrapDao(), db.metadataJobDao(), repos.metadata,
            SyncManager(context, db.movieDao(), db.seriesDao(), db.metadataJobDao(), repos.xtream),
            db.movieDao(), db.seriesDao(), repos.hiddenPlaylists,
        )
        val identity = DeviceIdentity(context)
        val audit = FullAuditController(context, repos.providers, DeviceConfigRepository(repos.http, repos.providers, context), identity, repos.hiddenPlaylists)
        val refresher = CatalogRefresher(context, repos.providers, db.bootstrapDao(), repos.hiddenPlaylists, audit)
        // The cooker shares repos.providers and its cacheGovernor with the audit and refresher, so
        // a playlist a test adds through repos.providers is the one it cooks.
        cooker = CatalogCooker(repos.providers, repos.hiddenPlaylists, repos.providers.cacheGovernor, bootstrap, refresher)
    }

    @After
    fun close() {
        // Cleared first so that a test failing while the flag is set does not make later cooks
        // skip.
        PlaybackFlags.debugEnabled = false
        db.close()
        ProviderStandIn.stop()
    }

    @Test
    fun anIdleRunCooksTheNewPlaylist() = runBlocking {
        // The returned id is the key the channel count is checked under.
        val id = repos.providers.addProvider("Demo", base, "demo", "demo", null)
        // true means the run went ahead; the next line proves it stored channels for the new
        // playlist.
        assertTrue(cooker.runAutoRefresh())
        assertTrue(db.channelDao().count(id) > 0)
    }

    @Test
    fun playbackSkipsTheRunAndRoundRobinRotates() = runBlocking {
        repos.providers.addProvider("Demo", base, "demo", "demo", null)
        PlaybackFlags.debugEnabled = true
        // With playback flagged, runAutoRefresh returns false at once; the flag is then cleared so
        // it does not stay set for the checks below.
        assertFalse(cooker.runAutoRefresh())
        PlaybackFlags.debugEnabled = false

        // Ids [3, 1, 2] are sorted, then rotated by the stored index.
        fun p(id: Long) = ProviderEntity(id = id, name = "P$id", kind = "XTREAM", baseUrl = base, username = "u", password = "p")
        val snapshot = arrayListOf(p(3), p(1), p(2))
        // In this run the first pick comes back unrotated, just the ascending order of [3, 1, 2];
        // the call also moves the stored index on.
        assertEquals(listOf(1L, 2L, 3L), cooker.pickRoundRobin(snapshot).map { it.id })
        // With the index moved on by one, the same snapshot rotates left by one: [1, 2, 3] becomes
        // [2, 3, 1].
        assertEquals(listOf(2L, 3L, 1L), cooker.pickRoundRobin(snapshot).map { it.id })
    }

    @Test
    fun theTinyCookWorkerCooksOnAnIdleTvAndRetriesAfterAFailedRefresh() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // A TV with an internet connection: the worker's gate lets the cook run.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Attaches the INTERNET capability to the active network, so
        // getNetworkCapabilities(activeNetwork) reports it.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val id = repos.providers.addProvider("Demo", base, "demo", "demo", null)
        val executor = Executors.newSingleThreadExecutor()
        // Hand-built parameters let the test construct the worker directly and call doWork on this
        // thread without WorkManager scheduling it. The factory creates no workers, and the
        // progress and foreground updaters complete at once with null.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.IO,
            WorkManagerTaskExecutor(executor), object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters): ListenableWorker? = null },
            { _, _, _ -> ResolvableFuture.create<Void>().apply { set(null) } }, { _, _, _ -> ResolvableFuture.create<Void>().apply { set(null) } },
        )
        // As app/tasks/CacheMetadata.kt kind 4 builds it from the container.
        val result = TinyCatalogCookWorker(context, params, cooker).doWork()
        // The cook itself succeeded: the playlist has channels even though the result below asks
        // for a retry.
        assertTrue(db.channelDao().count(id) > 0)
        // The light refresh's audit cannot reach the maker's backend here, so the cook counts as
        // preempted and WorkManager is asked to retry although it did work.
        assertTrue(cooker.preempted)
        assertEquals(ListenableWorker.Result.retry(), result)
        // Shuts down the executor created for this worker's parameters.
        executor.shutdown()
    }
}
