package com.quavezo.player.feature.recordings

import android.content.Context
import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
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
    private val payload = ByteArray(100_000) { (it % 251).toByte() }

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        db = Room.databaseBuilder(context, QuavezoDb::class.java, "sample-player.db").allowMainThreadQueries().build()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/live/u/p/7.ts") { exchange ->
            exchange.sendResponseHeaders(200, payload.size.toLong())
            exchange.responseBody.use { it.write(payload) }
        }
        server.createContext("/missing.ts") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        db.close()
    }

    private fun worker(id: Long): RecordingWorker {
        val params = WorkerParameters(
            UUID.randomUUID(), Data.Builder().putLong(RecordingWorker.KEY_RECORDING_ID, id).build(), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), Dispatchers.IO,
            null, null, null, null,
        )
        return RecordingWorker(context, params, db.recordingDao(), OkHttpClient())
    }

    private fun recording(path: String, file: File) = RecordingEntity(
        providerId = 1, kind = "LIVE", remoteId = "7", title = "News",
        sourceUrl = "http://127.0.0.1:${server.address.port}$path", filePath = file.path, status = "queued",
    )

    @Test
    fun recordsTheStreamThenRemoveDeletesFileAndRow() = runBlocking {
        val file = File(context.filesDir, "recordings/news.ts")
        val id = db.recordingDao().upsert(recording("/live/u/p/7.ts", file))

        val result = worker(id).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        val row = db.recordingDao().byId(id)!!
        assertEquals("done", row.status)
        assertEquals(payload.size.toLong(), row.downloadedBytes)
        assertTrue(payload.contentEquals(file.readBytes()))

        RecordingStore(context, db.recordingDao()).remove(id)
        assertFalse(file.exists())
        assertNull(db.recordingDao().byId(id))
    }

    @Test
    fun httpErrorIsStoredAsFinalError() = runBlocking {
        val id = db.recordingDao().upsert(recording("/missing.ts", File(context.filesDir, "recordings/missing.ts")))

        val result = worker(id).doWork()

        // A 404 body is not an I/O failure, so it ends as "error" without a retry.
        assertEquals(ListenableWorker.Result.failure(), result)
        assertEquals("error", db.recordingDao().byId(id)!!.status)
    }
}
