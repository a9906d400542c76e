/*
 * Builds, in each drawWithCache pass, the parts of the halo that depend only on size, density and
 * layout direction: the shape outline, the packed center, five stroke widths with their alphas,
 * and the color stops. It hands these, with the enabled callback and the progress state, to a
 * ShadowContent, which reads the animated values at draw time.
 */
package app.shadow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.runtime.State;
import app.compat.ComposeUiCompat;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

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

    @Override // Function1
    public Object invoke(Object obj) {
        CacheDrawScope drawCacheScope = (CacheDrawScope) obj;
        Intrinsics.checkNotNullParameter(drawCacheScope, "$this$drawWithCache");
        long size = ComposeUiCompat.getSize(drawCacheScope);
        LayoutDirection layoutDirection = drawCacheScope.getLayoutDirection();
        Outline outline = ComposeUiCompat.createOutline(this.shape, size, layoutDirection, drawCacheScope);
        float halfWidth = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawCacheScope) >> 32)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawCacheScope) & 4294967295L)) / 2.0f;
        // center of the drawing area, packed as an offset
        long center = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 4294967295L;
        boolean lineMode = this.lineMode;
        boolean doubleLine = this.doubleLine;
        // In single-line mode the base width is the full height, so every stroke covers the
        // element vertically; otherwise it is widthFactor scaled by density. Example: density 2
        // and widthFactor 1.5 give 3 px.
        float baseWidth = (lineMode && !doubleLine) ? Float.intBitsToFloat((int) (4294967295L & ComposeUiCompat.getSize(drawCacheScope))) : drawCacheScope.getDensity() * this.widthFactor;
        // Extra widths in dp, widest first, paired by index with the alphas below, so the widest
        // stroke is the faintest (0.035) and the narrowest the strongest (0.18).
        float[] fArr = {14.0f, 10.0f, 7.0f, 4.0f, 2.0f};
        float[] fArr2 = {0.035f, 0.055f, 0.085f, 0.13f, 0.18f};
        ArrayList arrayList = new ArrayList(5);
        for (int i = 0; i < 5; i++) {
            float f = fArr[i];
            Stroke.Companion.getClass();
            // Width = density × extra + base; with density 2 and base 3 this gives 31, 23, 17, 11
            // and 7 px.
            float width = drawCacheScope.getDensity() * f + baseWidth;
            StrokeCap.Companion.getClass();
            arrayList.add(ComposeUiCompat.Stroke(width, 1));
        }
        long color = QuavezoColors.surfaceLight;
        // Five variants of surfaceLight made with copy factors 0.18, 0.3, full, 0.38 and 0.18,
        // matched by index to the stop positions on the next line, so the unmodified color sits at
        // 0.46.
        List colors = CollectionsKt.listOf(new Object[]{ComposeUiCompat.boxColor(ComposeUiCompat.copy(color, 0.18f)), ComposeUiCompat.boxColor(ComposeUiCompat.copy(color, 0.3f)), ComposeUiCompat.boxColor(color), ComposeUiCompat.boxColor(ComposeUiCompat.copy(color, 0.38f)), ComposeUiCompat.boxColor(ComposeUiCompat.copy(color, 0.18f))});
        float[] fArr3 = {0.0f, 0.3f, 0.46f, 0.61f, 1.0f};
        Function0 action = this.enabled;
        State state = this.progress;
        float scale = this.scale;
        float lineFraction = this.lineFraction;
        // progress is passed on without being read here, so animating it redraws through
        // ShadowContent without re-running this cache block.
        return drawCacheScope.onDrawWithContent(new ShadowContent(action, lineMode, state, color, fArr3, colors, center, scale, arrayList, lineFraction, doubleLine, baseWidth, outline, fArr2));
    }
}
