/*
 * Adapts Java calls with primitive arguments to the tv material3 composables and theme builders.
 * Colours arrive as packed longs, elevations as float Dp values, text units as longs and enums as
 * ints, each with an int mask. For each masked parameter, a wrapper either takes a default or
 * converts the raw value, then passes everything by name to the real function. The three private
 * helpers hold the shared logic: bit reads the mask, c rebuilds a Color and modifierOr supplies
 * the empty Modifier. In the colour builders, some defaults are read from colours already resolved
 * earlier in the same call, so those local values must be computed in order. The getters at the
 * end turn a scheme's Color back into a long, the inverse of c.
 */
@file:JvmName("TvMaterialCompat")

package app.compat.tv

import app.compat.textAlignOf
import app.compat.textOverflowOf
import app.compat.textUnitOf

/*
 * Plain wrappers, for Java callers, of the tv material3 stand-in (stubs/libs/androidx/tv/material3) whose
 * JVM names carry a '-' (Color as long, Dp as float, TextUnit as long, TextAlign/TextOverflow as int).
 * Each wrapper is named as the real function, keeps the real parameter order and takes the R8 `$default`
 * mask as its last plain parameter (bit n set = parameter n left at the real default), then the Compose
 * composer and `$changed` ints. Shared by all parts.
 *
 * Wraps: Text (TextKt.Text: 17 parameters as material3's, see ComposeMaterial3Compat.Text), Icon,
 *   Button (ButtonKt.Button, 13 parameters), ButtonDefaults.colors (8 colours), Surface (non-clickable,
 *   SurfaceKt.Surface), SurfaceDefaults.colors, CardDefaults.colors (6 colours), darkColorScheme and
 *   lightColorScheme (29 colours each) and the 29 ColorScheme colour getters (getPrimary(scheme) ... getScrim(scheme)).
 * Not wrapped because Java can call them as they are: MaterialThemeKt.MaterialTheme(scheme, shapes,
 *   typography, content, composer, changed, default), ButtonDefaults.INSTANCE.shape(...),
 *   CardDefaults.INSTANCE.shape(...), ColorScheme's constructor (29 longs + null marker).
 */

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.tv.material3.Border
import androidx.tv.material3.ButtonBorder
import androidx.tv.material3.ButtonColors
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.ButtonGlow
import androidx.tv.material3.ButtonScale
import androidx.tv.material3.ButtonShape
import androidx.tv.material3.CardColors
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.ColorScheme
import androidx.tv.material3.Glow
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.LocalTextStyle
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.SurfaceColors
import androidx.tv.material3.SurfaceDefaults
import androidx.tv.material3.contentColorFor

/**
 * True when bit n of mask is set. For example, mask 6 (binary 110) makes bit(6, 1) and bit(6, 2)
 * true and bit(6, 0) false. The wrappers here test bits 0 to 28 only, well inside an Int.
 */
private fun bit(mask: Int, n: Int) = (mask and (1 shl n)) != 0
/**
 * Color's value is a ULong holding the packed colour, and toULong only reinterprets the same 64
 * bits. A long read back with a getter such as getPrimary therefore gives an equal Color here.
 */
private fun c(v: Long) = Color(v.toULong())
/**
 * A set bit and a null modifier both give the empty Modifier companion. Java may therefore pass
 * null for an unused modifier even when its bit is clear.
 */
private fun modifierOr(mask: Int, n: Int, m: Modifier?) = if (bit(mask, n) || m == null) Modifier else m

/**
 * Bit n of the mask matches parameter n, counting text as 0, so bits 1 to 16 cover modifier to
 * style and text is always used. fontSize, letterSpacing and lineHeight go through textUnitOf,
 * textAlign through textAlignOf and overflow through textOverflowOf, so Java passes the ints and
 * longs those helpers expect.
 */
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
    // For fontStyle, the int is wrapped directly with FontStyle(Int). A null onTextLayout becomes
    // a no-op lambda and a null style becomes the ambient LocalTextStyle, whether or not their
    // bits are set.
    androidx.tv.material3.Text(
        text = text,
        modifier = modifierOr(mask, 1, modifier),
        color = if (bit(mask, 2)) Color.Unspecified else c(color),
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
        onTextLayout = if (bit(mask, 15) || onTextLayout == null) { _ -> } else onTextLayout,
        style = if (bit(mask, 16) || style == null) LocalTextStyle.current else style,
    )
}

/**
 * Only bits 2 (modifier) and 3 (tint) are read. imageVector and contentDescription always pass
 * through, and a null description reaches the real Icon unchanged.
 */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, mask: Int) {
    // The default tint is read from LocalContentColor at this point in the composition, so it
    // follows the content colour of the enclosing Surface or Button.
    androidx.tv.material3.Icon(imageVector, contentDescription, modifierOr(mask, 2, modifier), if (bit(mask, 3)) LocalContentColor.current else c(tint))
}

/**
 * The Painter form uses the same bit positions as the ImageVector form: bit 2 for modifier and bit
 * 3 for tint.
 */
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, mask: Int) {
    // As in the ImageVector form, the tint default comes from the current LocalContentColor.
    androidx.tv.material3.Icon(painter, contentDescription, modifierOr(mask, 2, modifier), if (bit(mask, 3)) LocalContentColor.current else c(tint))
}

/**
 * onClick is position 0 and content is position 12. Neither is ever masked, so the mask uses bits
 * 1 to 11 only.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier?,
    onLongClick: (() -> Unit)?,
    enabled: Boolean,
    scale: ButtonScale?,
    glow: ButtonGlow?,
    shape: ButtonShape?,
    colors: ButtonColors?,
    tonalElevation: Float,
    border: ButtonBorder?,
    contentPadding: PaddingValues?,
    interactionSource: MutableInteractionSource?,
    content: @Composable RowScope.() -> Unit,
    mask: Int,
) {
    // A null scale, glow, shape, colors, border or contentPadding falls back to its ButtonDefaults
    // value even when its bit is clear. A null onLongClick or interactionSource is passed on as
    // null. For tonalElevation, 4f with bit 8 clear gives Dp(4f), and bit 8 set gives Dp(0f).
    androidx.tv.material3.Button(
        onClick = onClick,
        modifier = modifierOr(mask, 1, modifier),
        onLongClick = if (bit(mask, 2)) null else onLongClick,
        enabled = if (bit(mask, 3)) true else enabled,
        scale = if (bit(mask, 4) || scale == null) ButtonDefaults.scale() else scale,
        glow = if (bit(mask, 5) || glow == null) ButtonDefaults.glow() else glow,
        shape = if (bit(mask, 6) || shape == null) ButtonDefaults.shape() else shape,
        colors = if (bit(mask, 7) || colors == null) ButtonDefaults.colors() else colors,
        tonalElevation = if (bit(mask, 8)) Dp(0f) else Dp(tonalElevation),
        border = if (bit(mask, 9) || border == null) ButtonDefaults.border() else border,
        contentPadding = if (bit(mask, 10) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
        interactionSource = if (bit(mask, 11)) null else interactionSource,
        content = content,
    )
}

/**
 * Bits 0 to 7 match the eight colour parameters in order, from containerColor to
 * disabledContentColor.
 */
@Composable
fun colors(
    containerColor: Long, contentColor: Long, focusedContainerColor: Long, focusedContentColor: Long,
    pressedContainerColor: Long, pressedContentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
    mask: Int,
): ButtonColors {
    // The defaults object is read only for the container, content, focused and disabled-container
    // colours. The other defaults follow colours already resolved in this call.
    val d = ButtonDefaults.colors()
    val container = if (bit(mask, 0)) d.containerColor else c(containerColor)
    val content = if (bit(mask, 1)) d.contentColor else c(contentColor)
    val focusedContainer = if (bit(mask, 2)) d.focusedContainerColor else c(focusedContainerColor)
    val focusedContent = if (bit(mask, 3)) d.focusedContentColor else c(focusedContentColor)
    // A pressed colour left at default copies the resolved focused colour, and a disabled content
    // colour left at default copies the resolved content colour. For example, a mask with bits 4,
    // 5 and 7 set makes the pressed pair equal the focused pair, whether those were given or
    // defaulted, and makes disabled content equal content.
    return ButtonDefaults.colors(
        container, content, focusedContainer, focusedContent,
        if (bit(mask, 4)) focusedContainer else c(pressedContainerColor),
        if (bit(mask, 5)) focusedContent else c(pressedContentColor),
        if (bit(mask, 6)) d.disabledContainerColor else c(disabledContainerColor),
        if (bit(mask, 7)) content else c(disabledContentColor),
    )
}

/**
 * Here modifier is the first parameter, so it is bit 0, and bits 1 to 5 cover tonalElevation to
 * glow. content is never masked.
 */
@Composable
fun Surface(
    modifier: Modifier?,
    tonalElevation: Float,
    shape: Shape?,
    colors: SurfaceColors?,
    border: Border?,
    glow: Glow?,
    content: @Composable BoxScope.() -> Unit,
    mask: Int,
) {
    // A null shape, colors, border or glow falls back the same way as a set bit. The border and
    // glow defaults are the None values, so the surface then draws neither.
    androidx.tv.material3.Surface(
        modifier = modifierOr(mask, 0, modifier),
        tonalElevation = if (bit(mask, 1)) Dp(0f) else Dp(tonalElevation),
        shape = if (bit(mask, 2) || shape == null) SurfaceDefaults.shape else shape,
        colors = if (bit(mask, 3) || colors == null) SurfaceDefaults.colors() else colors,
        border = if (bit(mask, 4) || border == null) Border.None else border,
        glow = if (bit(mask, 5) || glow == null) Glow.None else glow,
        content = content,
    )
}

/** SurfaceDefaults.colors(containerColor, contentColor) with the mask. */
@Composable
fun surfaceColors(containerColor: Long, contentColor: Long, mask: Int): SurfaceColors {
    // The container default is the surface colour of whichever MaterialTheme is in effect at this
    // point in the composition.
    val container = if (bit(mask, 0)) MaterialTheme.colorScheme.surface else c(containerColor)
    // The content default is derived from the resolved container, so a given container with bit 1
    // set gets contentColorFor of that same colour.
    return SurfaceDefaults.colors(container, if (bit(mask, 1)) contentColorFor(container) else c(contentColor))
}

/** CardDefaults.colors(6 colours) with the mask. */
@Composable
fun cardColors(
    containerColor: Long, contentColor: Long, focusedContainerColor: Long, focusedContentColor: Long,
    pressedContainerColor: Long, pressedContentColor: Long, mask: Int,
): CardColors {
    // Only the container default comes from CardDefaults.colors(). The defaults form a chain:
    // focused falls back to container and pressed falls back to focused. With bits 0, 2 and 4 set,
    // all three containers equal d.containerColor.
    val d = CardDefaults.colors()
    val container = if (bit(mask, 0)) d.containerColor else c(containerColor)
    val focusedContainer = if (bit(mask, 2)) container else c(focusedContainerColor)
    val pressedContainer = if (bit(mask, 4)) focusedContainer else c(pressedContainerColor)
    // Arguments are paired as container then content for the normal, focused and pressed states.
    // Each content default is contentColorFor of its own resolved container.
    return CardDefaults.colors(
        container, if (bit(mask, 1)) contentColorFor(container) else c(contentColor),
        focusedContainer, if (bit(mask, 3)) contentColorFor(focusedContainer) else c(focusedContentColor),
        pressedContainer, if (bit(mask, 5)) contentColorFor(pressedContainer) else c(pressedContentColor),
    )
}

/** darkColorScheme with all 29 colours and the mask (bit n set = colour n left at the dark default). */
fun darkColorScheme(primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long, secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, border: Long, borderVariant: Long, scrim: Long, mask: Int): ColorScheme {
    // The dark defaults are built once, and each of the 29 bits decides one colour independently.
    // Mask 0 uses every given long, and mask 0x1FFFFFFF (bits 0 to 28 set) returns the plain dark
    // scheme's colours.
    val d = androidx.tv.material3.darkColorScheme()
    // Named arguments tie each resolved colour to its ColorScheme property regardless of the
    // constructor's parameter order.
    return ColorScheme(
        primary = if (bit(mask, 0)) d.primary else c(primary),
        onPrimary = if (bit(mask, 1)) d.onPrimary else c(onPrimary),
        primaryContainer = if (bit(mask, 2)) d.primaryContainer else c(primaryContainer),
        onPrimaryContainer = if (bit(mask, 3)) d.onPrimaryContainer else c(onPrimaryContainer),
        inversePrimary = if (bit(mask, 4)) d.inversePrimary else c(inversePrimary),
        secondary = if (bit(mask, 5)) d.secondary else c(secondary),
        onSecondary = if (bit(mask, 6)) d.onSecondary else c(onSecondary),
        secondaryContainer = if (bit(mask, 7)) d.secondaryContainer else c(secondaryContainer),
        onSecondaryContainer = if (bit(mask, 8)) d.onSecondaryContainer else c(onSecondaryContainer),
        tertiary = if (bit(mask, 9)) d.tertiary else c(tertiary),
        onTertiary = if (bit(mask, 10)) d.onTertiary else c(onTertiary),
        tertiaryContainer = if (bit(mask, 11)) d.tertiaryContainer else c(tertiaryContainer),
        onTertiaryContainer = if (bit(mask, 12)) d.onTertiaryContainer else c(onTertiaryContainer),
        background = if (bit(mask, 13)) d.background else c(background),
        onBackground = if (bit(mask, 14)) d.onBackground else c(onBackground),
        surface = if (bit(mask, 15)) d.surface else c(surface),
        onSurface = if (bit(mask, 16)) d.onSurface else c(onSurface),
        surfaceVariant = if (bit(mask, 17)) d.surfaceVariant else c(surfaceVariant),
        onSurfaceVariant = if (bit(mask, 18)) d.onSurfaceVariant else c(onSurfaceVariant),
        surfaceTint = if (bit(mask, 19)) d.surfaceTint else c(surfaceTint),
        inverseSurface = if (bit(mask, 20)) d.inverseSurface else c(inverseSurface),
        inverseOnSurface = if (bit(mask, 21)) d.inverseOnSurface else c(inverseOnSurface),
        error = if (bit(mask, 22)) d.error else c(error),
        onError = if (bit(mask, 23)) d.onError else c(onError),
        errorContainer = if (bit(mask, 24)) d.errorContainer else c(errorContainer),
        onErrorContainer = if (bit(mask, 25)) d.onErrorContainer else c(onErrorContainer),
        border = if (bit(mask, 26)) d.border else c(border),
        borderVariant = if (bit(mask, 27)) d.borderVariant else c(borderVariant),
        scrim = if (bit(mask, 28)) d.scrim else c(scrim),
    )
}

/** lightColorScheme with all 29 colours and the mask (bit n set = colour n left at the light default; surfaceTint follows primary). */
fun lightColorScheme(primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long, secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, border: Long, borderVariant: Long, scrim: Long, mask: Int): ColorScheme {
    // Matches darkColorScheme except for how surfaceTint is resolved when bit 19 is set.
    val d = androidx.tv.material3.lightColorScheme()
    // When bit 19 is set, surfaceTint tracks primary. If primary is also defaulted (bit 0 set), it
    // takes d.surfaceTint; otherwise it takes the given primary. So a mask with only bit 19 set
    // makes surfaceTint equal c(primary), and a clear bit 19 uses the given surfaceTint.
    return ColorScheme(
        primary = if (bit(mask, 0)) d.primary else c(primary),
        onPrimary = if (bit(mask, 1)) d.onPrimary else c(onPrimary),
        primaryContainer = if (bit(mask, 2)) d.primaryContainer else c(primaryContainer),
        onPrimaryContainer = if (bit(mask, 3)) d.onPrimaryContainer else c(onPrimaryContainer),
        inversePrimary = if (bit(mask, 4)) d.inversePrimary else c(inversePrimary),
        secondary = if (bit(mask, 5)) d.secondary else c(secondary),
        onSecondary = if (bit(mask, 6)) d.onSecondary else c(onSecondary),
        secondaryContainer = if (bit(mask, 7)) d.secondaryContainer else c(secondaryContainer),
        onSecondaryContainer = if (bit(mask, 8)) d.onSecondaryContainer else c(onSecondaryContainer),
        tertiary = if (bit(mask, 9)) d.tertiary else c(tertiary),
        onTertiary = if (bit(mask, 10)) d.onTertiary else c(onTertiary),
        tertiaryContainer = if (bit(mask, 11)) d.tertiaryContainer else c(tertiaryContainer),
        onTertiaryContainer = if (bit(mask, 12)) d.onTertiaryContainer else c(onTertiaryContainer),
        background = if (bit(mask, 13)) d.background else c(background),
        onBackground = if (bit(mask, 14)) d.onBackground else c(onBackground),
        surface = if (bit(mask, 15)) d.surface else c(surface),
        onSurface = if (bit(mask, 16)) d.onSurface else c(onSurface),
        surfaceVariant = if (bit(mask, 17)) d.surfaceVariant else c(surfaceVariant),
        onSurfaceVariant = if (bit(mask, 18)) d.onSurfaceVariant else c(onSurfaceVariant),
        surfaceTint = if (bit(mask, 19)) (if (bit(mask, 0)) d.surfaceTint else c(primary)) else c(surfaceTint),
        inverseSurface = if (bit(mask, 20)) d.inverseSurface else c(inverseSurface),
        inverseOnSurface = if (bit(mask, 21)) d.inverseOnSurface else c(inverseOnSurface),
        error = if (bit(mask, 22)) d.error else c(error),
        onError = if (bit(mask, 23)) d.onError else c(onError),
        errorContainer = if (bit(mask, 24)) d.errorContainer else c(errorContainer),
        onErrorContainer = if (bit(mask, 25)) d.onErrorContainer else c(onErrorContainer),
        border = if (bit(mask, 26)) d.border else c(border),
        borderVariant = if (bit(mask, 27)) d.borderVariant else c(borderVariant),
        scrim = if (bit(mask, 28)) d.scrim else c(scrim),
    )
}

// ---- ColorScheme colour getters (as packed longs)
fun getPrimary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
/**
 * Each getter returns the raw 64 bits of Color.value as a signed long, so a negative result is
 * normal when the top bit is set. Passing the result back through c gives an equal Color.
 */
fun getOnPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()
fun getPrimaryContainer(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()
fun getOnPrimaryContainer(scheme: ColorScheme): Long = scheme.onPrimaryContainer.value.toLong()
fun getInversePrimary(scheme: ColorScheme): Long = scheme.inversePrimary.value.toLong()
fun getSecondary(scheme: ColorScheme): Long = scheme.secondary.value.toLong()
fun getOnSecondary(scheme: ColorScheme): Long = scheme.onSecondary.value.toLong()
fun getSecondaryContainer(scheme: ColorScheme): Long = scheme.secondaryContainer.value.toLong()
fun getOnSecondaryContainer(scheme: ColorScheme): Long = scheme.onSecondaryContainer.value.toLong()
fun getTertiary(scheme: ColorScheme): Long = scheme.tertiary.value.toLong()
fun getOnTertiary(scheme: ColorScheme): Long = scheme.onTertiary.value.toLong()
fun getTertiaryContainer(scheme: ColorScheme): Long = scheme.tertiaryContainer.value.toLong()
fun getOnTertiaryContainer(scheme: ColorScheme): Long = scheme.onTertiaryContainer.value.toLong()
fun getBackground(scheme: ColorScheme): Long = scheme.background.value.toLong()
fun getOnBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()
fun getSurface(scheme: ColorScheme): Long = scheme.surface.value.toLong()
fun getOnSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
fun getSurfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()
fun getOnSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
fun getSurfaceTint(scheme: ColorScheme): Long = scheme.surfaceTint.value.toLong()
fun getInverseSurface(scheme: ColorScheme): Long = scheme.inverseSurface.value.toLong()
fun getInverseOnSurface(scheme: ColorScheme): Long = scheme.inverseOnSurface.value.toLong()
fun getError(scheme: ColorScheme): Long = scheme.error.value.toLong()
fun getOnError(scheme: ColorScheme): Long = scheme.onError.value.toLong()
fun getErrorContainer(scheme: ColorScheme): Long = scheme.errorContainer.value.toLong()
fun getOnErrorContainer(scheme: ColorScheme): Long = scheme.onErrorContainer.value.toLong()
fun getBorder(scheme: ColorScheme): Long = scheme.border.value.toLong()
fun getBorderVariant(scheme: ColorScheme): Long = scheme.borderVariant.value.toLong()
fun getScrim(scheme: ColorScheme): Long = scheme.scrim.value.toLong()

/**
 * Typography(displayLarge, headlineLarge, headlineMedium, titleLarge, bodyLarge, bodyMedium, labelMedium) with the
 * mask of the R8-specialised constructor call over all 15 styles (bit n set = style n left at its default).
 */
fun Typography(s0: TextStyle?, s1: TextStyle?, s2: TextStyle?, s3: TextStyle?, s4: TextStyle?, s5: TextStyle?, s6: TextStyle?, mask: Int): androidx.tv.material3.Typography {
    // given is consumed once for each clear bit, in slot order. The seven styles therefore fill
    // the first seven clear positions among 0 to 14. If the mask leaves more than seven of those
    // bits clear, next() throws NoSuchElementException.
    val given = arrayOf(s0, s1, s2, s3, s4, s5, s6).iterator()
    // The default Typography provides the value for every slot whose bit is set or whose given
    // style is null.
    val d = androidx.tv.material3.Typography()
    // Listed in the 15-style constructor order, so list index n is mask bit n and style n. The
    // documented seven sit at indices 0, 3, 4, 6, 9, 10 and 13.
    val defaults = listOf(d.displayLarge, d.displayMedium, d.displaySmall, d.headlineLarge, d.headlineMedium, d.headlineSmall, d.titleLarge, d.titleMedium, d.titleSmall, d.bodyLarge, d.bodyMedium, d.bodySmall, d.labelLarge, d.labelMedium, d.labelSmall)
    // To pass exactly the seven documented styles, set bits 1, 2, 5, 7, 8, 11, 12 and 14, which
    // gives mask 22950. A null given style still consumes its argument but yields that slot's
    // default.
    val s = defaults.mapIndexed { n, default -> if (bit(mask, n)) default else (given.next() ?: default) }
    // The 15 resolved styles are passed positionally, so their order must match the list of
    // defaults above.
    return androidx.tv.material3.Typography(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14])
}
