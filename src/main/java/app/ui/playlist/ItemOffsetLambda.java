package app.ui.playlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Offsets built from an anchor point and a height, with insets taken from density.w. Variants 0
 * and 2 are identical, as are 1 and the default.
 */
public final class ItemOffsetLambda implements Function1 {
    public final int variant;
    public final float anchorX;
    public final i3.d_2 density;
    public final float anchorY;
    public final float height;

    public ItemOffsetLambda(float anchorX, i3.d_2 density, float anchorY, float height, int variant) {
        this.variant = variant;
        this.anchorX = anchorX;
        this.density = density;
        this.anchorY = anchorY;
        this.height = height;
    }

    @Override
    public final Object invoke(Object receiver) {
        i3.d_2 scope = (i3.d_2) receiver;
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(scope, "$this$offset");
                i3.d_2 density = this.density;
                float inset = density.w(22);
                int x = (int) (this.anchorX - inset);
                float halfHeight = this.height / 2.0f;
                // x is anchorX less w(22); y is anchorY less half the height, less a further
                // w(28). x fills the high 32 bits, y the masked low 32.
                return new i3.o_2((((long) x) << 32) | (((int) ((this.anchorY - halfHeight) - density.w(28))) & 4294967295L));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(scope, "$this$offset");
                i3.d_2 density = this.density;
                float inset = density.w(42);
                // y is measured from the bottom edge, anchorY plus height, less w(146); x is
                // anchorX less w(42).
                return new i3.o_2((((long) (int) (this.anchorX - inset)) << 32) | (((int) ((this.anchorY + this.height) - density.w(146))) & 4294967295L));
            }
            case 2: {
                Intrinsics.checkNotNullParameter(scope, "$this$offset");
                i3.d_2 density = this.density;
                float inset = density.w(22);
                int x = (int) (this.anchorX - inset);
                float halfHeight = this.height / 2.0f;
                return new i3.o_2((((long) x) << 32) | (((int) ((this.anchorY - halfHeight) - density.w(28))) & 4294967295L));
            }
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$offset");
                i3.d_2 density = this.density;
                float inset = density.w(42);
                return new i3.o_2((((long) (int) (this.anchorX - inset)) << 32) | (((int) ((this.anchorY + this.height) - density.w(146))) & 4294967295L));
            }
        }
    }
}
