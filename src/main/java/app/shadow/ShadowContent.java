package app.shadow;

import app.replay.ReplayComparator;
import fa.Function0;
import fa.Function1;
import app.checks.Intrinsics;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import l2.LayoutNodeDrawScope;
import s1.Color;
import s1.SweepGradient;
import s1.o0_2;
import s1.o1_2;
import s1.v1_2;
import app.home.ui.Pair;
import app.home.ui.Unit;
import u1.CanvasDrawScope;
import u1.Stroke;
import x0.State;
import app.work.q_2;

/**
 * Draws the halo rings when enabled() is true. drawScope.a() runs after the halo whether it is
 * enabled or not.
 */
public final class ShadowContent implements Function1 {
    public final Function0 enabled;
    public final boolean lineMode;
    public final State progress;
    public final long color;
    public final float[] stops;
    public final List colors;
    public final long center;
    public final float scale;
    public final ArrayList strokes;
    public final float lineFraction;
    public final boolean doubleLine;
    public final float baseWidth;
    public final o0_2 outline;
    public final float[] alphas;

    public ShadowContent(Function0 enabled, boolean lineMode, State progress, long color, float[] stops, List colors, long center, float scale, ArrayList strokes, float lineFraction, boolean doubleLine, float baseWidth, o0_2 outline, float[] alphas) {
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

    @Override // fa.Function1
    public Object invoke(Object obj) {
        LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) obj;
        Intrinsics.f(drawScope, "$this$onDrawWithContent");
        // This is evaluated on every call, so toggling needs no cache rebuild.
        if (((Boolean) this.enabled.invoke()).booleanValue()) {
            boolean z = this.lineMode;
            State state = this.progress;
            long center = this.center;
            o1_2 brush;

            if (!z) {
                Iterable colors = this.colors;
                // The count is capped at 5 because stops has five entries. A longer color list
                // would otherwise index past it.
                ArrayList arrayList = new ArrayList(Math.min(t9.v.t0(colors, 10), 5));
                int index = 0;
                for (Object obj2 : colors) {
                    if (index >= 5) {
                        break;
                    }
                    arrayList.add(new Pair(Float.valueOf(this.stops[index]), obj2));
                    index++;
                }
                ArrayList arrayList2 = new ArrayList(t9.v.t0(arrayList, 10));
                for (Object obj3 : arrayList) {
                    Pair pair = (Pair) obj3;
                    // Progress rotates every stop, wrapping at 1. For example, progress 0.8 plus
                    // stop 0.3 gives 0.1. A negative sum stays negative under %, so progress is
                    // expected to be non-negative.
                    arrayList2.add(new Pair(Float.valueOf((((Number) state.getValue()).floatValue() + ((Number) pair.f).floatValue()) % 1.0f), pair.g));
                }
                // Wrapping changes the order, so the list is sorted again before it becomes
                // gradient stops.
                List sorted = t9.s_2.e1(arrayList2, new ReplayComparator(6));
                Pair first = (Pair) t9.s_2.L0(sorted);
                Pair last = (Pair) t9.s_2.T0(sorted);
                // This is the gap that crosses 1.0. With first 0.1 and last 0.9, span is 0.2 and
                // the fraction is (1 - 0.9) / 0.2 = 0.5. A span of 0 or less uses fraction 0
                // instead of dividing.
                float span = ((Number) first.f).floatValue() + 1.0f - ((Number) last.f).floatValue();
                // color at the wrap-around point between the last and the first stop
                long edgeColor = o0_2.t(((Color) last.g).a, ((Color) first.g).a, span > 0.0f ? (1.0f - ((Number) last.f).floatValue()) / span : 0.0f);
                s1.t_2 brushCompanion = s1.u_2.Companion;
                // The same edge color goes at 0 and at 1, so the sweep has no seam where the angle
                // wraps around.
                List withStart = t9.s_2.Y0(t9.t_2.Y(new Pair(Float.valueOf(0.0f), new Color(edgeColor))), sorted);
                Pair[] pairArr = (Pair[]) t9.s_2.Y0(withStart, t9.t_2.Y(new Pair(Float.valueOf(1.0f), new Color(edgeColor)))).toArray(new Pair[0]);
                Pair[] stopPairs = Arrays.copyOf(pairArr, pairArr.length);
                brushCompanion.getClass();
                int length = stopPairs.length;
                ArrayList arrayList3 = new ArrayList(length);
                for (int i2 = 0; i2 < length; i2++) {
                    arrayList3.add(new Color(((Color) stopPairs[i2].g).a));
                }
                int length2 = stopPairs.length;
                ArrayList arrayList4 = new ArrayList(length2);
                for (int i3 = 0; i3 < length2; i3++) {
                    arrayList4.add(Float.valueOf(((Number) stopPairs[i3].f).floatValue()));
                }

                brush = new SweepGradient(center, arrayList3, arrayList4);
            } else {
                // Maps progress 0..1 onto -1..1, so the band slides from one full width left of
                // the area to one full width right of it. For width 300 and progress 0.25, the
                // band spans -150 to 150.
                float fFloatValue = (((Number) state.getValue()).floatValue() * 2.0f) - 1.0f;
                CanvasDrawScope canvasScope = drawScope.f;
                float startX = Float.intBitsToFloat((int) (canvasScope.c() >> 32)) * fFloatValue;
                s1.t_2 brushCompanion = s1.u_2.Companion;
                Color.Companion.getClass();
                long transparent = Color.f;
                long color = this.color;
                brush = s1.t_2.a(brushCompanion, t9.u_2.o0(new Color[]{new Color(transparent), new Color(Color.b(0.45f, color)), new Color(color), new Color(Color.b(0.45f, color)), new Color(transparent)}), startX, Float.intBitsToFloat((int) (canvasScope.c() >> 32)) + startX, 8);
            }
            CanvasDrawScope canvasDrawScope = drawScope.f;
            q_2 drawContext = canvasDrawScope.g;
            drawContext.e().n();
            int centerXBits = (int) (center >> 32);
            int centerYBits = (int) (center & 4294967295L);
            drawContext.e().g(Float.intBitsToFloat(centerXBits), Float.intBitsToFloat(centerYBits));
            drawContext.e().c(this.scale, this.scale);
            drawContext.e().g(-Float.intBitsToFloat(centerXBits), -Float.intBitsToFloat(centerYBits));

            ArrayList strokes = this.strokes;
            int size = strokes.size();
            int position = 0;
            int i7 = 0;
            while (position < size) {
                Object obj4 = strokes.get(position);
                position++;
                int i8 = i7 + 1;
                if (i7 < 0) {
                    t9.u_2.s0();
                    throw null;
                }
                Stroke stroke = (Stroke) obj4;
                // alphas is indexed by stroke position, so it needs at least as many entries as
                // strokes.
                float[] alphas = this.alphas;
                if (z) {
                    float width = Float.intBitsToFloat((int) (canvasDrawScope.c() >> 32));
                    // The inset is half of the unused width. With fraction 0.6 and width 300, it
                    // is 60, so the line runs from 60 to 240.
                    float inset = ((1.0f - android.support.v4.media.session.a_2.i0(this.lineFraction, 0.0f, 1.0f)) * width) / 2.0f;
                    Iterable lineYs;
                    // The two lines sit half a base width inside the top and bottom edges. With
                    // baseWidth 8 and height 100, they land at y 4 and y 96.
                    if (this.doubleLine) {
                        float halfWidth = this.baseWidth / 2.0f;
                        lineYs = t9.u_2.o0(new Float[]{halfWidth, Float.intBitsToFloat((int) (canvasDrawScope.c() & 4294967295L)) - halfWidth});
                    } else {
                        // A single line sits at the vertical center, and ShadowDrawer gave it the
                        // full height as base width.
                        lineYs = t9.t_2.Y(Float.intBitsToFloat(centerYBits));
                    }
                    for (Number number : (Iterable<Number>) lineYs) {
                        float y = number.floatValue();
                        // Points are packed like center: x in the high 32 bits, y in the low 32
                        // bits.
                        long start = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                        long endX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasDrawScope.c() >> 32)) - inset);
                        int yBits = Float.floatToRawIntBits(y);
                        float fA = stroke.a;
                        v1_2.Companion.getClass();
                        u1.d_2.g(drawScope, brush, start, yBits & 4294967295L | endX << 32, fA, alphas[i7], 416);
                    }
                } else {
                    float alpha = alphas[i7];
                    o0_2.l(drawScope, this.outline, brush, alpha, stroke, 48);
                }
                i7 = i8;
            }
            drawContext.e().k();
        }
        drawScope.a();
        return Unit.a;
    }
}
