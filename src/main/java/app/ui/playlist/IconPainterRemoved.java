package app.ui.playlist;


/**
 * Blocks of IconPainter moved out unchanged: kinds 0 and 5, which nothing in the tree builds (SearchButtons builds 6 and 7,
 * HomeScreenKt 8 = the default, app.icon.IconPainter the path shapes 1-4).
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
