/*
 * Wraps a strictly positive pixel count as a dimension, with equality, hashing and text all based
 * on that count alone.
 */
package app.ui.size;

import m3.FavoritesUi;

public final class PixelDimension extends FavoritesUi {
    public final int px;

    public PixelDimension(int n) {
        super(0);
        this.px = n;
        // The range check runs in the constructor, so 0 or -5 throws IllegalArgumentException and
        // no invalid instance is returned.
        if (n <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof PixelDimension && this.px == ((PixelDimension)object).px;
    }

    @Override
    public final int hashCode() {
        return this.px;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.px);
    }
}
