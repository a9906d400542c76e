@file:JvmName("ComposeUiCompat")

package app.compat

/*
 * Plain wrappers, for Java callers, of androidx.compose.ui functions whose JVM names carry a '-'
 * (value classes: Color as long, Dp as float, TextUnit as long, Offset as long), so javac can't write
 * them. Each wrapper is named as the real function and only forwards. Shared by all parts.
 *
 * Wraps (ui.graphics): Color.copy (alpha only, and all four with the R8 `$default` mask), lerp,
 *   compositeOver, luminance, toArgb, toString, Brush.Companion verticalGradient / horizontalGradient
 *   (colors list, with start/end and the mask form) and linearGradient, ImageVector.Builder.addPath
 *   (the R8 `$default` mask form), graphicsLayer (scale/alpha/translation... mask form).
 * Wraps (ui.draw): shadow (elevation+shape+clip, and with ambient/spot colors).
 * Wraps (ui.unit): TextUnit (value+type), getValue of Dp/TextUnit where Java needs the float.
 */

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultPathName
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.DefaultStrokeLineMiter
import androidx.compose.ui.graphics.vector.DefaultStrokeLineWidth
import androidx.compose.ui.graphics.vector.DefaultTrimPathEnd
import androidx.compose.ui.graphics.vector.DefaultTrimPathOffset
import androidx.compose.ui.graphics.vector.DefaultTrimPathStart
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

private fun bit(mask: Int, n: Int) = (mask and (1 shl n)) != 0
private fun c(v: Long) = Color(v.toULong())
private fun tileModeOf(v: Int): TileMode = when (v) {
    1 -> TileMode.Repeated
    2 -> TileMode.Mirror
    3 -> TileMode.Decal
    else -> TileMode.Clamp
}
private fun strokeJoinOf(v: Int): StrokeJoin = when (v) {
    1 -> StrokeJoin.Round
    2 -> StrokeJoin.Bevel
    else -> StrokeJoin.Miter
}
private fun List<*>.colors(): List<Color> = map { if (it is Color) it else c((it as Number).toLong()) }

// ---- Color
/** Color.copy(alpha = alpha). */
fun copy(color: Long, alpha: Float): Long = c(color).copy(alpha = alpha).value.toLong()
/** Color.copy with the R8 `$default` mask: bit 0 alpha, 1 red, 2 green, 3 blue left as they are. */
fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long {
    val col = c(color)
    return col.copy(
        alpha = if (bit(mask, 0)) col.alpha else alpha,
        red = if (bit(mask, 1)) col.red else red,
        green = if (bit(mask, 2)) col.green else green,
        blue = if (bit(mask, 3)) col.blue else blue,
    ).value.toLong()
}
fun lerp(start: Long, stop: Long, fraction: Float): Long = lerp(c(start), c(stop), fraction).value.toLong()
fun compositeOver(color: Long, background: Long): Long = c(color).compositeOver(c(background)).value.toLong()
fun luminance(color: Long): Float = c(color).luminance()
fun toArgb(color: Long): Int = c(color).toArgb()
fun getAlpha(color: Long): Float = c(color).alpha

// ---- Brush (colors may be a List of Color or of packed Long values)
fun verticalGradient(colors: List<*>): Brush = Brush.verticalGradient(colors.colors())
/** Brush.verticalGradient(vararg colorStops): each stop a Pair of its offset and its colour (a Color or its packed long). */
fun verticalGradient(stops: Array<Pair<*, *>>): Brush =
    Brush.verticalGradient(*stops.map { (it.first as Number).toFloat() to listOf(it.second).colors()[0] }.toTypedArray())
fun verticalGradient(colors: List<*>, startY: Float, endY: Float): Brush =
    Brush.verticalGradient(colors.colors(), startY, endY)
/** verticalGradient with the R8 `$default` mask: bit 1 startY, bit 2 endY, bit 3 tileMode left at the default. */
fun verticalGradient(colors: List<*>, startY: Float, endY: Float, tileMode: Int, mask: Int): Brush =
    Brush.verticalGradient(
        colors.colors(),
        if (bit(mask, 1)) 0f else startY,
        if (bit(mask, 2)) Float.POSITIVE_INFINITY else endY,
        if (bit(mask, 3)) TileMode.Clamp else tileModeOf(tileMode),
    )
fun horizontalGradient(colors: List<*>): Brush = Brush.horizontalGradient(colors.colors())
/** Brush.horizontalGradient(vararg colorStops): each stop a Pair of its offset and its colour (a Color or its packed long). */
fun horizontalGradient(stops: Array<Pair<*, *>>): Brush =
    Brush.horizontalGradient(*stops.map { (it.first as Number).toFloat() to listOf(it.second).colors()[0] }.toTypedArray())
fun horizontalGradient(colors: List<*>, startX: Float, endX: Float): Brush =
    Brush.horizontalGradient(colors.colors(), startX, endX)
fun horizontalGradient(colors: List<*>, startX: Float, endX: Float, tileMode: Int, mask: Int): Brush =
    Brush.horizontalGradient(
        colors.colors(),
        if (bit(mask, 1)) 0f else startX,
        if (bit(mask, 2)) Float.POSITIVE_INFINITY else endX,
        if (bit(mask, 3)) TileMode.Clamp else tileModeOf(tileMode),
    )
fun linearGradient(colors: List<*>, start: Long, end: Long): Brush =
    Brush.linearGradient(colors.colors(), Offset(start), Offset(end))
fun linearGradient(colors: List<*>): Brush = Brush.linearGradient(colors.colors())

/** SolidColor(color) (its constructor takes the Color value class). */
fun SolidColor(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(c(color))

// ---- ImageVector.Builder
/** ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight); tint, blend mode and autoMirror at their defaults. */
fun Builder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float): ImageVector.Builder =
    ImageVector.Builder(name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight)

/** ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror). */
fun Builder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight, autoMirror = autoMirror)

/** ImageVector.Builder.addPath(pathData, pathFillType, fill = fill), the rest at their defaults (the compiled icons' short `$default` form). */
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, pathFillType: Int, fill: Brush?): ImageVector.Builder =
    builder.addPath(pathData, if (pathFillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill)

/**
 * ImageVector.Builder.addPath with the R8 `$default` mask (bit 0 = pathData ... bit 13 = trimPathOffset),
 * as the `addPath-oIyEayM$default` calls of the compiled material icons pass it.
 */
fun addPath(
    builder: ImageVector.Builder,
    pathData: List<PathNode>,
    pathFillType: Int,
    name: String?,
    fill: Brush?,
    fillAlpha: Float,
    stroke: Brush?,
    strokeAlpha: Float,
    strokeLineWidth: Float,
    strokeLineCap: Int,
    strokeLineJoin: Int,
    strokeLineMiter: Float,
    trimPathStart: Float,
    trimPathEnd: Float,
    trimPathOffset: Float,
    mask: Int,
): ImageVector.Builder = builder.addPath(
    pathData,
    if (bit(mask, 1)) DefaultFillType else (if (pathFillType == 1) PathFillType.EvenOdd else PathFillType.NonZero),
    if (bit(mask, 2)) DefaultPathName else (name ?: DefaultPathName),
    if (bit(mask, 3)) null else fill,
    if (bit(mask, 4)) 1.0f else fillAlpha,
    if (bit(mask, 5)) null else stroke,
    if (bit(mask, 6)) 1.0f else strokeAlpha,
    if (bit(mask, 7)) DefaultStrokeLineWidth else strokeLineWidth,
    if (bit(mask, 8)) DefaultStrokeLineCap else strokeCapOf(strokeLineCap),
    if (bit(mask, 9)) DefaultStrokeLineJoin else strokeJoinOf(strokeLineJoin),
    if (bit(mask, 10)) DefaultStrokeLineMiter else strokeLineMiter,
    if (bit(mask, 11)) DefaultTrimPathStart else trimPathStart,
    if (bit(mask, 12)) DefaultTrimPathEnd else trimPathEnd,
    if (bit(mask, 13)) DefaultTrimPathOffset else trimPathOffset,
)

// ---- Modifiers
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean): Modifier =
    modifier.shadow(Dp(elevation), shape, clip)
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
    modifier.shadow(Dp(elevation), shape, clip, c(ambientColor), c(spotColor))
fun shadow(modifier: Modifier, elevation: Float): Modifier = modifier.shadow(Dp(elevation), RectangleShape, false, DefaultShadowColor, DefaultShadowColor)

/**
 * graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationX, rotationY,
 * rotationZ, cameraDistance, transformOrigin, shape, clip) with the R8 `$default` mask (bit 0 = scaleX ...
 * bit 12 = clip).
 */
fun graphicsLayer(
    modifier: Modifier,
    scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float, shadowElevation: Float,
    rotationX: Float, rotationY: Float, rotationZ: Float, cameraDistance: Float, transformOrigin: Long,
    shape: Shape?, clip: Boolean, mask: Int,
): Modifier = modifier.graphicsLayer(
    scaleX = if (bit(mask, 0)) 1f else scaleX,
    scaleY = if (bit(mask, 1)) 1f else scaleY,
    alpha = if (bit(mask, 2)) DefaultAlpha else alpha,
    translationX = if (bit(mask, 3)) 0f else translationX,
    translationY = if (bit(mask, 4)) 0f else translationY,
    shadowElevation = if (bit(mask, 5)) 0f else shadowElevation,
    rotationX = if (bit(mask, 6)) 0f else rotationX,
    rotationY = if (bit(mask, 7)) 0f else rotationY,
    rotationZ = if (bit(mask, 8)) 0f else rotationZ,
    cameraDistance = if (bit(mask, 9)) 8f else cameraDistance,
    transformOrigin = if (bit(mask, 10)) TransformOrigin.Center else TransformOrigin(Float.fromBits((transformOrigin shr 32).toInt()), Float.fromBits(transformOrigin.toInt())),
    shape = if (bit(mask, 11) || shape == null) RectangleShape else shape,
    clip = if (bit(mask, 12)) false else clip,
)

// ---- Units
/** TextUnit(value, type) where type is the packed TextUnitType (4294967296L = Sp, 8589934592L = Em). */
fun TextUnit(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)
fun getValue(dp: Dp): Float = dp.value

// ui.focus: FocusRequester.requestFocus(FocusDirection) returns whether focus moved (JVM name requestFocus-3ESFkO8).
fun requestFocus(requester: androidx.compose.ui.focus.FocusRequester): Boolean =
    requester.requestFocus(androidx.compose.ui.focus.FocusDirection.Enter)

/** Color.toString (`Color(r, g, b, a, colorSpace)`), the text Color#toString-impl gives. */
fun toString(color: Long): String = c(color).toString()

// ui.unit: a boxed IntOffset from its packed value (x in the high 32 bits, y in the low 32), what an
// `offset { }` lambda returns; Java can't call the value class' box-impl.
fun IntOffset(packed: Long): Any = androidx.compose.ui.unit.IntOffset((packed shr 32).toInt(), packed.toInt())

// ui.unit: Density.toPx(Dp) (JVM name toPx-0680j_4).
fun toPx(density: androidx.compose.ui.unit.Density, dp: Float): Float = with(density) { Dp(dp).toPx() }
/** Density.toDp(px: Int), the Dp as its float value. */
fun toDp(density: androidx.compose.ui.unit.Density, px: Int): Float = with(density) { px.toDp().value }
/** A boxed Dp (for a MutableState<Dp> or a generic value). */
fun Dp(value: Float): Any = androidx.compose.ui.unit.Dp(value)

// ui.text.style: a boxed TextOverflow from its int value (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis,
// 5 MiddleEllipsis), for compiled lambdas that pass it as an Object; Java can't call box-impl.
fun TextOverflow(value: Int): Any = when (value) {
    2 -> androidx.compose.ui.text.style.TextOverflow.Ellipsis
    3 -> androidx.compose.ui.text.style.TextOverflow.Visible
    4 -> androidx.compose.ui.text.style.TextOverflow.StartEllipsis
    5 -> androidx.compose.ui.text.style.TextOverflow.MiddleEllipsis
    else -> androidx.compose.ui.text.style.TextOverflow.Clip
}

/** The int value of a boxed TextOverflow (1 Clip ... 5 MiddleEllipsis), for compiled lambdas that receive it as an Object. */
fun getValue(overflow: Any): Int = when (overflow) {
    androidx.compose.ui.text.style.TextOverflow.Ellipsis -> 2
    androidx.compose.ui.text.style.TextOverflow.Visible -> 3
    androidx.compose.ui.text.style.TextOverflow.StartEllipsis -> 4
    androidx.compose.ui.text.style.TextOverflow.MiddleEllipsis -> 5
    else -> 1
}

// ---- DrawScope
/** DrawScope.size as its packed value (width in the high 32 bits, height in the low 32 bits). */
fun getSize(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Long = scope.size.packedValue
/**
 * DrawScope.drawRoundRect(color, size = size, cornerRadius = cornerRadius), the rest at their defaults;
 * bit 2 of mask (the $default mask) set leaves size at its default (the scope's size).
 */
fun drawRoundRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, size: Long, cornerRadius: Long, mask: Int) =
    scope.drawRoundRect(
        color = c(color),
        size = if (bit(mask, 2)) scope.size else androidx.compose.ui.geometry.Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
        cornerRadius = androidx.compose.ui.geometry.CornerRadius(Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits(cornerRadius.toInt())),
    )

/**
 * DrawScope.drawLine(color, start, end, strokeWidth, cap), the rest at their defaults (the $default mask 480
 * of the compiled callers); start/end are packed Offsets, cap a StrokeCap value.
 */
fun drawLine(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
    scope.drawLine(
        color = c(color),
        start = androidx.compose.ui.geometry.Offset(start),
        end = androidx.compose.ui.geometry.Offset(end),
        strokeWidth = strokeWidth,
        cap = when (cap) {
            1 -> androidx.compose.ui.graphics.StrokeCap.Round
            2 -> androidx.compose.ui.graphics.StrokeCap.Square
            else -> androidx.compose.ui.graphics.StrokeCap.Butt
        },
    )
// ---- draw cache / brushes / outlines (the selector halo's ShadowDrawer and ShadowContent)
/** CacheDrawScope.size as its packed value (JVM name getSize-NH-jbRc). */
fun getSize(scope: androidx.compose.ui.draw.CacheDrawScope): Long = scope.size.packedValue
/** Shape.createOutline(size, layoutDirection, density), size packed (JVM name createOutline-Pq9zytI). */
fun createOutline(shape: Shape, size: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: androidx.compose.ui.unit.Density): androidx.compose.ui.graphics.Outline =
    shape.createOutline(androidx.compose.ui.geometry.Size(size), layoutDirection, density)
/** Stroke(width, cap = cap), the rest at their defaults (cap a StrokeCap value: 0 Butt, 1 Round, 2 Square). */
fun Stroke(width: Float, cap: Int): androidx.compose.ui.graphics.drawscope.Stroke =
    androidx.compose.ui.graphics.drawscope.Stroke(width = width, cap = strokeCapOf(cap))
/** A boxed Color from its packed value (Color.box-impl), for lists of Color built in Java. */
fun boxColor(value: Long): Any = c(value)
/** The packed value of a boxed Color (Color.unbox-impl). */
fun unboxColor(color: Any): Long = (color as Color).value.toLong()
/** Brush.sweepGradient(colorStops, center): the stops paired by index with the colors (boxed Colors or packed longs). */
fun sweepGradient(center: Long, colors: List<*>, stops: List<Float>): Brush =
    Brush.sweepGradient(*colors.colors().mapIndexed { i, color -> stops[i] to color }.toTypedArray(), center = Offset(center))
/** DrawScope.drawLine(brush, start, end, strokeWidth, cap, alpha = alpha), the rest at their defaults. */
fun drawLine(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float) =
    scope.drawLine(brush = brush, start = Offset(start), end = Offset(end), strokeWidth = strokeWidth, cap = strokeCapOf(cap), alpha = alpha)
/** DrawScope.drawOutline(outline, brush, alpha, style), the rest at their defaults. */
fun drawOutline(scope: androidx.compose.ui.graphics.drawscope.DrawScope, outline: androidx.compose.ui.graphics.Outline, brush: Brush, alpha: Float, style: androidx.compose.ui.graphics.drawscope.DrawStyle) =
    scope.drawOutline(outline = outline, brush = brush, alpha = alpha, style = style)
/** Color.Transparent as its packed value (Color.Companion.getTransparent-0d7_KjU). */
fun getTransparent(): Long = Color.Transparent.value.toLong()
/** Color.Black as its packed value (Color.Companion.getBlack-0d7_KjU). */
fun getBlack(): Long = Color.Black.value.toLong()
/** Color.White as its packed value (Color.Companion.getWhite-0d7_KjU). */
fun getWhite(): Long = Color.White.value.toLong()
// ---- radial gradient and rect/circle drawing (app.parental.ActionLambda kinds 10 and 14)
/** Brush.Companion.radialGradient(colors, center, radius), tileMode at its default (the $default mask 8); center packed.
 *  Mask bit 1 / bit 2 keep center (Offset.Unspecified) / radius (infinite) at their defaults. */
fun radialGradient(companion: Brush.Companion, colors: List<*>, center: Long, radius: Float, mask: Int): Brush =
    companion.radialGradient(colors.colors(), if (bit(mask, 1)) Offset.Unspecified else Offset(center),
        if (bit(mask, 2)) Float.POSITIVE_INFINITY else radius)
/** DrawScope.drawRect(brush, topLeft, size, alpha, style); a set bit of the $default mask (1 topLeft, 2 size, 3 alpha, 4 style) keeps that default. */
fun drawRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: androidx.compose.ui.graphics.drawscope.DrawStyle?, mask: Int) =
    scope.drawRect(
        brush = brush,
        topLeft = if (bit(mask, 1)) Offset.Zero else Offset(topLeft),
        size = if (bit(mask, 2)) scope.size else androidx.compose.ui.geometry.Size(size),
        alpha = if (bit(mask, 3)) 1.0f else alpha,
        style = if (bit(mask, 4) || style == null) androidx.compose.ui.graphics.drawscope.Fill else style,
    )
/** DrawScope.drawRect(color, topLeft, size, style = style); a set bit of the $default mask (1 topLeft, 2 size, 4 style) keeps that default. */
fun drawRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, topLeft: Long, size: Long, style: androidx.compose.ui.graphics.drawscope.DrawStyle?, mask: Int) =
    scope.drawRect(
        color = c(color),
        topLeft = if (bit(mask, 1)) Offset.Zero else Offset(topLeft),
        size = if (bit(mask, 2)) scope.size else androidx.compose.ui.geometry.Size(size),
        style = if (bit(mask, 4) || style == null) androidx.compose.ui.graphics.drawscope.Fill else style,
    )
/** DrawScope.drawCircle(color, radius, center, style = style); center packed, a null style is Fill. */
fun drawCircle(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, radius: Float, center: Long, style: androidx.compose.ui.graphics.drawscope.DrawStyle?, mask: Int) =
    scope.drawCircle(color = c(color), radius = if (bit(mask, 1)) scope.size.minDimension / 2.0f else radius, center = if (bit(mask, 2)) scope.center else Offset(center), style = style ?: androidx.compose.ui.graphics.drawscope.Fill)
/** DrawScope.drawCircle(brush, radius, center) filled; a set bit 2 of the `$default` mask keeps center at the scope's centre. */
fun drawCircle(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: Brush, radius: Float, center: Long, mask: Int) =
    scope.drawCircle(brush = brush, radius = radius, center = if (bit(mask, 2)) scope.center else Offset(center))
/** DrawScope.center, packed. */
fun getCenter(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Long = scope.center.packedValue
/** FocusManager.moveFocus(direction) with the FocusDirection as its int (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit). */
fun moveFocus(manager: androidx.compose.ui.focus.FocusManager, direction: Int): Boolean =
    manager.moveFocus(
        when (direction) {
            1 -> androidx.compose.ui.focus.FocusDirection.Next
            2 -> androidx.compose.ui.focus.FocusDirection.Previous
            3 -> androidx.compose.ui.focus.FocusDirection.Left
            4 -> androidx.compose.ui.focus.FocusDirection.Right
            5 -> androidx.compose.ui.focus.FocusDirection.Up
            6 -> androidx.compose.ui.focus.FocusDirection.Down
            7 -> androidx.compose.ui.focus.FocusDirection.Enter
            else -> androidx.compose.ui.focus.FocusDirection.Exit
        }
    )
/** Shadow(color, offset, blurRadius) with the colour and the offset as packed longs. */
fun Shadow(color: Long, offset: Long, blurRadius: Float): androidx.compose.ui.graphics.Shadow =
    androidx.compose.ui.graphics.Shadow(c(color), Offset(offset), blurRadius)
/** Size.minDimension of a packed Size (JVM name getMinDimension-impl). */
fun getMinDimension(size: Long): Float = androidx.compose.ui.geometry.Size(size).minDimension
/** DrawScope.drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, style = style), the rest at their defaults; topLeft and size packed. */
fun drawArc(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Long, size: Long, style: androidx.compose.ui.graphics.drawscope.DrawStyle) =
    scope.drawArc(color = c(color), startAngle = startAngle, sweepAngle = sweepAngle, useCenter = useCenter, topLeft = Offset(topLeft), size = androidx.compose.ui.geometry.Size(size), style = style)
/** LayoutCoordinates.size (IntSize) packed as width in the high 32 bits, height in the low 32 bits (JVM name getSize-YbymL2g). */
fun getSize(coordinates: androidx.compose.ui.layout.LayoutCoordinates): Long =
    (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xFFFFFFFFL)
/** Role of its int value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList), boxed. */
fun Role(value: Int): androidx.compose.ui.semantics.Role? = when (value) {
    0 -> androidx.compose.ui.semantics.Role.Button
    1 -> androidx.compose.ui.semantics.Role.Checkbox
    2 -> androidx.compose.ui.semantics.Role.Switch
    3 -> androidx.compose.ui.semantics.Role.RadioButton
    4 -> androidx.compose.ui.semantics.Role.Tab
    5 -> androidx.compose.ui.semantics.Role.Image
    6 -> androidx.compose.ui.semantics.Role.DropdownList
    else -> null
}

// ui.graphics.drawscope: DrawContext.size (getSize-NH-jbRc / setSize-uvyYCjk), DrawTransform.scale (scale-0AR0LA0),
// DrawScope.drawPath(path, color, style = style) (drawPath-LG529CI), for Java draw lambdas (withTransform inlined).
fun getSize(drawContext: androidx.compose.ui.graphics.drawscope.DrawContext): Long = drawContext.size.packedValue
fun setSize(drawContext: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
    drawContext.size = androidx.compose.ui.geometry.Size(size)
}
fun scale(transform: androidx.compose.ui.graphics.drawscope.DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) =
    transform.scale(scaleX, scaleY, Offset(pivot))
fun drawPath(scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: androidx.compose.ui.graphics.Path, color: Long, style: androidx.compose.ui.graphics.drawscope.DrawStyle) =
    scope.drawPath(path, c(color), style = style)
