/*
 * Runs RecordingWorker directly, without WorkManager, against a local HttpServer that serves a
 * plain stream and an HLS playlist of two segments, then checks the worker's result and the row it
 * leaves in QuavezoDb. Each test inserts a queued RecordingEntity whose sourceUrl points at the
 * server's bound port, builds a worker holding that row's id, and awaits doWork inside
 * runBlocking. setUp must run first, because recording() reads the server's port and worker()
 * reads the database. tearDown stops the server and closes the database after each test.
 */
package com.quavezo.player.feature.recordings

import android.content.Context
import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.recording.RecordingStore
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.data.db.RecordingEntity
import com.quavezo.player.data.recording.RecordingWorker
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Recordings: RecordingWorker records a stream served on this machine into the recording's file
 * and marks the row done; RecordingsViewModel.remove deletes file and row (RecordingStore over the
 * catalog database's RecordingDao, as ServiceProvider builds them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordingJobTest {
    private lateinit var context: Context
    private lateinit var db: QuavezoDb
    private lateinit var server: HttpServer
    /**
     * 100 000 bytes in a repeating, non-constant pattern. The plain stream and each HLS segment
     * serve this same array, so an HLS recording must equal it exactly twice over.
     */
    private val payload = ByteArray(100_000) { (it % 251).toByte() }

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // allowMainThreadQueries lets the assertions call DAO methods straight from the test
        // thread.
        db = Room.databaseBuilder(context, QuavezoDb::class.java, "sample-player.db").allowMainThreadQueries().build()
        // Port 0 lets the system pick a free port, and recording() reads the chosen port back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/live/u/p/7.ts") { exchange ->
            exchange.sendResponseHeaders(200, payload.size.toLong())
            exchange.responseBody.use { it.write(payload) }
        }
        // An HLS source: a playlist of two segments (the worker appends them, writing its progress after each).
        server.createContext("/hls/7.m3u8") { exchange ->
            val body = "#EXTM3U\n#EXTINF:10,\nseg1.ts\n#EXTINF:10,\nseg2.ts\n#EXT-X-ENDLIST\n".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Both segment paths share one handler, so each segment returns the full payload.
        for (segment in listOf("/hls/seg1.ts", "/hls/seg2.ts")) server.createContext(segment) { exchange ->
            exchange.sendResponseHeaders(200, payload.size.toLong())
            exchange.responseBody.use { it.write(payload) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        // A delay of 0 stops the server at once, without waiting for exchanges still open.
        server.stop(0)
        db.close()
    }

    /**
     * One thread serves as both the worker's background executor and, wrapped in
     * WorkManagerTaskExecutor, its task executor.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * An already completed future. The progress and foreground updaters return it, so any progress
     * or foreground update the worker makes completes immediately.
     */
    private fun done() = SettableFuture.create<Void>().apply { set(null) }

    private fun worker(id: Long): RecordingWorker {
        // The only input is the recording id under KEY_RECORDING_ID, and the attempt count and
        // generation are 0. The factory creates nothing because the test constructs the worker
        // itself.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.Builder().putLong(RecordingWorker.KEY_RECORDING_ID, id).build(), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.IO,
            WorkManagerTaskExecutor(executor), object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters): ListenableWorker? = null },
            { _, _, _ -> done() }, { _, _, _ -> done() },
        )
        // The worker receives the DAO and a fresh OkHttpClient directly instead of through a
        // factory.
        return RecordingWorker(context, params, db.recordingDao(), OkHttpClient())
    }

    /**
     * Every test row starts as "queued" for provider 1, and its sourceUrl combines the running
     * server's port with the given path.
     */
    private fun recording(path: String, file: File) = RecordingEntity(
        providerId = 1, kind = "LIVE", remoteId = "7", title = "News",
        sourceUrl = "http://127.0.0.1:${server.address.port}$path", filePath = file.path, status = "queued",
    )

    @Test
    fun recordsTheStreamThenRemoveDeletesFileAndRow() = runBlocking {
        val file = File(context.filesDir, "recordings/news.ts")
        val id = db.recordingDao().upsert(recording("/live/u/p/7.ts", file))

        // Called inside runBlocking, so the test waits for the whole download before it asserts
        // anything.
        val result = worker(id).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        val row = db.recordingDao().byId(id)!!
        assertEquals("done", row.status)
        // downloadedBytes must count every byte written, which is 100 000 for the single plain
        // stream.
        assertEquals(payload.size.toLong(), row.downloadedBytes)
        assertTrue(payload.contentEquals(file.readBytes()))

        // RecordingStore is built over the same DAO, so its remove works on the row the worker
        // just finished.
        RecordingStore(context, db.recordingDao()).remove(id)
        assertFalse(file.exists())
        assertNull(db.recordingDao().byId(id))
    }

    @Test
    fun recordsAnHlsStreamSegmentAfterSegment() = runBlocking {
        val file = File(context.filesDir, "recordings/news-hls.ts")
        val id = db.recordingDao().upsert(recording("/hls/7.m3u8", file))

        assertEquals(ListenableWorker.Result.success(), worker(id).doWork())
        val row = db.recordingDao().byId(id)!!
        assertEquals("done", row.status)
        // Two segments of 100 000 bytes give 200 000, and the file must hold them in playlist
        // order.
        assertEquals(2L * payload.size, row.downloadedBytes)
        assertTrue((payload + payload).contentEquals(file.readBytes()))
    }

    @Test
    fun sourceAnsweringNotFoundIsStoredAsFailedNotDone() = runBlocking {
        // No context serves this path, so the server answers 404 with its error page.
        val file = File(context.filesDir, "recordings/missing.ts")
        val id = db.recordingDao().upsert(recording("/missing/7.ts", file))

        val result = worker(id).doWork()

        // An error status is an I/O failure, as on the HLS path: stored as "failed" and retried,
        // never the error page kept as a finished recording.
        assertEquals(ListenableWorker.Result.retry(), result)
        assertEquals("failed", db.recordingDao().byId(id)!!.status)
    }

    @Test
    fun unreachableSourceIsStoredAsFailedAndRetried() = runBlocking {
        // A server is bound and then stopped immediately to obtain a port with nothing listening,
        // so the connection itself fails instead of getting an HTTP answer.
        val closed = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val port = closed.address.port
        closed.stop(0)
        val entity = recording("/live/u/p/7.ts", File(context.filesDir, "recordings/down.ts"))
            .copy(sourceUrl = "http://127.0.0.1:$port/live/u/p/7.ts")
        val id = db.recordingDao().upsert(entity)

        val result = worker(id).doWork()

        // A connection failure is an I/O error: stored as "failed" and handed back for a retry.
        assertEquals(ListenableWorker.Result.retry(), result)
        assertEquals("failed", db.recordingDao().byId(id)!!.status)
    }
}
