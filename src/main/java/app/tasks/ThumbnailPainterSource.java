/*
 * Builds a new Coil MemoryCache from the app object on each invoke, but only after checking that
 * the stored fraction lies between 0 and 1.
 */
package app.tasks;

import coil.memory.MemoryCache;

import com.quavezo.player.QuavezoApp;

import kotlin.jvm.functions.Function0;

/** Builds the app's Coil memory cache, sized to [fraction] of the app's memory. */
public final class ThumbnailPainterSource implements Function0 {

    public final QuavezoApp app;
    public final double fraction;

    public ThumbnailPainterSource(QuavezoApp app, double fraction) {
        this.app = app;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke() {
        MemoryCache.Builder builder = new MemoryCache.Builder(app);
        double fraction = this.fraction;
        // The negated comparisons also reject NaN, because every comparison with NaN is false. For
        // example, 1.5 fails the upper test and -0.1 fails the lower one.
        if (!(0.0 <= fraction) || !(fraction <= 1.0)) {
            throw new IllegalArgumentException("size must be in the range [0.0, 1.0].");
        }
        builder.maxSizePercent(fraction);
        return builder.build();
    }
}
