@file:JvmName("ComposeFoundationCompat")

package app.compat

/*
 * Plain wrappers, for Java callers, of androidx.compose.foundation functions whose JVM names carry a
 * '-' (they take value classes: Dp as float, Color as long), so javac can't write them. Each wrapper is
 * named as the real function and only forwards. Shared by all parts; add missing ones here.
 *
 * Wraps (foundation.layout):  height, width, size (1 and 2 args), heightIn, widthIn, sizeIn (mask form
 *   of the R8 `$default` calls: bit n set = argument n after the receiver left at its default, Dp.Unspecified),
 *   requiredHeight, requiredWidth, requiredSize, padding (all / horizontal+vertical / start,top,end,bottom,
 *   each also in the mask form: default 0.dp), offset, PaddingValues (1, 2 and 4 args, and mask form),
 *   spacedBy (Arrangement.spacedBy), getMaxWidth/getMaxHeight of BoxWithConstraintsScope,
 *   GridCellsAdaptive / GridCellsFixedSize (lazy grid cells).
 * Wraps (foundation): background (color with/without shape), border (width+color+shape, width+brush+shape),
 *   BorderStroke (width+color, width+brush), RoundedCornerShape (all corners, 4 corners, mask form),
 *   clickable (onClick; enabled+onClick; interactionSource+indication+onClick; mask forms), basicMarquee.
 */

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.focusable as focusableExt
import androidx.compose.foundation.verticalScroll as verticalScrollExt
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

private fun bit(mask: Int, n: Int) = (mask and (1 shl n)) != 0
private fun dpOr(mask: Int, n: Int, v: Float, default: Dp) = if (bit(mask, n)) default else Dp(v)

// ---- size
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
fun requiredHeight(modifier: Modifier, height: Float): Modifier = modifier.requiredHeight(Dp(height))
fun requiredWidth(modifier: Modifier, width: Float): Modifier = modifier.requiredWidth(Dp(width))
fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(Dp(size))
fun requiredSize(modifier: Modifier, width: Float, height: Float): Modifier = modifier.requiredSize(Dp(width), Dp(height))
fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))
fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.heightIn(dpOr(mask, 0, min, Dp.Unspecified), dpOr(mask, 1, max, Dp.Unspecified))
fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(Dp(min), Dp(max))
fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.widthIn(dpOr(mask, 0, min, Dp.Unspecified), dpOr(mask, 1, max, Dp.Unspecified))
fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
    modifier.sizeIn(
        dpOr(mask, 0, minWidth, Dp.Unspecified), dpOr(mask, 1, minHeight, Dp.Unspecified),
        dpOr(mask, 2, maxWidth, Dp.Unspecified), dpOr(mask, 3, maxHeight, Dp.Unspecified),
    )

// ---- padding / offset
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(horizontal = dpOr(mask, 0, horizontal, Dp(0f)), vertical = dpOr(mask, 1, vertical, Dp(0f)))
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        dpOr(mask, 0, start, Dp(0f)), dpOr(mask, 1, top, Dp(0f)),
        dpOr(mask, 2, end, Dp(0f)), dpOr(mask, 3, bottom, Dp(0f)),
    )
fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))

fun PaddingValues(all: Float): PaddingValues = androidx.compose.foundation.layout.PaddingValues(Dp(all))
fun PaddingValues(horizontal: Float, vertical: Float): PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(horizontal = Dp(horizontal), vertical = Dp(vertical))
fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(
        dpOr(mask, 0, start, Dp(0f)), dpOr(mask, 1, top, Dp(0f)),
        dpOr(mask, 2, end, Dp(0f)), dpOr(mask, 3, bottom, Dp(0f)),
    )

// ---- arrangement, scopes, grids
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
fun getMaxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
fun getMaxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
fun getMinWidth(scope: BoxWithConstraintsScope): Float = scope.minWidth.value
fun getMinHeight(scope: BoxWithConstraintsScope): Float = scope.minHeight.value
fun GridCellsAdaptive(minSize: Float): GridCells = GridCells.Adaptive(Dp(minSize))
fun GridCellsFixedSize(size: Float): GridCells = GridCells.FixedSize(Dp(size))

// ---- background, border, shapes
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()), RectangleShape)
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(Dp(width), Color(color.toULong()), shape)
fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(Dp(width), brush, shape)
fun BorderStroke(width: Float, color: Long): BorderStroke = androidx.compose.foundation.BorderStroke(Dp(width), Color(color.toULong()))
fun BorderStroke(width: Float, brush: Brush): BorderStroke = androidx.compose.foundation.BorderStroke(Dp(width), brush)
fun RoundedCornerShape(size: Float): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(Dp(size))
fun RoundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))
fun RoundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(
        dpOr(mask, 0, topStart, Dp(0f)), dpOr(mask, 1, topEnd, Dp(0f)),
        dpOr(mask, 2, bottomEnd, Dp(0f)), dpOr(mask, 3, bottomStart, Dp(0f)),
    )

// ---- clickable, marquee
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClick = onClick)
fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    onClick: () -> Unit,
): Modifier = modifier.clickable(interactionSource = interactionSource, indication = indication, onClick = onClick)
fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClick: () -> Unit,
): Modifier = modifier.clickable(interactionSource = interactionSource, indication = indication, enabled = enabled, onClick = onClick)
/** modifier.clickable(interactionSource, indication, enabled, onClick), the mask form: bit 2 set = enabled left at its default (true). */
fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClick: () -> Unit,
    mask: Int,
): Modifier = clickable(modifier, interactionSource, indication, if ((mask and 4) != 0) true else enabled, onClick)
fun basicMarquee(modifier: Modifier): Modifier = modifier.basicMarquee()

/** GridItemSpan(currentLineSpan), boxed (a LazyGrid span lambda returns the GridItemSpan value class as an object). */
fun GridItemSpan(currentLineSpan: Int): Any = androidx.compose.foundation.lazy.grid.GridItemSpan(currentLineSpan)

/** modifier.focusable(enabled, interactionSource) (Java can't reach the synthetic focusable$default). */
fun focusable(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?): Modifier =
    modifier.focusableExt(enabled, interactionSource)

/** modifier.verticalScroll(state) with its defaults (Java can't reach the synthetic verticalScroll$default). */
fun verticalScroll(modifier: Modifier, state: androidx.compose.foundation.ScrollState): Modifier =
    modifier.verticalScrollExt(state)
/** modifier.clickable(enabled, onClickLabel, role, onClick), the mask form: bit 0 set = enabled left at its default (true). */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(enabled = if ((mask and 1) != 0) true else enabled, onClickLabel = onClickLabel, role = role as androidx.compose.ui.semantics.Role?, onClick = onClick)

// ---- (actions helper) spacedBy with an alignment, KeyboardOptions from the compiled ints
/** Arrangement.spacedBy(space.dp, alignment) (compiled: new SpacedAligned(space, alignment lambda)). */
fun spacedBy(space: Float, alignment: androidx.compose.ui.Alignment.Horizontal): Arrangement.Horizontal =
    Arrangement.spacedBy(Dp(space), alignment)

private val keyboardTypes = listOf(
    androidx.compose.ui.text.input.KeyboardType.Unspecified, androidx.compose.ui.text.input.KeyboardType.Text,
    androidx.compose.ui.text.input.KeyboardType.Ascii, androidx.compose.ui.text.input.KeyboardType.Number,
    androidx.compose.ui.text.input.KeyboardType.Phone, androidx.compose.ui.text.input.KeyboardType.Uri,
    androidx.compose.ui.text.input.KeyboardType.Email, androidx.compose.ui.text.input.KeyboardType.Password,
    androidx.compose.ui.text.input.KeyboardType.NumberPassword, androidx.compose.ui.text.input.KeyboardType.Decimal,
)
private val imeActions = listOf(
    androidx.compose.ui.text.input.ImeAction.None, androidx.compose.ui.text.input.ImeAction.Default,
    androidx.compose.ui.text.input.ImeAction.Go, androidx.compose.ui.text.input.ImeAction.Search,
    androidx.compose.ui.text.input.ImeAction.Send, androidx.compose.ui.text.input.ImeAction.Previous,
    androidx.compose.ui.text.input.ImeAction.Next, androidx.compose.ui.text.input.ImeAction.Done,
)

/**
 * KeyboardOptions(keyboardType = KeyboardType(keyboardType), imeAction = ImeAction(imeAction)) for the values the
 * compiled code writes as ints (KeyboardType 0 Unspecified .. 8 NumberPassword, 9 Decimal; ImeAction 0 None,
 * 1 Default .. 7 Done, -1 Unspecified).
 */
fun KeyboardOptions(keyboardType: Int, imeAction: Int): androidx.compose.foundation.text.KeyboardOptions =
    androidx.compose.foundation.text.KeyboardOptions(
        keyboardType = keyboardTypes[keyboardType],
        imeAction = if (imeAction < 0) androidx.compose.ui.text.input.ImeAction.Unspecified else imeActions[imeAction],
    )
