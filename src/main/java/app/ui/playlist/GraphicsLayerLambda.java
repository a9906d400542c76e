/*
 * Applies a uniform scale, an alpha and a cosine-driven tilt about the Y axis to a graphics layer.
 * Both switch arms set the same properties, so variant does not alter the outcome.
 */
package app.ui.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;

public final class GraphicsLayerLambda implements Function1 {
    public final float scale;
    public final float alpha;
    public final double angle;
    public final Density density;
    public final int variant;

    public GraphicsLayerLambda(float scale, float alpha, double angle, Density density, int variant) {
        this.variant = variant;
        this.scale = scale;
        this.alpha = alpha;
        this.angle = angle;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope layer = (GraphicsLayerScope) obj;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                layer.setScaleX(this.scale);
                layer.setScaleY(this.scale);
                layer.setAlpha(this.alpha);
                // The tilt goes from -12 degrees at angle 0, through 0 at angle π/2, to 12 at
                // angle π. angle is in radians, as Math.cos expects.
                layer.setRotationY(-((float) Math.cos(this.angle)) * 12.0f);
                // Camera distance is scaled by screen density. For example, density 2.0 gives 36.
                layer.setCameraDistance(this.density.getDensity() * 18.0f);
                break;
            default:
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                layer.setScaleX(this.scale);
                layer.setScaleY(this.scale);
                layer.setAlpha(this.alpha);
                layer.setRotationY(-((float) Math.cos(this.angle)) * 12.0f);
                layer.setCameraDistance(this.density.getDensity() * 18.0f);
                break;
        }
        return Unit.INSTANCE;
    }
}
