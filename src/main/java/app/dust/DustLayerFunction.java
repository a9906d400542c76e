/*
 * Either draws an animated dust backdrop or applies a layer transform, chosen by kind. With kind
 * 0, invoke receives a DrawScope and paints a base fill, then a diagonal linear band, two radial
 * glows, one circle per DustSeed in payload, and a final radial overlay. Later draws sit above
 * earlier ones. The band, glows and particles all share one vertical drift, and time drives every
 * sine in the scene. With any other kind, invoke scales a GraphicsLayerScope uniformly by time and
 * moves it vertically by the Animatable's current value.
 */
package app.dust;

import kotlin.jvm.functions.Function1;
import java.util.List;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import app.compat.ComposeUiCompat;
import androidx.compose.ui.graphics.Brush;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * kind picks the behaviour. With 0, payload is a List of DustSeed drawn on a canvas. Any other kind
 * treats the input as a GraphicsLayerScope and payload as an Animatable.
 * (Kind 1, with its own (transition, durationScale) constructor, was the frame callback of Compose
 * animation's Transition that R8 merged in: library code, it went with the real library.)
 */
public final class DustLayerFunction implements Function1 {
    public final int kind;
    /**
     * With kind 0, time is the animation clock fed into every sine. Otherwise it is the uniform
     * scale factor. The payload must match the kind: a List of DustSeed for 0, an Animatable
     * holding a Number otherwise.
     */
    public final float time;
    public final Object payload;

    public DustLayerFunction(float f, int i, Object obj) {
        this.kind = i;
        this.time = f;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.payload;
        float f = this.time;
        switch (i) {
            case 0:
                List list = (List) obj2;
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The base fill is painted first over the canvas, so every later layer blends onto
                // it.
                long json2 = 4278256395L;
                ComposeUiCompat.drawRect(drawScope, ColorKt.Color(json2), 0L, 0L, null, 126);
                // The drift follows sin(0.035·time), so it repeats every 2π/0.035, about 179.5
                // time units. It peaks at 1.8% of the height, which is 18 px on a 1000 px tall
                // canvas.
                float f2 = 0.035f * f;
                // Vertical drift shared by every layer, scaled by the canvas height
                float take = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) & 4294967295L)) * ((float) Math.sin(f2)) * 0.018f;
                Brush.Companion companion = Brush.Companion;
                long c = ColorKt.Color(0);
                Long color = c;
                long c2 = ColorKt.Color(672473172);
                Long color2 = c2;
                long c3 = ColorKt.Color(1984565272);
                Long color3 = c3;
                long c4 = ColorKt.Color(990923384);
                Long color4 = c4;
                Color.Companion.getClass();
                long transparent = ComposeUiCompat.getTransparent();
                // The band has five stops and ends on transparent, so it fades out toward its far
                // end.
                List stops = CollectionsKt.listOf(new Long[]{color, color2, color3, color4, transparent});
                // getSize packs width into the high 32 bits and height into the low 32 bits as
                // float bits. So >> 32 reads the width and & 0xFFFFFFFF reads the height. The band
                // runs from (0, 0.9h + drift) to (w, 0.1h + drift). On a 500×1000 canvas with no
                // drift, that is (0, 900) to (500, 100).
                float ymax = 0.9f * Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) & 4294967295L)) + take;
                // Offsets are packed as two float bit patterns: x in the high word, y in the low word
                long startXbits = Float.floatToRawIntBits(0.0f);
                long start = Float.floatToRawIntBits(ymax) & 4294967295L | (startXbits << 32);
                float endX = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) >> 32));
                float endY = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) & 4294967295L)) * 0.1f + take;
                long endXbits = Float.floatToRawIntBits(endX);
                ComposeUiCompat.drawRect(drawScope, ComposeUiCompat.linearGradient(stops, start, (endXbits << 32) | (Float.floatToRawIntBits(endY) & 4294967295L)), 0L, 0L, 0.0f, null, 126);
                int green = 1283068186;
                long c5 = ColorKt.Color(green);
                Long colorCompanion = c5;
                int blue = 488256372;
                long c6 = ColorKt.Color(blue);
                Long colorCompanion2 = c6;
                Long colorCompanion3 = transparent;
                // The first glow is centred at (0.24w, 0.72h + drift) with radius 0.52 × the
                // smaller dimension. On 500×1000 with no drift, that is centre (120, 720) and
                // radius 260.
                Brush invoke = ComposeUiCompat.radialGradient(companion, CollectionsKt.listOf(new Long[]{colorCompanion, colorCompanion2, colorCompanion3}), (((long) Float.floatToRawIntBits(0.24f * Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) >> 32)))) << 32) | (Float.floatToRawIntBits((0.72f * Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) & 4294967295L))) + take) & 4294967295L), 0.52f * ComposeUiCompat.getMinDimension(ComposeUiCompat.getSize(drawScope)), 8);
                // The circle recomputes the same radius and centre as the brush, so it covers
                // exactly the area the gradient fades over.
                float z = 0.52f * ComposeUiCompat.getMinDimension(ComposeUiCompat.getSize(drawScope));
                float y = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) >> 32));
                float x = 0.24f;
                float y2 = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) & 4294967295L));
                float z2 = 0.72f;
                float offset = (y2 * z2) + take;
                long offsetXbits = Float.floatToRawIntBits(y * x);
                ComposeUiCompat.drawCircle(drawScope, invoke, z, (offsetXbits << 32) | (Float.floatToRawIntBits(offset) & 4294967295L), 120);
                int red = 1276337566;
                long c7 = ColorKt.Color(red);
                Long colorCompanion4 = c7;
                int purple = 555038840;
                long c8 = ColorKt.Color(purple);
                // The second glow works the same way at (0.79w, 0.27h + drift) with radius 0.48 ×
                // the smaller dimension. On 500×1000 that is centre (395, 270) and radius 240.
                Brush invoke2 = ComposeUiCompat.radialGradient(companion, CollectionsKt.listOf(new Long[]{colorCompanion4, c8, transparent}), (((long) Float.floatToRawIntBits(0.79f * Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) >> 32)))) << 32) | (Float.floatToRawIntBits((0.27f * Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) & 4294967295L))) + take) & 4294967295L), 0.48f * ComposeUiCompat.getMinDimension(ComposeUiCompat.getSize(drawScope)), 8);
                float z3 = 0.48f * ComposeUiCompat.getMinDimension(ComposeUiCompat.getSize(drawScope));
                float y3 = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) >> 32));
                float x2 = 0.79f;
                float y4 = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) & 4294967295L));
                float z4 = 0.27f;
                float offsetY = (y4 * z4) + take;
                long xbits = Float.floatToRawIntBits(y3 * x2);
                ComposeUiCompat.drawCircle(drawScope, invoke2, z3, (xbits << 32) | (Float.floatToRawIntBits(offsetY) & 4294967295L), 120);
                int i2 = 0;
                // The index counter is checked for wrapping negative past Integer.MAX_VALUE. The
                // index also seeds the twinkle phase and picks the palette entry.
                for (Object o : list) {
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    DustSeed particle = (DustSeed) o;
                    int index = i2;
                    float f4 = particle.x;
                    float f5 = particle.size;
                    float f6 = particle.wobble;
                    float f7 = particle.speed;
                    // The base vertical fraction falls from 0.86 at x = 0 to 0.16 at x = 1,
                    // following the diagonal band. A travelling wave of amplitude 0.075 rides on
                    // top. At x = 0.5 the base is 0.51.
                    float f8 =
                            (0.86f - (0.7f * f4)) + (0.075f * ((float) Math.sin((8.6f * f4) + (0.045f * f))));
                    // A fixed ripple of amplitude 0.028 depends only on x, so it does not move
                    // over time.
                    float f9 = f8 + (0.028f * ((float) Math.sin(19.0f * f4)));
                    // Each particle adds its own jitter of amplitude 0.012, with speed as the
                    // frequency and wobble as the phase.
                    float f10 = 0.012f * ((float) Math.sin((f * f7) + f6));
                    float f11 = (float) Math.sin((0.018f * f) + f6);
                    // The horizontal position is x × width plus a slow sway of up to 0.8% of the
                    // width. For width 500, x = 0.5 and full sway, that gives 250 + 4 = 254.
                    float f12 = (Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) >> 32)) * f4) + (Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) >> 32)) * f11 * 0.008f);
                    float f13 = particle.lane + f9 + f10;
                    // The lane is added to the vertical fraction before scaling by the height and
                    // adding the shared drift. With lane 0, fraction 0.51 and height 1000, y is
                    // 510 + drift.
                    float f14 = take + (Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) & 4294967295L)) * f13);
                    // Twinkle factor between 0.66 and 1.0
                    float f15 =
                            ((((float) Math.sin(
                                            (index * 0.71f) + ((f7 + 0.46f) * f))) + 1.0f)
                                    * 0.5f)
                                    * 0.34f;
                    // Alpha is brightness times the twinkle factor, clamped to [0.08, 0.86].
                    // Brightness 0.5 at factor 1.0 gives 0.5. Brightness 1.2 gives 0.86. Any
                    // brightness of 0 or less gives 0.08.
                    float f16 = RangesKt.coerceIn(particle.brightness * (0.66f + f15), 0.08f, 0.86f);
                    // The palette cycles every seven particles. Remainder 0 uses the first colour,
                    // remainders 1 and 2 the second, and 3 to 6 the third. Index 9 has remainder
                    // 2, so it takes the second colour.
                    int k = index % 7;
                    long j = k != 0 ? (k == 1 || k == 2) ? ColorKt.Color(0.36f, 0.64f, 1.0f, f16, ColorSpaces.INSTANCE.getSrgb()) : ColorKt.Color(0.84f, 0.86f, 1.0f, f16, ColorSpaces.INSTANCE.getSrgb()) : ColorKt.Color(1.0f, 0.39f, 0.72f, f16, ColorSpaces.INSTANCE.getSrgb());
                    long center = (((long) Float.floatToRawIntBits(f12)) << 32) | (Float.floatToRawIntBits(f14) & 4294967295L);
                    // The core circle's radius is the seed's size in pixels.
                    ComposeUiCompat.drawCircle(drawScope, j, particle.size, center, null, 120);
                    // Only seeds larger than 2 get a halo: radius 6 × size at 12% of the core
                    // alpha. Size 3 with alpha 0.5 gives radius 18 at alpha 0.06. The halo is
                    // drawn after the core, so it lies over it.
                    if (f5 > 2.0f) {
                        long glow = ComposeUiCompat.copy(j, f16 * 0.12f);
                        long center2 = (((long) Float.floatToRawIntBits(f12)) << 32) | (Float.floatToRawIntBits(f14) & 4294967295L);
                        ComposeUiCompat.drawCircle(drawScope, glow, f5 * 6.0f, center2, null, 120);
                    }
                    i2 = i3;
                }
                Brush.Companion companion3 = Brush.Companion;
                Color.Companion.getClass();
                long transparent2 = ComposeUiCompat.getTransparent();
                Long colorCompanion5 = transparent2;
                int black = 637534208;
                long c9 = ColorKt.Color(black);
                Long colorCompanion6 = c9;
                long tint = 2818572288L;
                long sin = ColorKt.Color(tint);
                List stops2 = CollectionsKt.listOf(new Long[]{colorCompanion5, colorCompanion6, sin});
                float x3 = 0.5f;
                float y5 = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) >> 32));
                float y6 = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) & 4294967295L));
                float y7 = 0.52f;
                // The overlay centre ignores the drift and stays at (0.5w, 0.52h). That is (250,
                // 520) on a 500×1000 canvas.
                long center3 = (((long) Float.floatToRawIntBits(x3 * y5)) << 32) | (Float.floatToRawIntBits(y7 * y6) & 4294967295L);
                // Masking with Integer.MAX_VALUE clears the float sign bit, so this is max(|w|,
                // |h|). The overlay radius is 0.72 of it, so 720 for 500×1000.
                float max = Math.max(Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) >> 32) & Integer.MAX_VALUE), Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) & 4294967295L) & Integer.MAX_VALUE));
                // The overlay is drawn last, so its stops, transparent at the centre, tint
                // everything painted before it.
                ComposeUiCompat.drawRect(drawScope, ComposeUiCompat.radialGradient(companion3, stops2, center3, 0.72f * max, 8), 0L, 0L, 0.0f, null, 126);
                return unit;
            default:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.setScaleX(f);
                graphicsLayer.setScaleY(f);
                // The Animatable's value must be a Number, or the cast throws. It is read on every
                // invoke, so the offset tracks the running animation.
                graphicsLayer.setTranslationY(((Number) ((Animatable) obj2).getValue()).floatValue());
                return unit;
        }
    }
}
