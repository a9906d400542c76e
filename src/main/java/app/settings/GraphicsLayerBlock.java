/*
 * Graphics-layer block that shifts the layer vertically by (revealRadius + radiusScale) times
 * density and applies one scale to both axes plus an alpha. Example: density 2, revealRadius 4 and
 * radiusScale 6 give translationY 2*6 + 2*4 = 20 pixels.
 */
package app.settings;

public final class GraphicsLayerBlock implements kotlin.jvm.functions.Function1 {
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
    public final Object invoke(Object o) {
        androidx.compose.ui.graphics.GraphicsLayerScope layer = (androidx.compose.ui.graphics.GraphicsLayerScope) o;
        float offset = layer.getDensity() * revealRadius;
        layer.setTranslationY(layer.getDensity() * radiusScale + offset);
        float scale = this.scale;
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        layer.setAlpha(alpha);
        return kotlin.Unit.INSTANCE;
    }
}
