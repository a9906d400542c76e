/*
 * Draws one of two Canvas figures, chosen by variant: 0 draws two arcs that end at the angle held
 * in error, and any other value draws four sets of skeleton lines whose lengths scale with error.
 * warning switches every size, sweep and alpha between two presets. Canvas sizes are packed longs
 * with the width in the high 32 bits and the height in the low 32 bits, which is how offsets here
 * are read and built.
 */
package app.diagnostics;

import drawing.ComposeHelpers;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.compat.ComposeUiCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndicatorDrawer implements Function1 {
    public final int variant;
    public final boolean warning;
    public final float error;

    public IndicatorDrawer(boolean warning, float error, int variant) {
        this.variant = variant;
        this.warning = warning;
        this.error = error;
    }

    public Unit drawArcs(DrawScope $this$Canvas) {
        float strokeWidthPx = ComposeUiCompat.toPx($this$Canvas, 3);
        // Subtracting the full stroke width leaves half a stroke of margin on each side, since a
        // stroke straddles its path; e.g. a 200x100 canvas with a 6px stroke gives diameter 94,
        // left 53 and top 3.
        float max = ComposeUiCompat.getMinDimension(ComposeUiCompat.getSize($this$Canvas)) - strokeWidthPx;
        float diameter = 0.0f;
        float raw = max - 0.0f;
        // Keeps the diameter at zero when the canvas is smaller than the stroke.
        if (!(raw < 0.0f)) {
            diameter = raw;
        }
        // Center a square of the clamped diameter inside the canvas.
        float left = (Float.intBitsToFloat((int) (ComposeUiCompat.getSize($this$Canvas) >> 32)) - diameter) / 2.0f;
        float top = (Float.intBitsToFloat((int) (ComposeUiCompat.getSize($this$Canvas) & 0xffffffffL)) - diameter) / 2.0f;
        // Packs left and top, and on the next line the diameter twice, into the same high-width,
        // low-height long layout.
        long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        long arcSize = (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL;
        boolean z = this.warning;
        float outerSweep = z ? 82.0f : 58.0f;
        float innerSweep = z ? 28.0f : 18.0f;
        long color = ComposeUiCompat.copy(DiagnosticsContentKt.BorderColor, z ? 0.68f : 0.45f);
        float f = this.error;
        // Each arc starts at error minus its sweep so it ends exactly at error; e.g. error 90
        // without warning gives the outer arc 32 to 90 degrees and the inner arc 72 to 90.
        ComposeUiCompat.drawArc($this$Canvas, color, f - outerSweep, outerSweep, false, topLeft, arcSize, ComposeUiCompat.Stroke(strokeWidthPx, 1));
        ComposeUiCompat.drawArc($this$Canvas, DiagnosticsContentKt.WarningColor, f - innerSweep, innerSweep, false, topLeft, arcSize, ComposeUiCompat.Stroke(strokeWidthPx, 1));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return drawArcs((DrawScope) obj);
            default:
                return drawSkeleton((DrawScope) obj);
        }
    }

    public Unit drawSkeleton(DrawScope it) {
        boolean warning = this.warning;
        float f = this.error;
        // With warning, the insets are 10 and 20 dp and the shorter lines are 0.72 of error;
        // otherwise they are 22 and 39 dp and 0.78 of error.
        if (warning) {
            float inset = 10;
            float insetPx = ComposeUiCompat.toPx(it, inset);
            float shortLength = 0.72f * f;
            ComposeHelpers.drawSkeletonLines(warning, it, insetPx, 1.0f, shortLength);
            float outerInset = 20;
            ComposeHelpers.drawSkeletonLines(warning, it, ComposeUiCompat.toPx(it, outerInset), 1.0f, f);
            // The last two calls pass the canvas height minus the same insets and -1.0 instead of
            // 1.0, pairing each of the first two calls with one offset from the height.
            ComposeHelpers.drawSkeletonLines(warning, it, Float.intBitsToFloat((int) (ComposeUiCompat.getSize(it) & 0xffffffffL)) - ComposeUiCompat.toPx(it, inset), -1.0f, shortLength);
            ComposeHelpers.drawSkeletonLines(warning, it, Float.intBitsToFloat((int) (0xffffffffL & ComposeUiCompat.getSize(it))) - ComposeUiCompat.toPx(it, outerInset), -1.0f, f);
            return Unit.INSTANCE;
        }
        float inset2 = 22;
        float insetPx2 = ComposeUiCompat.toPx(it, inset2);
        float shortLength2 = 0.78f * f;
        ComposeHelpers.drawSkeletonLines(warning, it, insetPx2, 1.0f, shortLength2);
        float outerInset2 = 39;
        ComposeHelpers.drawSkeletonLines(warning, it, ComposeUiCompat.toPx(it, outerInset2), 1.0f, f);
        ComposeHelpers.drawSkeletonLines(warning, it, Float.intBitsToFloat((int) (ComposeUiCompat.getSize(it) & 0xffffffffL)) - ComposeUiCompat.toPx(it, inset2), -1.0f, shortLength2);
        ComposeHelpers.drawSkeletonLines(warning, it, Float.intBitsToFloat((int) (0xffffffffL & ComposeUiCompat.getSize(it))) - ComposeUiCompat.toPx(it, outerInset2), -1.0f, f);
        return Unit.INSTANCE;
    }
}
