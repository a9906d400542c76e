/*
 * Switches the player activity to another episode in place. It saves progress for the outgoing
 * item, checks the requested episode and its series against the catalog, resolves a playable URL,
 * and then updates the queue, the current item and the UI before starting playback. Each failed
 * check returns early, before any player state is changed. After the slow URL lookups, the
 * sessionId captured at launch is compared with the activity's playbackSessionId, so an older
 * navigation that finishes late drops its result.
 */
package app.player.ui

import android.os.SystemClock
import android.util.Log
import com.quavezo.player.feature.player.QuavezoPlayerActivity
import app.sync.EpisodeQueue
import app.sync.EpisodeQueueItem
import app.sync.StreamItem
import app.playback.startPlayback
import java.util.concurrent.CancellationException

class EpisodeNavigationSuspendLambda(
    val playbackInfo: StreamItem?,
    val bufferMs: Long,
    val activity: QuavezoPlayerActivity,
    val position: Long,
    val request: EpisodeQueueItem,
    val sessionId: Long,
    val direction: Int,
) {

    suspend fun invoke(): Unit {
        // Save progress of the outgoing item before switching.
        val info = playbackInfo
        // Progress is saved only when there is an outgoing item and bufferMs is at least 5000; for
        // example, 4999 skips the save and 5000 stores it with position.
        if (info != null && bufferMs >= 5000L) {
            val history = activity.watchHistoryRepository
            history.runLocked(
                info.providerId,
                info.kind,
                info.remoteId,
                info.title,
                info.poster,
                info.streamUrl,
                bufferMs,
                position,
                info.parentRemoteId
            )
        }

        val catalog = activity.catalogRepository
            ?: throw UninitializedPropertyAccessException("lateinit property catalogRepository has not been initialized")
        // A missing episode row ends navigation without any change.
        var foundEpisode = catalog.episodeDao.byId(request.episodeId)
        if (foundEpisode == null) return

        // The stored episode must still match the requested one.
        val q = request
        // A difference in remoteId, season, episode number or title counts as a mismatch, so an id
        // that now holds different episode data is rejected.
        if (foundEpisode.remoteId != q.remoteId
            || foundEpisode.season != q.season
            || foundEpisode.episode != q.episode
            || foundEpisode.title != q.title
        ) {
            foundEpisode = null
        }
        if (foundEpisode == null) return

        val seriesCatalog = activity.catalogRepository
            ?: throw UninitializedPropertyAccessException("lateinit property catalogRepository has not been initialized")
        val seriesId = foundEpisode.seriesId
        val seriesEntity = seriesCatalog.seriesDao.byId(seriesId)
        // The episode's series must exist and must match the request's provider and series remote
        // id.
        if (seriesEntity == null
            || seriesEntity.providerId != request.providerId
            || seriesEntity.remoteId != request.seriesRemoteId
        ) {
            return
        }

        val repo1 = activity.providerRepository
            ?: throw UninitializedPropertyAccessException("lateinit property providerRepository has not been initialized")
        val resolvedStreamUrl = repo1.resolveStreamUrl(request.providerId, foundEpisode.streamUrl)
        val s = resolvedStreamUrl

        if (s.isBlank() || s.startsWith("stalker://", false)) return

        val result: String = try {
            activity.resolvePlaybackUrl(s, request.providerId, "EPISODE", request.remoteId)
        } catch (th: Throwable) {
            // Cancellation is rethrown so the coroutine still stops; any other failure becomes an
            // empty URL, which the blank check below turns into a return.
            if (th is CancellationException) throw th
            ""
        }

        val safeUrl = result
        if (safeUrl.isBlank()) return

        // Drop the result if another navigation started or the player is closing.
        val n = sessionId
        val sessionStillCurrent = n == activity.playbackSessionId
        if (!sessionStillCurrent) return

        val exiting = activity.isExiting
        val released = activity.isReleased
        // Navigation continues only when the activity is neither exiting nor released.
        val notPaused = !exiting && !released
        if (!notPaused) return

        val fallbackTitle: String = run {
            val req = request
            val title = req.title
            // A blank title is replaced by the series title plus season and episode; for example,
            // Show, season 2, episode 5 gives Show S2E5.
            if (title.isBlank()) {
                req.seriesTitle + " S" + req.season + "E" + req.episode
            } else {
                title
            }
        }

        val holder = activity.itemFlowHolder
        val id = request.episodeId
        val holderFlow = holder.currentItems
        val currentQueue = holderFlow.value as? EpisodeQueue
        // The queue keeps its items and takes the new episode id; if the held value is not an
        // EpisodeQueue, currentItems is set to null.
        val updatedQueue: EpisodeQueue? = if (currentQueue != null) {
            EpisodeQueue(id, currentQueue.items)
        } else {
            null
        }
        holderFlow.value = updatedQueue
        val episodeItem = StreamItem(
            request.providerId,
            "EPISODE",
            request.remoteId,
            fallbackTitle,
            request.poster,
            safeUrl,
            request.seriesRemoteId
        )
        activity.itemFlowHolder.publishItem(episodeItem)
        activity.currentUrl = safeUrl
        activity.currentTitle.value = fallbackTitle
        activity.playbackFailed = false
        activity.resetPlaybackUi()
        val loadingView = activity.loadingView
            ?: throw UninitializedPropertyAccessException("lateinit property loadingView has not been initialized")
        loadingView.show()
        val errorView = activity.errorView
            ?: throw UninitializedPropertyAccessException("lateinit property errorView has not been initialized")
        // 8 is View.GONE, so the error view is hidden.
        errorView.setVisibility(8)
        activity.updateEpisodeButtons()
        // Any negative direction logs PREVIOUS; zero or a positive value logs NEXT.
        val dir = if (direction < 0) "PREVIOUS" else "NEXT"
        val label = dir
        Log.i(
            "NOVAPLAY-EPISODE-NAV",
            "direction=$label season=${request.season} episode=${request.episode} activityReused=true"
        )

        // Retry state and the scheduled flag are cleared before the new playback starts.
        activity.resetRetryState()
        activity.retryScheduled = false

        val controller = activity.controller
            ?: throw UninitializedPropertyAccessException("lateinit property controller has not been initialized")
        // Playback of the new URL starts at position 0, stamped with
        // SystemClock.elapsedRealtime().
        controller.startPlayback(
            safeUrl,
            0L,
            "EPISODE",
            SystemClock.elapsedRealtime(),
            -1L,
        )
        activity.startProgressUpdates()
        activity.scheduleControlsHide()

        return

    }
}
