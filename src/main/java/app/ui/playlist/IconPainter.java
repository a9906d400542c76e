package app.ui.playlist;

import app.ui.search.SearchButtons;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.ranges.RangesKt;

/**
 * kind picks which callback body runs. size is the only stored value each body reads, and it is
 * used differently per kind. Any kind outside 0–7 takes the default branch.
 */
public final class IconPainter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final float size;

    public IconPainter(int i, float f) {
        this.kind = i;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 6: {
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayerScope3, "$this$graphicsLayer");
                graphicsLayerScope3.setAlpha(RangesKt.coerceIn(this.size, 0.0f, 1.0f));
                break;
            }
            case 7: {
                DrawScope drawScope = (DrawScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The diameter is reduced by the stroke width so the stroke stays inside the
                // canvas. It is floored at zero so a tiny canvas never yields a negative arc size.
                float strokeWidth = app.compat.ComposeUiCompat.toPx(drawScope, (float) 2.8);
                float diameter = app.compat.ComposeUiCompat.getMinDimension(app.compat.ComposeUiCompat.getSize(drawScope)) - strokeWidth;
                if (diameter < 0.0f) {
                    diameter = 0.0f;
                }
                // The high 32 bits of c() carry the x extent and the low 32 bits the y extent.
                // Centring: width 100 with diameter 90 gives left = 5.
                float left = (Float.intBitsToFloat((int) (app.compat.ComposeUiCompat.getSize(drawScope) >> 32)) - diameter) / 2.0f;
                float top = (Float.intBitsToFloat((int) (app.compat.ComposeUiCompat.getSize(drawScope) & 0xffffffffL)) - diameter) / 2.0f;
                // Offset and size are packed as two float bit patterns in one long
                long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                long arcSize = (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL;
                long trackColor = app.compat.ComposeUiCompat.copy(SearchButtons.colorLight, 0.45f);
                float angle = this.size;
                // Each start value is angle minus its own sweep, so both arcs end at angle. The
                // 18-unit arc is drawn second, on top of the 58-unit one.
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
