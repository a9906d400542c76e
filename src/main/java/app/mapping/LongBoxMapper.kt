/*
 * Turns false into Color.Unspecified and any Int into that color.
 */
package app.mapping

import androidx.compose.ui.graphics.Color

val LongBoxMapper: (Any?) -> Color = {
    if (it == false) Color.Unspecified else Color(it as Int)
}
