package app.recording

import com.quavezo.player.data.recording.RecordingWorker

/**
 * The recording's progress as a segment of its HLS download is written (RecordingWorker.downloadHls). The file's other
 * classes (a nested-scroll fling step, the series and movie provider scans) stand in FolderContinuationRemoved.kt.
 */
class RecordingProgressUpdate(
    private val worker: RecordingWorker,
    private val recordingId: Long,
    private val downloadedBytes: Long,
) {
    /**
     * Only the byte count changes. The 0L, null and null match the "running" update written at the
     * start of RecordingDownloadJob.
     */
    suspend operator fun invoke() {
        worker.recordingDao.updateProgress(recordingId, "running", downloadedBytes, 0L, null, null)
    }
}
