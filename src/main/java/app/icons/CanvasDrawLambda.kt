package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Canvas draw blocks of the settings icons; [kind] picks the drawing. Kind 6 (the only one built,
 * app.settings.CategoryListKt.VisibilityIcon) draws an eye in white: open when [visible], struck
 * through when the category is hidden.
 */
class CanvasDrawLambda(private val kind: Int, private val visible: Boolean) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val stroke = size.minDimension * 0.09f
            val eyeWidth = size.width * 0.9f
            val eyeHeight = size.height * 0.55f
            val topLeft = Offset((size.width - eyeWidth) / 2f, (size.height - eyeHeight) / 2f)
            drawOval(Color.White, topLeft, Size(eyeWidth, eyeHeight), style = Stroke(stroke))
            drawCircle(Color.White, size.minDimension * 0.16f, center)
            if (!visible) {
                drawLine(
                    Color.White,
                    Offset(size.width * 0.12f, size.height * 0.88f),
                    Offset(size.width * 0.88f, size.height * 0.12f),
                    stroke,
                    StrokeCap.Round,
                )
            }
        }
    }
}
