package app.live;

public final class ScaleLayerBlock implements fa.c_2 {

    public final float $offset;

    public final float $selectedWidth;

    public final float $scale;

    public final float $dwAnim;

    public final int $position;

    public final x0.a1_2 $categoryVisible;

    public ScaleLayerBlock(float $offset, float $selectedWidth, float $scale, float $dwAnim, int $position, x0.a1_2 $categoryVisible) {
        this.$offset = $offset;
        this.$selectedWidth = $selectedWidth;
        this.$scale = $scale;
        this.$dwAnim = $dwAnim;
        this.$position = $position;
        this.$categoryVisible = $categoryVisible;
    }

    @Override
    public final Object h(Object obj) {
        s1.n1_2 graphicsLayer = (s1.n1_2) obj;
        ga.m_2.f(graphicsLayer, "$this$graphicsLayer");
        // Values are multiplied by graphicsLayer.w.b(). For example, offset 0.5, width 100 and
        // factor 2 give 201.
        float offset = graphicsLayer.w.b() * this.$offset;
        graphicsLayer.A((graphicsLayer.w.b() * this.$selectedWidth) + offset);
        float scale = this.$scale;
        // One scale is used for both axes, so the aspect ratio is kept.
        graphicsLayer.k(scale);
        graphicsLayer.n(scale);
        graphicsLayer.d(this.$dwAnim);
        // Only the first item gets an elevation, and only while the category is visible
        graphicsLayer.o(this.$position == 0 && ((Boolean) this.$categoryVisible.getValue()).booleanValue() ? graphicsLayer.w.b() * 12 : 0.0f);
        return s9.g0_2.a;
    }
}
