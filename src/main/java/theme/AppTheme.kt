package theme

import app.theme.Palette

/**
 * Colours (packed Compose Color longs) and the screen edge padding (dp) that the compiled TV guide
 * (app/guide/GuideScreenKt) reads. The release build's theme holder is not in the tree; the colours
 * are the app's dark panel palette ([Palette]) with its gold accent.
 */
object AppTheme {
    /** Left and right padding of the guide's header, time bar and channel list, in dp. */
    @JvmField val horizontalPadding: Float = 48f
    @JvmField val surface: Long = Palette.surface
    @JvmField val textPrimary: Long = Palette.textPrimary
    @JvmField val textSecondary: Long = Palette.textSecondary
    @JvmField val divider: Long = Palette.dividerColor
    /** Background of the programme that is on now. */
    @JvmField val highlight: Long = Palette.surfaceHighlight
    /** The now marker and the focused now-cell. */
    @JvmField val accent: Long = Palette.chipFocused
}
