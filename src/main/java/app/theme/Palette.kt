package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours (as the packed long of a Compose Color, which the compiled screens pass around) and
 * spacings of the search screens (SearchScreenKt, SearchScreenContent): a dark panel palette
 * with a gold focus accent.
 */
object Palette {
    private fun c(argb: Long): Long = Color(argb).value.toLong()

    @JvmField val background: Long = c(0xFF0A080A)
    @JvmField val surface: Long = c(0xFF171216)
    @JvmField val surfaceHighlight: Long = c(0xFF2A2118)
    @JvmField val card: Long = c(0xFF171216)
    @JvmField val cardFocused: Long = c(0xFF2A2118)
    @JvmField val fieldColor: Long = c(0xFF1F1A1C)
    @JvmField val dividerColor: Long = c(0x33FFFFFF)
    @JvmField val chipFocused: Long = c(0xFFC9A227)
    @JvmField val borderFocused: Long = c(0xFFFFD76A)
    @JvmField val titleColor: Long = c(0xFFFFFFFF)
    @JvmField val textPrimary: Long = c(0xFFF2F4F8)
    @JvmField val textColor: Long = c(0xFFF2F4F8)
    @JvmField val textSecondary: Long = c(0xFFB4BCCB)
    @JvmField val secondaryText: Long = c(0xFFB4BCCB)
    @JvmField val textMuted: Long = c(0xFF7D8799)
    @JvmField val mutedText: Long = c(0xFF7D8799)
    @JvmField val hintColor: Long = c(0xFF7D8799)

    /** Spacing inside the search panel, in dp. */
    @JvmField val spacing: Float = 12f
    @JvmField val panelSpacing: Float = 16f
}
