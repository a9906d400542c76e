package app.dust;

import fa.c_2;
import app.checks.m_2;
import java.util.List;
import q.m1_2;
import r1.k_2;
import s1.b0_2;
import s1.l1_2;
import s1.o0_2;
import s1.t_2;
import s1.u_2;
import app.home.ui.g0_2;
import t1.h_2;
import u1.d_2;
import u1.f_2;
import x0.k1_2;
import x0.n1_2;

/**
 * kind picks the behaviour. With 0, payload is a List of DustSeed drawn on a canvas. With 1,
 * payload is an m1_2 and the input a Long. Any other kind treats the input as s1.n1_2 and payload
 * as q.a_2.
 */
public final class DustLayerFunction implements c_2 {
    public final int kind;
    public final float time;
    public final Object payload;

    public DustLayerFunction(float f, int i, Object obj) {
        this.kind = i;
        this.time = f;
        this.payload = obj;
    }

    /**
     * This constructor fixes kind to 1, so only the frame-time branch runs.
     */
    public DustLayerFunction(m1_2 companion, float f) {
        this.kind = 1;
        this.payload = companion;
        this.time = f;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.kind;
        g0_2 unit = g0_2.a;
        Object obj2 = this.payload;
        float f = this.time;
        switch (i) {
            case 0:
                List list = (List) obj2;
                f_2 Canvas = (f_2) obj;
                m_2.f(Canvas, "$this$Canvas");
                // Layers are painted back to front: fill, diagonal gradient, two glows, particles,
                // then the vignette. Reordering changes what covers what.
                long json2 = 4278256395L;
                d_2.l(Canvas, o0_2.e(json2), 0L, 0L, null, 126);
                // With a canvas height of 1000 the shared drift below stays within ±18.
                float f2 = 0.035f * f;
                // Vertical drift shared by every layer, scaled by the canvas height
                float take = Float.intBitsToFloat((int) (Canvas.c() & 4294967295L)) * ((float) Math.sin(f2)) * 0.018f;
                t_2 companion = u_2.Companion;
                long c = o0_2.c(0);
                b0_2 color = new b0_2(c);
                long c2 = o0_2.c(672473172);
                b0_2 color2 = new b0_2(c2);
                long c3 = o0_2.c(1984565272);
                b0_2 color3 = new b0_2(c3);
                long c4 = o0_2.c(990923384);
                b0_2 color4 = new b0_2(c4);
                b0_2.Companion.getClass();
                long transparent = b0_2.f;
                List stops = t9.u_2.o0(new b0_2[]{color, color2, color3, color4, new b0_2(transparent)});
                // The gradient runs from (0, 0.9h) to (w, 0.1h), both shifted by the drift.
                float ymax = 0.9f * Float.intBitsToFloat((int) (Canvas.c() & 4294967295L)) + take;
                // Offsets are packed as two float bit patterns: x in the high word, y in the low word
                long startXbits = Float.floatToRawIntBits(0.0f);
                // Masking the low word keeps a negative y bit pattern from sign-extending over x.
                long start = Float.floatToRawIntBits(ymax) & 4294967295L | (startXbits << 32);
                float endX = Float.intBitsToFloat((int) (Canvas.c() >> 32));
                float endY = Float.intBitsToFloat((int) (Canvas.c() & 4294967295L)) * 0.1f + take;
                long endXbits = Float.floatToRawIntBits(endX);
                d_2.k(Canvas, t_2.d(companion, stops, start, (endXbits << 32) | (Float.floatToRawIntBits(endY) & 4294967295L), 8), 0L, 0L, 0.0f, null, 126);
                int green = 1283068186;
                long c5 = o0_2.c(green);
                b0_2 colorCompanion = new b0_2(c5);
                int blue = 488256372;
                long c6 = o0_2.c(blue);
                b0_2 colorCompanion2 = new b0_2(c6);
                b0_2 colorCompanion3 = new b0_2(transparent);
                l1_2 invoke = t_2.e(companion, t9.u_2.o0(new b0_2[]{colorCompanion, colorCompanion2, colorCompanion3}), (((long) Float.floatToRawIntBits(0.24f * Float.intBitsToFloat((int) (Canvas.c() >> 32)))) << 32) | (Float.floatToRawIntBits((0.72f * Float.intBitsToFloat((int) (Canvas.c() & 4294967295L))) + take) & 4294967295L), 0.52f * k_2.c(Canvas.c()), 8);
                float z = 0.52f * k_2.c(Canvas.c());
                float y = Float.intBitsToFloat((int) (Canvas.c() >> 32));
                float x = 0.24f;
                float y2 = Float.intBitsToFloat((int) (Canvas.c() & 4294967295L));
                float z2 = 0.72f;
                float offset = (y2 * z2) + take;
                long offsetXbits = Float.floatToRawIntBits(y * x);
                // The circle reuses the brush centre (0.24w, 0.72h + drift) and radius so the
                // gradient lines up with it.
                d_2.c(Canvas, invoke, z, (offsetXbits << 32) | (Float.floatToRawIntBits(offset) & 4294967295L), 120);
                int red = 1276337566;
                long c7 = o0_2.c(red);
                b0_2 colorCompanion4 = new b0_2(c7);
                int purple = 555038840;
                long c8 = o0_2.c(purple);
                l1_2 invoke2 = t_2.e(companion, t9.u_2.o0(new b0_2[]{colorCompanion4, new b0_2(c8), new b0_2(transparent)}), (((long) Float.floatToRawIntBits(0.79f * Float.intBitsToFloat((int) (Canvas.c() >> 32)))) << 32) | (Float.floatToRawIntBits((0.27f * Float.intBitsToFloat((int) (Canvas.c() & 4294967295L))) + take) & 4294967295L), 0.48f * k_2.c(Canvas.c()), 8);
                float z3 = 0.48f * k_2.c(Canvas.c());
                float y3 = Float.intBitsToFloat((int) (Canvas.c() >> 32));
                float x2 = 0.79f;
                float y4 = Float.intBitsToFloat((int) (Canvas.c() & 4294967295L));
                float z4 = 0.27f;
                float offsetY = (y4 * z4) + take;
                long xbits = Float.floatToRawIntBits(y3 * x2);
                // The second glow sits at (0.79w, 0.27h + drift) with radius factor 0.48.
                d_2.c(Canvas, invoke2, z3, (xbits << 32) | (Float.floatToRawIntBits(offsetY) & 4294967295L), 120);
                int i2 = 0;
                for (Object o : list) {
                    int i3 = i2 + 1;
                    // The index turns negative only after overflow, and that path ends by
                    // throwing.
                    if (i2 < 0) {
                        t9.u_2.s0();
                        throw null;
                    }
                    DustSeed particle = (DustSeed) o;
                    int index = i2;
                    float f4 = particle.x;
                    float f5 = particle.size;
                    float f6 = particle.wobble;
                    float f7 = particle.speed;
                    // The base height fraction falls from 0.86 at x=0 to 0.16 at x=1, with a slow
                    // ±0.075 wave. For example, x=0.5 gives 0.51 before waves.
                    float f8 =
                            (0.86f - (0.7f * f4)) + (0.075f * ((float) Math.sin((8.6f * f4) + (0.045f * f))));
                    // The ±0.028 ripple depends only on x, so it never moves over time.
                    float f9 = f8 + (0.028f * ((float) Math.sin(19.0f * f4)));
                    // Per-particle jitter of ±0.012 uses the particle's own speed and wobble
                    // phase.
                    float f10 = 0.012f * ((float) Math.sin((f * f7) + f6));
                    float f11 = (float) Math.sin((0.018f * f) + f6);
                    // Horizontal position is x times width, plus a sway of at most 0.8% of width.
                    float f12 = (Float.intBitsToFloat((int) (Canvas.c() >> 32)) * f4) + (Float.intBitsToFloat((int) (Canvas.c() >> 32)) * f11 * 0.008f);
                    // lane offsets the particle's band; f13 is a fraction of canvas height.
                    float f13 = particle.lane + f9 + f10;
                    float f14 = take + (Float.intBitsToFloat((int) (Canvas.c() & 4294967295L)) * f13);
                    // Twinkle factor between 0.66 and 1.0
                    float f15 =
                            ((((float) Math.sin(
                                            (index * 0.71f) + ((f7 + 0.46f) * f))) + 1.0f)
                                    * 0.5f)
                                    * 0.34f;
                    float f16 = android.support.v4.media.session.a_2.i0(particle.brightness * (0.66f + f15), 0.08f, 0.86f);
                    // Within each run of 7 indices, index 0 takes the first colour, 1 and 2 the
                    // second, and 3 to 6 the third. f16 is passed along each time.
                    int k = index % 7;
                    long j = k != 0 ? (k == 1 || k == 2) ? o0_2.b(0.36f, 0.64f, 1.0f, f16, h_2.e) : o0_2.b(0.84f, 0.86f, 1.0f, f16, h_2.e) : o0_2.b(1.0f, 0.39f, 0.72f, f16, h_2.e);
                    long center = (((long) Float.floatToRawIntBits(f12)) << 32) | (Float.floatToRawIntBits(f14) & 4294967295L);
                    d_2.d(Canvas, j, particle.size, center, null, 120);
                    // Only particles larger than 2 get a halo six times their size, built from j
                    // with 0.12 of f16.
                    if (f5 > 2.0f) {
                        long glow = b0_2.b(f16 * 0.12f, j);
                        long center2 = (((long) Float.floatToRawIntBits(f12)) << 32) | (Float.floatToRawIntBits(f14) & 4294967295L);
                        d_2.d(Canvas, glow, f5 * 6.0f, center2, null, 120);
                    }
                    i2 = i3;
                }
                t_2 companion3 = u_2.Companion;
                b0_2.Companion.getClass();
                long transparent2 = b0_2.f;
                b0_2 colorCompanion5 = new b0_2(transparent2);
                int black = 637534208;
                long c9 = o0_2.c(black);
                b0_2 colorCompanion6 = new b0_2(c9);
                long tint = 2818572288L;
                long sin = o0_2.e(tint);
                List stops2 = t9.u_2.o0(new b0_2[]{colorCompanion5, colorCompanion6, new b0_2(sin)});
                float x3 = 0.5f;
                float y5 = Float.intBitsToFloat((int) (Canvas.c() >> 32));
                float y6 = Float.intBitsToFloat((int) (Canvas.c() & 4294967295L));
                float y7 = 0.52f;
                // The vignette is centred at (0.5w, 0.52h) and ignores the drift.
                long center3 = (((long) Float.floatToRawIntBits(x3 * y5)) << 32) | (Float.floatToRawIntBits(y7 * y6) & 4294967295L);
                // Clearing the sign bit compares absolute width and height, so the radius is 0.72
                // of the larger one.
                float max = Math.max(Float.intBitsToFloat((int) (Canvas.c() >> 32) & Integer.MAX_VALUE), Float.intBitsToFloat((int) (Canvas.c() & 4294967295L) & Integer.MAX_VALUE));
                d_2.k(Canvas, t_2.e(companion3, stops2, center3, 0.72f * max, 8), 0L, 0L, 0.0f, null, 126);
                return unit;
            case 1:
                long j2 = (Long) obj;
                m1_2 companion4 = (m1_2) this.payload;
                boolean g = companion4.g();
                k1_2 lazyListState = companion4.g;
                if (!g) {
                    // Long.MIN_VALUE marks an unset start, so the first frame stores its own time
                    // and elapsed begins at 0.
                    if (lazyListState.g() == Long.MIN_VALUE) {
                        lazyListState.h(j2);
                        ((n1_2) companion4.a.a).setValue(Boolean.TRUE);
                    }
                    long g2 = j2 - lazyListState.g();
                    // A zero f skips the division, and the flag passed to h records that case.
                    if (f != 0.0f) {
                        g2 = ia.a_2.R((double) g2 / f);
                    }
                    companion4.n(g2);
                    if (f == 0.0f) {
                        companion4.h(g2, true);
                    } else {
                        companion4.h(g2, false);
                    }
                }
                return unit;
            default:
                s1.n1_2 graphicsLayer = (s1.n1_2) obj;
                m_2.f(graphicsLayer, "$this$graphicsLayer");
                // The same f is applied to both k and n.
                graphicsLayer.k(f);
                graphicsLayer.n(f);
                graphicsLayer.y(((Number) ((q.a_2) obj2).d()).floatValue());
                return unit;
        }
    }
}
