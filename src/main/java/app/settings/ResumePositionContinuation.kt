package app.settings

/**
 * The stage of the setup section of the settings screen (AccountSettings.PlaylistSettings switches on
 * its ordinal: 0 the main setup page, 1 delete a playlist, 2 hide a playlist, 3 display order; its
 * name is logged as `stage=` by the settings focus task).
 */
enum class ResumePositionContinuation {
    MAIN,
    DELETE_PLAYLIST,
    HIDE_PLAYLIST,
    DISPLAY_ORDER,
}
