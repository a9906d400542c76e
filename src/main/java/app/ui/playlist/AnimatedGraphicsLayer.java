package app.ui.playlist;

public final class AnimatedGraphicsLayer implements fa.c_2 {
    public final float alpha;
    public final boolean animateScale;
    public final x0.a1_2 expandedState;

    public AnimatedGraphicsLayer(float alpha, boolean animateScale, x0.a1_2 expandedState) {
        this.alpha = alpha;
        this.animateScale = animateScale;
        this.expandedState = expandedState;
    }

    @Override
    public final Object h(Object obj) {
        s1.n1_2 graphicsLayer = (s1.n1_2) obj;
        ga.m_2.f(graphicsLayer, "$this$graphicsLayer");
        float f2 = this.alpha;
        graphicsLayer.k(f2);
        graphicsLayer.n(f2);
        // Alpha sets two properties. With animateScale, expandedState picks -6 and 16 over -3 and
        // 8, and the last value is always 18 times w.b().
        if (this.animateScale) {
            graphicsLayer.j(((Boolean) this.expandedState.getValue()).booleanValue() ? -6.0f : -3.0f);
            float f3 = 8;
            if (((Boolean) this.expandedState.getValue()).booleanValue()) {
                f3 = 16;
            }
            graphicsLayer.o(graphicsLayer.w.b() * f3);
            graphicsLayer.f(graphicsLayer.w.b() * 18.0f);
        }
        return s9.g0_2.a;
    }
}
