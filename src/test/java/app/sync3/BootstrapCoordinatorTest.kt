package app.sync3

import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import java.util.concurrent.Executors
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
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
import standin.provider.ProviderStandIn

/** First-run bootstrap of providers against the provider stand-in, through BootstrapCoordinator as the container builds it. */
@RunWith(RobolectricTestRunner::class)
class BootstrapCoordinatorTest {
    private lateinit var db: QuavezoDb
    private lateinit var repos: CatalogRepos
    private lateinit var bootstrap: BootstrapCoordinator
    private lateinit var base: String

    @Before
    fun build() {
        base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).build()
        // The bootstrap hands the rest of the catalog to the background worker (TinyCatalogCookWorker).
        val worker = Executors.newSingleThreadExecutor()
        runCatching { WorkManager.initialize(context, Configuration.Builder().setExecutor(worker).setTaskExecutor(worker).build()) }
        repos = CatalogRepos(context, db)
        // As ServiceProvider builds singletons 47 (SyncManager) and 17 (BootstrapCoordinator).
        val syncManager = SyncManager(context, db.movieDao(), db.seriesDao(), db.metadataJobDao(), repos.xtream)
        bootstrap = BootstrapCoordinator(
            context, repos.providers, db.bootstrapDao(), db.metadataJobDao(), repos.metadata, syncManager,
            db.movieDao(), db.seriesDao(), repos.hiddenPlaylists,
        )
    }

    @After
    fun close() {
        db.close()
        ProviderStandIn.stop()
    }

    @Test
    fun addedProviderIsIndexedWithinTheBudget() = runBlocking {
        val id = repos.providers.addProvider("Demo", base, "demo", "demo", null)
        // A metadata job done before the session is its baseline (SyncManager.collectJobCounts), not counted in its rate.
        db.metadataJobDao().upsert(com.quavezo.player.data.db.MetadataJobEntity(id, "MOVIE", "0", null, "plot", 0, state = "DONE"))
        val state = bootstrap.run()
        assertEquals(StopReason.COMPLETE, state.stage)
        assertTrue(bootstrap.awaitCatalogById(id))
        assertEquals(2, db.movieDao().count(id))
        assertTrue(db.bootstrapDao().get(id)!!.catalogReady)
        // Each section's state is set through the progress reducer (LambdaDispatcher kind 20).
        assertEquals(SectionStatus.COMPLETE.selector, (state.providers.single() as ProviderBootstrapProgress).live)
        // The session's final summary (BootstrapSnapshotWriter) counts what it indexed.
        val summary = java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir("diagnostics"), "bootstrap_final_summary.txt").readLines()
        assertTrue(summary.toString(), summary.containsAll(listOf("note=catalog-ready", "stage=COMPLETE", "movieIndexed=2", "provider.$id.movieIndexed=2")))
        // The session loop waits for late providers before it ends, so the provider's own metadata jobs may be done by
        // then (or before the session took its baseline): the rate counts at most those (at the writer's 1 ms floor),
        // never the baseline job. The jobs go on while the writer reads its counts, so the bound is the count read after it.
        val completed = db.metadataJobDao().completedCount(id)
        val rate = summary.first { it.startsWith("metadataRequestsPerSecond=") }.substringAfter('=').toDouble()
        assertTrue(summary.toString(), rate <= (completed - 1) * 1000.0)
    }

    @Test
    fun aProviderStartedInTheSessionKeepsTheWindowStart() = runBlocking {
        val id = repos.providers.addProvider("Demo", base, "demo", "demo", null)
        val before = System.currentTimeMillis() - 420_000L
        bootstrap.run()
        // The session's budget window start is stored with the row (recordWindowStart), not 0.
        assertTrue(db.bootstrapDao().get(id)!!.budgetStartedAt!! >= before)
    }

    @Test
    fun aProviderAddedWhileTheSessionRunsJoinsIt() = runBlocking {
        val first = repos.providers.addProvider("Demo", base, "demo", "demo", null)
        val run = async(Dispatchers.Default) { bootstrap.run() }
        // The session loop (ProviderSessionLoop) picks up a provider stored after the session began.
        bootstrap.state.first { it.stage != StopReason.IDLE }
        val second = repos.providers.addProvider("Later", base, "demo", "demo", null)
        assertEquals(StopReason.COMPLETE, run.await().stage)
        assertTrue(db.bootstrapDao().get(first)!!.catalogReady)
        assertTrue(db.bootstrapDao().get(second)!!.catalogReady)
    }

    @Test
    fun expiredAccountIsRecordedAsCatalogError() = runBlocking {
        val id = repos.providers.addProvider("Late", base, "late", "late", null)
        val state = bootstrap.run()
        assertEquals(StopReason.ERROR, state.stage)
        val row = db.bootstrapDao().get(id)!!
        assertFalse(row.catalogReady)
        assertEquals("CATALOG_AccountPausedException", row.lastErrorKind)
        // The failure's message is set on the provider's progress (ResultReducer).
        assertTrue((state.providers.single() as ProviderBootstrapProgress).error != null)
    }

    @Test
    fun idleSliceIndexesAProviderLeftBehind() = runBlocking {
        // The catalog cooker's idle work: a provider whose bootstrap never ran gets its catalog.
        val id = repos.providers.addProvider("Demo", base, "demo", "demo", null)
        assertTrue(bootstrap.runIdleSlice())
        assertTrue(db.bootstrapDao().get(id)!!.catalogReady)
        assertEquals(3, db.channelDao().count(id))
    }

    @Test
    fun aPublishedSectionIsReusedNotDownloadedAgain() = runBlocking {
        val id = repos.providers.addProvider("Demo", base, "demo", "demo", null)
        assertEquals(emptySet<String>(), repos.providers.fetchCatalog(id, 0, Int.MAX_VALUE, { _, _ -> }, { _, _ -> })!!.failedSections)
        // Each folder's row count is kept as its complete checkpoint.
        assertEquals(2, db.catalogCheckpointDao().get(id, "MOVIE", "20")!!.loadedUntil)
        db.openHelper.writableDatabase.execSQL("DELETE FROM movie WHERE providerId = ?", arrayOf<Any>(id))
        // The turbo job reuses the published section: its rows are not fetched again.
        repos.providers.fetchCatalog(id, 0, Int.MAX_VALUE, { _, _ -> }, { _, _ -> })
        assertEquals(0, db.movieDao().count(id))
    }
}
