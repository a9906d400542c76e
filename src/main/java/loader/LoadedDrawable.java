/*
 * Immutable result record pairing a loaded Drawable with whether it came from cache, its
 * DataSource and its cache key, each stored as given.
 */
package loader;

import android.graphics.drawable.Drawable;

import decode.DataSource;

public final class LoadedDrawable {
    public final Drawable drawable;
    public final boolean fromCache;
    public final DataSource dataSource;
    public final String cacheKey;

    public LoadedDrawable(Drawable drawable, boolean fromCache, DataSource dataSource, String cacheKey) {
        this.drawable = drawable;
        this.fromCache = fromCache;
        this.dataSource = dataSource;
        this.cacheKey = cacheKey;
    }
}
