@file:JvmName("ComposeHelpers")

package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.diagnostics.BorderColor
import app.diagnostics.WarningColor

/**
 * One pair of the diagnostics skeleton's scan lines (IndicatorDrawer kind 1): at height [y], a line grows
 * from each side edge towards the middle by [length] px, nudged one stroke along [direction] (1 from the
 * top, -1 from the bottom); [warning] draws them in the warning colour, else in the border colour.
 */
fun drawSkeletonLines(warning: Boolean, scope: DrawScope, y: Float, direction: Float, length: Float) {
    val stroke = with(scope) { 2.dp.toPx() }
    val color = Color((if (warning) WarningColor else BorderColor).toULong()).copy(alpha = if (warning) 0.7f else 0.4f)
    val lineY = y + direction * stroke
    val width = scope.size.width
    scope.drawLine(color, Offset(0f, lineY), Offset(length.coerceAtMost(width / 2f), lineY), stroke, StrokeCap.Round)
    scope.drawLine(color, Offset(width, lineY), Offset(width - length.coerceAtMost(width / 2f), lineY), stroke, StrokeCap.Round)
}
