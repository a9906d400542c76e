package app.sync

import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.EpgEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Replay (catch-up) addresses of live channels, as the replay screens and the guide's "play from
 * archive" ask for them. An Xtream channel (stream `{base}/live/{user}/{pass}/{id}.{ext}`) replays
 * through `{base}/timeshift/{user}/{pass}/{minutes}/{yyyy-MM-dd:HH-mm}/{id}.ts`; an M3U channel
 * through its catchup-source template ({utc}/{start}, {utcend}/{end}, {lutc}/{timestamp},
 * {duration}, in seconds), appended to its stream address when the template is a query. Null when
 * the channel keeps no archive, or the event has not ended or is older than its catch-up days.
 */
object PlayerMode {
    private val xtreamLive = Regex("^(https?://[^/]+(?:/.*)?)/live/([^/]+)/([^/]+)/([^/.]+)(?:\\.[A-Za-z0-9]+)?$")

    @JvmStatic
    fun resolveArchiveUrl(channel: ChannelEntity, entry: EpgEntity, nowMs: Long): String? =
        replayUrlForGuideEvent(channel, entry, nowMs)

    @JvmStatic
    fun replayUrlForGuideEvent(channel: ChannelEntity, event: EpgEntity, nowMs: Long): String? {
        if (channel.catchupDays <= 0 || event.startMs <= 0L || event.endMs <= event.startMs || event.endMs > nowMs) return null
        if (event.startMs < nowMs - channel.catchupDays * 86_400_000L) return null
        val template = channel.catchupSource?.trim().orEmpty()
        if (template.isNotEmpty()) {
            val filled = template
                .replace("{utc}", (event.startMs / 1000).toString()).replace("{start}", (event.startMs / 1000).toString())
                .replace("{utcend}", (event.endMs / 1000).toString()).replace("{end}", (event.endMs / 1000).toString())
                .replace("{lutc}", (nowMs / 1000).toString()).replace("{timestamp}", (nowMs / 1000).toString())
                .replace("{duration}", ((event.endMs - event.startMs) / 1000).toString())
            return when {
                filled.startsWith("http://", true) || filled.startsWith("https://", true) -> filled
                filled.startsWith("?") || filled.startsWith("&") ->
                    channel.streamUrl + (if ('?' in channel.streamUrl) "&" + filled.drop(1) else "?" + filled.drop(1))
                else -> null
            }
        }
        val live = xtreamLive.matchEntire(channel.streamUrl) ?: return null
        val (base, user, pass, streamId) = live.destructured
        val minutes = ((event.endMs - event.startMs + 59_999L) / 60_000L).coerceAtLeast(1L)
        val start = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).format(Date(event.startMs))
        return "$base/timeshift/$user/$pass/$minutes/$start/$streamId.ts"
    }
}
