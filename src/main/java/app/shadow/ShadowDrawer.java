package app.shadow;

import fa.Function0;
import fa.Function1;
import app.checks.Intrinsics;
import i3.LayoutDirection;
import java.util.ArrayList;
import java.util.List;
import app.ui.node.CacheDrawScope;
import s1.Color;
import s1.Shape;
import s1.o0_2;
import s1.v1_2;
import u1.Stroke;
import x0.State;

/**
 * Computes the outline, ring strokes and gradient colors once from the cache scope, then hands
 * them to ShadowContent. Only enabled() and progress are read later, inside ShadowContent.
 */
public final class ShadowDrawer implements Function1 {
    public final Shape shape;
    public final boolean lineMode;
    public final boolean doubleLine;
    public final float widthFactor;
    public final Function0 enabled;
    public final State progress;
    public final float scale;
    public final float lineFraction;

    public ShadowDrawer(Shape shape, boolean lineMode, boolean doubleLine, float widthFactor, Function0 enabled, State progress, float scale, float lineFraction) {
        this.shape = shape;
        this.lineMode = lineMode;
        this.doubleLine = doubleLine;
        this.widthFactor = widthFactor;
        this.enabled = enabled;
        this.progress = progress;
        this.scale = scale;
        this.lineFraction = lineFraction;
    }

    @Override // fa.Function1
    public Object invoke(Object obj) {
        CacheDrawScope drawCacheScope = (CacheDrawScope) obj;
        Intrinsics.f(drawCacheScope, "$this$drawWithCache");
        long size = drawCacheScope.f.c();
        LayoutDirection layoutDirection = drawCacheScope.f.getLayoutDirection();
        o0_2 outline = this.shape.a(size, layoutDirection, drawCacheScope);
        // The packed size holds the width float in the high 32 bits and the height float in the
        // low 32 bits. For a 200 x 100 area, center packs (100, 50).
        float halfWidth = Float.intBitsToFloat((int) (drawCacheScope.f.c() >> 32)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) (drawCacheScope.f.c() & 4294967295L)) / 2.0f;
        // center of the drawing area, packed as an offset
        long center = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 4294967295L;
        boolean lineMode = this.lineMode;
        boolean doubleLine = this.doubleLine;
        // A single line takes the full height as its base width. Every other case scales
        // widthFactor by b().
        float baseWidth = (lineMode && !doubleLine) ? Float.intBitsToFloat((int) (4294967295L & drawCacheScope.f.c())) : drawCacheScope.b() * this.widthFactor;
        // The two arrays are paired by index: stroke i gets width step fArr[i] and alpha fArr2[i],
        // so the widest ring is the faintest. Both need five entries to match the loop and
        // ShadowContent.
        float[] fArr = {14.0f, 10.0f, 7.0f, 4.0f, 2.0f};
        float[] fArr2 = {0.035f, 0.055f, 0.085f, 0.13f, 0.18f};
        ArrayList arrayList = new ArrayList(5);
        for (int i = 0; i < 5; i++) {
            float f = fArr[i];
            Stroke.Companion.getClass();
            // With b() = 2 and baseWidth 4, the first stroke is 2 * 14 + 4 = 32 and the last is 2
            // * 2 + 4 = 8.
            float width = drawCacheScope.b() * f + baseWidth;
            v1_2.Companion.getClass();
            arrayList.add(new Stroke(width, 0.0f, 1, 0, 26));
        }
        long color = ThemeColors.surfaceLight;
        // Colors pair by index with fArr3. Both hold five entries, and ShadowContent reads at most
        // five.
        List colors = t9.u_2.o0(new Color[]{new Color(Color.b(0.18f, color)), new Color(Color.b(0.3f, color)), new Color(color), new Color(Color.b(0.38f, color)), new Color(Color.b(0.18f, color))});
        float[] fArr3 = {0.0f, 0.3f, 0.46f, 0.61f, 1.0f};
        Function0 action = this.enabled;
        State state = this.progress;
        float scale = this.scale;
        float lineFraction = this.lineFraction;
        return drawCacheScope.a(new ShadowContent(action, lineMode, state, color, fArr3, colors, center, scale, arrayList, lineFraction, doubleLine, baseWidth, outline, fArr2));
    }
}
