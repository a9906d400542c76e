package focus

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Glow colour of the focused D-pad target (the accent of the PIN fields). */
private val GlowColor = Color(0xFFCC4876)

/**
 * D-pad focus glow: while [focused], a coloured shadow and a [width] outline in [shape]; unfocused, the
 * modifier is left as it is.
 */
fun Modifier.focusGlow(focused: Boolean, shape: Shape, width: Dp): Modifier =
    if (!focused) this
    else this.shadow(8.dp, shape, clip = false, ambientColor = GlowColor, spotColor = GlowColor).border(width, GlowColor, shape)
