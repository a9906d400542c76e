package app.player.ui

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The player controls' icons, built once by PlayerControlsContent from their inline path data and kept here
 * (the compiled code kept them in the icon library's private cache fields; those fields are not public API).
 */
object PlayerIconCache {
    @JvmField var skipPrevious: ImageVector? = null
    @JvmField var replay10: ImageVector? = null
    @JvmField var pause: ImageVector? = null
    @JvmField var skipNext: ImageVector? = null
    @JvmField var subtitles: ImageVector? = null
    @JvmField var fullscreen: ImageVector? = null
}
