/*
 * Pairs a width and a height dimension into an immutable value with field-wise equality, hashing
 * and a readable form. The shared UNDEFINED_SIZE instance has the undefined dimension on both
 * sides.
 */
package app.ui.size;

import m3.FavoritesUi;
import kotlin.jvm.internal.Intrinsics;

public final class Size2 {
    public static final CacheMetadata Companion;
    public static final Size2 UNDEFINED_SIZE;
    public final FavoritesUi height;
    public final FavoritesUi width;

    static {
        Companion = new CacheMetadata();
        UndefinedDimension undefinedDimension = UndefinedDimension.UNDEFINED;
        UNDEFINED_SIZE = new Size2(undefinedDimension, undefinedDimension);
    }

    /**
     * The first argument becomes the width and the second becomes the height.
     */
    public Size2(FavoritesUi dimension, FavoritesUi dimension2) {
        this.width = dimension;
        this.height = dimension2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Size2)) {
            return false;
        }
        Size2 size2 = (Size2)object;
        return Intrinsics.areEqual(this.width, size2.width) && Intrinsics.areEqual(this.height, size2.height);
    }

    @Override
    public final int hashCode() {
        // Width is folded in first, as width.hashCode()*31 + height.hashCode(), so swapping the
        // sides usually changes the hash. A null side throws here, although equals accepts it.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
