/*
 * Writes one watch-history entry through the repository's runLocked path and logs the outcome.
 * Failures are logged rather than thrown.
 */
package app.sync

import android.util.Log
import java.util.concurrent.CancellationException

class ExitSaveHistoryTask(
    private val repository: WatchHistoryRepository,
    private val playlistId: Long,
    private val kind: String,
    private val sourceId: String,
    private val contentId: String,
    private val itemTitle: String?,
    private val streamUrl: String,
    private val positionMs: Long,
    private val totalMs: Long,
    private val tag: String?,
) {
    /**
     * Calls the conditional upsert directly and does not go through runLocked as invoke does.
     */
    suspend fun upsert(): Boolean =
        repository.upsertIfAllowed(playlistId, kind, sourceId, contentId, itemTitle, streamUrl, positionMs, totalMs, tag)

    suspend fun invoke() {
        try {
            val saved = repository.runLocked(playlistId, kind, sourceId, contentId, itemTitle, streamUrl, positionMs, totalMs, tag)
            Log.i("QUAVEZO-HISTORY", "action=exit-save saved=$saved kind=$kind positionMs=$positionMs")
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates. Only other exceptions are
            // swallowed.
            throw e
        } catch (e: Exception) {
            // Logs only the exception's class name, not its message.
            Log.e("QUAVEZO-HISTORY", "action=exit-save-failed type=${e.javaClass.name}")
        }
    }
}
