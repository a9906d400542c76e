package app.ui.playlist;

import app.work.Dimensions;

/**
 * Draws four ticks: two measured from the start with direction 1.0 and two from the far edge with
 * -1.0.
 */
public final class CanvasStrokeDraw implements fa.c_2 {
    public final boolean isCompact;

    public final float width;

    public final float height;

    public CanvasStrokeDraw(float width, float height, boolean isCompact) {
        this.isCompact = isCompact;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object h(Object obj) {
        u1.f_2 drawScope = (u1.f_2) obj;
        ga.m_2.f(drawScope, "$this$Canvas");
        boolean compact = this.isCompact;
        float width = this.width;
        float height = this.height;
        // The low 32 bits of the packed canvas size hold its height.
        if (compact) {
            float innerInset = 10;
            Dimensions.drawTick(compact, drawScope, drawScope.w(innerInset), 1.0f, width * 0.72f);
            float outerInset = 20;
            Dimensions.drawTick(compact, drawScope, drawScope.w(outerInset), 1.0f, width);
            // Far-edge ticks start at height minus inset. With a height of 400 and w(10) of 30,
            // this is 370.
            Dimensions.drawTick(compact, drawScope, Float.intBitsToFloat((int) (drawScope.c() & 4294967295L)) - drawScope.w(innerInset), -1.0f, 0.72f * height);
            Dimensions.drawTick(compact, drawScope, Float.intBitsToFloat((int) (4294967295L & drawScope.c())) - drawScope.w(outerInset), -1.0f, height);
        } else {
            float innerInset = 22;
            Dimensions.drawTick(compact, drawScope, drawScope.w(innerInset), 1.0f, width * 0.78f);
            float outerInset = 39;
            Dimensions.drawTick(compact, drawScope, drawScope.w(outerInset), 1.0f, width);
            Dimensions.drawTick(compact, drawScope, Float.intBitsToFloat((int) (drawScope.c() & 4294967295L)) - drawScope.w(innerInset), -1.0f, 0.78f * height);
            Dimensions.drawTick(compact, drawScope, Float.intBitsToFloat((int) (4294967295L & drawScope.c())) - drawScope.w(outerInset), -1.0f, height);
        }
        return s9.g0_2.a;
    }
}
