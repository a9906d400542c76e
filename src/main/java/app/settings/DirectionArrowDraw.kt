package app.settings

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.playlist.NavDirection

/**
 * Draw block of CategoryListKt.SidebarToggle, the icon of a category move button (the release
 * build's a0.i_2 kind 26): an arrow up (UP) or down (DOWN) in white, with a bar at its head for the
 * moves to the first (FIRST) or last (LAST) place.
 */
class DirectionArrowDraw(private val direction: NavDirection) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val stroke = size.minDimension * 0.1f
            val up = direction == NavDirection.FIRST || direction == NavDirection.UP
            val headY = if (up) size.height * 0.2f else size.height * 0.8f
            val tailY = if (up) size.height * 0.9f else size.height * 0.1f
            val cx = size.width / 2f
            val wing = size.width * 0.28f
            val back = if (up) wing else -wing
            drawLine(Color.White, Offset(cx, tailY), Offset(cx, headY), stroke, StrokeCap.Round)
            drawLine(Color.White, Offset(cx, headY), Offset(cx - wing, headY + back), stroke, StrokeCap.Round)
            drawLine(Color.White, Offset(cx, headY), Offset(cx + wing, headY + back), stroke, StrokeCap.Round)
            if (direction == NavDirection.FIRST || direction == NavDirection.LAST) {
                val barY = if (up) size.height * 0.06f else size.height * 0.94f
                drawLine(Color.White, Offset(size.width * 0.15f, barY), Offset(size.width * 0.85f, barY), stroke, StrokeCap.Round)
            }
        }
    }
}
