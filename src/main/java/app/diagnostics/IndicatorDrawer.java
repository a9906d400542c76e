package app.diagnostics;

import drawing.ComposeHelpers;

import s1.b0_2;

import app.home.ui.g0_2;

public final class IndicatorDrawer implements fa.c_2 {
    public final int variant;
    public final boolean warning;
    public final float error;

    public IndicatorDrawer(boolean warning, float error, int variant) {
        this.variant = variant;
        this.warning = warning;
        this.error = error;
    }

    public g0_2 drawArcs(u1.f_2 $this$Canvas) {
        float strokeWidthPx = $this$Canvas.w(3);
        // The stroke width is taken off the measured extent before the arc diameter is chosen.
        float max = r1.k_2.c($this$Canvas.c()) - strokeWidthPx;
        float diameter = 0.0f;
        float raw = max - 0.0f;
        // A negative result clamps to 0, so a canvas smaller than the stroke draws a zero-size
        // arc.
        if (!(raw < 0.0f)) {
            diameter = raw;
        }
        // Center a square of the clamped diameter inside the canvas.
        float left = (Float.intBitsToFloat((int) ($this$Canvas.c() >> 32)) - diameter) / 2.0f;
        // e.g. a 100x60 canvas with diameter 40 gives left 30 and top 10.
        float top = (Float.intBitsToFloat((int) ($this$Canvas.c() & 0xffffffffL)) - diameter) / 2.0f;
        // Packs two floats as raw bits, x in the high 32 bits and y in the low, the same layout
        // c() is unpacked from above.
        long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        long arcSize = (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL;
        boolean z = this.warning;
        // Warning widens both sweeps and raises the ring's alpha.
        float outerSweep = z ? 82.0f : 58.0f;
        float innerSweep = z ? 28.0f : 18.0f;
        long color = b0_2.b(z ? 0.68f : 0.45f, DiagnosticsContentKt.BorderColor);
        float f = this.error;
        Object strokeCompanion = u1.k_2.Companion;
        // Both arcs end at angle error because each starts at error minus its sweep; e.g. error 90
        // with sweep 58 spans 32 to 90.
        u1.d_2.b($this$Canvas, color, f - outerSweep, outerSweep, topLeft, arcSize, new u1.k_2(strokeWidthPx, 0.0f, 1, 0, 26));
        u1.d_2.b($this$Canvas, DiagnosticsContentKt.WarningColor, f - innerSweep, innerSweep, topLeft, arcSize, new u1.k_2(strokeWidthPx, 0.0f, 1, 0, 26));
        return g0_2.a;
    }

    @Override
    public Object h(Object obj) {
        // Variant 0 draws arcs; any other value draws skeleton lines.
        switch (this.variant) {
            case 0:
                return drawArcs((u1.f_2) obj);
            default:
                return drawSkeleton((u1.f_2) obj);
        }
    }

    public g0_2 drawSkeleton(u1.f_2 it) {
        boolean warning = this.warning;
        float f = this.error;
        // Warning uses insets 10 and 20 with ratio 0.72; otherwise 22 and 39 with ratio 0.78.
        if (warning) {
            float inset = 10;
            float insetPx = it.w(inset);
            float shortLength = 0.72f * f;
            ComposeHelpers.drawSkeletonLines(warning, it, insetPx, 1.0f, shortLength);
            float outerInset = 20;
            ComposeHelpers.drawSkeletonLines(warning, it, it.w(outerInset), 1.0f, f);
            // Mirrored lines are offset back from the canvas height (the low 32 bits of c()) and
            // use direction -1.
            ComposeHelpers.drawSkeletonLines(warning, it, Float.intBitsToFloat((int) (it.c() & 0xffffffffL)) - it.w(inset), -1.0f, shortLength);
            ComposeHelpers.drawSkeletonLines(warning, it, Float.intBitsToFloat((int) (0xffffffffL & it.c())) - it.w(outerInset), -1.0f, f);
            return g0_2.a;
        }
        float inset2 = 22;
        float insetPx2 = it.w(inset2);
        float shortLength2 = 0.78f * f;
        ComposeHelpers.drawSkeletonLines(warning, it, insetPx2, 1.0f, shortLength2);
        float outerInset2 = 39;
        ComposeHelpers.drawSkeletonLines(warning, it, it.w(outerInset2), 1.0f, f);
        ComposeHelpers.drawSkeletonLines(warning, it, Float.intBitsToFloat((int) (it.c() & 0xffffffffL)) - it.w(inset2), -1.0f, shortLength2);
        ComposeHelpers.drawSkeletonLines(warning, it, Float.intBitsToFloat((int) (0xffffffffL & it.c())) - it.w(outerInset2), -1.0f, f);
        return g0_2.a;
    }
}
