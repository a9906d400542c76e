/*
 * Resolves a square size whose two sides both equal the larger of the display's width and height
 * in pixels. The metrics are read from the context's resources on each call. Equality and hashing
 * follow the held Context.
 */
package app.ui.size;

import android.content.Context;
import android.util.DisplayMetrics;

import app.resolve.ResolveContext;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenSizeResolver implements SizeResolver {
    public final Context context;

    public ScreenSizeResolver(Context context) {
        this.context = context;
    }

    @Override
    public final Object resolve(ResolveContext resolveContext) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // Taking the maximum makes the result the same in either orientation: a 1080x2400 display
        // gives 2400 in both cases. A zero-size display would make PixelDimension throw.
        int n = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        PixelDimension pixelDimension = new PixelDimension(n);
        return new Size2(pixelDimension, pixelDimension);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof ScreenSizeResolver && Intrinsics.areEqual(this.context, ((ScreenSizeResolver)object).context);
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }
}
