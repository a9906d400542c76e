package app.ui.search;

import app.work.Dimensions;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Builds the graphics layer for one wheel item. Every distance is multiplied by layer.getDensity(), so the
 * stored values are in unscaled units. The carousel passes its Y offset (the wheel runs top to bottom) in the
 * second slot and its X offset in the third.
 */
public final class FolderItemLayerBlock implements kotlin.jvm.functions.Function1 {
    public final float baseOffsetX;
    public final float offsetXFactor;
    public final float offsetYFactor;
    public final float itemScale;
    public final float itemAlpha;
    public final int itemIndex;
    public final MutableState itemState;

    public FolderItemLayerBlock(float baseOffsetX, float offsetXFactor, float offsetYFactor, float itemScale, float itemAlpha, int itemIndex, MutableState itemState) {
        this.baseOffsetX = baseOffsetX;
        this.offsetXFactor = offsetXFactor;
        this.offsetYFactor = offsetYFactor;
        this.itemScale = itemScale;
        this.itemAlpha = itemAlpha;
        this.itemIndex = itemIndex;
        this.itemState = itemState;
    }

    @Override
    public final Object invoke(Object o) {
        GraphicsLayerScope layer = (GraphicsLayerScope) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
        // The two vertical terms add up. For example, density 2, baseOffsetX=100 and
        // offsetXFactor=10 give 220.
        float baseOffset = layer.getDensity() * baseOffsetX;
        layer.setTranslationY(layer.getDensity() * offsetXFactor + baseOffset);
        layer.setTranslationX(layer.getDensity() * offsetYFactor);
        float scale = itemScale;
        // The same value goes to both k and n, so the item scales uniformly.
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        layer.setAlpha(itemAlpha);
        // Only the centred item gets an elevation, and only while the state flag is set
        layer.setShadowElevation(itemIndex == 0 && Dimensions.isSet(itemState) ? layer.getDensity() * 14 : 0.0F);
        return Unit.INSTANCE;
    }
}
