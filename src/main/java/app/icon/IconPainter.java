/*
 * Draws one of a fixed set of line icons onto a Compose drawing scope, in the tint color, at a
 * requested size. The painter is a one-argument function whose argument is the DrawScope, the
 * receiver of a Canvas block. Its four final fields are set at construction and read on every
 * call. Every shape is given on a 24-unit grid and multiplied by one scale factor, so outlines and
 * stroke width grow together. Most shapes go through Dimensions helpers, a few build Path objects
 * directly, and some are handed to app.ui.playlist.IconPainter with a numeric selector.
 */
package app.icon;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.startup.StartupException;
import app.work.Dimensions;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import app.compat.ComposeUiCompat;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

public final class IconPainter implements Function1 {
    /**
     * Edge length of the icon, converted to pixels by ComposeUiCompat.toPx and then divided into
     * 24 grid units.
     */
    public final float size;

    /**
     * Stroke width in grid units, not pixels: it is multiplied by the scale, so a value of 2 on an
     * icon of 48 pixels (scale 2) gives a 4-pixel line.
     */
    public final float strokeWidth;

    /**
     * Chooses the shape, but only its ordinal is read, so reordering the IconType constants
     * changes which drawing each one gets.
     */
    public final IconType icon;

    /**
     * Packed color value passed unchanged to every draw call, for both stroked and filled shapes.
     */
    public final long tint;

    public IconPainter(float size, float strokeWidth, IconType icon, long tint) {
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.icon = icon;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Icons are laid out on a 24-unit grid, scaled to the requested size.
        float scale = ComposeUiCompat.toPx(drawScope, size) / 24f;
        Object strokeCompanion = Stroke.Companion;
        // Example: if size converts to 72 pixels, scale is 3, so a strokeWidth of 1.5 becomes 4.5
        // pixels.
        float width = strokeWidth * scale;
        Color.Companion.getClass();
        Brush.Companion.getClass();
        // One Stroke is built up front and shared by every stroked shape below; the triangle in
        // case 8 uses Fill instead.
        final Stroke stroke = Dimensions.stroke(width, 0.0f, 1, 1, 18);
        // Each case draws the icon for one IconType, selected by its ordinal.
        switch (icon.ordinal()) {
            // Cases 0, 16/27, 18 and 29 hand the whole outline to an app.ui.playlist.IconPainter
            // built from a selector number and the scale; the shape for each selector is decided
            // there.
            case 0:
                Dimensions.drawPathShape(drawScope, tint, stroke, new app.ui.playlist.IconPainter(1, scale), false);
                break;
            case 1:
            // Several case groups share one drawing (1 and 25, 4 and 26, 7 and 20, 16 and 27), so
            // those icon types render identically.
            case 25:
                // The rounded rectangle arguments read as left, top, width, height and corner
                // radius in grid units, so this box spans x 2 to 22 and y 6 to 19, and the base
                // line sits below it at y 21.
                Dimensions.drawRoundRect(drawScope, tint, stroke, scale, 2.0f, 6.0f, 20.0f, 13.0f, 2.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 8.0f, 21.0f, 16.0f, 21.0f);
                // The two slanted lines meet at (12, 6), the top edge of the rectangle, forming a
                // V above it.
                Dimensions.drawLine(drawScope, tint, scale, stroke, 6.0f, 3.0f, 12.0f, 6.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 12.0f, 6.0f, 18.0f, 3.0f);
                break;
            case 2:
                Dimensions.drawRoundRect(drawScope, tint, stroke, scale, 3.0f, 3.0f, 18.0f, 18.0f, 2.0f);
                // The four lines run from 3 to 21, the same span as the 18-unit square that starts
                // at 3, so they split it into a three-by-three grid.
                Dimensions.drawLine(drawScope, tint, scale, stroke, 3.0f, 8.0f, 21.0f, 8.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 3.0f, 16.0f, 21.0f, 16.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 8.0f, 3.0f, 8.0f, 21.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 16.0f, 3.0f, 16.0f, 21.0f);
                break;
            case 3:
                Dimensions.drawRoundRect(drawScope, tint, stroke, scale, 3.0f, 5.0f, 18.0f, 14.0f, 2.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 8.0f, 21.0f, 16.0f, 21.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 12.0f, 2.0f, 12.0f, 5.0f);
                break;
            case 4:
            case 26:
                Dimensions.drawRoundRect(drawScope, tint, stroke, scale, 3.0f, 4.0f, 18.0f, 16.0f, 2.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 3.0f, 9.0f, 21.0f, 9.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 9.0f, 4.0f, 9.0f, 20.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 15.0f, 4.0f, 15.0f, 20.0f);
                break;
            case 5:
                Dimensions.drawCircle(drawScope, tint, scale, stroke, 11.0f, 11.0f, 7.0f, false);
                // The handle starts at (16.5, 16.5), about 7.8 units from the centre (11, 11), so
                // it begins just outside the 7-unit rim.
                Dimensions.drawLine(drawScope, tint, scale, stroke, 16.5f, 16.5f, 20.0f, 20.0f);
                break;
            case 6:
                // Four 8-unit squares placed at offsets 3 and 13 leave a 2-unit gap between
                // neighbours.
                Dimensions.drawRoundRect(drawScope, tint, stroke, scale, 3.0f, 3.0f, 8.0f, 8.0f, 1.4f);
                Dimensions.drawRoundRect(drawScope, tint, stroke, scale, 13.0f, 3.0f, 8.0f, 8.0f, 1.4f);
                Dimensions.drawRoundRect(drawScope, tint, stroke, scale, 3.0f, 13.0f, 8.0f, 8.0f, 1.4f);
                Dimensions.drawRoundRect(drawScope, tint, stroke, scale, 13.0f, 13.0f, 8.0f, 8.0f, 1.4f);
                break;
            case 7:
            case 20:
                Dimensions.drawCircle(drawScope, tint, scale, stroke, 12.0f, 12.0f, 3.0f, false);
                Dimensions.drawCircle(drawScope, tint, scale, stroke, 12.0f, 12.0f, 8.0f, false);
                break;
            case 8:
                // Filled triangle.
                Path trianglePath = AndroidPath_androidKt.Path();
                // The vertices are (7, 4), (7, 20) and (20, 12); 20 * scale serves both as the
                // lower y and as the tip x. At scale 2 the pixel points are (14, 8), (14, 40) and
                // (40, 24).
                float triangleLeft = 7 * scale;
                trianglePath.moveTo(triangleLeft, 4 * scale);
                float triangleEdge = 20 * scale;
                trianglePath.lineTo(triangleLeft, triangleEdge);
                trianglePath.lineTo(triangleEdge, 12 * scale);
                trianglePath.close();
                // Drawn with Fill rather than the shared stroke, so strokeWidth has no effect on
                // this icon.
                ComposeUiCompat.drawPath(drawScope, trianglePath, tint, Fill.INSTANCE);
                break;
            case 9:
                Dimensions.drawLine(drawScope, tint, scale, stroke, 12.0f, 5.0f, 12.0f, 19.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 5.0f, 12.0f, 19.0f, 12.0f);
                break;
            case 10:
                Dimensions.drawCircle(drawScope, tint, scale, stroke, 12.0f, 12.0f, 9.0f, false);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 12.0f, 11.0f, 12.0f, 17.0f);
                // The final argument is true here, as for other small dots and the inner circle of
                // case 28, while the outlines pass false.
                Dimensions.drawCircle(drawScope, tint, scale, stroke, 12.0f, 8.0f, 0.6f, true);
                break;
            case 11:
                // Cases 11 to 14 draw the same two-segment chevron in four directions: its apex at
                // (12, 15) points down, (12, 9) up, (15, 12) right and (9, 12) left.
                Dimensions.drawLine(drawScope, tint, scale, stroke, 6.0f, 9.0f, 12.0f, 15.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 12.0f, 15.0f, 18.0f, 9.0f);
                break;
            case 12:
                Dimensions.drawLine(drawScope, tint, scale, stroke, 6.0f, 15.0f, 12.0f, 9.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 12.0f, 9.0f, 18.0f, 15.0f);
                break;
            case 13:
                Dimensions.drawLine(drawScope, tint, scale, stroke, 9.0f, 6.0f, 15.0f, 12.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 15.0f, 12.0f, 9.0f, 18.0f);
                break;
            case 14:
                Dimensions.drawLine(drawScope, tint, scale, stroke, 15.0f, 6.0f, 9.0f, 12.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 9.0f, 12.0f, 15.0f, 18.0f);
                break;
            case 15:
                // The two head lines meet at (4, 9), and the shaft runs from there to (15, 9),
                // where the curved tail begins.
                Dimensions.drawLine(drawScope, tint, scale, stroke, 9.0f, 14.0f, 4.0f, 9.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 4.0f, 9.0f, 9.0f, 4.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 4.0f, 9.0f, 15.0f, 9.0f);
                Path backPath = AndroidPath_androidKt.Path();
                float backStartX = scale * 15.0f;
                float backStartY = scale * 9.0f;
                backPath.moveTo(backStartX, backStartY);
                float backCurveX = scale * 20.0f;
                float backBottomY = scale * 19.0f;
                // The curve leaves (15, 9), bulges right with both control points at x 20, and
                // ends at (15, 19); the next line carries it back to x 11. backStartY also serves
                // as the y of the first control point.
                backPath.cubicTo(backCurveX, backStartY, backCurveX, backBottomY, backStartX, backBottomY);
                backPath.lineTo(scale * 11.0f, backBottomY);
                // Drawn with the stroke, not filled, so the open curve shows as a line.
                ComposeUiCompat.drawPath(drawScope, backPath, tint, stroke);
                break;
            case 16:
            case 27:
                Dimensions.drawPathShape(drawScope, tint, stroke, new app.ui.playlist.IconPainter(2, scale), false);
                break;
            case 17:
                Dimensions.drawLine(drawScope, tint, scale, stroke, 5.0f, 12.0f, 9.0f, 16.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 9.0f, 16.0f, 19.0f, 6.0f);
                break;
            case 18:
                Dimensions.drawPathShape(drawScope, tint, stroke, new app.ui.playlist.IconPainter(3, scale), false);
                break;
            case 19:
                Dimensions.drawRoundRect(drawScope, tint, stroke, scale, 2.0f, 5.0f, 20.0f, 14.0f, 2.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 6.0f, 11.0f, 10.0f, 11.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 6.0f, 15.0f, 12.0f, 15.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 14.0f, 11.0f, 18.0f, 11.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 14.0f, 15.0f, 16.0f, 15.0f);
                break;
            case 21:
                // The dot at (12, 6) and the two short lines sit inside the 10 by 20 rounded body,
                // which spans y 2 to 22.
                Dimensions.drawRoundRect(drawScope, tint, stroke, scale, 7.0f, 2.0f, 10.0f, 20.0f, 3.0f);
                Dimensions.drawCircle(drawScope, tint, scale, stroke, 12.0f, 6.0f, 0.6f, true);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 9.0f, 11.0f, 15.0f, 11.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 10.0f, 17.0f, 14.0f, 17.0f);
                break;
            case 22:
                Dimensions.drawRoundRect(drawScope, tint, stroke, scale, 3.0f, 5.0f, 18.0f, 14.0f, 2.0f);
                // The second rectangle, 6 by 5 from (12, 11), lies inside the first, whose far
                // edges are at x 21 and y 19.
                Dimensions.drawRoundRect(drawScope, tint, stroke, scale, 12.0f, 11.0f, 6.0f, 5.0f, 1.0f);
                break;
            case 23:
                // The three bars, of heights 10, 16 and 7, share the baseline y 20, which the last
                // line draws from x 2 to 22.
                Dimensions.drawLine(drawScope, tint, scale, stroke, 4.0f, 20.0f, 4.0f, 10.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 10.0f, 20.0f, 10.0f, 4.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 16.0f, 20.0f, 16.0f, 13.0f);
                Dimensions.drawLine(drawScope, tint, scale, stroke, 2.0f, 20.0f, 22.0f, 20.0f);
                break;
            case 24:
                Dimensions.drawRoundRect(drawScope, tint, stroke, scale, 4.0f, 11.0f, 16.0f, 10.0f, 2.0f);
                // The arch starts and ends at y 11, the top of the rectangle, and both control
                // points sit at y 5, so the curve rises above it.
                Path archPath = AndroidPath_androidKt.Path();
                float archLeft = 8 * scale;
                float archBase = 11 * scale;
                archPath.moveTo(archLeft, archBase);
                float archTop = 5 * scale;
                float archRight = 16 * scale;
                archPath.cubicTo(archLeft, archTop, archRight, archTop, archRight, archBase);
                ComposeUiCompat.drawPath(drawScope, archPath, tint, stroke);
                break;
            case 28:
                // The inner circle passes true and the outer ring false, giving a 5-unit disc
                // inside a 9-unit ring.
                Dimensions.drawCircle(drawScope, tint, scale, stroke, 12.0f, 12.0f, 5.0f, true);
                Dimensions.drawCircle(drawScope, tint, scale, stroke, 12.0f, 12.0f, 9.0f, false);
                break;
            case 29:
                Dimensions.drawPathShape(drawScope, tint, stroke, new app.ui.playlist.IconPainter(4, scale), false);
                break;
            default:
                // An ordinal outside 0 to 29 has no drawing and fails with a StartupException
                // instead of drawing nothing.
                throw new StartupException(0);
        }
        // Returns Unit because the function is used only for what it draws.
        return Unit.INSTANCE;
    }
}
