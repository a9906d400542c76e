package playback

/**
 * What the user is doing in the foreground: while playback or navigation is active, the Xtream
 * client holds detail requests (get_vod_info, get_series_info) back and gives no request priority.
 */
object ForegroundWork {
    @Volatile
    @JvmStatic
    var playbackActive: Boolean = false

    @Volatile
    @JvmStatic
    var navigationActive: Boolean = false
}
