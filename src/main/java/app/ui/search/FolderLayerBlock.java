package app.ui.search;

import s1.n1_2;
import app.home.ui.g0_2;

/**
 * Layer block for the selector lines. Kinds 0 and 1 behave the same; any other kind adds 3 to the
 * factor before scaling.
 */
public final class FolderLayerBlock implements fa.c_2 {
    public final int layerKind;
    public final float translationFactor;
    public final float layerAlpha;

    /**
     * The constructor takes the factor, alpha and kind in that order, which differs from the field
     * order.
     */
    public FolderLayerBlock(float f, float layerAlpha, int layerKind) {
        this.layerKind = layerKind;
        this.translationFactor = f;
        this.layerAlpha = layerAlpha;
    }

    @Override
    public final Object h(Object o) {
        int kind = layerKind;
        n1_2 layer = (n1_2) o;
        switch (kind) {
            case 0:
                ga.m_2.f(layer, "$this$graphicsLayer");
                layer.A(layer.b() * translationFactor);
                layer.d(layerAlpha);
                break;
            case 1:
                ga.m_2.f(layer, "$this$graphicsLayer");
                layer.A(layer.b() * translationFactor);
                layer.d(layerAlpha);
                break;
            default:
                {
                    ga.m_2.f(layer, "$this$graphicsLayer");
                    // For example, factor 10 with b()=2 gives 26, where kinds 0 and 1 give 20.
                    float shifted = translationFactor + 3;
                    layer.A(layer.b() * shifted);
                    layer.d(layerAlpha);
                    break;
                }
        }
        return g0_2.a;
    }
}
