/*
 * Turns a centre point and a size, stored at construction, into the packed integer offset of a
 * square's top-left corner, for use as an offset block on a Density receiver. Both switch arms
 * compute the same value, so variant does not change the result.
 */
package app.ui.playlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

public final class CenterOffsetLambda implements Function1 {
    public final float centerX;
    public final float size;
    public final float centerY;
    public final int variant;

    public CenterOffsetLambda(float centerX, float size, float centerY, int variant) {
        this.variant = variant;
        this.centerX = centerX;
        this.size = size;
        this.centerY = centerY;
    }

    @Override
    public final Object invoke(Object obj) {
        Density density = (Density) obj;
        float half;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(density, "$this$offset");
                half = this.size / 2.0f;
                // Subtracting half the size from each centre coordinate gives the corner. For
                // example, centre (100, 60) with size 40 gives (80, 40), packed with x in the high
                // 32 bits and y masked into the low 32 bits. Each float is truncated toward zero
                // by the int cast.
                return app.compat.ComposeUiCompat.IntOffset((((long) (int) (this.centerX - half)) << 32) | (((int) (this.centerY - half)) & 4294967295L));
            default:
                Intrinsics.checkNotNullParameter(density, "$this$offset");
                half = this.size / 2.0f;
                return app.compat.ComposeUiCompat.IntOffset((((long) (int) (this.centerX - half)) << 32) | (((int) (this.centerY - half)) & 4294967295L));
        }
    }
}
