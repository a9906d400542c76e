package app.diagnostics2

/**
 * The state of one playlist diagnostics run (DiagnosticsProgress.runState). PlaylistDiagnosticsViewModel
 * keeps a finished run by ordinal: COMPLETE (3) unless its result is still finalizing, and the four
 * final outcomes after it (4 to 7), which a new start without force does not repeat.
 */
enum class DiagnosticStatus {
    IDLE,
    LOADING_CONFIG,
    RUNNING,
    COMPLETE,
    LOCAL_PLAYLIST,
    DISABLED,
    INVALID_TARGET,
    ERROR,
}
