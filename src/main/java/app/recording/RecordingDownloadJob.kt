/*
 * Copies a successful HTTP response body into the output file in 64 KiB chunks, checking for
 * coroutine cancellation and the worker's stop flag before each chunk is written. Progress goes to
 * the worker's recording DAO each time the whole percentage changes. A stop marks the job as
 * cancelled with a timestamp.
 */
package app.recording

import com.quavezo.player.data.recording.RecordingWorker
import java.io.File
import java.io.FileOutputStream
import okhttp3.Response
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

private class RecordingBodyDownload(
    private val outputFile: File,
    private val jobWorker: RecordingWorker,
    private val jobId: Long,
) {

    // Returns true only when the worker stopped the download before the end of the body.
    suspend operator fun Response.invoke(): Boolean {
        // An unsuccessful response throws here, before the output file is opened or truncated.
        if (!isSuccessful) {
            throw IllegalStateException("HTTP $code")
        }
        val body = body
        val total = body?.contentLength() ?: -1L
        var progressBytes = 0L
        var lastPercent = -1L
        var cancelled = false
        // A missing body returns false before the output file is created.
        val input = body?.byteStream() ?: return false
        input.use { body ->
            FileOutputStream(outputFile).use { fileOut ->
                val buffer = ByteArray(65536)
                var read: Int
                while (body.read(buffer).also { read = it } > 0) {
                    // Cancelling the coroutine throws here; the streams still close, but no
                    // cancelled row is written.
                    coroutineContext.ensureActive()
                    if (jobWorker.isStopped) {
                        cancelled = true
                        break
                    }
                    fileOut.write(buffer, 0, read)
                    progressBytes += read
                    // For example, with a total of 1000 and 655 bytes read, the percent is 65.
                    // With an unknown length the percent stays -1, which equals the starting
                    // lastPercent, so no running row is ever written.
                    val percent = if (total > 0) (progressBytes * 100 / total) else -1L
                    if (percent != lastPercent) {
                        jobWorker.recordingDao.updateProgress(jobId, "running", progressBytes, total, null, null)
                        lastPercent = percent
                    }
                }
                if (cancelled) {
                    jobWorker.recordingDao.updateProgress(jobId, "cancelled", progressBytes, total, "Cancelled", System.currentTimeMillis())
                    return true
                }
            }
        }
        return false
    }
}
