/*
 * Serves as several small callbacks: kind selects how the single argument is treated, and size
 * supplies the one number each branch needs. Kinds 0, 5, 6 and unknown kinds set alpha or scale on
 * a GraphicsLayerScope. Kinds 1 to 4 add a closed outline to a Path with every coordinate
 * multiplied by size, and kind 7 draws two arcs on a DrawScope. The argument is cast to the type
 * its kind expects, so a mismatched pair throws ClassCastException.
 */
package app.ui.playlist;

import app.ui.search.SearchButtons;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.ranges.RangesKt;

public final class IconPainter implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch and so the argument type invoke expects.
     */
    public final int kind;
    /**
     * Alpha for kinds 0 and 6, scale for 5 and unknown kinds, coordinate multiplier for 1 to 4,
     * and end angle in degrees for 7.
     */
    public final float size;

    public IconPainter(int i, float f) {
        this.kind = i;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // Alpha is set unclamped here, unlike kind 6.
                graphicsLayerScope.setAlpha(this.size);
                break;
            }
            case 1: {
                Path pathScope = (Path) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pathScope, "$this$path");
                float f = this.size;
                Path path = pathScope;
                // Pentagon outline with its peak at (12,4) and base at y 20, plus a notch rising
                // to y 14 between x 9 and 15. Size 2 moves the peak to (24,8).
                path.moveTo(3 * f, 11 * f);
                path.lineTo(12 * f, 4 * f);
                path.lineTo(21 * f, 11 * f);
                path.lineTo(21 * f, 20 * f);
                path.lineTo(15 * f, 20 * f);
                path.lineTo(15 * f, 14 * f);
                path.lineTo(9 * f, 14 * f);
                path.lineTo(9 * f, 20 * f);
                path.lineTo(3 * f, 20 * f);
                path.close();
                break;
            }
            case 2: {
                Path pathScope2 = (Path) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pathScope2, "$this$path");
                float f2 = this.size;
                Path path2 = pathScope2;
                // Two mirrored cubic curves run from the bottom point (12,21) to the dip at (12,8)
                // and back, forming a symmetric rounded outline.
                path2.moveTo(12 * f2, 21 * f2);
                path2.cubicTo(2 * f2, 14 * f2, 4 * f2, 5 * f2, 12 * f2, 8 * f2);
                path2.cubicTo(20 * f2, 5 * f2, 22 * f2, 14 * f2, 12 * f2, 21 * f2);
                path2.close();
                break;
            }
            case 3: {
                Path pathScope3 = (Path) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pathScope3, "$this$path");
                float f3 = this.size;
                Path path3 = pathScope3;
                // Six-point outline: a rectangle from x 2 to 6 between y 9 and 15, joined to a
                // wedge that widens to x 11 between y 5 and 19.
                path3.moveTo(11 * f3, 5 * f3);
                path3.lineTo(6 * f3, 9 * f3);
                path3.lineTo(2 * f3, 9 * f3);
                path3.lineTo(2 * f3, 15 * f3);
                path3.lineTo(6 * f3, 15 * f3);
                path3.lineTo(11 * f3, 19 * f3);
                path3.close();
                break;
            }
            case 4: {
                Path pathScope4 = (Path) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pathScope4, "$this$path");
                float f4 = this.size;
                Path path4 = pathScope4;
                // Outline with a raised step: the top edge runs at y 7 up to x 10, rises to y 5
                // from x 12 to 20, and the base lies at y 19.
                path4.moveTo(3 * f4, 7 * f4);
                path4.lineTo(10 * f4, 7 * f4);
                path4.lineTo(12 * f4, 5 * f4);
                path4.lineTo(20 * f4, 5 * f4);
                path4.lineTo(20 * f4, 19 * f4);
                path4.lineTo(3 * f4, 19 * f4);
                path4.close();
                break;
            }
            case 5: {
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                float f5 = this.size;
                // setScaleX and setScaleY always receive the same value. The default branch repeats this exactly,
                // so kind 5 and unknown kinds behave alike.
                graphicsLayerScope2.setScaleX(f5);
                graphicsLayerScope2.setScaleY(f5);
                break;
            }
            case 6: {
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayerScope3, "$this$graphicsLayer");
                // Alpha is clamped to 0..1, so size 1.3 gives 1.0 and -0.2 gives 0.
                graphicsLayerScope3.setAlpha(RangesKt.coerceIn(this.size, 0.0f, 1.0f));
                break;
            }
            case 7: {
                DrawScope drawScope = (DrawScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // A stroke width of 2.8 dp, converted to pixels at the scope's density.
                float strokeWidth = app.compat.ComposeUiCompat.toPx(drawScope, (float) 2.8);
                // Subtracting the stroke keeps it inside the bounds, since a stroke is centred on
                // its path; a negative result is clamped to 0. A 40 by 60 px area with a 2.8 px
                // stroke gives 37.2.
                float diameter = app.compat.ComposeUiCompat.getMinDimension(app.compat.ComposeUiCompat.getSize(drawScope)) - strokeWidth;
                if (diameter < 0.0f) {
                    diameter = 0.0f;
                }
                // Size packs width in its high 32 bits and height in the low 32; halving the
                // leftover centres the square, here left 1.4 and top 11.4.
                float left = (Float.intBitsToFloat((int) (app.compat.ComposeUiCompat.getSize(drawScope) >> 32)) - diameter) / 2.0f;
                float top = (Float.intBitsToFloat((int) (app.compat.ComposeUiCompat.getSize(drawScope) & 0xffffffffL)) - diameter) / 2.0f;
                // Offset and size are packed as two float bit patterns in one long
                long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                long arcSize = (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL;
                // Colour of the longer arc, derived from colorLight with 0.45.
                long trackColor = app.compat.ComposeUiCompat.copy(SearchButtons.colorLight, 0.45f);
                float angle = this.size;
                // Both arcs end at angle. The long one spans angle-58 to angle, and the short one
                // spans angle-18 to angle and is drawn second, on top. An angle of 90 gives 32 to
                // 90 and 72 to 90.
                app.compat.ComposeUiCompat.drawArc(drawScope, trackColor, angle - 58.0f, 58.0f, false, topLeft, arcSize, app.compat.ComposeUiCompat.Stroke(strokeWidth, 1));
                app.compat.ComposeUiCompat.drawArc(drawScope, SearchButtons.colorMid, angle - 18.0f, 18.0f, false, topLeft, arcSize, app.compat.ComposeUiCompat.Stroke(strokeWidth, 1));
                break;
            }
            default: {
                GraphicsLayerScope graphicsLayerScope4 = (GraphicsLayerScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayerScope4, "$this$graphicsLayer");
                float f7 = this.size;
                graphicsLayerScope4.setScaleX(f7);
                graphicsLayerScope4.setScaleY(f7);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
