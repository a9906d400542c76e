package app.playback

import app.playback2.MediaLoadTask
import app.playback2.ProviderSession
import app.playback2.VlcPlayer

/**
 * The player's play entry (`app.playback.startPlayback`, which ChannelZapCoroutine imports and the
 * live preview calls): loads [url] in this session from [startMs], the way QuavezoPlayerActivity
 * starts its VlcPlayer (a MediaLoadTask run on the player's main thread; the start waits in the
 * player until a surface is attached). [contentType] ("LIVE", "EPISODE", "LIVE_PREVIEW"...) and
 * [requestedAtMs] (elapsedRealtime of the request) go to the player's logs and timings,
 * [contentId] is the played item's id (-1 for none).
 */
fun ProviderSession.startPlayback(
    url: String,
    startMs: Long = 0L,
    contentType: String,
    requestedAtMs: Long,
    contentId: Long = -1L,
) {
    val player = this as VlcPlayer
    player.runOnMain(MediaLoadTask(player, url, startMs, false, contentType, requestedAtMs, contentId))
}
