/*
 * Computes a packed integer offset relative to an anchor point for an offset block, using the
 * captured density to convert fixed amounts through ComposeUiCompat.toPx. Variants 0 and 2 share
 * one formula, and variant 1 shares another with every other value. The first formula places the
 * offset left of the anchor and above its vertical middle; the second places it further left and
 * measures up from the anchor's bottom edge. The Density receiver is only null-checked, and the
 * captured density is used instead.
 */
package app.ui.playlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

public final class ItemOffsetLambda implements Function1 {
    public final int variant;
    public final float anchorX;
    public final Density density;
    public final float anchorY;
    public final float height;

    public ItemOffsetLambda(float anchorX, Density density, float anchorY, float height, int variant) {
        this.variant = variant;
        this.anchorX = anchorX;
        this.density = density;
        this.anchorY = anchorY;
        this.height = height;
    }

    @Override
    public final Object invoke(Object receiver) {
        Density scope = (Density) receiver;
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(scope, "$this$offset");
                Density density = this.density;
                float inset = app.compat.ComposeUiCompat.toPx(density, 22);
                // Worked case: anchorX 300, anchorY 200, height 80, with toPx giving 44 for 22 and
                // 56 for 28, yields x = 256 and y = 200 - 40 - 56 = 104.
                int x = (int) (this.anchorX - inset);
                float halfHeight = this.height / 2.0f;
                return app.compat.ComposeUiCompat.IntOffset((((long) x) << 32) | (((int) ((this.anchorY - halfHeight) - app.compat.ComposeUiCompat.toPx(density, 28))) & 4294967295L));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(scope, "$this$offset");
                Density density = this.density;
                float inset = app.compat.ComposeUiCompat.toPx(density, 42);
                // Here the reference is the bottom edge, anchorY + height. With anchorY 200,
                // height 80 and toPx giving 292 for 146, y is -12, and the low-32-bit mask keeps
                // it as its two's-complement bits.
                return app.compat.ComposeUiCompat.IntOffset((((long) (int) (this.anchorX - inset)) << 32) | (((int) ((this.anchorY + this.height) - app.compat.ComposeUiCompat.toPx(density, 146))) & 4294967295L));
            }
            case 2: {
                Intrinsics.checkNotNullParameter(scope, "$this$offset");
                Density density = this.density;
                float inset = app.compat.ComposeUiCompat.toPx(density, 22);
                int x = (int) (this.anchorX - inset);
                float halfHeight = this.height / 2.0f;
                return app.compat.ComposeUiCompat.IntOffset((((long) x) << 32) | (((int) ((this.anchorY - halfHeight) - app.compat.ComposeUiCompat.toPx(density, 28))) & 4294967295L));
            }
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$offset");
                Density density = this.density;
                float inset = app.compat.ComposeUiCompat.toPx(density, 42);
                return app.compat.ComposeUiCompat.IntOffset((((long) (int) (this.anchorX - inset)) << 32) | (((int) ((this.anchorY + this.height) - app.compat.ComposeUiCompat.toPx(density, 146))) & 4294967295L));
            }
        }
    }
}
