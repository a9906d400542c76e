package app.playback2

// The player's own small types, written from their callers in app/playback2 and app/player/ui
// (the release build lacked them).

/** Phase of the published playback state. */
enum class PlaybackStatus { Idle, Opening, Buffering, Ready, Ended }

/** Playback event kinds fed to the freeze tracker (VlcEventListener, PlayerControlAction, FreezeTracker). */
enum class MediaStats { BUFFERING, PLAYING, PAUSED, STOPPED, ENDED, ERROR, SEEK, BUFFERING_ENTER, BUFFERING_EXIT }

/** Resolution class of the source; the label is AppHelpers.toQualityLabel. */
enum class QualityLevel { UNKNOWN, SD, HD, FHD, QHD_2K, UHD_4K, UHD_8K }

/** Which surface owns a player (also read as DisplayMode by some callers). */
enum class ScreenMode { FULLSCREEN, PREVIEW }

/**
 * Video size modes of the fullscreen player (VlcPlayer.applyLayout); [label] and [description] are what
 * the video-size sheet (VideoSizeScreen) shows for each.
 */
enum class PlaybackMode(@JvmField val label: String, @JvmField val description: String) {
    AUTO("Auto", "Best fit on TV, fills the screen on phones"),
    BEST_FIT("Best fit", "The whole picture, its aspect ratio kept"),
    FILL_SCREEN("Fill screen", "Fills the screen, the edges cropped"),
    STRETCH("Stretch", "Fills the screen, the picture stretched"),
}

/** The engine's own phase (also read as PlayerPhase). */
enum class NativeState { IDLE, STARTING, PLAYING, PAUSED, STOPPING_FOR_REPLACE }

/**
 * Where video metadata came from, strongest first (VlcPlayer.trackKindRank ranks ordinal 0 highest;
 * also read as LayoutType and TrackKind).
 */
enum class FlowSource { VLC_TRACK, VLC_LAYOUT, MEDIA_PROBE, CACHE }

/** States of PlayerController's stop/release queue. */
enum class QueueState { READY, STOPPING, RELEASING, RELEASED, FAILED }

/** Video metadata of the current source; 0 sizes mean unknown. */
data class VideoInfo(
    @JvmField val width: Int = 0,
    @JvmField val height: Int = 0,
    @JvmField val displayWidth: Int = 0,
    @JvmField val displayHeight: Int = 0,
    @JvmField val sarNum: Int? = null,
    @JvmField val sarDen: Int? = null,
    @JvmField val codec: String? = null,
    @JvmField val fps: Float? = null,
    @JvmField val bitrate: Long? = null,
    @JvmField val trackKind: FlowSource? = null,
    @JvmField val quality: QualityLevel = QualityLevel.UNKNOWN,
)
