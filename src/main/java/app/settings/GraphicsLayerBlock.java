package app.settings;

public final class GraphicsLayerBlock implements fa.c_2 {
    public final float revealRadius;
    public final float radiusScale;
    public final float scale;
    public final float alpha;

    public GraphicsLayerBlock(float revealRadius, float radiusScale, float scale, float alpha) {
        this.revealRadius = revealRadius;
        this.radiusScale = radiusScale;
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public final Object h(Object o) {
        s1.n1_2 layer = (s1.n1_2) o;
        // A receives b() * (radiusScale + revealRadius); with b() at 100, 0.5 and 0.2 give 70. The
        // same scale feeds k and n.
        float offset = layer.b() * revealRadius;
        layer.A(layer.b() * radiusScale + offset);
        float scale = this.scale;
        layer.k(scale);
        layer.n(scale);
        layer.d(alpha);
        return s9.g0_2.a;
    }
}
