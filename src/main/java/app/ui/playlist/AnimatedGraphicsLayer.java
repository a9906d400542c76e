/*
 * Builds a graphicsLayer block that scales a layer uniformly by the alpha field and, when
 * animateScale is set, tilts it around the Y axis and sets shadow and camera distance according to
 * the Boolean in expandedState, which is read again on every invocation.
 */
package app.ui.playlist;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class AnimatedGraphicsLayer implements kotlin.jvm.functions.Function1 {
    public final float alpha;
    public final boolean animateScale;
    public final androidx.compose.runtime.MutableState expandedState;

    public AnimatedGraphicsLayer(float alpha, boolean animateScale, androidx.compose.runtime.MutableState expandedState) {
        this.alpha = alpha;
        this.animateScale = animateScale;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        float f2 = this.alpha;
        graphicsLayer.setScaleX(f2);
        graphicsLayer.setScaleY(f2);
        if (this.animateScale) {
            graphicsLayer.setRotationY(((Boolean) this.expandedState.getValue()).booleanValue() ? -6.0f : -3.0f);
            float f3 = 8;
            if (((Boolean) this.expandedState.getValue()).booleanValue()) {
                f3 = 16;
            }
            // Elevation is 8 collapsed or 16 expanded, times density, and camera distance is 18
            // times density; at density 2.0 an expanded layer gets 32 and 36.
            graphicsLayer.setShadowElevation(graphicsLayer.getDensity() * f3);
            graphicsLayer.setCameraDistance(graphicsLayer.getDensity() * 18.0f);
        }
        return kotlin.Unit.INSTANCE;
    }
}
