package app.ui.playlist;

import app.ui.search.SearchButtons;

/**
 * kind picks which callback body runs. size is the only stored value each body reads, and it is
 * used differently per kind. Any kind outside 0–7 takes the default branch.
 */
public final class IconPainter implements fa.c_2 {
    public final int kind;
    public final float size;

    public IconPainter(int i, float f) {
        this.kind = i;
        this.size = f;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0: {
                s1.n1_2 graphicsLayerScope = (s1.n1_2) obj;
                ga.m_2.f(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.d(this.size);
                break;
            }
            case 1: {
                s1.g1_2 pathScope = (s1.g1_2) obj;
                ga.m_2.f(pathScope, "$this$path");
                float f = this.size;
                s1.l_2 path = (s1.l_2) pathScope;
                // Path points are fixed grid values multiplied by size. With size 2 this first
                // point is (6, 22) and the peak below is (24, 8).
                path.e(3 * f, 11 * f);
                path.d(12 * f, 4 * f);
                path.d(21 * f, 11 * f);
                path.d(21 * f, 20 * f);
                path.d(15 * f, 20 * f);
                path.d(15 * f, 14 * f);
                path.d(9 * f, 14 * f);
                path.d(9 * f, 20 * f);
                path.d(3 * f, 20 * f);
                path.a();
                break;
            }
            case 2: {
                s1.g1_2 pathScope2 = (s1.g1_2) obj;
                ga.m_2.f(pathScope2, "$this$path");
                float f2 = this.size;
                s1.l_2 path2 = (s1.l_2) pathScope2;
                path2.e(12 * f2, 21 * f2);
                // The two calls mirror each other about x = 12 (2 against 22, 4 against 20), and
                // the second one ends back at the start point (12, 21).
                path2.b(2 * f2, 14 * f2, 4 * f2, 5 * f2, 12 * f2, 8 * f2);
                path2.b(20 * f2, 5 * f2, 22 * f2, 14 * f2, 12 * f2, 21 * f2);
                path2.a();
                break;
            }
            case 3: {
                s1.g1_2 pathScope3 = (s1.g1_2) obj;
                ga.m_2.f(pathScope3, "$this$path");
                float f3 = this.size;
                s1.l_2 path3 = (s1.l_2) pathScope3;
                path3.e(11 * f3, 5 * f3);
                path3.d(6 * f3, 9 * f3);
                path3.d(2 * f3, 9 * f3);
                path3.d(2 * f3, 15 * f3);
                path3.d(6 * f3, 15 * f3);
                path3.d(11 * f3, 19 * f3);
                path3.a();
                break;
            }
            case 4: {
                s1.g1_2 pathScope4 = (s1.g1_2) obj;
                ga.m_2.f(pathScope4, "$this$path");
                float f4 = this.size;
                s1.l_2 path4 = (s1.l_2) pathScope4;
                path4.e(3 * f4, 7 * f4);
                path4.d(10 * f4, 7 * f4);
                path4.d(12 * f4, 5 * f4);
                path4.d(20 * f4, 5 * f4);
                path4.d(20 * f4, 19 * f4);
                path4.d(3 * f4, 19 * f4);
                path4.a();
                break;
            }
            case 5: {
                s1.n1_2 graphicsLayerScope2 = (s1.n1_2) obj;
                ga.m_2.f(graphicsLayerScope2, "$this$graphicsLayer");
                float f5 = this.size;
                // k and n always receive the same value. The default branch repeats this exactly,
                // so kind 5 and unknown kinds behave alike.
                graphicsLayerScope2.k(f5);
                graphicsLayerScope2.n(f5);
                break;
            }
            case 6: {
                s1.n1_2 graphicsLayerScope3 = (s1.n1_2) obj;
                ga.m_2.f(graphicsLayerScope3, "$this$graphicsLayer");
                graphicsLayerScope3.d(android.support.v4.media.session.a_2.i0(this.size, 0.0f, 1.0f));
                break;
            }
            case 7: {
                u1.f_2 drawScope = (u1.f_2) obj;
                ga.m_2.f(drawScope, "$this$Canvas");
                // The diameter is reduced by the stroke width so the stroke stays inside the
                // canvas. It is floored at zero so a tiny canvas never yields a negative arc size.
                float strokeWidth = drawScope.w((float) 2.8);
                float diameter = r1.k_2.c(drawScope.c()) - strokeWidth;
                if (diameter < 0.0f) {
                    diameter = 0.0f;
                }
                // The high 32 bits of c() carry the x extent and the low 32 bits the y extent.
                // Centring: width 100 with diameter 90 gives left = 5.
                float left = (Float.intBitsToFloat((int) (drawScope.c() >> 32)) - diameter) / 2.0f;
                float top = (Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) - diameter) / 2.0f;
                // Offset and size are packed as two float bit patterns in one long
                long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                long arcSize = (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL;
                long trackColor = s1.b0_2.b(0.45f, SearchButtons.colorLight);
                float angle = this.size;
                // Each start value is angle minus its own sweep, so both arcs end at angle. The
                // 18-unit arc is drawn second, on top of the 58-unit one.
                u1.d_2.b(drawScope, trackColor, angle - 58.0f, 58.0f, topLeft, arcSize, new u1.k_2(strokeWidth, 0.0f, 1, 0, 26));
                u1.d_2.b(drawScope, SearchButtons.colorMid, angle - 18.0f, 18.0f, topLeft, arcSize, new u1.k_2(strokeWidth, 0.0f, 1, 0, 26));
                break;
            }
            default: {
                s1.n1_2 graphicsLayerScope4 = (s1.n1_2) obj;
                ga.m_2.f(graphicsLayerScope4, "$this$graphicsLayer");
                float f7 = this.size;
                graphicsLayerScope4.k(f7);
                graphicsLayerScope4.n(f7);
                break;
            }
        }
        return s9.g0_2.a;
    }
}
