package app.ui.playlist;


/**
 * Blocks of IconPainter moved out unchanged: kinds 0-5, which nothing in the tree builds (SearchButtons builds 6 and 7,
 * HomeScreenKt 8 = the default).
 */
public final class IconPainterRemoved {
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
        }
    }

}
