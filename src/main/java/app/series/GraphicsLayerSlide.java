/*
 * Applies a slide, scale and fade to a Compose graphics layer: it shifts the layer by a
 * density-scaled offset proportional to direction and sets uniform scale and alpha from the stored
 * values.
 */
package app.series;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerSlide implements Function1 {
    public final int direction;
    public final boolean compact;
    public final float scale;
    public final float alpha;

    public GraphicsLayerSlide(int direction, boolean compact, float scale, float alpha) {
        this.direction = direction;
        this.compact = compact;
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object o) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) o;
        // X uses the absolute direction, so any nonzero direction shifts right; Y keeps the sign.
        // Example: compact, density 2, direction -1 gives X 12 px and Y -68 px.
        graphicsLayerScope.setTranslationX((this.compact ? 6 : 9) * graphicsLayerScope.getDensity() * Math.abs(this.direction));
        graphicsLayerScope.setTranslationY((this.compact ? 34 : 48) * graphicsLayerScope.getDensity() * this.direction);
        graphicsLayerScope.setScaleX(this.scale);
        graphicsLayerScope.setScaleY(this.scale);
        graphicsLayerScope.setAlpha(this.alpha);
        return Unit.INSTANCE;
    }
}
