/*
 * Graphics-layer block that moves a layer down by translationFactor times density and sets its
 * alpha to layerAlpha. Kinds 0 and 1 behave the same; any other kind adds 3 to the factor before
 * scaling.
 */
package app.ui.search;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;

public final class FolderLayerBlock implements kotlin.jvm.functions.Function1 {
    public final int layerKind;
    public final float translationFactor;
    public final float layerAlpha;

    /**
     * Arguments arrive as factor, alpha, kind, an order different from the field declarations.
     */
    public FolderLayerBlock(float f, float layerAlpha, int layerKind) {
        this.layerKind = layerKind;
        this.translationFactor = f;
        this.layerAlpha = layerAlpha;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = layerKind;
        GraphicsLayerScope layer = (GraphicsLayerScope) o;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                layer.setTranslationY(layer.getDensity() * translationFactor);
                layer.setAlpha(layerAlpha);
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                layer.setTranslationY(layer.getDensity() * translationFactor);
                layer.setAlpha(layerAlpha);
                break;
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                    // At density 2 with factor 10, kinds 0 and 1 give 20, while any other kind
                    // gives 26.
                    float shifted = translationFactor + 3;
                    layer.setTranslationY(layer.getDensity() * shifted);
                    layer.setAlpha(layerAlpha);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
