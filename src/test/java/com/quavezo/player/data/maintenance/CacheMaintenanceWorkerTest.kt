/*
 * Runs the cache maintenance worker once against files planted in the cache directory and checks
 * which ones survive. Four files get set modification times: an old and a fresh diagnostic log in
 * the diagnostic folder, plus an old media probe file and an old unrelated file at the cache root.
 * The worker is built from hand-made WorkerParameters on a single-thread executor, together with
 * the fixture's cache governor and provider repository. doWork is then called directly inside
 * runBlocking.
 */
package com.quavezo.player.data.maintenance

import android.content.Context
import androidx.concurrent.futures.ResolvableFuture
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.playback2.FreezeRegistry
import com.quavezo.player.feature.CatalogFixture
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cache maintenance: expired diagnostic files are deleted, fresh ones and other cache files stay. */
@RunWith(RobolectricTestRunner::class)
class CacheMaintenanceWorkerTest {
    private val fx = CatalogFixture()
    private val executor = Executors.newSingleThreadExecutor()

    /** A clean start: no playback sessions kept by an earlier test of this JVM (FreezeRegistry is process-wide). */
    @Before
    fun noPlaybackSessions() = synchronized(FreezeRegistry.instance) { FreezeRegistry.trackers.clear() }

    @After
    fun close() {
        fx.close()
        executor.shutdown()
    }

    /**
     * An already-completed future, returned by both the progress and the foreground callbacks in
     * the parameters, so any such call finishes at once.
     */
    private fun done() = ResolvableFuture.create<Void>().apply { set(null) }

    @Test
    fun prunesExpiredDiagnosticFiles() {
        val cache = fx.context.cacheDir
        val dir = File(cache, "diagnostic").apply { mkdirs() }
        val now = System.currentTimeMillis()
        // Four days old: 4 × 24 × 3600 × 1000 = 345,600,000 ms before now.
        val old = File(dir, "QUAVEZO_DIAGNOSTIC_old.txt").apply { writeText("old log"); setLastModified(now - 4L * 24 * 3600 * 1000) }
        val fresh = File(dir, "QUAVEZO_DIAGNOSTIC_new.txt").apply { writeText("new log") }
        // This media_diag file sits at the cache root and is five days old; it is removed too, so
        // pruning is not limited to the diagnostic folder.
        val probe = File(cache, "media_diag_1.ts").apply { writeText("x"); setLastModified(now - 5L * 24 * 3600 * 1000) }
        // epg.xml is nine days old yet is kept, so age alone does not get a file removed.
        val other = File(cache, "epg.xml").apply { writeText("<tv/>"); setLastModified(now - 9L * 24 * 3600 * 1000) }

        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.IO,
            WorkManagerTaskExecutor(executor), object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters): ListenableWorker? = null },
            { _, _, _ -> done() }, { _, _, _ -> done() },
        )
        // As app/tasks/CacheMetadata.kt kind 0 builds it from the container.
        val worker = CacheMaintenanceWorker(fx.context, params, fx.providers.cacheGovernor, fx.providers)
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertFalse(old.exists())
        assertFalse(probe.exists())
        assertTrue(fresh.exists())
        assertTrue(other.exists())
    }
}
