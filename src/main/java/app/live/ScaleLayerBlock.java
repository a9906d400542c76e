/*
 * Sets the graphics layer of a list item from values fixed at construction: vertical translation,
 * equal X and Y scale, alpha and shadow elevation. Lengths are turned into pixels by multiplying
 * by the layer's density, while scale and alpha are used as given.
 */
package app.live;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleLayerBlock implements Function1 {

    public final float $offset;

    public final float $selectedWidth;

    public final float $scale;

    public final float $dwAnim;

    public final int $position;

    public final MutableState $categoryVisible;

    public ScaleLayerBlock(float $offset, float $selectedWidth, float $scale, float $dwAnim, int $position, MutableState $categoryVisible) {
        this.$offset = $offset;
        this.$selectedWidth = $selectedWidth;
        this.$scale = $scale;
        this.$dwAnim = $dwAnim;
        this.$position = $position;
        this.$categoryVisible = $categoryVisible;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
        // A null scope fails here, reporting the receiver name.
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        // Values are multiplied by the density. For example, offset 0.5, width 100 and
        // factor 2 give 201.
        float offset = graphicsLayer.getDensity() * this.$offset;
        graphicsLayer.setTranslationY((graphicsLayer.getDensity() * this.$selectedWidth) + offset);
        float scale = this.$scale;
        graphicsLayer.setScaleX(scale);
        // The same factor on both axes keeps the item's proportions.
        graphicsLayer.setScaleY(scale);
        graphicsLayer.setAlpha(this.$dwAnim);
        // Only the first item gets an elevation, and only while the category is visible
        graphicsLayer.setShadowElevation(this.$position == 0 && ((Boolean) this.$categoryVisible.getValue()).booleanValue() ? graphicsLayer.getDensity() * 12 : 0.0f);
        return Unit.INSTANCE;
    }
}
