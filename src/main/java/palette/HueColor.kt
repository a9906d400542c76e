package palette

import androidx.compose.ui.graphics.Color

/**
 * An opaque colour of [hue] (0..359 degrees) at [lightness] (0..1), as the avatar gradients use it
 * (0.45 for the light end, 0.18 for the dark end). The saturation, 0.55, is this file's choice.
 */
fun hueColor(hue: Int, lightness: Float): Color = Color.hsl(hue.toFloat(), 0.55f, lightness.coerceIn(0f, 1f))
