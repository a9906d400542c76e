package app.ui.search;

import app.work.Dimensions;
import s1.n1_2;
import app.home.ui.g0_2;
import x0.a1_2;

/**
 * Builds the graphics layer for one wheel item. Every distance is multiplied by layer.b(), so the
 * stored values are in unscaled units. The carousel passes its Y offset in the second slot and its
 * X offset in the third.
 */
public final class FolderItemLayerBlock implements fa.c_2 {
    public final float baseOffsetX;
    public final float offsetXFactor;
    public final float offsetYFactor;
    public final float itemScale;
    public final float itemAlpha;
    public final int itemIndex;
    public final a1_2 itemState;

    public FolderItemLayerBlock(float baseOffsetX, float offsetXFactor, float offsetYFactor, float itemScale, float itemAlpha, int itemIndex, a1_2 itemState) {
        this.baseOffsetX = baseOffsetX;
        this.offsetXFactor = offsetXFactor;
        this.offsetYFactor = offsetYFactor;
        this.itemScale = itemScale;
        this.itemAlpha = itemAlpha;
        this.itemIndex = itemIndex;
        this.itemState = itemState;
    }

    @Override
    public final Object h(Object o) {
        n1_2 layer = (n1_2) o;
        ga.m_2.f(layer, "$this$graphicsLayer");
        // The two horizontal terms add up. For example, b()=2, baseOffsetX=100 and
        // offsetXFactor=10 give 220.
        float baseOffset = layer.b() * baseOffsetX;
        layer.A(layer.b() * offsetXFactor + baseOffset);
        layer.y(layer.b() * offsetYFactor);
        float scale = itemScale;
        // The same value goes to both k and n, so the item scales uniformly.
        layer.k(scale);
        layer.n(scale);
        layer.d(itemAlpha);
        // Only the centred item gets an elevation, and only while the state flag is set
        layer.o(itemIndex == 0 && Dimensions.isSet(itemState) ? layer.b() * 14 : 0.0F);
        return g0_2.a;
    }
}
