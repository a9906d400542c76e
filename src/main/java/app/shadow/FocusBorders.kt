@file:JvmName("FocusBorders")

package app.shadow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape

/**
 * The app's focus border (Modifier.focusBorder), which the release build merged into m3.f_2 (the excluded
 * m3/FavoritesUi.java, member `focusBorder`; callers write `m3.f_2.D(...)`): a composed ShadowModifier, the
 * selector halo around the focused item. Same parameters and `$default` mask as that merged copy: bit 2 leaves
 * [mode] at NONE, bit 4 the scale at 1.0 (else 1.1), bit 8 the border width at 0.
 */
@Suppress("UNCHECKED_CAST")
fun focusBorder(modifier: Modifier, shape: Shape, mode: SelectorHaloMode?, width: Float, mask: Int): Modifier {
    val resolvedMode = if (mask and 2 != 0) SelectorHaloMode.NONE else mode!!
    val scale = if (mask and 4 != 0) 1.0f else 1.1f
    val borderWidth = if (mask and 8 != 0) 0f else width
    return modifier.composed(factory = ShadowModifier(borderWidth, resolvedMode, shape, scale) as @Composable Modifier.() -> Modifier)
}

/**
 * The app's full focus border (callers write `m3.f_2.C(...)`; merged into m3/FavoritesUi.java as
 * `focusBorderFull`): a composed SelectorHaloModifier drawing the selector halo of [width] while [focused].
 * Bit 4 of [mask] leaves [mode] at NONE.
 */
@Suppress("UNCHECKED_CAST")
fun focusBorderFull(modifier: Modifier, focused: Boolean, shape: Shape, mode: SelectorHaloMode?, width: Float, mask: Int): Modifier {
    val resolvedMode = if (mask and 4 != 0) SelectorHaloMode.NONE else mode!!
    return modifier.composed(factory = SelectorHaloModifier(width, focused, resolvedMode, shape, 1.0f, false, false, 1.0f) as @Composable Modifier.() -> Modifier)
}

/**
 * The plain focus border (callers write `m3.f_2.E(...)`; `focusBorderSimple` of m3/FavoritesUi.java): the
 * selector halo of width 1 on a rectangle, shown on focus.
 */
@Suppress("UNCHECKED_CAST")
fun focusBorderSimple(modifier: Modifier, focused: Boolean): Modifier =
    modifier.composed(factory = SelectorHaloModifier(1f, focused, SelectorHaloMode.NONE, androidx.compose.ui.graphics.RectangleShape, 1.0f, true, false, 1.0f) as @Composable Modifier.() -> Modifier)
