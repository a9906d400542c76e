@file:JvmName("ComposeMaterial3Compat")

package app.compat

/*
 * Plain wrappers, for Java callers, of androidx.compose.material3 functions whose JVM names carry a '-'
 * (value classes: Color as long, TextUnit as long, TextAlign/TextOverflow/FontStyle as int), so javac
 * can't write them. Each wrapper is named as the real function, keeps the real parameter order (the
 * parameters R8 dropped are back in their places, so the `$changed` bits of the compiled callers still
 * line up) and takes the R8 `$default` mask as its last plain parameter (bit n set = parameter n left at
 * the real default). Java calls: Text(..., style, mask, composer, changed, changed1).
 *
 * Wraps: Text (material3 TextKt.Text--4IGK_g), Icon (ImageVector / Painter, IconKt.Icon-ww6aTOc),
 *   ButtonDefaults.buttonColors / outlinedButtonColors / textButtonColors (-ro_MJ88),
 *   LinearProgressIndicator (progress lambda: -GJbTh5U; indeterminate: -2cYBFYY).
 */

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

private fun bit(mask: Int, n: Int) = (mask and (1 shl n)) != 0
private fun color(mask: Int, n: Int, v: Long, default: Color) = if (bit(mask, n)) default else Color(v.toULong())

/** TextUnit from its packed long (as TextUnitKt.getSp returns it in Java): low 32 bits the value, bits 32-33 the type. */
internal fun textUnitOf(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> TextUnit(value, TextUnitType.Sp)
        0x200000000L -> TextUnit(value, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}

internal fun textAlignOf(v: Int): TextAlign = when (v) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

internal fun textOverflowOf(v: Int): TextOverflow = when (v) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

internal fun strokeCapOf(v: Int): StrokeCap = when (v) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

@Composable
fun Text(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontStyle: Int,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: Int,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
    mask: Int,
) {
    androidx.compose.material3.Text(
        text = text,
        modifier = if (bit(mask, 1) || modifier == null) Modifier else modifier,
        color = color(mask, 2, color, Color.Unspecified),
        fontSize = if (bit(mask, 3)) TextUnit.Unspecified else textUnitOf(fontSize),
        fontStyle = if (bit(mask, 4)) null else FontStyle(fontStyle),
        fontWeight = if (bit(mask, 5)) null else fontWeight,
        fontFamily = if (bit(mask, 6)) null else fontFamily,
        letterSpacing = if (bit(mask, 7)) TextUnit.Unspecified else textUnitOf(letterSpacing),
        textDecoration = if (bit(mask, 8)) null else textDecoration,
        textAlign = if (bit(mask, 9)) null else textAlignOf(textAlign),
        lineHeight = if (bit(mask, 10)) TextUnit.Unspecified else textUnitOf(lineHeight),
        overflow = if (bit(mask, 11)) TextOverflow.Clip else textOverflowOf(overflow),
        softWrap = if (bit(mask, 12)) true else softWrap,
        maxLines = if (bit(mask, 13)) Int.MAX_VALUE else maxLines,
        minLines = if (bit(mask, 14)) 1 else minLines,
        onTextLayout = if (bit(mask, 15)) null else onTextLayout,
        style = if (bit(mask, 16) || style == null) LocalTextStyle.current else style,
    )
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, mask: Int) {
    androidx.compose.material3.Icon(
        imageVector, contentDescription,
        if (bit(mask, 2) || modifier == null) Modifier else modifier,
        if (bit(mask, 3)) LocalContentColor.current else Color(tint.toULong()),
    )
}

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, mask: Int) {
    androidx.compose.material3.Icon(
        painter, contentDescription,
        if (bit(mask, 2) || modifier == null) Modifier else modifier,
        if (bit(mask, 3)) LocalContentColor.current else Color(tint.toULong()),
    )
}

@Composable
fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, mask: Int): ButtonColors =
    ButtonDefaults.buttonColors(
        color(mask, 0, containerColor, Color.Unspecified), color(mask, 1, contentColor, Color.Unspecified),
        color(mask, 2, disabledContainerColor, Color.Unspecified), color(mask, 3, disabledContentColor, Color.Unspecified),
    )

@Composable
fun outlinedButtonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, mask: Int): ButtonColors =
    ButtonDefaults.outlinedButtonColors(
        color(mask, 0, containerColor, Color.Unspecified), color(mask, 1, contentColor, Color.Unspecified),
        color(mask, 2, disabledContainerColor, Color.Unspecified), color(mask, 3, disabledContentColor, Color.Unspecified),
    )

@Composable
fun textButtonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, mask: Int): ButtonColors =
    ButtonDefaults.textButtonColors(
        color(mask, 0, containerColor, Color.Unspecified), color(mask, 1, contentColor, Color.Unspecified),
        color(mask, 2, disabledContainerColor, Color.Unspecified), color(mask, 3, disabledContentColor, Color.Unspecified),
    )

/** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap) with the default gap and stop indicator. */
@Composable
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, mask: Int) {
    androidx.compose.material3.LinearProgressIndicator(
        progress = progress,
        modifier = if (bit(mask, 1) || modifier == null) Modifier else modifier,
        color = if (bit(mask, 2)) ProgressIndicatorDefaults.linearColor else Color(color.toULong()),
        trackColor = if (bit(mask, 3)) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong()),
        strokeCap = if (bit(mask, 4)) ProgressIndicatorDefaults.LinearStrokeCap else strokeCapOf(strokeCap),
    )
}

/** Indeterminate LinearProgressIndicator(modifier, color, trackColor, strokeCap). */
@Composable
fun LinearProgressIndicator(modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, mask: Int) {
    androidx.compose.material3.LinearProgressIndicator(
        modifier = if (bit(mask, 0) || modifier == null) Modifier else modifier,
        color = if (bit(mask, 1)) ProgressIndicatorDefaults.linearColor else Color(color.toULong()),
        trackColor = if (bit(mask, 2)) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong()),
        strokeCap = if (bit(mask, 3)) ProgressIndicatorDefaults.LinearStrokeCap else strokeCapOf(strokeCap),
    )
}

/**
 * ColorScheme.copy(primary, primaryContainer, secondary, secondaryContainer, tertiary, tertiaryContainer) of
 * material3: the compiled code builds a new ColorScheme from the 36 colours of [scheme] with these six replaced.
 */
fun copy(scheme: androidx.compose.material3.ColorScheme, primary: Long, primaryContainer: Long, secondary: Long, secondaryContainer: Long, tertiary: Long, tertiaryContainer: Long): androidx.compose.material3.ColorScheme =
    scheme.copy(
        primary = Color(primary.toULong()), primaryContainer = Color(primaryContainer.toULong()),
        secondary = Color(secondary.toULong()), secondaryContainer = Color(secondaryContainer.toULong()),
        tertiary = Color(tertiary.toULong()), tertiaryContainer = Color(tertiaryContainer.toULong()),
    )

/**
 * OutlinedTextFieldDefaults.colors (-0hiis_0) in the form the compiled transfer/review-code dialogs call it
 * (TransferSetupScreen, PlaytestScreen: 15 colors kept by R8, then the `$default` mask 2122311420, which
 * leaves exactly these set: focused/unfocused text, cursor, focused/unfocused border, focused/unfocused
 * label). The other kept slots are always 0 there and stay at the material3 defaults.
 */
@Composable
fun outlinedTextFieldColors(
    focusedTextColor: Long,
    unfocusedTextColor: Long,
    c2: Long,
    c3: Long,
    c4: Long,
    c5: Long,
    cursorColor: Long,
    focusedBorderColor: Long,
    unfocusedBorderColor: Long,
    c9: Long,
    focusedLabelColor: Long,
    unfocusedLabelColor: Long,
    c12: Long,
    c13: Long,
    c14: Long,
    mask: Int,
): androidx.compose.material3.TextFieldColors = androidx.compose.material3.OutlinedTextFieldDefaults.colors(
    focusedTextColor = Color(focusedTextColor.toULong()),
    unfocusedTextColor = Color(unfocusedTextColor.toULong()),
    cursorColor = Color(cursorColor.toULong()),
    focusedBorderColor = Color(focusedBorderColor.toULong()),
    unfocusedBorderColor = Color(unfocusedBorderColor.toULong()),
    focusedLabelColor = Color(focusedLabelColor.toULong()),
    unfocusedLabelColor = Color(unfocusedLabelColor.toULong()),
)

/**
 * material3 OutlinedTextField(String) with the arguments the compiled dialogs pass (R8 kept: value,
 * onValueChange, modifier, readOnly, textStyle, label, placeholder, leadingIcon, keyboardOptions,
 * keyboardActions, singleLine, maxLines/minLines (0 = default), interactionSource, colors).
 */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    readOnly: Boolean,
    textStyle: TextStyle?,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?,
    keyboardActions: androidx.compose.foundation.text.KeyboardActions?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    colors: androidx.compose.material3.TextFieldColors?,
) {
    androidx.compose.material3.OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier ?: Modifier,
        readOnly = readOnly,
        textStyle = textStyle ?: LocalTextStyle.current,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        keyboardOptions = keyboardOptions ?: androidx.compose.foundation.text.KeyboardOptions.Default,
        keyboardActions = keyboardActions ?: androidx.compose.foundation.text.KeyboardActions.Default,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else if (maxLines > 0) maxLines else Int.MAX_VALUE,
        minLines = if (minLines > 0) minLines else 1,
        interactionSource = interactionSource,
        colors = colors ?: androidx.compose.material3.OutlinedTextFieldDefaults.colors(),
    )
}
