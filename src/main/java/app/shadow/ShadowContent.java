/*
 * Draws an animated halo under a composable's content, as the onDrawWithContent body that
 * ShadowDrawer builds. When the enabled callback returns true, one brush is made from the progress
 * state: either a sweep gradient whose color stops rotate with progress, or a horizontal highlight
 * band that slides across the width. Each stroke is then drawn with that brush and the alpha at
 * its index, as the shape's outline or as horizontal lines, inside a canvas scaled about the
 * center. The content is drawn last, over the halo, whether or not the halo is on.
 */
package app.shadow;

import app.replay.ReplayComparator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.StrokeCap;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.Brush;
import app.compat.ComposeUiCompat;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ShadowContent implements Function1 {
    public final Function0 enabled;
    public final boolean lineMode;
    public final State progress;
    public final long color;
    /**
     * Base stop positions; stops[index] is read for each of the first five colors, so it needs at
     * least that many entries.
     */
    public final float[] stops;
    public final List colors;
    /**
     * Packed offset with x float bits in the high 32 bits and y in the low 32; it is both the
     * sweep center and the scale pivot.
     */
    public final long center;
    public final float scale;
    /**
     * Drawn in list order, each with the alphas entry at the same index, so alphas must be at
     * least as long as this list.
     */
    public final ArrayList strokes;
    public final float lineFraction;
    public final boolean doubleLine;
    public final float baseWidth;
    public final Outline outline;
    public final float[] alphas;

    public ShadowContent(Function0 enabled, boolean lineMode, State progress, long color, float[] stops, List colors, long center, float scale, ArrayList strokes, float lineFraction, boolean doubleLine, float baseWidth, Outline outline, float[] alphas) {
        this.enabled = enabled;
        this.lineMode = lineMode;
        this.progress = progress;
        this.color = color;
        this.stops = stops;
        this.colors = colors;
        this.center = center;
        this.scale = scale;
        this.strokes = strokes;
        this.lineFraction = lineFraction;
        this.doubleLine = doubleLine;
        this.baseWidth = baseWidth;
        this.outline = outline;
        this.alphas = alphas;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        ContentDrawScope drawScope = (ContentDrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawWithContent");
        // Evaluated on each draw rather than in ShadowDrawer's cache block, so the on/off decision
        // is fresh every frame.
        if (((Boolean) this.enabled.invoke()).booleanValue()) {
            boolean z = this.lineMode;
            State state = this.progress;
            long center = this.center;
            Brush brush;

            if (!z) {
                Iterable colors = this.colors;
                // Caps the color list at five entries; an empty list yields no pairs, and first()
                // below then throws.
                ArrayList arrayList = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(colors, 10), 5));
                int index = 0;
                for (Object obj2 : colors) {
                    if (index >= 5) {
                        break;
                    }
                    arrayList.add(new Pair(Float.valueOf(this.stops[index]), obj2));
                    index++;
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (Object obj3 : arrayList) {
                    Pair pair = (Pair) obj3;
                    // Example: progress 0.5 shifts stops 0, 0.3, 0.46, 0.61, 1.0 to 0.5, 0.8,
                    // 0.96, 0.11, 0.5 after the % 1 wrap.
                    arrayList2.add(new Pair(Float.valueOf((((Number) state.getValue()).floatValue() + ((Number) pair.getFirst()).floatValue()) % 1.0f), pair.getSecond()));
                }
                List sorted = CollectionsKt.sortedWith(arrayList2, new ReplayComparator(6));
                Pair first = (Pair) CollectionsKt.first(sorted);
                Pair last = (Pair) CollectionsKt.last(sorted);
                // The code reads first and last as the positions on either side of the 1→0 seam;
                // with the example sorted ascending, span = 0.11 + 1 − 0.96 = 0.15.
                float span = ((Number) first.getFirst()).floatValue() + 1.0f - ((Number) last.getFirst()).floatValue();
                // color at the wrap-around point between the last and the first stop
                long edgeColor = ComposeUiCompat.lerp(ComposeUiCompat.unboxColor(last.getSecond()), ComposeUiCompat.unboxColor(first.getSecond()), span > 0.0f ? (1.0f - ((Number) last.getFirst()).floatValue()) / span : 0.0f);
                Brush.Companion brushCompanion = Brush.Companion;
                // Putting the edge color at both 0 and 1 makes the colors on each side of the seam
                // match, so the rotating sweep shows no hard edge there.
                List withStart = CollectionsKt.plus(CollectionsKt.listOf(new Pair(Float.valueOf(0.0f), ComposeUiCompat.boxColor(edgeColor))), sorted);
                Pair[] pairArr = (Pair[]) CollectionsKt.plus(withStart, CollectionsKt.listOf(new Pair(Float.valueOf(1.0f), ComposeUiCompat.boxColor(edgeColor)))).toArray(new Pair[0]);
                Pair[] stopPairs = Arrays.copyOf(pairArr, pairArr.length);
                brushCompanion.getClass();
                int length = stopPairs.length;
                ArrayList arrayList3 = new ArrayList(length);
                for (int i2 = 0; i2 < length; i2++) {
                    arrayList3.add(ComposeUiCompat.boxColor(ComposeUiCompat.unboxColor(stopPairs[i2].getSecond())));
                }
                int length2 = stopPairs.length;
                ArrayList arrayList4 = new ArrayList(length2);
                for (int i3 = 0; i3 < length2; i3++) {
                    arrayList4.add(Float.valueOf(((Number) stopPairs[i3].getFirst()).floatValue()));
                }

                brush = ComposeUiCompat.sweepGradient(center, arrayList3, arrayList4);
            } else {
                // Maps progress to a factor: 0 gives −1, 0.5 gives 0 and 1 gives 1.
                float fFloatValue = (((Number) state.getValue()).floatValue() * 2.0f) - 1.0f;
                DrawScope canvasScope = drawScope;
                // The gradient spans one width, starting at width × factor. Example: width 200 and
                // progress 0.25 give factor −0.5 and a span from −100 to 100; at progress 1 it
                // runs from 200 to 400, fully past the right edge.
                float startX = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(canvasScope) >> 32)) * fFloatValue;
                Brush.Companion brushCompanion = Brush.Companion;
                Color.Companion.getClass();
                long transparent = ComposeUiCompat.getTransparent();
                long color = this.color;
                brush = ComposeUiCompat.horizontalGradient(CollectionsKt.listOf(new Object[]{ComposeUiCompat.boxColor(transparent), ComposeUiCompat.boxColor(ComposeUiCompat.copy(color, 0.45f)), ComposeUiCompat.boxColor(color), ComposeUiCompat.boxColor(ComposeUiCompat.copy(color, 0.45f)), ComposeUiCompat.boxColor(transparent)}), startX, Float.intBitsToFloat((int) (ComposeUiCompat.getSize(canvasScope) >> 32)) + startX, 0, 8);
            }
            DrawScope canvasDrawScope = drawScope;
            DrawContext drawContext = canvasDrawScope.getDrawContext();
            // Matched by the restore after the stroke loop, so the scale applies only to the halo
            // and not to drawContent.
            drawContext.getCanvas().save();
            int centerXBits = (int) (center >> 32);
            int centerYBits = (int) (center & 4294967295L);
            // Translating, scaling and translating back makes the scale pivot on the center
            // instead of the top-left corner.
            drawContext.getCanvas().translate(Float.intBitsToFloat(centerXBits), Float.intBitsToFloat(centerYBits));
            drawContext.getCanvas().scale(this.scale, this.scale);
            drawContext.getCanvas().translate(-Float.intBitsToFloat(centerXBits), -Float.intBitsToFloat(centerYBits));

            ArrayList strokes = this.strokes;
            int size = strokes.size();
            int position = 0;
            int i7 = 0;
            while (position < size) {
                Object obj4 = strokes.get(position);
                position++;
                int i8 = i7 + 1;
                if (i7 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Stroke stroke = (Stroke) obj4;
                float[] alphas = this.alphas;
                if (z) {
                    float width = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(canvasDrawScope) >> 32));
                    // Example: width 200 and lineFraction 0.6 give inset 40, so lines run from x
                    // 40 to 160; a fraction above 1 is clamped, giving inset 0.
                    float inset = ((1.0f - RangesKt.coerceIn(this.lineFraction, 0.0f, 1.0f)) * width) / 2.0f;
                    Iterable lineYs;
                    if (this.doubleLine) {
                        // Double mode puts one line half the base width below the top and one the
                        // same distance above the bottom; single mode draws one line at the center
                        // y.
                        float halfWidth = this.baseWidth / 2.0f;
                        lineYs = CollectionsKt.listOf(new Float[]{halfWidth, Float.intBitsToFloat((int) (ComposeUiCompat.getSize(canvasDrawScope) & 4294967295L)) - halfWidth});
                    } else {
                        lineYs = CollectionsKt.listOf(Float.intBitsToFloat(centerYBits));
                    }
                    for (Number number : (Iterable<Number>) lineYs) {
                        float y = number.floatValue();
                        long start = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                        long endX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (ComposeUiCompat.getSize(canvasDrawScope) >> 32)) - inset);
                        int yBits = Float.floatToRawIntBits(y);
                        float fA = stroke.getWidth();
                        StrokeCap.Companion.getClass();
                        ComposeUiCompat.drawLine(drawScope, brush, start, yBits & 4294967295L | endX << 32, fA, 1, alphas[i7]);
                    }
                } else {
                    float alpha = alphas[i7];
                    ComposeUiCompat.drawOutline(drawScope, this.outline, brush, alpha, stroke);
                }
                i7 = i8;
            }
            drawContext.getCanvas().restore();
        }
        drawScope.drawContent();
        return Unit.INSTANCE;
    }
}
