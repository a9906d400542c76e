/*
 * Switches live playback to the channel at the given index in the activity's channel id list. It
 * loads the channel and resolves its stream address in up to two steps. It ends silently if the
 * channel is missing, if resolution fails or comes back blank, or if the zap is no longer current.
 * Only a current zap updates the activity's channel fields, publishes the item and writes watch
 * history. After a second currency check it resets the views and asks the controller to start
 * playback.
 */
package app.player.ui

import android.os.SystemClock
import android.util.Log
import android.view.View
import com.quavezo.player.feature.player.QuavezoPlayerActivity
import app.sync.StreamItem
import app.playback.startPlayback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.zapToChannel(
    activity: QuavezoPlayerActivity,
    index: Int,
    direction: Int,
    fromChannelId: Long,
    zapGeneration: Long,
    zapSequence: Long,
    setErrorPending: Boolean,
) {
    // A stored id with no matching channel row ends the zap with no log and no state change.
    val channel = activity.channelDao.byId(activity.channelIds[index]) ?: return
    Log.i(
        "QUAVEZO-ZAP",
        StringBuilder("from=").append(fromChannelId).append(" to=")
            .append(channel.id)
            .append(" direction=")
            .append(if (direction < 0) "UP" else "DOWN").toString(),
    )
    val playUrl: String = when {
        channel.streamUrl.startsWith("stalker://") -> {
            // runCatching catches every throwable, cancellation included, so a failed lookup for a
            // stalker address ends the zap here rather than propagating.
            val resolvedPlaybackUrl = runCatching {
                activity.providerRepository.resolveUrl(channel.id, channel.streamUrl)
            }
            if (resolvedPlaybackUrl.isFailure) return
            resolvedPlaybackUrl.getOrThrow()
        }
        else -> channel.streamUrl
    }
    val playableUrl: String = try {
        activity.resolvePlaybackUrl(playUrl, channel.providerId, "LIVE", channel.remoteId)
    } catch (throwable: Throwable) {
        // Cancellation is rethrown so the coroutine still stops. Any other failure becomes a blank
        // address, which the check below treats as no result.
        if (throwable is CancellationException) throw throwable
        ""
    }
    if (playableUrl.isBlank()) return
    // Generation and sequence must both still equal the activity's current values, and zapping and
    // playback must not have been stopped. Otherwise this result is logged as stale and dropped
    // before any activity state is touched.
    if (zapGeneration != activity.currentZapGeneration ||
        zapSequence != activity.zapSequence ||
        activity.zapCancelled ||
        activity.playbackStopped
    ) {
        Log.i(
            "QUAVEZO-ZAP",
            "action=discard-stale generation=$zapGeneration latest=${activity.currentZapGeneration}",
        )
        return
    }
    activity.playableUrl = playableUrl
    activity.currentChannel.value = channel.name
    activity.currentChannelId = channel.id
    activity.lastPositionMs = Long.MIN_VALUE
    activity.requestedCodecFallback = false
    if (setErrorPending) {
        activity.privatePlayback.addPrivateItem(
            channel.providerId,
            "LIVE",
            channel.remoteId,
        )
    }
    activity.itemFlowHolder.publishItem(
        StreamItem(
            channel.providerId,
            "LIVE",
            channel.remoteId,
            channel.name,
            channel.logo,
            playableUrl,
            null,
        ),
    )
    activity.watchHistory().upsertIfAllowed(
        channel.providerId,
        "LIVE",
        channel.remoteId,
        channel.name,
        channel.logo,
        playableUrl,
        0L,
        0L,
        null,
    )
    // Repeated after the publish and history writes, so a zap that stops being current during them
    // starts no playback. The channel fields set above stay as they are.
    if (zapGeneration != activity.currentZapGeneration ||
        zapSequence != activity.zapSequence
    ) return
    if (activity.zapCancelled || activity.playbackStopped) return
    activity.prepareZapPlayback()
    activity.loadingView.show()
    activity.errorView.visibility = View.GONE
    activity.resetZapState()
    activity.controller.startPlayback(
        playableUrl,
        contentType = "LIVE",
        requestedAtMs = SystemClock.elapsedRealtime(),
        contentId = channel.id,
    )
    activity.onZapStarted()
    activity.onZapCompleted()
}
