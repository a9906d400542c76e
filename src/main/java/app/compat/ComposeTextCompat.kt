@file:JvmName("ComposeTextCompat")

package app.compat

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/*
 * Plain wrappers, for Java callers, of androidx.compose.ui.text constructors whose parameters are value
 * classes (Color and TextUnit as long, FontStyle and TextAlign as int), which javac can't write.
 * Each keeps the real parameter order of the R8-specialised call and takes its `$default` mask (bit n
 * set = real parameter n left at its default: 0 color, 1 fontSize, 2 fontWeight, 3 fontStyle,
 * 5 fontFamily, 7 letterSpacing, 12 textDecoration, 15 textAlign, 17 lineHeight).
 */

private fun bit(mask: Int, n: Int) = (mask and (1 shl n)) != 0

/** TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight). */
fun TextStyle(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Int,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: Int,
    lineHeight: Long,
    mask: Int,
): TextStyle = TextStyle(
    color = if (bit(mask, 0)) Color.Unspecified else Color(color.toULong()),
    fontSize = if (bit(mask, 1)) TextUnit.Unspecified else textUnitOf(fontSize),
    fontWeight = if (bit(mask, 2)) null else fontWeight,
    fontStyle = if (bit(mask, 3)) null else FontStyle(fontStyle),
    fontFamily = if (bit(mask, 5)) null else fontFamily,
    letterSpacing = if (bit(mask, 7)) TextUnit.Unspecified else textUnitOf(letterSpacing),
    textDecoration = if (bit(mask, 12)) null else textDecoration,
    textAlign = if (bit(mask, 15)) TextAlign.Unspecified else textAlignOf(textAlign),
    lineHeight = if (bit(mask, 17)) TextUnit.Unspecified else textUnitOf(lineHeight),
)

/** TextStyle(shadow = shadow), every other attribute at its default. */
fun TextStyle(shadow: androidx.compose.ui.graphics.Shadow?): TextStyle = TextStyle(shadow = shadow)
