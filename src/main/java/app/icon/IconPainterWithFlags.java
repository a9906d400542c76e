/*
 * Re-invokes the Dimensions.Icon composable with a stored icon, size, tint and stroke width, as a
 * two-argument function that receives a Composer and an Integer.
 */
package app.icon;

import kotlin.Unit;
import app.work.Dimensions;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IconPainterWithFlags implements Function2 {
    public final IconType icon;

    public final float size;

    public final long tint;

    public final float strokeWidth;

    public final int changedFlags;

    public IconPainterWithFlags(IconType icon, float size, long tint, float strokeWidth, int changedFlags) {
        this.icon = icon;
        this.size = size;
        this.tint = tint;
        this.strokeWidth = strokeWidth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the saved changed flags and runs them through Compose's
        // updateChangedFlags before the call; the Integer argument is only null-checked.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Dimensions.Icon(this.icon, this.size, this.tint, this.strokeWidth, composer, flags);
        return Unit.INSTANCE;
    }
}
