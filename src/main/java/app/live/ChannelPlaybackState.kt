package app.live

/**
 * What the live list's preview does with a channel (the compiled LiveScreen's preview state, which exists
 * nowhere; null while nothing is asked). The pieces name its kinds with the class names they kept
 * (ChannelFocusHandler, QueuedFullscreenAction, LiveListSwapJob, LiveBackKeyHandler), so each is written here
 * under that name; [PreviewReplacingKey] (built) is the switch from one previewed channel to another.
 */
interface ChannelPlaybackState

/** A centre press asked for the preview of [channelId]; it is starting. */
data class FolderContinuation(@JvmField val channelId: Long) : ChannelPlaybackState

/** The preview of [channelId] shows its first frame: a second centre press opens it fullscreen. */
data class CollectJobCountsContinuation(@JvmField val channelId: Long) : ChannelPlaybackState

/** [channelId] was handed to fullscreen. */
data class CacheMetadata(@JvmField val channelId: Long) : ChannelPlaybackState

/** [channelId] is the selected channel of a new list (the old one left it); no preview asked yet. */
data class ProcessingSession(@JvmField val channelId: Long) : ChannelPlaybackState

/** The preview of [channelId] is being shut down before the screen is left. */
data class ColdFolderException(@JvmField val channelId: Long) : ChannelPlaybackState

/** No channel: the list that was previewed has none left to select. */
object Lease : ChannelPlaybackState
