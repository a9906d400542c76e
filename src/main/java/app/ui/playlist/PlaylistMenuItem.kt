package app.ui.playlist

/**
 * The entries of the playlist hub's wheel (RadialMenuContent variant 0, KeyEventHandler2 kind 0, FavoriteTapAction
 * variant 0; logged as NOVA-PLAYLIST-MENU), in ring order, each with the label its item shows.
 */
enum class PlaylistMenuItem(val label: String) {
    LIVE_TV("Live TV"),
    MOVIES("Movies"),
    SERIES("Series"),
    REPLAYS("Replays"),
    CHECK_PLAYLIST("Check playlist"),
}
