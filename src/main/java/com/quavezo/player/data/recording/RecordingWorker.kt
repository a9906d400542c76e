/*
 * Records a stream as a WorkManager coroutine worker. doWork reads the recording row by the id in
 * the input data and hands it, the worker itself and the size limit to RecordingDownloadJob. The
 * worker also supplies the foreground notification and downloadHls, which fetches the playlist,
 * follows the first variant of a master playlist, then appends each listed segment to one file and
 * reports the bytes written after every segment.
 */
package com.quavezo.player.data.recording

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.recording.RecordingDownloadJob
import com.quavezo.player.data.db.RecordingDao
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream

/**
 * Records one stream to its file (worker map key "com.quavezo.player.data.recording.RecordingWorker"
 * in QuavezoApp). The recording row is read by the id in the input data; the download itself is
 * [RecordingDownloadJob]; HLS playlists go through [downloadHls].
 */
class RecordingWorker(
    appContext: Context,
    params: WorkerParameters,
    val recordingDao: RecordingDao,
    val httpClient: OkHttpClient,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // A missing id reads as -1; when no row matches the id, the work fails and is not retried.
        val recordingId = inputData.getLong(KEY_RECORDING_ID, -1L)
        val entity = recordingDao.byId(recordingId) ?: return Result.failure()
        // Without a limit the size check in downloadHls cannot end the recording early.
        val sizeLimit = inputData.getLong(KEY_SIZE_LIMIT, Long.MAX_VALUE)
        return RecordingDownloadJob(entity, this, recordingId, sizeLimit).invoke()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo = foregroundInfo()

    /** The ongoing notification shown while a recording runs in the foreground. */
    fun foregroundInfo(): ForegroundInfo {
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26 on; below that NotificationCompat ignores
        // the channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Recordings", NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setContentTitle("Recording")
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setOngoing(true)
            .build()
        return ForegroundInfo(NOTIFICATION_ID, notification)
    }

    /**
     * Appends the segments of an HLS playlist (the first variant of a master playlist) to [file].
     * Returns true when the worker was stopped before the end; stops without error once the file
     * reaches [sizeLimit].
     */
    fun downloadHls(recordingId: Long, url: String, file: File, sizeLimit: Long): Boolean {
        var playlistUrl = url
        var lines = fetchLines(playlistUrl)
        // Only a master playlist has #EXT-X-STREAM-INF tags; a media playlist gives -1 here and
        // its lines are used as they are.
        val variant = lines.indexOfFirst { it.startsWith("#EXT-X-STREAM-INF") }
        if (variant >= 0) {
            // The variant is the first line after the first tag that is neither blank nor a tag;
            // for example, a tag followed by low/index.m3u8 picks low/index.m3u8.
            val uri = lines.drop(variant + 1).firstOrNull { it.isNotBlank() && !it.startsWith("#") }
                ?: throw java.io.IOException("HLS master playlist without variants")
            playlistUrl = resolve(playlistUrl, uri)
            lines = fetchLines(playlistUrl)
        }
        // Segments resolve against the media playlist's URL, not the master's, and only those
        // listed at this one fetch are recorded.
        val segments = lines.filter { it.isNotBlank() && !it.startsWith("#") }.map { resolve(playlistUrl, it) }
        var written = 0L
        FileOutputStream(file).use { out ->
            for (segment in segments) {
                if (isStopped) return true
                httpClient.newCall(Request.Builder().url(segment).build()).execute().use { response ->
                    if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
                    requireNotNull(response.body).byteStream().use { input ->
                        val buffer = ByteArray(16384)
                        var n: Int
                        while (input.read(buffer).also { n = it } != -1) {
                            // Checking inside the read loop lets a stop take effect within one 16
                            // KiB read; the bytes already written stay in the file.
                            if (isStopped) return true
                            out.write(buffer, 0, n)
                            written += n
                        }
                    }
                }
                // downloadHls is not a suspend function, so it blocks here until the progress row
                // is written, before the next segment.
                kotlinx.coroutines.runBlocking {
                    app.recording.RecordingProgressUpdate(this@RecordingWorker, recordingId, written)()
                }
                // The limit is checked only after whole segments, so the file can pass it by up to
                // one segment: with a 10 MB limit and 4 MB segments, it stops at 12 MB.
                if (written >= sizeLimit) return false
            }
        }
        return false
    }

    private fun fetchLines(url: String): List<String> =
        httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
            // Trimming makes lines with CRLF endings or leading spaces still match the prefix
            // checks.
            requireNotNull(response.body).string().lines().map { it.trim() }
        }

    /**
     * A relative seg1.ts against a base ending in /live/index.m3u8 becomes /live/seg1.ts on the
     * same host; absolute URIs stay unchanged.
     */
    private fun resolve(base: String, uri: String): String =
        java.net.URI(base).resolve(uri).toString()

    companion object {
        const val KEY_RECORDING_ID = "recordingId"
        const val KEY_SIZE_LIMIT = "sizeLimit"
        private const val CHANNEL_ID = "quavezo_recordings"
        private const val NOTIFICATION_ID = 4107
    }
}
