/*
 * Downloads one recording to its file path and maps the outcome to a WorkManager result. A source
 * URL ending in .m3u8 goes to the worker's HLS routine; any other URL is streamed directly over
 * HTTP. Progress is written through the worker's recording DAO: "running" at the start, then
 * "done" with the final file size. On an exception the row becomes "failed" with a retry result,
 * or "error" with a failure result. A stop request returns success without marking the row done.
 */
package app.recording

import androidx.work.ListenableWorker
import com.quavezo.player.data.db.RecordingEntity
import com.quavezo.player.data.recording.RecordingWorker
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.CancellationException

class RecordingDownloadJob(
    private val entity: RecordingEntity,
    private val worker: RecordingWorker,
    private val recordingId: Long,
    private val sizeLimit: Long,
) {

    suspend operator fun invoke(): ListenableWorker.Result {
        val file = File(entity.filePath)
        // The result of mkdirs is ignored; if the folder is missing, opening the output stream
        // throws and is handled below.
        file.parentFile?.mkdirs()
        val isHls = entity.sourceUrl.endsWith(".m3u8", ignoreCase = true)
        // Failures are stored on the recording; I/O errors ask WorkManager to retry.
        try {
            worker.recordingDao.updateProgress(recordingId, "running", 0L, 0L, null, null)

            val stopped: Boolean = if (!isHls) {
                // ── Direct download ─────────────────────────────────
                val request = okhttp3.Request.Builder().url(entity.sourceUrl).build()
                // The call@ label lets the read loop return true from the use block, which still
                // closes the response.
                worker.httpClient.newCall(request).execute().use call@{ response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    FileOutputStream(file).use { out: FileOutputStream ->
                        val buf = ByteArray(16384)
                        // A null body makes requireNotNull throw a non-IO exception, so it ends as
                        // "error" with failure rather than a retry.
                        val src = requireNotNull(response.body).byteStream()
                        var n: Int
                        while (src.read(buf).also { n = it } != -1) {
                            // The stop check comes before the write, so the chunk just read is
                            // discarded.
                            if (worker.isStopped) return@call true
                            out.write(buf, 0, n)
                        }
                    }
                    false
                }
            } else {
                // ── HLS (m3u8) ──────────────────────────────────────
                worker.downloadHls(recordingId, entity.sourceUrl, file, sizeLimit)
            }

            // A stopped download leaves the row at "running".
            if (stopped) {
                return ListenableWorker.Result.success()
            }
            worker.recordingDao.updateProgress(
                recordingId,
                "done",
                file.length(),
                file.length(),
                null,
                System.currentTimeMillis(),
            )
            return ListenableWorker.Result.success()
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            // If the coroutine was cancelled, this throws instead of recording the exception as a
            // recording failure.
            currentCoroutineContext().ensureActive()
            // For example, an HLS download that fails after writing 500 bytes is not retried: it
            // is marked "error" and returns failure.
            val completedHlsOutput = isHls && file.length() > 0L
            val shouldRetry = (throwable is IOException || throwable is InterruptedIOException)
                && !completedHlsOutput

            if (shouldRetry) {
                worker.recordingDao.updateProgress(
                    recordingId,
                    "failed",
                    file.length(),
                    0L,
                    throwable.message,
                    System.currentTimeMillis(),
                )
                return ListenableWorker.Result.retry()
            }

            worker.recordingDao.updateProgress(
                recordingId,
                "error",
                file.length(),
                0L,
                throwable.message,
                System.currentTimeMillis(),
            )
            return ListenableWorker.Result.failure()
        }
    }
}
