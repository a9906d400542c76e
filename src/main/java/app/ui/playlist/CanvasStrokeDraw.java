/*
 * Draws four ticks on a Compose canvas through Dimensions.drawTick. Two are measured from the near
 * edge with direction 1 and two from the far edge with direction -1, and each pair has an inner
 * and an outer inset. The compact flag picks smaller insets and a shorter inner tick, and it is
 * also passed to every drawTick call. The stored width and height only set tick lengths; the
 * far-edge start positions come from the drawing scope's own size.
 */
package app.ui.playlist;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.compat.ComposeUiCompat;
import app.work.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Used as the DrawScope block of a Canvas. Its fields are fixed for each instance, so different
 * sizes or a different compact flag need a new instance.
 */
public final class CanvasStrokeDraw implements Function1 {
    public final boolean isCompact;

    public final float width;

    public final float height;

    public CanvasStrokeDraw(float width, float height, boolean isCompact) {
        this.isCompact = isCompact;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        boolean compact = this.isCompact;
        float width = this.width;
        float height = this.height;
        // The low 32 bits of the packed canvas size hold its height.
        if (compact) {
            float innerInset = 10;
            Dimensions.drawTick(compact, drawScope, ComposeUiCompat.toPx(drawScope, innerInset), 1.0f, width * 0.72f);
            float outerInset = 20;
            Dimensions.drawTick(compact, drawScope, ComposeUiCompat.toPx(drawScope, outerInset), 1.0f, width);
            // Far-edge ticks start at height minus inset. With a height of 400 and toPx(10) of 30,
            // this is 370.
            Dimensions.drawTick(compact, drawScope, Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) & 4294967295L)) - ComposeUiCompat.toPx(drawScope, innerInset), -1.0f, 0.72f * height);
            // Repeats the size read for the outer inset. The order of the operands of the mask
            // does not change the result.
            Dimensions.drawTick(compact, drawScope, Float.intBitsToFloat((int) (4294967295L & ComposeUiCompat.getSize(drawScope))) - ComposeUiCompat.toPx(drawScope, outerInset), -1.0f, height);
        } else {
            // Regular layout uses insets 22 and 39 and 78% for the inner ticks, so a width of 100
            // gives an inner length of 78.
            float innerInset = 22;
            Dimensions.drawTick(compact, drawScope, ComposeUiCompat.toPx(drawScope, innerInset), 1.0f, width * 0.78f);
            float outerInset = 39;
            Dimensions.drawTick(compact, drawScope, ComposeUiCompat.toPx(drawScope, outerInset), 1.0f, width);
            Dimensions.drawTick(compact, drawScope, Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) & 4294967295L)) - ComposeUiCompat.toPx(drawScope, innerInset), -1.0f, 0.78f * height);
            Dimensions.drawTick(compact, drawScope, Float.intBitsToFloat((int) (4294967295L & ComposeUiCompat.getSize(drawScope))) - ComposeUiCompat.toPx(drawScope, outerInset), -1.0f, height);
        }
        return Unit.INSTANCE;
    }
}
