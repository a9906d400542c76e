package app.player.ui

/**
 * The tabs of the mobile "Audio & subtitles" panel (PlayerControlsKt.TrackSelectionPanel keeps the
 * chosen one, starting on SUBTITLES). TrackOptionsFrame draws one tab per constant in this order
 * ("Subtitles", "Audio", "Audio delay") and TrackListContent fills the list by the ordinal: 0 the
 * subtitle tracks, 1 the audio tracks, 2 the audio delay rows.
 */
enum class TrackPanelTab {
    SUBTITLES,
    AUDIO,
    AUDIO_DELAY,
}
